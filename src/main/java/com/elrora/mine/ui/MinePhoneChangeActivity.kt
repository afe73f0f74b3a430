/*
 * Lets the user change their phone number. Input is gated: the other fields take text and confirm
 * proceeds only once the old number is typed exactly as stored for the logged-in user. That gate
 * lives in the view model as isSure. The old-number watcher writes it, and the other three
 * watchers and onClick read it. The "EVENT_SEND_MSG" bus event starts a 60-second resend countdown
 * on the code button, and "EVENT_USER_PHONE_CHANGE" closes the screen. The countdown is kept in a
 * field so onDestroy can cancel it.
 */
package com.elrora.mine.ui

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityPhoneChangeBinding
import com.elrora.mine.viewmodel.MinePhoneChangeViewModel

class MinePhoneChangeActivity : BaseDataBindingActivity<MineActivityPhoneChangeBinding>(),
    View.OnClickListener {

    private val mViewModel: MinePhoneChangeViewModel by viewModels()

    /**
     * Reassigned on each send event; onDestroy cancels whichever one it holds.
     */
    private var timer: CountDownTimer? = null

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_phone_change
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "修改手机号"
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Using this activity as the lifecycle owner ties the subscription to the screen's
        // lifetime.
        LiveEventBus.get<Any>("EVENT_SEND_MSG").observe(this) {
            hideSoftKeyboard(this)
            // This runs 60,000 ms in 1,000 ms ticks. onTick receives the remaining milliseconds,
            // and integer division shows whole seconds, so 42,300 ms displays as 42.
            timer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(l: Long) {
                    mBinding.tvSendCode.text = (l / 1000).toString() + "秒可再次获取"
                    // Clickability is turned off on every tick and restored only in onFinish.
                    mBinding.tvSendCode.isClickable = false
                }

                override fun onFinish() {
                    mBinding.tvSendCode.isClickable = true
                    mBinding.tvSendCode.text = getString(R.string.get_verify_code)
                }
            }.start()
        }

        LiveEventBus.get<Any>("EVENT_USER_PHONE_CHANGE").observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun initView() {
        mBinding.model = mViewModel

        // A mobile of 11 or more characters keeps its first three characters and everything from
        // index 7 on, so 13812345678 becomes 138****5678. Shorter numbers are shown as stored, and
        // a null user or mobile leaves the text untouched.
        val phoneNumber = LoginUtils.getUser()?.mobile
        phoneNumber?.let {
            if (it.length >= 11) {
                mBinding.tvPhone.text =
                    "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(7, phoneNumber.length)}"
            } else {
                mBinding.tvPhone.text = LoginUtils.getUser()?.mobile
            }
        }

        mBinding.etPhoneOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // isSure is true only on an exact match with the stored mobile. Empty or any other
                // text sets it back to false, so editing the old number after a match locks the
                // other fields again.
                mViewModel.isSure = if (!TextUtils.isEmpty(s)) {
                    s.toString() == LoginUtils.getUser()?.mobile
                } else {
                    false
                }
            }
        })

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field with null fires afterTextChanged again with empty text. The
                // isEmpty check skips that call, so no toast repeats.
                if (!TextUtils.isEmpty(s)) {
                    if (!mViewModel.isSure) {
                        normalToast("请先输入原来的手机号")
                        mBinding.etPhone.text = null
                    }
                }
            }
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (!mViewModel.isSure) {
                        normalToast("请先输入原来的手机号")
                        mBinding.etCode.text = null
                    }
                }
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (!mViewModel.isSure) {
                        normalToast("请先输入原来的手机号")
                        mBinding.etPassword.text = null
                    }
                }
            }
        })
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun fetchData() {
        // Loading is delegated entirely to the view model.
        mViewModel.fetchData()
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // Checked again here because the other fields keep their text if the old number is
                // edited after matching.
                if (!mViewModel.isSure) {
                    normalToast("请先输入原来的手机号")
                    return
                }
                mViewModel.changePhone()
            }
            else -> {

            }
        }
    }

}
