/*
 * Drives the app's start with Robolectric: the splash screen with its agreement dialog, the
 * fallback and update-check paths, the main screen's pages and tabs, and the activities WeChat
 * returns into. Most waits go through runUntil, which moves the main looper's clock forward in 10
 * ms steps so the splash's timers and posted work run while the condition is polled. Activity
 * starts are observed by taking intents off the application shadow's queue of started activities.
 * Events pass through LiveEventBus channels named by string keys. One test stops the backend and
 * restarts it on the same port, and backend accounts are checked through find.
 */
package com.elrora.medical

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrora.AppTest
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.HitDialogFragment
import com.elrora.common.utils.LoginUtils
import com.elrora.common.widget.BottomBarLayout
import com.elrora.examination.ui.ExaminationFragment
import com.elrora.examination.ui.ExaminationGroupBuyFragment
import com.elrora.home.ui.HomeClinicFragment
import com.elrora.home.ui.HomeFragment
import com.elrora.hospital.ui.HospitalFragment
import com.elrora.login.ui.LoginRich2Activity
import com.elrora.login.ui.LoginRichActivity
import com.elrora.medical.getui.DemoIntentService
import com.elrora.medical.wxapi.WXEntryActivity
import com.elrora.medical.wxapi.WXPayEntryActivity
import com.elrora.mine.ui.MineClinicFragment
import com.elrora.mine.ui.MineFragment
import com.elrora.stub.StubBackend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** APP-1..4: the start through the splash to the main tabs, the update check, and the returns from WeChat. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    /**
     * The Robolectric application; its shadow records granted permissions and queues every started
     * activity's intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The user allows every prompt. */
    private fun allow() = shadowOf(app).grantPermissions(
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")

    /** Like waitUntil, with the main looper's clock keeping pace with real time (the splash's timers). */
    private fun runUntil(condition: () -> Boolean) = waitUntil {
        // Each poll moves the clock forward 10 ms rather than only running what is due, so a
        // delayed message such as a 2 s timer comes due after about 200 polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        condition()
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the splash has already begun
     * its flow when this returns.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Each poll removes one intent from the started queue, so any start for another class that
     * comes first is discarded and cannot be waited for afterwards.
     */
    private fun started(cls: Class<*>) = runUntil { shadowOf(app).nextStartedActivity?.component?.className == cls.name }

    /**
     * Finds the fragment tagged "tag" and waits until its content text is filled, since the
     * dialog's view and text may only appear after the looper has run.
     */
    private fun privacyDialog(a: SplashActivity): HitDialogFragment {
        var dialog: HitDialogFragment? = null
        runUntil {
            dialog = a.supportFragmentManager.findFragmentByTag("tag") as HitDialogFragment?
            dialog?.view?.findViewById<TextView>(com.elrora.common.R.id.tv_content)?.text?.isNotEmpty() == true
        }
        // Execution only gets here after the condition held on a found dialog, so the non-null
        // assertion holds.
        return dialog!!
    }

    private fun click(dialog: HitDialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id).tap()

    @Test
    fun app1FirstStartShowsTheAgreementThenGoesThroughToMain() {
        allow()
        val a = splash()
        val dialog = privacyDialog(a)
        val text = dialog.requireView().findViewById<TextView>(com.elrora.common.R.id.tv_content).text.toString()
        assertTrue(text, text.contains("使用本应用即表示您同意"))
        // The two link views open the agreement screens while the dialog stays up, which is why
        // the same dialog is clicked again after each one.
        click(dialog, com.elrora.common.R.id.tv_secrecy)
        started(LoginRichActivity::class.java)
        click(dialog, com.elrora.common.R.id.tv_secrecy1)
        started(LoginRich2Activity::class.java)
        click(dialog, com.elrora.common.R.id.tv_ok)
        started(MainActivity::class.java)
        assertTrue(a.isFinishing)
        // The next start asks nothing: straight through to the main screen.
        val again = splash()
        // The agreement is remembered between starts within the test, so the second splash adds no
        // dialog fragment.
        assertTrue(again.supportFragmentManager.findFragmentByTag("tag") == null)
        started(MainActivity::class.java)
    }

    @Test
    fun app1DeclinedAgreementClosesAndAnUnansweredVersionCheckFallsBackToMain() {
        allow()
        val a = splash()
        // Declining finishes the splash without starting anything. The queue is still empty
        // because started() has not yet taken any intent in this test.
        click(privacyDialog(a), com.elrora.common.R.id.tv_cancel)
        assertTrue(a.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Agreed, but the backend is down: the 2 s fallback timer opens the main screen.
        val b = splash()
        click(privacyDialog(b), com.elrora.common.R.id.tv_ok)
        // The port is read from the end of the URL, e.g. a URL ending in ":8080/" gives 8080, so
        // the backend can come back on the same address.
        val port = backend.url().substringAfterLast(':').trimEnd('/').toInt()
        backend.stop()
        // The finally block restarts the backend even when the wait times out, so a failure here
        // does not leave it down for the tests after it.
        try {
            started(MainActivity::class.java)
        } finally {
            backend.start(port)
        }
    }

    @Test
    fun app2ANewerVersionOffersTheDownload() {
        allow()
        // Setting the installed versionName below the version the backend offers makes the check
        // report an update. The expected download below names 1.0.0.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val a = splash()
        click(privacyDialog(a), com.elrora.common.R.id.tv_ok)
        var dialog: AlertDialog? = null
        runUntil { dialog = ShadowAlertDialog.getLatestAlertDialog(); dialog?.isShowing == true }
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // Running the looper lets the positive button's work reach DownloadManager before its
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        assertEquals(1, dm.requestCount)
        assertEquals(backend.url() + "download/elrora-medical-1.0.0.apk", shadowOf(dm.getRequest(0)).uri.toString())
        // Not now: into the main screen.
        ShadowAlertDialog.reset()
        // No agreement dialog is answered here: the first splash's acceptance still holds, so the
        // update dialog comes straight up.
        splash()
        runUntil { dialog = ShadowAlertDialog.getLatestAlertDialog(); dialog?.isShowing == true }
        dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).tap()
        started(MainActivity::class.java)
    }

    /**
     * Creates a new fragment for every adapter position and returns their classes, which shows
     * which set of pages the adapter holds at that moment.
     */
    private fun pages(a: MainActivity): List<Class<*>> {
        val adapter = a.findViewById<ViewPager2>(R.id.vp_main).adapter as FragmentStateAdapter
        return (0 until adapter.itemCount).map { adapter.createFragment(it).javaClass }
    }

    /**
     * Reads each bottom-bar child's label. The cast throws if any child is not a TextView.
     */
    private fun tabs(a: MainActivity) = a.findViewById<BottomBarLayout>(R.id.bottom_layout)
        .let { bar -> (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun app3MainTabsUserPushIdAndLocation() {
        // The cached user is cleared after login, so the user seen later can only come from the
        // main screen's own fetch.
        login()
        LoginUtils.user = null
        allow()
        // The location is injected before the main screen starts, so it is already the last known
        // position when the screen asks for one.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.2; longitude = 113.2; time = System.currentTimeMillis() })
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = a.findViewById<ViewPager2>(R.id.vp_main)
        assertEquals(listOf(HomeClinicFragment::class.java, HospitalFragment::class.java, ExaminationGroupBuyFragment::class.java,
            MineClinicFragment::class.java), pages(a))
        assertEquals(listOf("首页", "医院", "团购", "我的"), tabs(a))
        a.findViewById<View>(R.id.fb).tap() // 首页 brings up the tab bar
        a.findViewById<BottomBarLayout>(R.id.bottom_layout).getChildAt(2).tap()
        assertEquals(2, pager.currentItem)
        // Posting 1 on this channel moves the pager to page 1, as the wait on currentItem shows.
        LiveEventBus.get<Int>("EVENT_SWITCH_FRAGMENT").post(1)
        runUntil { pager.currentItem == 1 }
        // The user is fetched from the backend; the location fix is stored.
        runUntil { LoginUtils.user?.mobile == "13800000001" }
        val prefs = app.getSharedPreferences("elrora", 0)
        // The coordinates are stored as strings, and 35.2 and 113.2 must come back exactly as they
        // were set.
        runUntil { prefs.getString("ADDRESS_LAT", "") == "35.2" && prefs.getString("ADDRESS_LON", "") == "113.2" }
        // The push service hands over a client id: it is bound to the account.
        Robolectric.buildService(DemoIntentService::class.java).create().get().onReceiveClientId(app, "cid-42")
        runUntil { StubBackend.s(backend.find("accounts", "mobile", "13800000001"), "cid") == "cid-42" }
        // A login as the other variant rebuilds the pages; a logout rebuilds them again; both show 我的.
        LOGIN_TAG = ""
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").post("")
        runUntil { pages(a).first() == HomeFragment::class.java }
        assertEquals(listOf(HomeFragment::class.java, HospitalFragment::class.java, ExaminationFragment::class.java,
            MineFragment::class.java), pages(a))
        assertEquals(listOf("首页", "医院", "体检", "我的"), tabs(a))
        // After the rebuild the pager is on index 3, the last of the four pages, although it was
        // on index 1 before the event.
        assertEquals(3, pager.currentItem)
        LOGIN_TAG = "clinic"
        LiveEventBus.get<Any>("EVENT_LOGOUT_SUCCESS").post("")
        runUntil { pages(a).first() == HomeClinicFragment::class.java }
        assertEquals(3, pager.currentItem)
    }

    /** Starts [cls] with the intent WeChat sends back, built through the SDK's own message channel. */
    private fun fromWeChat(cls: Class<out Activity>, resp: BaseResp): Activity {
        // Fills the SDK's message arguments with the target activity, the response's fields and
        // the SDK's token pair. MMessageActV2.send then starts the target activity with them.
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        args.targetClassName = cls.name
        args.bundle = Bundle().also(resp::toBundle).apply {
            putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            putString(ConstantsAPI.Token.WX_TOKEN_PLATFORMID_KEY, ConstantsAPI.Token.WX_TOKEN_PLATFORMID_VALUE)
        }
        MMessageActV2.send(app, args)
        // The activity is built from the intent the SDK actually started, taken off the
        // application's queue, so it receives exactly what was sent.
        return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun app4ResultsFromWeChat() {
        // All three channels write into one list as "key:value", so the order and count of events
        // across channels can be checked together.
        val events = ArrayList<String>()
        for (e in listOf("EVENT_WX_LOGIN", "EVENT_PAY_SUCCESS", "EVENT_BALANCE_CASH_OUT"))
            LiveEventBus.get<String>(e).observeForever { events += "$e:$it" }
        val login = fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "c0de" })
        runUntil { events == listOf("EVENT_WX_LOGIN:c0de") }
        assertTrue(login.isFinishing)
        events.clear()
        val paid = fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        // A successful payment posts on two channels with empty values. Sorting removes any
        // dependence on the order they arrive in.
        runUntil { events.sorted() == listOf("EVENT_BALANCE_CASH_OUT:", "EVENT_PAY_SUCCESS:") }
        assertTrue(paid.isFinishing)
        // The cancel and failure codes only show toasts: at the end the list still holds just the
        // two payment events.
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        // A PayResp with errCode -1 sent to the login entry activity also ends in the
        // payment-failure toast.
        fromWeChat(WXEntryActivity::class.java, PayResp().apply { errCode = -1 })
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(2, events.size)
    }
}
