/*
 * Drives the hospital screens end to end under Robolectric: each test builds a real activity,
 * waits until backend data has reached its views, then taps and checks what the screens show and
 * which screen they start next. Lists are read through their paging adapter's snapshot, and a row
 * is tapped only once a layout pass has bound it. Started screens are found by draining the
 * application's queue of started intents, which consumes them. A test therefore reads an intent
 * once and then passes it to open, which builds the next screen from it, extras included.
 */
package com.elrora.hospital

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrora.AppTest
import com.elrora.common.dialog.CollentResultDialogFragment
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.home.ui.HomeClinicFragment
import com.elrora.home.ui.HomeSelectAddressActivity
import com.elrora.hospital.ui.HospitalDetailActivity
import com.elrora.hospital.ui.HospitalDoctorListActivity
import com.elrora.hospital.ui.HospitalFragment
import com.elrora.hospital.ui.HospitalListActivity
import com.elrora.hospital.ui.HospitalSuggestDoctorDetailActivity
import com.elrora.login.ui.LoginActivity
import com.elrora.medical.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.whitedove.paging.simple.SimplePagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** HOSP-1..6: hospitals on tab 1, the recommended list, a hospital's detail and favorite, doctors, a doctor's detail. */
@RunWith(RobolectricTestRunner::class)
class HospitalJobsTest : AppTest() {
    /**
     * A getter, so each use looks up the shadow of the application belonging to the running test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Runs the main looper with the clock moving, so layout passes and refresh animations happen. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Any adapter other than SimplePagingAdapter throws ClassCastException; snapshot().items holds
     * every item loaded so far, across all pages.
     */
    private fun items(rv: RecyclerView) = (rv.adapter as SimplePagingAdapter).snapshot().items

    /** Taps view id in row i of a list once the list has laid it out. */
    private fun tapRow(rv: RecyclerView, i: Int, id: Int) {
        // findViewHolderForAdapterPosition returns null until a layout pass has bound row i, so
        // each check advances the looper first.
        waitUntil { settle(); rv.findViewHolderForAdapterPosition(i) != null }
        // A row whose root carries id is tapped itself, otherwise its child with that id; an unset
        // root id equals View.NO_ID, so tapRow(rv, 1, View.NO_ID) taps row 1's root.
        rv.findViewHolderForAdapterPosition(i)!!.itemView.let { if (it.id == id) it else it.findViewById(id) }.tap()
    }

    /** The activity of this class the app starts next (other starts, such as permission requests, are passed over). */
    private fun started(cls: Class<*>): Intent {
        var i: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents of other classes passed
        // over here are gone for later calls.
        waitUntil { i = app.nextStartedActivity; i?.component?.className == cls.name }
        // The wait only ends once the class matched, so i is set here.
        return i!!
    }

    /**
     * Sets the component on the given intent itself, then runs the activity through create, start
     * and resume with setup.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), cls.name)).setup().get()

    /**
     * An empty id still goes into the extra, which hospitalDetailChecksItsId relies on.
     */
    private fun detail(id: String) = open(HospitalDetailActivity::class.java, Intent().putExtra("BUNDLE_ID", id))

    @Test
    fun hospitalTabListsHospitalsByLevelAndAreaWithRefreshAndLoadMore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().mBinding.fb.tap() // 首页 brings up the tab bar
        // Taps the second entry of bottomLayout, after which a HospitalFragment is expected.
        main.get().mBinding.bottomLayout.getChildAt(1).tap()
        var tab: HospitalFragment? = null
        // The fragment appears only after the looper runs its transaction, so the looper is
        // advanced on every check.
        waitUntil { settle(); tab = main.get().supportFragmentManager.fragments.filterIsInstance<HospitalFragment>().firstOrNull(); tab != null }
        val b = tab!!.mBinding
        fun names() = items(b.rvHospital).map { (it as RecommendHospitals).name }
        waitUntil { names() == listOf("郑州中心医院", "郑州二七医院") }
        assertEquals("焦作", b.tvLocation.text)
        // rvData holds three entries; tapping rows 1 and 2 below filters the hospital list by
        // them.
        assertEquals(3, b.rvData.adapter!!.itemCount)
        assertEquals(2, b.suggestDoctor.childCount)
        b.suggestDoctor.getChildAt(1).tap()
        // The second recommended doctor card opens the doctor detail with id "2".
        assertEquals("2", started(HospitalSuggestDoctorDetailActivity::class.java).getStringExtra("BUNDLE_ID"))
        // a load-more that fails while the stand-in is away leaves its page for the next try
        val port = backend.url().substringAfterLast(':').trimEnd('/').toInt()
        backend.stop()
        try {
            b.sfrLayout.autoLoadMore()
            // RefreshState.None means the failed load-more has finished and the layout is idle
            // again.
            waitUntil { settle(); b.sfrLayout.state == RefreshState.None }
        } finally {
            // In finally, so the backend comes back even if the wait above fails.
            backend.start(port)
        }
        b.sfrLayout.autoLoadMore()
        // The retry appends the third hospital after the first two, so the failed page was kept.
        waitUntil { settle(); names() == listOf("郑州中心医院", "郑州二七医院", "郑州东区医院") }
        b.sfrLayout.autoRefresh()
        // A refresh drops the appended page and goes back to the first two hospitals.
        waitUntil { settle(); names() == listOf("郑州中心医院", "郑州二七医院") }
        tapRow(b.rvData, 1, R.id.tv_name)
        // The entry in row 1 narrows the list to a single hospital.
        waitUntil { names() == listOf("洛阳仁和医院") }
        tapRow(b.rvData, 2, R.id.tv_name)
        // Row 2 matches no hospital, so the empty view replaces the list.
        waitUntil { b.empty.visibility == View.VISIBLE && b.rvHospital.visibility == View.GONE }

