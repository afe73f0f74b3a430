/*
 * Login screen for account-and-password or WeChat login, gated on the user agreeing to the service
 * agreement and privacy policy, whose checkbox state is stored through LoginUtils. initView binds
 * the view model and builds the consent text, addOnclick routes taps to onClick, and subscribeUI
 * reacts to bus events and view-model output. A login-success event on the bus forwards to the
 * injected path, if any, with this page's extras and then closes the page.
 */
package com.elrora.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.HitDialogFragment
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.WechatUtil
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityBinding
import com.elrora.login.viewmodel.LoginViewModel

/**
 * 登录页面
 */
@Route(path = "/login/login")
class LoginActivity : BaseDataBindingActivity<LoginActivityBinding>(), View
.OnClickListener {


    private val viewModel by viewModels<LoginViewModel>()

    // 由 LoginActivity$$ARouter$$Autowired 从 Intent 的 "PATH" 注入
    @JvmField
    var path: String? = null

    override fun getContentLayout() = R.layout.login_activity

    // 密码是否显示明文
    private var showPassword = false

    override fun initView() {
        // An already logged-in user gets the page closed at once; finish only schedules the close,
        // so the setup below still runs.
        if (LoginUtils.isLogin()) finish()
        // The caller may pass a tag under "TAG"; without one the view model gets LOGIN_TAG.
        viewModel.tag = intent.extras?.getString("TAG") ?: LOGIN_TAG
        mBinding.model = viewModel
        mBinding.checkBox.isChecked = LoginUtils.isCheckUser()
        initShowViewClick()
        mBinding.tvRegister.text =
            Html.fromHtml("还没有账号，<font color=#6699FF>立即注册</font>")

    }

    private fun initShowViewClick(){
        val string = SpannableString("我已阅读并同意《示例应用用户服务协议》及《隐私政策》")
        // The prefix 我已阅读并同意 is 7 characters and the agreement title is 12, so this span covers 7
        // to 19; after the one-character 及 the 6-character policy title spans 20 to 26, the end of
        // the text.
        string.setSpan(MyClickableSpan("1"), 7,  7 + "《示例应用用户服务协议》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(MyClickableSpan("2"), (7 + "《示例应用用户服务协议》".length )+1 ,  (7 + "《示例应用用户服务协议》".length )+1+"《隐私政策》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mBinding.checkText.movementMethod = LinkMovementMethod.getInstance()
        //点击时的高亮颜色设为透明
        mBinding.checkText.highlightColor = Color.TRANSPARENT
        mBinding.checkText.text = string
    }

    // "1" opens the agreement page and "2" the privacy page; any other content makes the span do
    // nothing.
    class MyClickableSpan(val content: String) : ClickableSpan(){

        override fun onClick(widget: View) {
            if (content == "1") {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich")
            }else if (content == "2") {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich2")
            }
        }


        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The super call still applies the link colour; only the underline is removed.
            ds.isUnderlineText = false//去除超链接的下划线
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // On a login-success event the keyboard is hidden, the injected path, if set, is opened
        // with this page's extras, and then this page closes.
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            hideSoftKeyboard(this)
            path?.let { p ->
                ARouter.getInstance().build(p).with(intent.extras).navigation()
            }
            finish()
        }
        // The string from the WeChat login event is passed to the view model to complete the
        // login.
        LiveEventBus.get("EVENT_WX_LOGIN", String::class.java).observe(this) {
            viewModel.doWxLogin(it)
        }

        // When the view model emits enter, the register page is opened with the view model's
        // unionid under "BUNDLE" and request code 0.
        viewModel.enter.observe(this) {
            val intent = Intent(this, LoginRegisterActivity::class.java).apply {
                putExtra(
                    "BUNDLE",
                    viewModel.unionid
                )
            }
            startActivityForResult(intent , 0)
        }
    }

    /**
     * 弹出用户协议确认弹窗
     */
    private fun goGuidePage() {
        // Confirm and cancel both store the choice and then reset the checkbox from the stored
        // value, so the UI always shows what was saved.
        HitDialogFragment().apply {
            show(supportFragmentManager, "tag")
        }.setConfirmListener(object : HitDialogFragment.DialogListener {
            override fun confirm() {
                LoginUtils.setCheckUser(true)
                mBinding.checkBox.isChecked = LoginUtils.isCheckUser()
            }

            override fun cancel() {
                LoginUtils.setCheckUser(false)
                mBinding.checkBox.isChecked = LoginUtils.isCheckUser()
            }

            override fun secrecy() {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich")
            }

            override fun secrecy1() {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich2")
            }
        })
    }

    override fun addOnclick() {
        mBinding.tvForgetPassword.setOnClickListener(this)
        mBinding.tvRegister.setOnClickListener(this)
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.ivFinish.setOnClickListener(this)
        mBinding.tvWechatLogin.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)

        mBinding.checkBox.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.checkBox -> {
               // The checkbox has already toggled when the click arrives, so its new state is what
               // gets stored.
               LoginUtils.setCheckUser(findViewById<CheckBox>(R.id.checkBox).isChecked)
            }
            R.id.checkText -> {
                goGuidePage()
            }
            R.id.iv_eye -> {
                // Each tap flips the flag and swaps both the eye icon and the input type between
                // visible and masked password.
                showPassword = !showPassword
                if (showPassword){
                    mBinding.ivEye.setImageResource(R.drawable.icon_eye_open)
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }else {
                    mBinding.ivEye.setImageResource(R.drawable.icon_eye_close)
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.tv_forget_password -> {
                ActivityUtil.jumpPageWithNoParam(this, LoginForgetPasswordActivity::class.java)
            }
            R.id.tv_register -> {
                ActivityUtil.jumpPageWithNoParam(this, LoginRegisterActivity::class.java)
            }
            R.id.tv_login -> {
                // Both login buttons refuse with a toast until the stored consent is true.
                if (!LoginUtils.isCheckUser()) {
                    ToastUtils.showLongToast(applicationContext, "请查看并同意用户协议")
                    return
                }
                viewModel.doLogin()
            }
            R.id.tv_wechat_login -> {
                if (!LoginUtils.isCheckUser()) {
                    ToastUtils.showLongToast(applicationContext, "请查看并同意用户协议")
                    return
                }
                WechatUtil.login()
            }
            R.id.iv_finish -> {
                finish()
            }
        }
    }

    // The base class receives this screen's LoginViewModel through this override.
    override fun getViewModel(): BaseViewModel = viewModel

    override fun fetchData() {
    }

    override fun onError(e: Throwable) {
    }

}
