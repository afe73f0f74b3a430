/*
 * Runs the home module's screens under Robolectric against the test backend. It covers the clinic
 * and family dashboards, articles and notices, area choice, patient management, admission, check
 * and health-check orders, favorites and the doctor chat. The helpers advance the main looper and
 * poll with waitUntil, because list layout, replies and ARouter starts arrive later. started
 * drains the application's queue of started intents up to the first one of a given class, and open
 * builds that screen from the intent, so extras flow from screen to screen as the app sent them.
 * Several tests then read backend rows to check what an action stored.
 */
package com.elrora.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrora.AppTest
import com.elrora.common.entry.Article
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.home.adapter.GridBannerAdapter
import com.elrora.home.ui.*
import com.elrora.medical.MainClinicActivity
import com.elrora.stub.StubBackend.s
import com.whitedove.paging.simple.SimplePagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The home module's jobs, driven on their screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {
    /** Lets a frame pass, so the screen lays itself out. */
    private fun layout(a: Activity) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The row view at a position, once the list has laid it out. */
    private fun row(a: Activity, rv: RecyclerView, position: Int): View {
        waitUntil { layout(a); rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The next screen of this class the app started, directly or through ARouter (which starts it later, from the application). */
    private inline fun <reified T : Activity> started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // Pulls queued intents until one names T and discards every intent before it. Screens must
        // therefore be awaited in the order they were started, and a later call cannot find an
        // intent already passed over.
        waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; found != null }
        return found!!
    }

    /**
     * Builds the screen from the intent the app actually sent, so it receives the same extras.
     */
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java, started<T>()).setup().get()

    /** The clinic app's main screen with its tab 0, the clinic home dashboard. */
    private fun dashboard(controller: ActivityController<MainClinicActivity> = Robolectric.buildActivity(MainClinicActivity::class.java).setup()):
            Pair<MainClinicActivity, HomeClinicFragment> {
        val main = controller.get()
        // The fragment is attached after setup returns, so the wait idles the looper until the
        // fragment manager holds it.
        waitUntil { layout(main); main.supportFragmentManager.fragments.any { it is HomeClinicFragment } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeClinicFragment>().first()
    }

    /**
     * Returns null until the banner has an adapter, so callers can tell loading from loaded. Each
     * of the realCount pages holds a list of hospitals, flattened in page order; for example, one
     * page of two gives ["郑州中心医院", "洛阳仁和医院"].
     */
    private fun hospitals(f: HomeClinicFragment) =
        (f.getMBinding().recommendHospitalBanner.adapter as GridBannerAdapter?)?.run { (0 until realCount).flatMap { getRealData(it) }.map { it.name } }

    @Test
    fun theClinicDashboardShowsBalanceUnreadNoticesHospitalsAndArticles() {
        login()
        val f = dashboard().second
        val b = f.getMBinding()
        // Balance, messages, notice, three articles and the hospital banner come from separate
        // replies, so all of them are awaited together before any assertion.
        waitUntil { b.tvMessage.text.isNotEmpty() && b.tvMoneyYue.text.isNotEmpty() && b.tvNotice.text.isNotEmpty()
                && b.rvHome.adapter!!.itemCount == 3 && hospitals(f) != null }
        assertEquals("我的余额：500.00元", b.tvMoneyYue.text.toString())
        assertEquals("可提现金额：120.00元", b.tvMoneyAll.text.toString())
        assertEquals("2人咨询，2条信息待回复", b.tvMessage.text.toString())
        assertEquals("国庆期间门诊时间调整", b.tvNotice.text.toString())
        assertEquals(listOf("郑州中心医院", "洛阳仁和医院"), hospitals(f))
        // The balance entry is checked only for opening MineBalanceActivity.
        b.enterBalance.tap()
        started<com.elrora.mine.ui.MineBalanceActivity>()
    }

    @Test
    fun anArticleAndANoticeOpenFromTheDashboard() {
        val (main, f) = dashboard()
        val b = f.getMBinding()
        // No login is needed: the first article row opens HomeArticleActivity, which loads the
        // article by the id in its intent.
        row(main, b.rvHome, 0).tap()
        val article = open<HomeArticleActivity>().getMBinding()
        waitUntil { article.tvArticleTitle.text.isNotEmpty() }
        assertEquals("秋季如何预防流感", article.tvArticleTitle.text.toString())
        assertEquals("阅读：321", article.tvReadNumber.text.toString())
        assertEquals("文章详情", article.ilToolbar.tvBarTitle.text.toString())

        // The notice line shows only once a notice has loaded; it reuses the article screen, with
        // the toolbar title "公告详情".
        waitUntil { b.llNotice.visibility == View.VISIBLE }
        b.llNotice.tap()
        val notice = open<HomeArticleActivity>().getMBinding()
        waitUntil { notice.tvArticleTitle.text.isNotEmpty() }
        assertEquals("国庆期间门诊时间调整", notice.tvArticleTitle.text.toString())
        assertEquals("公告详情", notice.ilToolbar.tvBarTitle.text.toString())
    }

    @Test
    fun allArticlesArePagedWithoutRepeats() {
        val a = Robolectric.buildActivity(HomeArticleListActivity::class.java).setup().get()
        val rv = a.getMBinding().rvArticle
        // Waits for at least three rows, then checks that the loaded items are exactly ids 1 to 3,
        // so a page fetched twice would show up as extra rows.
        waitUntil { layout(a); rv.adapter!!.itemCount >= 3 }
        val adapter = rv.adapter as SimplePagingAdapter
        assertEquals(listOf("1", "2", "3"), (0 until adapter.itemCount).map { (adapter.getData(it) as Article).id })
        row(a, rv, 2).tap()
        // Row 2 passes its article id, "3", as a String BUNDLE_ID.
        assertEquals("3", started<HomeArticleActivity>().getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun choosingAnAreaSavesItAndTheDashboardShowsItsHospitals() {
        // The controller is kept so the activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MainClinicActivity::class.java).setup()
        val (main, f) = dashboard(controller)
        waitUntil { hospitals(f)?.size == 2 }
        f.getMBinding().tvLocation.tap()
        val pick = open<HomeSelectAddressActivity>()
        val cities = pick.getMBinding().labelCity
        waitUntil { cities.childCount == 2 }
        // City 1 has a single area; tapping that area saves the choice and finishes the picker at
        // once.
        cities.getChildAt(1).tap()
        assertEquals(1, pick.getMBinding().labelArea.childCount)
        pick.getMBinding().labelArea.getChildAt(0).tap()
        assertTrue(pick.isFinishing)
        // The dashboard's hospital banner reloads for the new area and drops from two hospitals to
        // one.
        waitUntil { hospitals(f) == listOf("洛阳仁和医院") }
        // The location text is checked only after a pause and resume, so the label is read from
        // the screen as it stands after resuming.
        controller.pause().resume()
        assertEquals("老城区", f.getMBinding().tvLocation.text.toString())
    }

    @Test
    fun patientsAreListedSearchedAndOpenAnOrder() {
        login()
        val home = dashboard().second.getMBinding()
        assertEquals("患者管理", home.tvMenu2Title.text.toString())
        home.ivHeaderMenu2.tap()
        val a = open<HomePatientManagerActivity>()
        val rv = a.getMBinding().rvList
        waitUntil { rv.adapter!!.itemCount == 2 }
        // Typing a phone number into the search box filters the list without any button press,
        // from two patients to one.
        a.getMBinding().etTitle.setText("13600000012")
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("孙强", ((rv.adapter as SimplePagingAdapter).getData(0) as MineFamilyEntry).name)
        row(a, rv, 0).findViewById<View>(R.id.iv_enter).tap()
        val next = started<HomeAppointCheckActivity>()
        // The enter arrow starts the hospital choice with BUNDLE_TYPE 2 and the patient as a JSON
        // string.
        assertEquals(2, next.getIntExtra("BUNDLE_TYPE", 0))
        assertTrue(next.getStringExtra("BUNDLE_PATIENT_INFO")!!.contains("孙强"))
        // Clearing the search restores the full list.
        a.getMBinding().etTitle.setText("")
        waitUntil { rv.adapter!!.itemCount == 2 }
    }

    @Test
    fun anAdmissionOrderIsMadeForAPatient() {
        login()
        val patients = Robolectric.buildActivity(HomePatientManagerActivity::class.java).setup().get()
        // Admission runs from the patient list to hospital, departments and submit, each screen
        // opened from the intent the previous one started.
        row(patients, patients.getMBinding().rvList, 0).findViewById<View>(R.id.iv_enter).tap()
        val hospital = open<HomeAppointCheckActivity>()
        row(hospital, hospital.getMBinding().rvList1, 0).findViewById<View>(R.id.tv_name).tap()
        val department = open<HomeHospitalCheckSelectHosActivity>()
        val d = department.getMBinding()
        val first = row(department, d.rvList1, 0)
        d.tvCheckTo.tap()
        // Submitting before any department is chosen only raises a toast.
        assertEquals("请选择入住科室", ShadowToast.getTextOfLatestToast())
        first.findViewById<View>(R.id.iv_tag).tap() // 心内科's doctors, beside 消化内科 with none
        // Tapping the department title selects it; the header then reads "已选:(心内科)".
        row(department, d.rvList1, 0).findViewById<View>(R.id.ll_title).tap()
        assertEquals("已选:(心内科)", d.tvCheckNumber.text.toString())
        // Doctors sit in a nested RecyclerView inside the department row, so row() is applied
        // twice: first to department row 0, then to doctor row 0.
        val doctor = row(department, row(department, d.rvList1, 0).findViewById(R.id.rv_list), 0)
        assertEquals("张明", doctor.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        doctor.findViewById<View>(R.id.tv_choice).tap()
        // Choosing a doctor adds the name to the header: "已选:张明(心内科)".
        assertEquals("已选:张明(心内科)", d.tvCheckNumber.text.toString())
        d.tvCheckTo.tap()
        val submit = open<HomeAppointCheckSubmitActivity>()
        val form = submit.getMBinding()
        assertEquals("入住科室：心内科", form.tvHospitalDepart.text.toString())
        form.tvCheckTo.tap()
        assertEquals("请输入病情描述", ShadowToast.getTextOfLatestToast())
        form.etInput.setText("胸闷气短")
        form.tvCheckTo.tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val order = backend.rows("orders").toList().last()
        // The stored admission order has order_type "2", ids for hospital 1, patient 1, department
        // 11 and doctor 1, and the typed disease.
        assertEquals(listOf("2", "1", "1", "11", "1", "胸闷气短"), listOf("order_type", "hospital_id", "patient_id", "department_id", "doctor_id", "disease").map { s(order, it) })
        // Submitting closes the submit, department and hospital screens together, before the order
        // detail opens with the new order_no.
        assertTrue(submit.isFinishing && department.isFinishing && hospital.isFinishing)
        assertEquals(s(order, "order_no"), started<com.elrora.mine.ui.MineOrderHosDetailActivity>().getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun aCheckOrderWithACouponGoesToPayment() {
        login()
        val patients = Robolectric.buildActivity(HomePatientManagerActivity::class.java).setup().get()
        row(patients, patients.getMBinding().rvList, 0).findViewById<View>(R.id.iv_check).tap()
        val hospital = open<HomeAppointCheckActivity>()
        row(hospital, hospital.getMBinding().rvList1, 0).findViewById<View>(R.id.tv_name).tap()
        val items = open<HomeHospitalCheckSelectActivity>()
        val i = items.getMBinding()
        // Waiting for row 1 makes sure both check items are laid out before the empty submit.
        row(items, i.rvList1, 1)
        i.tvCheckTo.tap()
        assertEquals("请至少选择一项检查项", ShadowToast.getTextOfLatestToast())
        // Selecting items 0 and 1 adds their prices together into "应付: 110".
        for (n in 0..1) row(items, i.rvList1, n).findViewById<View>(R.id.ll_title).tap()
        i.tvCheckTo.tap()
        val submit = open<HomeAppointCheckSubmitActivity>()
        val form = submit.getMBinding()
        waitUntil { form.tvCheckNumber.text.startsWith("应付: 110") }

        form.llCard.tap()
        // The coupon entry opens a dialog fragment tagged "111"; its view exists only after the
        // transaction runs, hence the wait.
        waitUntil { submit.supportFragmentManager.findFragmentByTag("111")?.view != null }
        val card = submit.supportFragmentManager.findFragmentByTag("111")!!.requireView()
        val code = card.findViewById<android.widget.EditText>(R.id.et_enter)
        val detail = card.findViewById<android.widget.TextView>(R.id.tv_detail)
        // An empty code is refused locally, in the dialog's detail line.
        card.findViewById<View>(R.id.tv_sure).tap()
        assertEquals("请输入代金券码", detail.text.toString())
        code.setText("QJ999")
        card.findViewById<View>(R.id.tv_sure).tap()
        // An unknown code is refused only once the reply arrives.
        waitUntil { detail.text.toString() == "代金券不存在" }
        code.setText("QJ100")
        card.findViewById<View>(R.id.tv_sure).tap()
        // QJ100 takes 20 off orders of 100 or more: 110 − 20 gives "应付: 90".
        waitUntil { form.tvCheckNumber.text.startsWith("应付: 90") }
        assertEquals("已使用代金券，满100减20", form.tvCardDetail.text.toString())

        form.etInput.setText("乏力")
        form.tvCheckTo.tap()
        val pay = started<com.elrora.common.PaymentActivity>()
        val order = backend.rows("orders").toList().last()
        // The stored order keeps the charge before the coupon, 110.00, with the 20.00 deduction
        // beside it and the chosen item ids as a JSON array string.
        assertEquals(listOf("1", "110.00", "20.00", "[\"101\",\"102\"]"), listOf("order_type", "charge", "deduct_amount", "check_items").map { s(order, it) })
        assertEquals("检查单", pay.extras!!.getParcelable<com.elrora.common.entry.OrderResultEntry>("BUNDLE_ID")!!.combo_name)
    }

    @Test
    fun anArticleIsFavoritedAndUnfavoritedOnlyWhenLoggedIn() {
        val guest = Robolectric.buildActivity(HomeArticleActivity::class.java, Intent().putExtra("BUNDLE_ID", "1")).setup().get()
        waitUntil { guest.getMBinding().tvArticleTitle.text.isNotEmpty() }
        // A guest's star tap sends them to LoginActivity instead of saving anything.
        guest.starIcon.tap()
        started<com.elrora.login.ui.LoginActivity>()
        login()
        val a = Robolectric.buildActivity(HomeArticleActivity::class.java, Intent().putExtra("BUNDLE_ID", "1")).setup().get()
        waitUntil { a.getMBinding().tvArticleTitle.text.isNotEmpty() }
        // Reads account 1's favorites of type "1" while holding the backend's lock, so the read
        // cannot interleave with code that holds the same lock while it changes rows.
        fun favorites() = synchronized(backend) { backend.rows("favorites").filter { s(it, "account_id") == "1" && s(it, "favorite_type") == "1" }.map { s(it, "object_id") }.toList() }
        a.starIcon.tap()
        // Article 2 is already a favorite; starring article 1 appends it, giving ["2", "1"].
        waitUntil { favorites() == listOf("2", "1") }
        waitUntil { a.supportFragmentManager.fragments.any { it is com.elrora.common.dialog.CollentResultDialogFragment } }
        // A result dialog fragment reports COLLENT_OK for the save.
        assertEquals("COLLENT_OK", a.supportFragmentManager.fragments.filterIsInstance<com.elrora.common.dialog.CollentResultDialogFragment>().last().resultState)
        a.starIcon.tap()
        // A second tap removes article 1 again.
        waitUntil { favorites() == listOf("2") }
    }

    @Test
    fun theChatPageOpensWithTheTokenAndTheStandInServesIt() {
        login()
        dashboard().second.getMBinding().tvEnter.tap()
        val chat = open<HomeFamilyDoctorTalkActivity>()
        val url = shadowOf(chat.getMBinding().webView1.view as android.webkit.WebView).lastLoadedUrl
        // The chat page loads a web URL built from DOMAIN_URL, the wapim path and the current
        // login token.
        assertEquals(com.elrora.common.const_.Const.DOMAIN_URL + "/index/user/wapim?token11=" + com.elrora.common.utils.LoginUtils.token, url)
        assertEquals("咨询", chat.getMBinding().ilToolbar.tvBarTitle.text.toString())
        // URL.readText fetches that address over HTTP, so this checks the page that is actually
        // served.
        assertTrue(java.net.URL(url).readText().contains("中原诊所"))
    }

    @Test
    fun myFamilyDoctorIsShownAndOpensTheChat() {
        com.elrora.common.ext.LOGIN_TAG = ""
        login()
        val a = Robolectric.buildActivity(HomeFamilyDoctorDetailActivity::class.java).setup().get()
        val b = a.getMBinding()
        waitUntil { b.tvName.text.isNotEmpty() }
        assertEquals(listOf("张明", "主任医师", "郑州中心医院", "郑州市金水区桐柏路1号"), listOf(b.tvName, b.tvPositon, b.tvHospitalName, b.tvAddress).map { it.text.toString() })
        b.tvSend.tap()
        // The send button passes the chat address in BUNDLE_ID, ending with the two user ids.
        assertTrue(started<HomeFamilyDoctorTalkActivity>().getStringExtra("BUNDLE_ID")!!.endsWith("/index/user/chat_mobile?user_id=1&from_user_id=3"))
    }

    @Test
    fun aHealthCheckPackageIsBookedForAPatientAndGoesToPayment() {
        login()
        // Package 2's row is deep-copied before its items key is renamed to check_items, so the
        // backend's own row keeps its shape; the copy is passed as the BUNDLE_INFO string.
        val pkg = backend.find("packages", "id", 2).deepCopy().apply { add("check_items", remove("items")) }
        val select = Robolectric.buildActivity(HomePatientManagerSelectActivity::class.java, Intent().putExtra("BUNDLE_TYPE", 3)
            .putExtra("BUNDLE_ID", 2).putExtra("BUNDLE_HOSPITAL_ID", 1).putExtra("BUNDLE_NAME", "郑州中心医院").putExtra("BUNDLE_INFO", pkg.toString()))
            .setup().get()
        // The edit button on patient row 0 books the package for that patient.
        row(select, select.getMBinding().rvList, 0).findViewById<View>(R.id.tv_edit).tap()
        val submit = open<HomeAppointCheckHealthSubmitActivity>()
        val form = submit.getMBinding()
        waitUntil { form.tvCheckNumber.text.startsWith("应付: 899") }
        form.tvCheckTo.tap()
        val pay = started<com.elrora.common.PaymentActivity>().extras!!.getParcelable<com.elrora.common.entry.OrderResultEntry>("BUNDLE_ID")!!
        assertEquals(listOf("体检单", "郑州中心医院"), listOf(pay.combo_name, pay.hospitalName))
        val order = backend.rows("orders").toList().last()
        // The stored order is a package order of type "3", with combo_id 2 and the package price
        // as its charge.
        assertEquals(listOf("3", "1", "1", "2", "899.00"), listOf("order_type", "hospital_id", "patient_id", "combo_id", "charge").map { s(order, it) })
    }

    @Test
    fun theFamilyDashboardShowsBannersHospitalsArticlesAndMyFamilyDoctor() {
        // With LOGIN_TAG cleared before login(), MainClinicActivity shows HomeFragment rather than
        // the clinic dashboard.
        com.elrora.common.ext.LOGIN_TAG = ""
        login()
        val main = Robolectric.buildActivity(MainClinicActivity::class.java).setup().get()
        waitUntil { layout(main); main.supportFragmentManager.fragments.any { it is HomeFragment } }
        val b = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().getMBinding()
        // The family-doctor line appears only once the doctor has loaded.
        waitUntil { b.familyDoctorLine.visibility == View.VISIBLE && b.rvHome.adapter!!.itemCount == 3 && b.recommendHospitalBanner.adapter != null }
        assertEquals("张明", b.tvName.text.toString())
        // realCount is the banner's count of real slides, two here.
        assertEquals(2, b.topBanner.adapter!!.realCount)
        assertEquals(listOf("郑州中心医院", "洛阳仁和医院"), (b.recommendHospitalBanner.adapter as GridBannerAdapter).getRealData(0).map { it.name })
        b.familyDoctorLine.tap()
        started<HomeFamilyDoctorDetailActivity>()
    }

    @Test
    fun theTopBannersOpenTheArticleAndTheHospitalTheyPromote() {
        val (main, f) = dashboard()
        val banner = f.getMBinding().topBanner
        waitUntil { banner.adapter != null }
        for (real in 0..1) {
            // The banner's page positions sit one above the real index, so real slide 0 is at
            // position 1 and real slide 1 is at position 2.
            banner.setCurrentItem(real + 1, false)
            // Child 0 of the ViewPager2 is its inner RecyclerView, and the slide at the current
            // position is an ImageView.
            val slide = row(main, banner.viewPager2.getChildAt(0) as RecyclerView, banner.currentItem) as android.widget.ImageView
            // The image loads later, so the tap waits until the slide has a drawable.
            waitUntil { layout(main); slide.drawable != null }
            slide.tap()
            // Slide 0 promotes article "1" and slide 1 promotes hospital "2", and each opens its
            // own detail screen.
            assertEquals((real + 1).toString(), (if (real == 0) started<HomeArticleActivity>() else started<com.elrora.hospital.ui.HospitalDetailActivity>()).getStringExtra("BUNDLE_ID"))
        }
    }

    @Test
    fun theHealthCheckBannerOpensTheIntroPageWhichGoesBack() {
        val (main, f) = dashboard()
        val banner = f.getMBinding().healthCheckBanner
        waitUntil { banner.adapter != null }
        // Taps the health-check banner's current slide through the ViewPager2's inner
        // RecyclerView.
        row(main, banner.viewPager2.getChildAt(0) as RecyclerView, banner.currentItem).tap()
        val intro = open<HomeHealthCheckActivity>()
        // Child 1 of the intro's root is the intro image, whose height stays 0 until layout runs.
        val page = (intro.getMBinding().root as android.view.ViewGroup).getChildAt(1) as android.widget.ImageView
        waitUntil { layout(intro); page.height > 0 }
        assertTrue(page.isShown && page.drawable != null) // the intro itself, beside the back button
        // The left back button finishes the intro.
        intro.getMBinding().left.tap()
        assertTrue(intro.isFinishing)
    }
}