        // the area: tv_location opens the area screen; choosing 郑州市 金水区 reloads the tab with that area,
        // and with it the recommended doctors, here another two of them
        backend.find("doctors", "id", 2).addProperty("recommend", 0)
        // Doctor 2 leaves and doctor 3 joins the recommended set, so the second card must change
        // after the reload below.
        backend.find("doctors", "id", 3).addProperty("recommend", 1)
        b.tvLocation.tap()
        // The area screen is built from the intent the location tap started.
        val area = open(HomeSelectAddressActivity::class.java, started(HomeSelectAddressActivity::class.java))
        // Both city labels must be loaded before one is chosen.
        waitUntil { area.mBinding.labelCity.childCount == 2 }
        area.mBinding.labelCity.getChildAt(0).tap()
        area.mBinding.labelArea.getChildAt(1).tap()
        // The test pauses and resumes MainActivity so that the tab picks up the chosen area.
        main.pause().resume()
        waitUntil { settle(); names() == listOf("郑州中心医院") && b.rvHospital.visibility == View.VISIBLE }
        assertEquals("金水区", b.tvLocation.text)
        assertEquals("陈静", b.suggestDoctor.getChildAt(1).findViewById<TextView>(R.id.tv_doctor_name).text)

        b.tvViewMore.tap()
        // Opened from the tab, the doctor list gets no BUNDLE_ID; compare the same list opened
        // from a hospital detail.
        assertEquals(null, started(HospitalDoctorListActivity::class.java).getStringExtra("BUNDLE_ID"))
        tapRow(b.rvHospital, 0, R.id.cl_hospital)
        // After the area filter only 郑州中心医院 is left, and it opens the detail with id "1".
        assertEquals("1", started(HospitalDetailActivity::class.java).getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun homeTabOpensTheRecommendedHospitalsList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeClinicFragment? = null
        waitUntil { settle(); home = main.supportFragmentManager.fragments.filterIsInstance<HomeClinicFragment>().firstOrNull(); home != null }
        // tv_hospital_more is looked up by id from the fragment's root view.
        home!!.mBinding.root.findViewById<View>(R.id.tv_hospital_more).tap()
        val list = open(HospitalListActivity::class.java, started(HospitalListActivity::class.java))
        assertEquals("医院列表", list.mBinding.ilToolbar.tvBarTitle.text)
        // This list has its own contents, which differ from the tab's first page.
        waitUntil { items(list.mBinding.rvHospital).map { (it as RecommendHospitals).name } == listOf("郑州中心医院", "洛阳仁和医院") }
        tapRow(list.mBinding.rvHospital, 1, R.id.cl_hospital)
        // Row 1, 洛阳仁和医院, opens the detail with id "2".
        assertEquals("2", started(HospitalDetailActivity::class.java).getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun hospitalDetailShowsInfoPhotosMapMarkerAndDoctors() {
        val a = detail("1")
        waitUntil { a.mBinding.tvHospitalName.text == "郑州中心医院" }
        assertEquals("三级甲等", a.mBinding.tvHospitalDegree.text)
        assertEquals("上午08:00-12:00 下午14:00-17:30", a.mBinding.tvHospitalTime.text)
        assertEquals("郑州市金水区桐柏路1号", a.mBinding.tvHospitalAddress2.text)
        assertEquals(1, a.mBinding.photoWall.childCount)
        assertEquals(2, a.mBinding.suggestDoctor.childCount)
        // The map's first child is the marker view, which repeats the hospital's name and address.
        val marker = a.mBinding.map.getChildAt(0)
        assertEquals("郑州中心医院", marker.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("郑州市金水区桐柏路1号", marker.findViewById<TextView>(R.id.tv_desc).text)
        a.mBinding.tvCopy.tap()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text is the backend URL followed by index/hospital?id= and the hospital's id.
        assertEquals(backend.url() + "index/hospital?id=1", clip.getItemAt(0).text)

        // a hospital without photos or doctors hides those sections
        val other = detail("4")
        waitUntil { other.mBinding.tvHospitalName.text == "郑州二七医院" }
        // Hospital 4 has no photos and no doctors, so both sections are GONE.
        assertEquals(View.GONE, other.mBinding.llPhoto.visibility)
        assertEquals(View.GONE, other.mBinding.llDoctor.visibility)
    }

    @Test
    fun hospitalDetailChecksItsId() {
        // This toast is checked without waiting, so an empty id is refused before any request
        // returns.
        detail("")
        assertEquals("医院id不能为空", ShadowToast.getTextOfLatestToast())
        detail("99")
        // An unknown id needs a round trip to the backend, so this toast is waited for.
        waitUntil { ShadowToast.getTextOfLatestToast() == "医院不存在" }
    }

    /**
     * createdFromResId is the resource the star drawable was loaded from, which tells
     * base_icon_star apart from base_icon_star_ok.
     */
    private fun star(a: HospitalDetailActivity) = shadowOf(a.starIcon.drawable).createdFromResId

    /**
     * Takes the newest result dialog, since each toggle can add one; null while none is shown.
     */
    private fun dialogText(a: HospitalDetailActivity) = a.supportFragmentManager.fragments
        .filterIsInstance<CollentResultDialogFragment>().lastOrNull()?.view?.findViewById<TextView>(R.id.text)?.text

    /**
     * Waits for the name, so that the star shows the loaded favorite state and not the initial
     * one.
     */
    private fun loaded(id: String) = detail(id).also { a -> waitUntil { a.mBinding.tvHospitalName.text.isNotEmpty() } }

    @Test
    fun favoriteAndUnfavoriteAHospital() {
        // Favoriting needs a logged-in user; when logged out, the tap opens login instead (see
        // favoriteWhileLoggedOutOpensLogin).
        login()
        val a = loaded("1")
        assertEquals(R.id.ll_right, (a.starIcon.parent as View).id)
        // Hospital 1 starts out as a favorite of this user.
        assertEquals(R.drawable.base_icon_star_ok, star(a))
        a.starIcon.tap()
        waitUntil { star(a) == R.drawable.base_icon_star && dialogText(a) == "取消收藏" }
        // the detail opened again follows the stand-in's state
        val again = loaded("1")
        // A new activity reads the state from the backend, so this shows the toggle was saved, not
        // only drawn.
        assertEquals(R.drawable.base_icon_star, star(again))
        again.starIcon.tap()
        waitUntil { star(again) == R.drawable.base_icon_star_ok && dialogText(again) == "收藏成功" }
        // Toggled twice, the hospital is a favorite again, as it was at the start.
        assertEquals(R.drawable.base_icon_star_ok, star(loaded("1")))
    }

    @Test
    fun favoriteWhileLoggedOutOpensLogin() {
        val a = loaded("2")
        a.starIcon.tap()
        started(LoginActivity::class.java)
        // The refused tap leaves the star unfavorited.
        assertEquals(R.drawable.base_icon_star, star(a))
    }

    @Test
    fun doctorsOfAHospitalOrRecommendedOpenADoctorsDetail() {
        login()
        val a = detail("1")
        waitUntil { a.mBinding.tvHospitalName.text == "郑州中心医院" }
        a.mBinding.tvViewMore.tap()
        val list = open(HospitalDoctorListActivity::class.java, started(HospitalDoctorListActivity::class.java))
        assertEquals("本院医生", list.mBinding.ilToolbar.tvBarTitle.text)
        waitUntil { items(list.mBinding.rvSuggestDoctor).map { (it as DoctorEntry).name } == listOf("张明", "刘洋") }
        // View.NO_ID makes tapRow tap the row's root view.
        tapRow(list.mBinding.rvSuggestDoctor, 1, View.NO_ID)
        val doctor = open(HospitalSuggestDoctorDetailActivity::class.java, started(HospitalSuggestDoctorDetailActivity::class.java))
        waitUntil { doctor.mBinding.tvDoctorName.text == "刘洋" }
        assertEquals("副主任医师", doctor.mBinding.tvDoctorDesc.text)
        assertEquals("关节置换", doctor.mBinding.tvDoctorSkillful.text)
        assertEquals("15年", doctor.mBinding.tvResume.text)

        // Without a BUNDLE_ID the list loads the recommended doctors instead of one hospital's
        // doctors.
        val recommended = open(HospitalDoctorListActivity::class.java)
        assertEquals("推荐医生", recommended.mBinding.ilToolbar.tvBarTitle.text)
        waitUntil { items(recommended.mBinding.rvSuggestDoctor).size == 2 }
    }

    @Test
    fun doctorDetailChecksItsId() {
        open(HospitalSuggestDoctorDetailActivity::class.java)
        // A missing id is refused at once, as with the hospital detail.
        assertEquals("医生id不能为空", ShadowToast.getTextOfLatestToast())
        open(HospitalSuggestDoctorDetailActivity::class.java, Intent().putExtra("BUNDLE_ID", "99"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "医生不存在" }
    }
}
