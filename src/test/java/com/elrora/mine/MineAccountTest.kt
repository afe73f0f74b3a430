/*
 * Exercises the mine tabs and the screens reached from them against the backend: profile, identity
 * check, WeChat linking, phone and password changes, balance, recharge, withdrawal, points,
 * favourites, help, settings and feedback. Every screen is built through build, which records its
 * controller so closeScreens can tear it down after the test. Starts are followed by taking the
 * next started intent and building the activity it names. Text is typed by finding an EditText by
 * its hint, and lists are read by binding every adapter position into a new holder. Waits poll
 * while moving the main looper forward in 20 ms steps, and results are checked through toasts and
 * through the backend's stored rows read with s.
 */
package com.elrora.mine

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrora.AppTest
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.LoginUtils
import com.elrora.common.widget.NormalSelectLayout
import com.elrora.login.repository.LoginRepository
import com.elrora.login.ui.LoginActivity
import com.elrora.mine.ui.*
import com.elrora.mine.viewmodel.MinePhoneChangeViewModel
import com.elrora.mine.viewmodel.MineUserInfoViewModel
import com.elrora.stub.StubBackend.s
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** MINE-1..19: the mine tabs and the account, balance, help and settings screens they lead to. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest : AppTest() {
    /**
     * The Robolectric application; its shadow holds granted permissions and the queue of started
     * intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every controller built during one test, in build order, so they can be torn down in reverse.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /** Closes this test's screens, so their event observers do not answer the next test's events, and lets answers
     *  still on their way (to screens other tests left open) arrive before the next test. */
    @After
    fun closeScreens() {
        // Screens opened later are closed first. runCatching keeps one teardown that throws, for
        // example on a screen that already finished, from stopping the rest.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Thirty rounds of running the looper with 10 ms sleeps, about 300 ms in all, give answers
        // from other threads time to post back to the main looper.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still closed
     * afterwards.
     */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()

    /**
     * The tests read id 1 after the default login() and id 2 after logging in as 13900000002.
     */
    private fun account(id: Int = 1) = backend.find("accounts", "id", id)

    /** The mine tab's fragment, hosted alone: the main screen cannot be laid out here (the home tab's
     *  banners give ViewPager2 pages that do not fill it). */
    private fun tab(f: Fragment): View {
        // A plain AppCompatActivity hosts the fragment. commitNow adds it synchronously, so its
        // view exists when this returns.
        val host = build(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f.requireView()
    }

    private fun <T : Activity> open(cls: Class<T>) = build(cls)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.tap(id: Int) = findViewById<View>(id).tap()
    private fun Activity.text(id: Int) = window.decorView.text(id)
    private fun Activity.tap(id: Int) = window.decorView.tap(id)
    /**
     * Takes the first EditText in the window whose hint matches exactly. first throws
     * NoSuchElementException when no hint matches.
     */
    private fun Activity.type(hint: String, text: String?) = views(window.decorView).filterIsInstance<EditText>()
        .first { it.hint?.toString() == hint }.setText(text)
    /**
     * Lists the root and every descendant depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps [id] and waits for the toast [msg]. */
    private fun Activity.expect(id: Int, msg: String) { tap(id); eventually(msg) { toast() } }

    /** Waits, letting frames pass, until [actual] gives [expected]; on a time-out, fails showing the last value. */
    private fun <T> eventually(expected: T, actual: () -> T) {
        // last keeps the final value read, so the assertEquals in the catch reports what was
        // actually seen instead of a bare time-out.
        var last: T? = null
        try {
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); last = actual(); last == expected }
        } catch (e: AssertionError) {
            // If last happened to equal expected by the final poll, this assertion passes and the
            // time-out is swallowed.
            assertEquals(expected, last)
        }
    }

    private fun <T : Activity> started(cls: Class<T>): T {
        var next: Intent? = null
        // Skips queued starts for other classes until one for cls appears, then builds that screen
        // from the same intent so its extras reach it.
        waitUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == cls.name }
        return build(cls, next)
    }

    private fun dialog(): AlertDialog {
        // Waits for the newest AlertDialog to be showing. The same newest dialog is then read
        // again and returned.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** Answers the image picker the screen opened with a small file. */
    private fun pickImage(a: Activity) {
        var pick: IntentForResult? = null
        // Result requests are taken in order, and any request whose action is not
        // ACTION_GET_CONTENT is consumed and skipped.
        waitUntil { pick = shadowOf(a).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_GET_CONTENT }
        // nanoTime gives each pick its own file name. The three bytes are just content to upload.
        val png = File(a.cacheDir, "p${System.nanoTime()}.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The result is delivered for the picker's own intent, which is how the activity matches
        // it to its request.
        shadowOf(a).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }

    /** The texts of view [id] in the list's rows, each row drawn by the list's adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView, id: Int): List<String> {
        // The cast lets any adapter be driven through the generic createViewHolder and
        // bindViewHolder calls.
        val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position gets a new holder of its view type and is bound, so rows off screen are
        // read as well. An adapter with no items gives an empty list.
        return (0 until ad.itemCount).map { ad.createViewHolder(rv, ad.getItemViewType(it)).also { h -> ad.bindViewHolder(h, it) }.itemView.text(id) }
    }

    /** The first row on screen, once the list has laid it out. */
    private fun firstRow(rv: RecyclerView): View {
        // Unlike rows, this needs real layout, so it waits until the RecyclerView has at least one
        // child.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rv.childCount > 0 }
        return rv.getChildAt(0)
    }

    /**
     * The index is zero-based. getTabAt returns null past the last tab, and the !! then throws.
     */
    private fun Activity.selectTab(index: Int) = findViewById<TabLayout>(com.elrora.common.R.id.tab).getTabAt(index)!!.view.tap()
    /**
     * The tabbed screens' list fragments are found by tag: the tests use "f0" for the first tab
     * and "f1" for the second.
     */
    private fun FragmentActivity.list(tag: String): RecyclerView =
        supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(com.elrora.common.R.id.rv_common)

    @Test
    fun mine1And17OverviewOnTab3WhereItsRowsLeadAndCustomerService() {
        login()
        val v = tab(MineClinicFragment.newInstance())
        // The balance text arrives after the backend answers, so the test waits for it before
        // reading the other fields.
        waitUntil { v.text(R.id.tv_yue) == "¥500.00" }
        // The phone number is masked with four stars, e.g. 13800000001 shows as 138****0001.
        assertEquals(listOf("中原社区诊所", "138****0001", "2", "300.00"),
            listOf(R.id.tv_user_name, R.id.tv_phone, R.id.tv_number_collection, R.id.tv_number_point).map { v.text(it) })
        v.tap(R.id.ll_balance)
        started(MineBalanceActivity::class.java)
        v.tap(R.id.tv_verify)
        // The verify row passes the account's status as the KEY_STATUS extra; account 1 is already
        // IDENTIFIED.
        assertEquals("IDENTIFIED", started(MineVerifiedResultActivity::class.java).intent.getStringExtra("KEY_STATUS"))
        v.tap(R.id.iv_setting)
        started(MineSettingActivity::class.java)
        // MINE-17: customer service is dialled with the backend's number.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE")
        v.tap(R.id.rl_mine_waiter)
        assertEquals("400-600-1234", shadowOf(dialog()).message.toString())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        var call: Intent? = null
        // Started intents are consumed until the ACTION_CALL one appears.
        waitUntil { call = shadowOf(app).nextStartedActivity; call?.action == Intent.ACTION_CALL }
        assertEquals("tel:400-600-1234", call!!.dataString)
    }

    @Test
    fun mine18LogOutThenTab3ShowsTheLoggedOutState() {
        login()
        val v = tab(MineClinicFragment.newInstance())
        // Waiting for a balance means the logged-in data has arrived, so the values checked after
        // logout really come from the logout.
        waitUntil { v.text(R.id.tv_yue).isNotEmpty() }
        v.tap(R.id.rl_mine_logout)
        assertEquals("是否要退出登录", shadowOf(dialog()).message.toString())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        eventually("退出登录成功") { toast() }
        started(LoginActivity::class.java)
        // The values are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf(false, "0", View.VISIBLE, View.GONE, View.GONE), listOf(LoginUtils.isLogin(), v.text(R.id.tv_number_balance),
            v.findViewById<View>(R.id.tv_not_login).visibility, v.findViewById<View>(R.id.header_group).visibility,
            v.findViewById<View>(R.id.rl_mine_logout).visibility))
        // Without a login, the favourites row leads to the login screen instead of the collection
        // screen.
        v.tap(R.id.ll_collection)
        started(LoginActivity::class.java)
    }

    @Test
    fun mine3ProfileWithAvatarUploadAndDistrict() {
        login()
        val a = open(MineUserInfoActivity::class.java)
        waitUntil { a.text(R.id.tv_nickname) == "中原诊所" }
        assertEquals("河南省,郑州市,中原区" to "已认证", a.text(R.id.tv_address) to a.text(R.id.tv_verified_status))
        // The district picker needs the view model's city list, so the tap waits until that list
        // is loaded.
        waitUntil { ViewModelProvider(a)[MineUserInfoViewModel::class.java].cityDataList.isNotEmpty() }
        a.tap(R.id.rl_address)
        // Three item clicks pick province, city and district in turn. Indices 0, 1, 0 give 河南省,
        // 洛阳市, 老城区, as the assertion below shows.
        for (i in listOf(0, 1, 0)) shadowOf(dialog()).clickOnItem(i)
        eventually("修改居住地区成功" to "河南省,洛阳市,老城区") { toast() to a.text(R.id.tv_address) }
        // The backend stores the chosen district under id 410302.
        assertEquals("410302", s(account().getAsJsonObject("district"), "id"))
        a.tap(R.id.rl_avatar)
        pickImage(a)
        eventually("修改头像成功") { toast() }
        // The picked image is uploaded, and the account stores a URL under the backend's upload
        // path.
        assertTrue(s(account(), "avatar").startsWith(backend.url() + "upload/"))
        a.tap(R.id.rl_nickname)
        started(MineNickNameChangeActivity::class.java)
    }

    @Test
    fun mine4EditNickname() {
        login()
        // The profile screen is opened first, so the test can see the new nickname reach a screen
        // that is already open.
        val info = open(MineUserInfoActivity::class.java)
        val a = open(MineNickNameChangeActivity::class.java)
        // Empty input is refused with a toast before any request is sent.
        a.expect(R.id.tv_confirm, "请填写新昵称")
        a.type("请输入新昵称", "新诊所")
        a.expect(R.id.tv_confirm, "修改昵称成功")
        eventually("新诊所") { info.text(R.id.tv_nickname) }
        assertTrue(a.isFinishing)
    }

    @Test
    fun mine5VerifyIdentity() {
        // Account 2 is used because account 1 is already identified.
        login("13900000002", "pass456")
        val a = open(MineVerifiedActivity::class.java)
        // Finds the one EditText inside a compound field view. single throws if there are none or
        // more than one.
        fun field(id: Int, text: String) = views(a.findViewById(id)).filterIsInstance<EditText>().single().setText(text)
        // Each tap on confirm reports the first missing item, in this order: front image, back
        // image, name, ID number, birth date.
        a.expect(R.id.tv_confirm, "请上传身份证正面")
        a.tap(R.id.iv_id_card_front)
        pickImage(a)
        a.expect(R.id.tv_confirm, "请上传身份证背面")
        a.tap(R.id.iv_id_card_back)
        pickImage(a)
        a.expect(R.id.tv_confirm, "请填写真实姓名")
        field(R.id.edit_name, "李华")
        a.expect(R.id.tv_confirm, "请填写身份证号")
        field(R.id.edit_id_number, "4101")
        a.expect(R.id.tv_confirm, "请填写出生日期")
        a.tap(R.id.select_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1994, 2, 12) }.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // Running the looper lets the chosen date reach the form before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        // A short number such as 4101 passes the empty check but fails the format check.
        a.expect(R.id.tv_confirm, "身份证号格式不正确")
        field(R.id.edit_id_number, "410105199403120026")
        a.expect(R.id.tv_confirm, "认证申请已经提交")
        assertTrue(a.isFinishing)
        assertEquals(listOf("SUBMITTED", "李华", "410105199403120026", "1994-3-12", "1"),
            listOf("identity_auth_status", "name", "idcard", "birthday", "gender").map { s(account(2), it) })
        assertTrue(s(account(2), "idcard_back").startsWith(backend.url() + "upload/"))
    }

    /** WeChat hands the app an authorization code: what WXEntryActivity posts on. */
    private fun weChatReturns(code: String) = LiveEventBus.get<String>("EVENT_WX_LOGIN").post(code)

    @Test
    fun mine6UnlinkAndLinkWeChat() {
        login()
        val a = open(MineAccountSafeActivity::class.java)
        // The row's hint shows whether WeChat is linked.
        fun hint() = a.findViewById<NormalSelectLayout>(R.id.select_wechat).getHint()
        assertEquals("已绑定", hint())
        // On a linked account, the first tap unlinks it and the backend clears unionid to empty.
        a.expect(R.id.select_wechat, "微信解除绑定")
        assertEquals("未绑定" to "", hint() to s(account(), "unionid"))
        // With no WeChat client installed, the link attempt only shows a toast. The code is then
        // posted on the event bus, as WXEntryActivity does.
        a.expect(R.id.select_wechat, "您还未安装微信客户端")
        weChatReturns("c7")
        eventually("微信绑定成功") { toast() }
        // The backend builds unionid and nickname from the code, e.g. c7 gives wxu_c7 and 微信用户c7.
        assertEquals(listOf("已绑定", "wxu_c7", "微信用户c7"), listOf(hint(), s(account(), "unionid"), s(account(), "wechat_nickname")))
        // The screen opened earlier is still open and observing, so it answers the event for the
        // second account, whose link is refused because account 1 already holds it.
        login("13900000002", "pass456")
        weChatReturns("c7")
        eventually("该微信已绑定其他账号") { toast() }
    }

    @Test
    fun mine7ChangePhoneWithSmsCode() {
        login()
        val a = open(MinePhoneChangeActivity::class.java)
        assertEquals("138****0001", a.text(R.id.tv_phone))
        a.type("请输入新手机号", "13811112222")
        // Typing the new number before the old one is refused with a toast, and the field is
        // cleared.
        assertEquals("请先输入原来的手机号" to "", toast() to a.text(R.id.et_phone))
        a.type("请输入原手机号", "13800000001")
        // The new-number field was cleared above, so confirm now asks for it.
        a.expect(R.id.tv_confirm, "请填写手机号")
        a.type("请输入新手机号", "13811112222")
        a.expect(R.id.tv_send_code, "请填写图形验证码")
        // The view model's uniqueID ties the image captcha to this screen. The backend keeps the
        // captcha under that id, so the test waits until one exists before typing it.
        val id = ViewModelProvider(a)[MinePhoneChangeViewModel::class.java].uniqueID
        waitUntil { backend.captchaOf(id) != null }
        a.type("请输入图形验证码", backend.captchaOf(id))
        a.expect(R.id.tv_send_code, "短信发送成功")
        a.expect(R.id.tv_confirm, "请填写验证码")
        a.type("请输入短信验证码", "000000")
        // The wrong SMS code gets past the local checks and is refused by the backend.
        a.expect(R.id.tv_confirm, "短信验证码错误")
        // The right code is the one the backend sent to the new number.
        a.type("请输入短信验证码", backend.smsOf("13811112222"))
        a.expect(R.id.tv_confirm, "修改成功")
        assertTrue(a.isFinishing)
        assertEquals("13811112222", s(account(), "mobile"))
    }

    @Test
    fun mine8ChangePasswordThenForcedLogoutAndTheNewPasswordWorks() {
        login()
        tab(MineClinicFragment.newInstance())
        val safe = open(MineAccountSafeActivity::class.java)
        safe.tap(R.id.select_password)
        val a = started(MinePasswordChangeActivity::class.java)
        a.expect(R.id.tv_confirm, "请填写旧密码")
        a.type("请输入旧密码", "abc123")
        a.expect(R.id.tv_confirm, "请填写新密码")
        a.type("请输入新密码", "short")
        a.expect(R.id.tv_confirm, "密码必须由6-20位英文字母和数字组成")
        a.type("请输入新密码", "newpass1")
        // The confirmation field is checked separately, with its own length message.
        a.expect(R.id.tv_confirm, "确认密码必须由6-20位英文字母和数字组成")
        a.type("请确认新密码", "newpass")
        // "newpass" fails the confirmation's format check while "newpass1" passes it.
        a.expect(R.id.tv_confirm, "确认密码格式不正确")
        a.type("请确认新密码", "newpass2")
        a.expect(R.id.tv_confirm, "两次密码填写不一致")
        a.type("请输入旧密码", "wrong1")
        a.type("请确认新密码", "newpass1")
        // Once the new pair matches, a wrong old password passes every local check and is refused
        // by the backend.
        a.expect(R.id.tv_confirm, "原密码错误")
        a.type("请输入旧密码", "abc123")
        a.expect(R.id.tv_confirm, "修改密码成功请重新登录")
        // A successful change logs the user out and finishes both this screen and the
        // account-safety screen.
        assertTrue(a.isFinishing && safe.isFinishing && !LoginUtils.isLogin())
        started(LoginActivity::class.java)
        // The new password is then tried directly against the backend through the repository.
        assertEquals(200, runBlocking { LoginRepository().doLogin("13800000001", "newpass1", "clinic") }.code)
    }

    @Test
    fun mine9BalanceAndStatements() {
        login()
        val a = open(MineBalanceActivity::class.java)
        // The amount available to withdraw, 120.00, is shown separately from the balance of
        // 500.00.
        waitUntil { a.text(R.id.tv_balance_ok) == "(可提现：120.00元)" && a.text(R.id.tv_balance) == "500.00" }
        eventually(listOf("提现", "体检订单支付", "账户充值")) { rows(a.list("f0"), R.id.tv_point_title) }
        // Statement amounts carry a sign: a minus for spending and a plus for a recharge.
        assertEquals(listOf("-80.00元", "-179.00元", "+679.00元"), rows(a.list("f0"), R.id.tv_amount))
        a.selectTab(1)
        // Tab 1, fragment f1, lists withdrawal orders by order number.
        eventually(listOf("CO202409250001")) { rows(a.list("f1"), R.id.tv_order_no) }
        a.tap(R.id.tv_recharge)
        started(MineRechargeActivity::class.java)
    }

    @Test
    fun mine10RechargeThroughTheBillingStandInsStaysUnpaid() {
        login()
        val a = open(MineRechargeActivity::class.java)
        a.expect(R.id.tv_confirm, "请输入充值金额")
        a.type("请输入充值金额", "abc")
        a.expect(R.id.tv_confirm, "请输入正确的金额")
        a.type("请输入充值金额", "50")
        a.tap(R.id.rl_alipay)
        // With Alipay chosen, the payment ends in the app's pay_failed message.
        a.expect(R.id.tv_confirm, a.getString(com.elrora.common.R.string.pay_failed))
        a.tap(R.id.rl_wechat)
        a.tap(R.id.tv_confirm)
        // With WeChat chosen, one second of looper time passes. The screen stays open and the
        // backend balance is still 500.00, so nothing is credited without a payment result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!a.isFinishing)
        assertEquals("500.00", s(account(), "balance"))
        LOGIN_TAG = ""
        // Outside the clinic variant, recharge is refused before any payment starts.
        a.expect(R.id.tv_confirm, "该功能暂未开放")
    }

    @Test
    fun mine11WithdrawToWeChat() {
        login()
        val balance = open(MineBalanceActivity::class.java)
        waitUntil { balance.text(R.id.tv_balance_ok) == "(可提现：120.00元)" }
        balance.tap(R.id.tv_withdraw)
        val a = started(MineWithdrawActivity::class.java)
        assertEquals("可提现余额：120.00元", a.text(R.id.tv_balance))
        a.expect(R.id.tv_confirm, "请输入提现金额")
        a.findViewById<EditText>(R.id.et_amount).setText("200")
        // 200 is more than the 120.00 available, so it is refused before any request.
        a.expect(R.id.tv_confirm, "可提现余额不足")
        a.tap(R.id.tv_all)
        // The all button fills in the whole available amount.
        assertEquals("120.00", a.text(R.id.et_amount))
        a.expect(R.id.tv_confirm, "提现申请已经提交")
        assertTrue(a.isFinishing)
        // Withdrawing 120.00 empties cash_out_balance and takes the same sum off the balance:
        // 500.00 - 120.00 = 380.00.
        assertEquals("0.00" to "380.00", s(account(), "cash_out_balance") to s(account(), "balance"))
        waitUntil { balance.text(R.id.tv_balance_ok) == "(可提现：0.00元)" && balance.text(R.id.tv_balance) == "380.00" }
        // The open balance screen refreshes after the withdrawal, and the new statement row comes
        // first.
        eventually(listOf("提现到微信", "提现", "体检订单支付", "账户充值")) { rows(balance.list("f0"), R.id.tv_point_title) }
    }

    @Test
    fun mine12PointsAndThePointsShop() {
        login()
        open(MineBalanceActivity::class.java)
        // Opening the balance screen stores BALANCE in the elrora preferences. The points screen
        // shows that stored value, which is why it is checked without waiting.
        waitUntil { app.getSharedPreferences("elrora", 0).getString("BALANCE", "") == "500.00" }
        val a = open(MinePointActivity::class.java)
        assertEquals("500.00", a.text(R.id.tv_balance))
        a.tap(R.id.tv_recharge)
        val shop = started(MinePointShopActivity::class.java)
        waitUntil { shop.text(R.id.tv_rich).contains("积分可在合作诊所抵扣诊疗费用") }
    }

    @Test
    fun mine13FavoriteHospitalsAndArticles() {
        login()
        val a = open(MineCollectionActivity::class.java)
        // The expected names come from the backend's own rows, so the test checks which items are
        // favourites rather than fixed text.
        eventually(listOf(s(backend.find("hospitals", "id", 1), "name"))) { rows(a.list("f0"), com.elrora.common.R.id.tv_hospital_name) }
        firstRow(a.list("f0")).tap()
        // Tapping a favourite opens its detail screen with the id passed as the string extra
        // BUNDLE_ID.
        assertEquals("1", started(com.elrora.hospital.ui.HospitalDetailActivity::class.java).intent.getStringExtra("BUNDLE_ID"))
        a.selectTab(1)
        eventually(listOf(s(backend.find("articles", "id", 2), "title"))) { rows(a.list("f1"), com.elrora.common.R.id.tv_title) }
        firstRow(a.list("f1")).tap()
        assertEquals("2", started(com.elrora.home.ui.HomeArticleActivity::class.java).intent.getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun mine14HelpCentreCategoriesQuestionsAndAnAnswer() {
        // The help centre is opened without calling login().
        val a = open(MineHelpCenterActivity::class.java)
        val grid = a.findViewById<RecyclerView>(R.id.rv_list)
        eventually(listOf("账户", "订单")) { rows(grid, R.id.text) }
        eventually(listOf("如何修改密码", "订单如何退款", "体检报告在哪里看")) { rows(a.findViewById(R.id.rv_list1), R.id.text) }
        // firstRow only waits for layout; the second cell, 订单, is then tapped through its text
        // view.
        firstRow(grid)
        grid.getChildAt(1).findViewById<View>(R.id.text).tap()
        val list = started(MineHelpCenterListActivity::class.java)
        assertEquals("订单", list.text(com.elrora.common.R.id.tv_bar_title))
        val rv = list.findViewById<RecyclerView>(R.id.rv_list1)
        // Only the chosen category's questions remain: two of the three.
        eventually(listOf("订单如何退款", "体检报告在哪里看")) { rows(rv, R.id.text) }
        firstRow(rv).findViewById<View>(R.id.text).tap()
        val detail = started(MineHelpCenterDetailActivity::class.java)
        assertEquals("订单如何退款", detail.text(R.id.tv_title))
        // The answer is HTML loaded into a WebView and is checked through the data of the last
        // loadDataWithBaseURL call.
        assertEquals("<p>未支付订单可直接取消，已支付请联系客服。</p>",
            shadowOf(detail.findViewById<android.webkit.WebView>(R.id.tv_content)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun mine16SettingsCacheAgreementsAreaAndVersion() {
        // A 4096-byte cache file makes the shown cache size start with 4, and clearing brings it
        // to a size starting with 0.
        File(app.cacheDir, "img.bin").writeBytes(ByteArray(4096))
        val a = open(MineSettingActivity::class.java)
        fun hint(id: Int) = a.findViewById<NormalSelectLayout>(id).getHint()
        assertEquals("焦作", hint(R.id.select_city))
        assertTrue(hint(R.id.select_clear_cache), hint(R.id.select_clear_cache).startsWith("4"))
        a.expect(R.id.select_clear_cache, "缓存清理完成")
        assertTrue(hint(R.id.select_clear_cache), hint(R.id.select_clear_cache).startsWith("0"))
        a.tap(R.id.select_personal)
        started(com.elrora.login.ui.LoginRichActivity::class.java)
        a.tap(R.id.select_secret)
        started(com.elrora.login.ui.LoginRich2Activity::class.java)
        a.tap(R.id.select_city)
        started(com.elrora.home.ui.HomeSelectAddressActivity::class.java)
        // The version check answers asynchronously. The tap waits until the screen holds a
        // version, so the toast reflects the comparison.
        waitUntil { a.version != null }
        a.expect(R.id.select_version, "当前应用已是最新版本")
    }

    @Test
    fun mine2And15And19NonClinicTabFeedbackAndJoin() {
        // An empty LOGIN_TAG takes the non-clinic path that MineFragment shows.
        LOGIN_TAG = ""
        login("13900000002", "pass456")
        // An unread message is inserted before the tab opens, so the tab shows its content and an
        // unread count of 1.
        backend.insert("messages", JsonObject().apply { addProperty("account_id", 2); addProperty("content", "体检报告已出"); addProperty("is_readed", "0") })
        val v = tab(MineFragment.newInstance())
        waitUntil { v.text(R.id.tv_user_name) == "小李" && v.text(R.id.tv_number_balance) == "0.00" && v.text(R.id.tv_message) == "体检报告已出" }
        assertEquals("1", v.text(R.id.tv_un_read))
        assertEquals(listOf("139****0002", "未提交认证信息", "合作加盟"), listOf(R.id.tv_phone, R.id.tv_verify, R.id.tv_change_name).map { v.text(it) })
        v.tap(R.id.rl_mine_change)
        val join = started(com.elrora.home.ui.HomeFamilyDoctorTalkActivity::class.java).intent
        assertEquals("合作加盟", join.getStringExtra("BUNDLE_NAME"))
        // The join page gets a URL that ends with the clinic-auth path and the current token.
        assertTrue(join.getStringExtra("BUNDLE_ID")!!.endsWith("/index/usercenter/usercenter/app_clinic_auth?token=" + LoginUtils.getToken()))
        v.tap(R.id.rl_mine_feedback)
        val a = started(MineFeedBackActivity::class.java)
        waitUntil { a.text(R.id.tv_type) == "功能建议" }
        a.expect(R.id.submit, "请输入反馈内容")
        a.type("请输入反馈内容", "12345")
        // Five characters are too few; the text accepted below has seven.
        a.expect(R.id.submit, "输入内容太少")
        a.tap(R.id.type_line)
        // Item 1 of the type list is stored as feedbacktype_id 2, as the backend row shows.
        shadowOf(dialog()).clickOnItem(1)
        val rv = a.findViewById<RecyclerView>(R.id.rv_list)
        firstRow(rv).findViewById<View>(R.id.img_add).tap()
        pickImage(a)
        // After one picked image, the adapter's item count rises to 2.
        eventually(2) { rv.adapter!!.itemCount }
        a.type("请输入反馈内容", "页面加载有点慢")
        a.expect(R.id.submit, "提交成功")
        // single makes the test fail if the feedback table holds any other row.
        val f = backend.rows("feedback").toList().single()
        assertEquals(listOf("2", "页面加载有点慢", true), listOf(s(f, "feedbacktype_id"), s(f, "content"), s(f, "imgs").startsWith(backend.url() + "upload/")))
    }

    @Test
    fun mine19NonClinicDoctorSwitchesToTheClinicVariant() {
        LOGIN_TAG = ""
        login()
        // The saved phone and password are set because the switch logs in again to get a clinic
        // token, which the token check below shows.
        LoginUtils.login_phone = "13800000001"
        LoginUtils.login_password = "abc123"
        val v = tab(MineFragment.newInstance())
        waitUntil { v.text(R.id.tv_change_name) == "切换医生" && v.findViewById<View>(R.id.rl_mine_change).visibility == View.VISIBLE }
        // The old token is kept so the test can show that the switch replaced it.
        val token = LoginUtils.getToken()
        v.tap(R.id.rl_mine_change)
        assertEquals("是否切换到医生？", shadowOf(dialog()).message.toString())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitUntil { LOGIN_TAG == "clinic" }
        assertTrue(LoginUtils.getToken() != token && LoginUtils.isLogin())
    }
}
