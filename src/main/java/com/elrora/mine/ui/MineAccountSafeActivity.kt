/*
 * Shows the signed-in user's account-security rows and routes taps on them. Each row's hint is
 * filled from the cached LoginUtils.user: the phone passed through hideId(3, 4), the email, the
 * nickname, and a bound or unbound label decided by whether wechat_nickname is empty. LiveEventBus
 * events keep the rows current, forward a WeChat login result to the view model, and close the
 * screen after a password change. Tapping the WeChat row either starts WeChat login or asks the
 * view model to unbind, based on that same emptiness check.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.hideId
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.WechatUtil
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityAccountSafeBinding
import com.elrora.mine.viewmodel.MineAccountSafeViewModel

@Route(path = "/mine/mine_account_safe")
class MineAccountSafeActivity : BaseDataBindingActivity<MineActivityAccountSafeBinding>(),
    View.OnClickListener {

    private val accountSafeViewModel: MineAccountSafeViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_account_safe
    }

    override fun setToolBarTitle() {
        mBinding!!.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding!!.ilToolbar.tvBarTitle.text = "账户安全"
    }

    override fun initView() {
        // A missing user or field gives an empty hint rather than null.
        mBinding.selectPhone.setHint(LoginUtils.user?.mobile?.hideId(3, 4) ?: "")
        mBinding.selectEmail.setHint(LoginUtils.user?.email ?: "")
        mBinding.selectUser.setHint(LoginUtils.user?.nickname ?: "")
        // Shows "not bound" when wechat_nickname is null or empty and "bound" otherwise; the
        // bind-success observer and onClick repeat this test, so all three must stay in step.
        mBinding.selectWechat.setHint(
            if (TextUtils.isEmpty(LoginUtils.user?.wechat_nickname)) {
                "未绑定"
            } else {
                "已绑定"
            }
        )
    }

    override fun fetchData() {

    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Uses the payload's toString as the new nickname hint, so a non-String payload would show
        // its default string form.
        LiveEventBus.get<Any>("EVENT_USER_CHANGE")
            .observe(this) {
                mBinding.selectUser.setHint(it.toString())
            }
        // Forwards the String payload to the view model; the WeChat row itself only changes when
        // the bind-success event arrives.
        LiveEventBus.get("EVENT_WX_LOGIN",String::class.java)
            .observe(this) {
                accountSafeViewModel.doWxLogin(it)
            }
        // Re-reads LoginUtils.user instead of the payload, so the hint is only right if the cached
        // user was updated before this event was posted.
        LiveEventBus.get<Any>("EVENT_WECHAT_BIND_SUCCESS")
            .observe(this) {
                mBinding.selectWechat.setHint(
                    if (TextUtils.isEmpty(LoginUtils.user?.wechat_nickname)) {
                        "未绑定"
                    } else {
                        "已绑定"
                    }
                )
            }
        // Closes this screen whenever a password change is announced.
        LiveEventBus.get<Any>("EVENT_USER_PASS_CHANGE")
            .observe(this) {
                finish()
            }
    }


    override fun addOnclick() {
        mBinding.selectPhone.setOnClickListener(this)
        mBinding.selectPassword.setOnClickListener(this)
        mBinding.selectUser.setOnClickListener(this)
        mBinding.selectEmail.setOnClickListener(this)
        mBinding.selectWechat.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel {
        return accountSafeViewModel
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_phone -> {
                ActivityUtil.jumpPageWithNoParam(
                    this@MineAccountSafeActivity,
                    MinePhoneChangeActivity::class.java
                )
            }
            R.id.select_password -> {
                ActivityUtil.jumpPageWithNoParam(
                    this@MineAccountSafeActivity,
                    MinePasswordChangeActivity::class.java
                )
            }
            R.id.select_user -> {
                ActivityUtil.jumpPageWithNoParam(
                    this@MineAccountSafeActivity,
                    MineNickNameChangeActivity::class.java
                )
            }
            R.id.select_email -> {

            }
            R.id.select_wechat -> {
                if (TextUtils.isEmpty(LoginUtils.user?.wechat_nickname)) {
                    // 去绑定
                    WechatUtil.login()
                } else {
                    // A non-empty wechat_nickname counts as already bound, so the tap unbinds
                    // instead of starting login.
                    accountSafeViewModel.weChatUnBind()
                }
            }

        }
    }
}
