/*
 * Walks the login module's flows under Robolectric: password and WeChat login, the two-step
 * registration, resetting a password, the agreement pages and the bind-doctor guide. Each activity
 * is built through one helper that records its controller, so every screen a test opened is
 * destroyed afterwards, and each test starts with the login flags in LoginUtils cleared. Most
 * steps tap a button and read the toast it causes, with the toast record reset before each tap.
 * Codes a user would read from the captcha image or an SMS are read from the backend, looked up by
 * the view model's uniqueID or by the phone number.
 */
package com.elrora.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrora.AppTest
import com.elrora.common.entry.RegisterEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.interceptor.LoginNavigationCallback
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.login.repository.LoginRegisterRepository
import com.elrora.login.ui.*
import com.elrora.login.viewmodel.LoginForgetPasswordViewModel
import com.elrora.login.viewmodel.LoginRegisterViewModel
import com.elrora.login.viewmodel.LoginSetUserInfoViewModel
import com.elrora.medical.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** LOGIN-1..5: log in (password and WeChat), register, reset a password, agreements, the bind-doctor guide. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * null when no toast has been shown since the last ShadowToast.reset().
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Defaults to an explicit intent for cls; callers pass a started intent instead when its
     * extras matter.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)) =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** The app's preferences outlive a test (Preference keeps the first one), so each job starts logged out. */
    @Before
    fun loggedOut() {
        LoginUtils.token = ""
        // isCheckUser is reset because the WeChat test sets it to true.
        LoginUtils.isCheckUser = false
    }

    @After
    fun closeScreens() = opened.forEach { it.destroy() }

    /** Runs the frame callbacks that apply data bindings and lay the list out. */
    private fun settle(rv: RecyclerView) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); rv.childCount > 2 }
    /**
     * Runs posted tasks without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * setText replaces the field's content, so typing again into the same id overwrites the
     * earlier value.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).tap()

    /** Taps and returns the toast it brings. */
    private fun tapForToast(root: View, id: Int): String? {
        // Without the reset, a toast from an earlier step would end the wait at once and be
        // returned.
        ShadowToast.reset()
        root.tap(id)
        waitUntil { toast() != null }
        return toast()
    }

    @Test
    fun loginWithPasswordGoesOnToThePathItWasOpenedFor() {
        // Logged out, the login interceptor turns this away to the login screen, with PATH and the extras.
        ARouter.getInstance().build("/em/em_add_patient").withString("title", "添加家庭成员").navigation(app, LoginNavigationCallback())
        // peek leaves the intent queued, so nextStartedActivity can still take it on the next
        // line.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val activity = start(LoginActivity::class.java, shadowOf(app).nextStartedActivity)
        val root = activity.window.decorView
        // The refusals come in the order the screen checks: agreement box, account, password, then
        // the server's answer.
        assertEquals("请查看并同意用户协议", tapForToast(root, R.id.tv_login))
        root.tap(R.id.checkBox)
        assertEquals("账号不能为空", tapForToast(root, R.id.tv_login))
        root.type(R.id.et_account, "13800000001")
        assertEquals("密码不能为空", tapForToast(root, R.id.tv_login))
        root.type(R.id.et_password, "wrong1")
        assertEquals("账号或密码错误", tapForToast(root, R.id.tv_login))
        // A rejected password leaves the user logged out.
        assertFalse(LoginUtils.isLogin())

        root.type(R.id.et_password, "abc123")
        assertEquals("登录成功", tapForToast(root, R.id.tv_login))
        // third is false after a password login; the WeChat test expects true.
        assertTrue(LoginUtils.isLogin() && !LoginUtils.third && LoginUtils.login_phone == "13800000001")
        waitUntil { activity.isFinishing }
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        // After finishing, the screen starts the route it was redirected from; /em/em_add_patient
        // resolves to ExaminationAddPatientActivity.
        assertEquals("com.elrora.examination.ui.ExaminationAddPatientActivity", next.component!!.className)
        assertEquals("添加家庭成员", next.getStringExtra("title"))
    }

    @Test
    fun weChatLogsInABoundAccountAndSendsAnUnboundOneToRegistration() {
        LoginUtils.isCheckUser = true
        val bound = start(LoginActivity::class.java)
        // onResp is called directly with errCode 0; code "clinic" yields unionId "wxu_clinic", as
        // checked below.
        start(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = 0; code = "clinic" })
        waitUntil { bound.isFinishing }
        assertEquals("登录成功", toast())
        assertTrue(LoginUtils.isLogin() && LoginUtils.third && LoginUtils.wechat_unionId == "wxu_clinic")

        // Clearing the token logs the user out again within this test.
        LoginUtils.token = ""
        val unbound = start(LoginActivity::class.java)
        start(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = 0; code = "" }) // WeChat refuses the code
        waitUntil { toast() == "微信授权失败" }
        // "newbie" yields unionId "wxu_newbie", which has no account, so the login screen starts
        // registration with the id in BUNDLE.
        start(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = 0; code = "newbie" })
        // Registration is started from the login activity, so that activity's shadow holds the
        // intent.
        waitUntil { shadowOf(unbound).peekNextStartedActivity() != null }
        val next = shadowOf(unbound).nextStartedActivity
        assertEquals(LoginRegisterActivity::class.java.name, next.component!!.className)
        assertEquals("wxu_newbie", next.getStringExtra("BUNDLE"))
        assertFalse(LoginUtils.isLogin())
    }

    @Test
    fun registerThenLogInWithTheNewAccount() {
        val login = start(LoginActivity::class.java)
        login.window.decorView.tap(R.id.tv_register)
        val step1 = start(LoginRegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        // ViewModelProvider(step1) returns the view model the activity already uses, so uniqueID
        // is the one its captcha was requested with.
        val model = ViewModelProvider(step1)[LoginRegisterViewModel::class.java]
        // A non-null captcha means the image has loaded and the backend has an answer for
        // uniqueID.
        waitUntil { model.captcha.value != null }
        val root = step1.window.decorView
        root.type(R.id.et_account, "13500000009")
        root.type(R.id.et_captcha, backend.captchaOf(model.uniqueID))
        assertEquals("短信发送成功", tapForToast(root, R.id.tv_send_code))
        // After a send, the button becomes a countdown starting at 60 seconds.
        waitUntil { root.findViewById<TextView>(R.id.tv_send_code).text.toString() == "60秒可再次获取" }
        root.type(R.id.et_verification_code, backend.smsOf("13500000009"))
        root.type(R.id.et_password, "new123")
        root.type(R.id.et_confirm_password, "new123")
        root.tap(R.id.tv_submit)
        waitUntil { shadowOf(step1).peekNextStartedActivity() != null }

        // Step 2 receives the registration data in its intent; the profile test builds the same
        // BUNDLE extra by hand.
        val step2 = start(LoginSetUserInfoActivity::class.java, shadowOf(step1).nextStartedActivity)
        val info = ViewModelProvider(step2)[LoginSetUserInfoViewModel::class.java]
        // The avatars and the city data must both be loaded before the form can be filled in.
        waitUntil { info.avatarList.value != null && info.cityDataList.isNotEmpty() }
        val form = step2.window.decorView
        form.findViewById<View>(R.id.tv_right).tap() // 女: the female avatars
        val avatars = form.findViewById<RecyclerView>(R.id.rv_avatar).also { settle(it) }
        // Child 1 becomes avatar_f2.png, the avatar checked below.
        avatars.getChildAt(1).findViewById<View>(R.id.iv_avatar).tap()
        form.findViewById<View>(R.id.edit_nickname).findViewById<EditText>(R.id.et_input).setText("小新")
        form.findViewById<View>(R.id.edit_name).findViewById<EditText>(R.id.et_input).setText("王新")
        form.tap(R.id.select_date)
        val dateDialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dateDialog).view as DatePicker).updateDate(1990, 4, 20)
        // DatePicker months count from zero, so updateDate(1990, 4, 20) is saved as 1990-05-20.
        dateDialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // Runs the dialog's callback before the next tap.
        idle()
        form.tap(R.id.select_address)
        // Three dialogs in turn pick the region one level at a time; choosing item 0 each time
        // gives the district id checked below.
        repeat(3) { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) }
        assertEquals("注册成功", tapForToast(form, R.id.tv_submit))
        // Success finishes both registration steps.
        assertTrue(step2.isFinishing && step1.isFinishing)

        val account = backend.find("accounts", "mobile", "13500000009")
        // gender "0" and the f2 avatar follow from the tv_right tap and the choice of child 1.
        assertEquals(listOf("小新", "王新", "1990-05-20", "0", "410102", backend.url() + "img/avatar_f2.png"),
            listOf("username", "name", "birthday", "gender", "district", "avatar").map {
                // district is stored as an object, so its id is read; the other fields are plain
                // strings.
                if (it == "district") account["district"].asJsonObject["id"].asString else account[it].asString })
        // Logging in with the new credentials proves the account was created with them.
        login("13500000009", "new123")
        assertEquals("13500000009", LoginUtils.getUser()!!.mobile)
    }

    @Test
    fun registerChecksItsFieldsAndTheCodes() {
        val step1 = start(LoginRegisterActivity::class.java)
        val model = ViewModelProvider(step1)[LoginRegisterViewModel::class.java]
        val root = step1.window.decorView
        // The send-code checks run in order: phone empty, phone format, captcha empty, captcha
        // answer, then whether the number is registered.
        assertEquals("请填写手机号", tapForToast(root, R.id.tv_send_code))
        root.type(R.id.et_account, "12345678901")
        // 12345678901 has eleven digits yet is refused, so the format check covers more than
        // length.
        assertEquals("请填写正确手机号", tapForToast(root, R.id.tv_send_code))
        root.type(R.id.et_account, "13900000002")
        assertEquals("请填写图形验证码", tapForToast(root, R.id.tv_send_code))
        root.type(R.id.et_captcha, "0")
        assertEquals("图形验证码错误", tapForToast(root, R.id.tv_send_code))
        // Asks for a new captcha; the wait ends once the backend holds its answer for uniqueID.
        root.tap(R.id.iv_captcha)
        waitUntil { backend.captchaOf(model.uniqueID) != null }
        root.type(R.id.et_captcha, backend.captchaOf(model.uniqueID))
        // 13900000002 already has an account.
        assertEquals("该手机号已注册", tapForToast(root, R.id.tv_send_code))

        root.type(R.id.et_account, "13500000009")
        // Submit checks run: code empty, code match, password empty, password format, then whether
        // the two passwords agree.
        assertEquals("请填写验证码", tapForToast(root, R.id.tv_submit))
        root.type(R.id.et_verification_code, "000000")
        assertEquals("短信验证码错误", tapForToast(root, R.id.tv_submit))
        // Another captcha is fetched before a code is sent for the new number.
        root.tap(R.id.iv_captcha)
        waitUntil { backend.captchaOf(model.uniqueID) != null }
        root.type(R.id.et_captcha, backend.captchaOf(model.uniqueID))
        assertEquals("短信发送成功", tapForToast(root, R.id.tv_send_code))
        root.type(R.id.et_verification_code, backend.smsOf("13500000009"))
        assertEquals("请填写密码", tapForToast(root, R.id.tv_submit))
        root.type(R.id.et_password, "abc")
        root.type(R.id.et_confirm_password, "abc")
        // "abc" is three characters, under the six-character minimum.
        assertEquals("密码必须由6-20位英文字母和数字组成", tapForToast(root, R.id.tv_submit))
        root.type(R.id.et_password, "abc123")
        root.type(R.id.et_confirm_password, "abc124")
        assertEquals("两次密码填写不一致", tapForToast(root, R.id.tv_submit))
        // Every submit was refused, so no next step was started.
        assertNull(shadowOf(step1).nextStartedActivity)
    }

    @Test
    fun profileStepChecksItsFieldsAndUploadsAPickedAvatar() = runBlocking {
        val register = LoginRegisterRepository() // a code for the number, as step 1 gets it
        register.captchaImage("u1")
        // The captcha for "u1" is requested first, so the backend has an answer to check against.
        register.sendMessage("13500000009", "u1", backend.captchaOf("u1"), 1)
        val entry = RegisterEntry(phone = "13500000009", verifyCode = backend.smsOf("13500000009"), email = "", password = "abc123")
        val step2 = start(LoginSetUserInfoActivity::class.java, Intent(app, LoginSetUserInfoActivity::class.java).putExtra("BUNDLE", entry))
        val form = step2.window.decorView
        // The avatar is checked first, before the lists have even loaded.
        assertEquals("请选择头像", tapForToast(form, R.id.tv_submit))
        val info = ViewModelProvider(step2)[LoginSetUserInfoViewModel::class.java]
        waitUntil { info.avatarList.value != null && info.cityDataList.isNotEmpty() }
        // Child 2 of the avatar list holds iv_add, the add-photo entry, not a preset avatar.
        form.findViewById<RecyclerView>(R.id.rv_avatar).also { settle(it) }.getChildAt(2).findViewById<View>(R.id.iv_add).tap()
        idle()
        val photo = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Answers the activity-for-result started by the add tap with RESULT_OK and the Uri of a
        // three-byte file in cacheDir.
        shadowOf(step2).receiveResult(shadowOf(step2).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals("请填写昵称", tapForToast(form, R.id.tv_submit))
        form.findViewById<View>(R.id.edit_nickname).findViewById<EditText>(R.id.et_input).setText("小新")
        assertEquals("请选择出生日期", tapForToast(form, R.id.tv_submit))
        form.tap(R.id.select_date)
        // Confirming without changing the date keeps the picker's default, which passes the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        idle()
        assertEquals("请选择居住地区", tapForToast(form, R.id.tv_submit))
        form.tap(R.id.select_address)
        repeat(3) { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) }
        // While the upload runs, submit answers with the in-progress toast; each retry resets the
        // toast record first.
        waitUntil { tapForToast(form, R.id.tv_submit) != "头像上传中,稍后进行重试" } // the user retries until the upload is in
        assertEquals("注册成功", toast())
        // The saved avatar lies under upload/ on the backend, not among the preset images.
        assertTrue(backend.find("accounts", "mobile", "13500000009")["avatar"].asString.startsWith(backend.url() + "upload/"))
    }

    @Test
    fun resetAForgottenPasswordThenLogInWithTheNewOne() {
        val login = start(LoginActivity::class.java)
        login.window.decorView.tap(R.id.tv_forget_password)
        val activity = start(LoginForgetPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
        val model = ViewModelProvider(activity)[LoginForgetPasswordViewModel::class.java]
        val root = activity.window.decorView
        root.type(R.id.et_account, "13900000002")
        // Verify is refused while the captcha field is empty, before anything is sent.
        assertEquals("请填写图形验证码", tapForToast(root, R.id.tv_verify))
        waitUntil { backend.captchaOf(model.uniqueID) != null }
        root.type(R.id.et_captcha, backend.captchaOf(model.uniqueID))
        assertEquals("短信发送成功", tapForToast(root, R.id.tv_verify))
        waitUntil { root.findViewById<TextView>(R.id.tv_verify).text.contains("秒") }
        assertEquals("60秒可再次获取", root.findViewById<TextView>(R.id.tv_verify).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        // Fifteen seconds of looper time move the countdown from 60 to 45, one step per second.
        assertEquals("45秒可再次获取", root.findViewById<TextView>(R.id.tv_verify).text.toString())

        root.type(R.id.et_verification_code, "000000")
        root.type(R.id.et_new_password, "fresh789")
        root.type(R.id.et_new_password1, "fresh788")
        // The mismatch is caught before the SMS code is checked.
        assertEquals("两次输入密码不一致", tapForToast(root, R.id.tv_confirm))
        root.type(R.id.et_new_password1, "fresh789")
        // With the passwords matching, the backend refuses 000000.
        assertEquals("短信验证码错误", tapForToast(root, R.id.tv_confirm))
        root.type(R.id.et_verification_code, backend.smsOf("13900000002"))
        assertEquals("修改成功", tapForToast(root, R.id.tv_confirm))
        assertTrue(activity.isFinishing)
        login("13900000002", "fresh789")
        // The new password logs in, so the reset was stored.
        assertTrue(LoginUtils.isLogin())
    }

    @Test
    fun readTheAgreementsFromTheLoginScreen() {
        val login = start(LoginActivity::class.java)
        val text = login.findViewById<TextView>(R.id.checkText)
        // Each ClickableSpan opens one agreement; sorted by start position, the first pairs with
        // 用户协议 and the second with 隐私协议.
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.sortedBy { (text.text as Spanned).getSpanStart(it) }
            .zip(listOf("用户协议" to "使用本应用即表示您同意", "隐私协议" to "不向第三方出售"))
            .forEach { (span, page) -> val (title, words) = page
                span.onClick(text)
                var started: Intent? = null
                // Keeps the first intent whose class contains LoginRich; the ?: started keeps it
                // once found, since later polls return null or other intents.
                waitUntil { started = shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className.contains("LoginRich") } ?: started; started != null }
                val intent = started!!
                // Builds whichever class the span started, using the intent it was started with.
                val screen = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                assertEquals(title, screen.findViewById<TextView>(R.id.tv_bar_title).text.toString())
                val web = shadowOf(screen.findViewById<android.webkit.WebView>(R.id.webview))
                // The page body arrives later through loadDataWithBaseURL, so the test waits for
                // it.
                waitUntil { web.lastLoadDataWithBaseURL != null }
                assertTrue(web.lastLoadDataWithBaseURL.data.contains(words))
            }
    }

    @Test
    fun readTheBindFamilyDoctorGuide() {
        LOGIN_TAG = ""
        ActivityUtil.jumpPageWithRouteNoParam("/login/bind_doc") // as the home and mine tabs' tv_bind do
        // The route starts its screen through the application, so the intent is read from the
        // application's shadow.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = start(LoginBindDoctorActivity::class.java, shadowOf(app).nextStartedActivity)
        val rich = page.findViewById<TextView>(R.id.tv_rich)
        // The guide text is filled in later, so the test waits for it.
        waitUntil { rich.text.isNotEmpty() }
        assertEquals("绑定医生", page.findViewById<TextView>(R.id.tv_bar_title).text.toString())
        assertTrue(rich.text.contains("由医生在后台完成绑定"))
    }
}
