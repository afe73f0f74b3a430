/*
 * Drives the registration screen: the bound LoginRegisterViewModel handles input and checks, while
 * this activity reacts to bus events posted elsewhere. A send-message event starts a 60-second
 * countdown on the get-code text. A check-SMS event that passes checkData() forwards the view
 * model's registerEntry, stamped with the unionid extra, to LoginSetUserInfoActivity. A
 * register-success event closes the screen. Clicks toggle password visibility on two fields or ask
 * the view model to verify the code, and onDestroy cancels any running timer.
 */
package com.elrora.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.ActivityUtil
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityRegisterBinding
import com.elrora.login.viewmodel.LoginRegisterViewModel

class LoginRegisterActivity : BaseDataBindingActivity<LoginActivityRegisterBinding>(), View.OnClickListener {
    private val loginViewModel: LoginRegisterViewModel by viewModels()
    /**
     * Each flag tracks one eye toggle: showPassword for the confirm field, showPassword1 for the
     * main password field.
     */
    private var showPassword = false
    private var showPassword1 = false
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null
    /**
     * Read lazily from the launching intent's BUNDLE extra; null when absent, which the check-SMS
     * handler turns into an empty string.
     */
    private val unionid by lazy {
        intent?.getStringExtra("BUNDLE")
    }

    override fun initView() {
        // Binds the view model into the layout so its bindings read and write loginViewModel.
        mBinding.model = loginViewModel
    }

    override fun getContentLayout(): Int {
        return R.layout.login_activity_register
    }

    override fun fetchData() {
        loginViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        LiveEventBus.get<Any>("EVENT_SEND_MSG")
            .observe(this) {
                hideSoftKeyboard(this)
                // Ticks once a second for 60 s; for example, 42500 ms left shows 42 through
                // integer division, and the view stays unclickable until onFinish restores the
                // label.
                timer = object : CountDownTimer(60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding.tvSendCode.text = "${millisUntilFinished / 1000}秒可再次获取"
                        mBinding.tvSendCode.isClickable = false
                    }

                    override fun onFinish() {
                        mBinding.tvSendCode.isClickable = true
                        mBinding.tvSendCode.text = getString(R.string.get_verify_code)
                    }
                }
                timer?.start()
            }
        LiveEventBus.get<Any>("EVENT_CHECK_VERSIFY_SMS").observe(this) {
            // The entry is stamped and forwarded only when checkData() passes; otherwise the event
            // does nothing here.
            if (loginViewModel.checkData()) {
                val registerEntry = loginViewModel.registerEntry
                registerEntry.unionid = unionid ?: ""
                ActivityUtil.jumpPageWithParam(
                    this,
                    LoginSetUserInfoActivity::class.java,
                    Bundle().apply {
                        // Passed under the same BUNDLE key this screen reads its own extra from.
                        putParcelable("BUNDLE", loginViewModel.registerEntry)
                    },
                )
            }
        }
        LiveEventBus.get<Any>("EVENT_REGISTER_SUCCESS")
            .observe(this) {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating the binding after the activity is gone.
        timer?.let {
            it.cancel()
        }
    }

    override fun addOnclick() {
        mBinding.ivEye1.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun getViewModel(): BaseViewModel {
        return loginViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_eye1 -> {
                showPassword1 = !showPassword1
                if (showPassword1) {
                    mBinding.ivEye1.setImageResource(R.drawable.icon_eye_open)
                    // The visible-password variation shows plain text; the else branch masks it
                    // again.
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mBinding.ivEye1.setImageResource(R.drawable.icon_eye_close)
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.iv_eye -> {
                showPassword = !showPassword
                if (showPassword) {
                    mBinding.ivEye.setImageResource(R.drawable.icon_eye_open)
                    mBinding.etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mBinding.ivEye.setImageResource(R.drawable.icon_eye_close)
                    mBinding.etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.tv_submit -> {
                // This only starts the check; moving on happens when the check-SMS event arrives.
                loginViewModel.checkVerifyCode()
            }
        }
    }
}
