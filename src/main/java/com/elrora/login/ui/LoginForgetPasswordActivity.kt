/*
 * Password-reset screen whose layout is data-bound to LoginForgetPasswordViewModel. Tapping
 * tvVerify asks the view model to send a verification code. An "EVENT_SEND_MSG" bus event starts a
 * 60-second countdown that keeps the button unclickable. For a logged-in user, the phone number is
 * prefilled and the account field is locked.
 */
package com.elrora.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.LoginUtils
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityForgetPasswordBinding
import com.elrora.login.viewmodel.LoginForgetPasswordViewModel

@Route(path = "/login/forget_password")
class LoginForgetPasswordActivity :BaseDataBindingActivity<LoginActivityForgetPasswordBinding>(),View.OnClickListener{
    /**
     * Created lazily by viewModels(); the same instance is bound at initView and returned from
     * getViewModel, so the base class and the layout share one state.
     */
    private val loginViewModel : LoginForgetPasswordViewModel by viewModels()

    private var timer: CountDownTimer? = null
    override fun getContentLayout(): Int = R.layout.login_activity_forget_password
    /**
     * Only wires the back button; no title text is set here.
     */
    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initView() {
        mBinding.model = loginViewModel
        if(LoginUtils.isLogin()){
            // A logged-in user resets the password of their own account
            loginViewModel.phone.value = LoginUtils.getUser()?.mobile?:""
            mBinding.etAccount.isEnabled = false
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvVerify.setOnClickListener(this)
        // The countdown starts when this lifecycle-bound event is observed, not on the click
        // itself, so the button stays clickable until the event arrives.
        LiveEventBus.get<Any>("EVENT_SEND_MSG").observe(
            this@LoginForgetPasswordActivity
        ) {
            hideSoftKeyboard(this)
            // Count down before the verify code may be requested again
            timer = object : CountDownTimer(60*1000,1000){

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds remaining, e.g. 59,400 ms left shows 59.
                    mBinding.tvVerify.text = "${millisUntilFinished/1000}秒可再次获取"
                    mBinding.tvVerify.isClickable = false

                }

                override fun onFinish() {
                    mBinding.tvVerify.isClickable = true
                    mBinding.tvVerify.text = getString(R.string.get_verify_code)
                }
            }
            timer?.start()
        }
    }

    /*定时器销毁*/
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick/onFinish calls from touching the binding after the
        // activity is gone.
        timer?.cancel()
    }

    /***点击事件**/
    override fun onClick(v: View) {
        // tv_verify is the only view registered with this listener.
        if (v.id == R.id.tv_verify){
            loginViewModel.sendVerifyCode()
        }
    }

    override fun fetchData() {
        loginViewModel.fetchData()
    }

    override fun getViewModel(): BaseViewModel = loginViewModel
}
