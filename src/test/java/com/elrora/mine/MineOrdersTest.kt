/*
 * Robolectric tests that drive the order lists, order details and return-visit screens against the
 * backend the base class exposes as backend, checking both what the screens show and which rows
 * the backend holds afterwards. Each test logs in, then opens a screen with open or reaches it
 * through the intent the app started, which started finds and follow opens. The tests wait on
 * conditions with waitUntil because lists, details and navigation finish after the tap that
 * triggers them. tab selects a tab by its label and returns that tab's list, counts reads the item
 * totals of several tabs, and confirm accepts the alert that a cancel or delete raises. Several
 * tests edit backend rows directly, before or between steps, to set up a state or a refusal on the
 * server side.
 */
package com.elrora.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrora.AppTest
import com.elrora.common.PaymentActivity
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.entry.CheckItem
import com.elrora.common.entry.MineOrderEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.entry.OrderReturnEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.examination.ui.ExaminationFamilyOrderActivity
import com.elrora.examination.ui.ExaminationFamilyOrderClinicActivity
import com.elrora.login.ui.LoginActivity
import com.elrora.mine.ui.*
import com.elrora.stub.StubBackend.s
import com.whitedove.paging.simple.SimplePagingAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** MINE-20..27: order lists, an order's detail, cancel, delete, report; return visits and adding one. */
@RunWith(RobolectricTestRunner::class)
class MineOrdersTest : AppTest() {
    /**
     * The Robolectric application: it is the context for the intents built here, and its shadow
     * records the activities the app starts.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric's setup() runs create, start, postCreate and resume, so the returned activity is
     * already visible; without an intent argument it gets a bare one that names only the class.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The next started activity of this class (ARouter starts it from its pool thread). */
    private fun started(cls: Class<*>): Intent {
        // Kept outside the lambda so that the intent read inside the wait can be returned once the
        // condition holds.
        var i: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so intents of other
        // classes met while waiting are consumed and dropped until one names cls.
        waitUntil { i = shadowOf(app).nextStartedActivity; i?.component?.className == cls.name }
        // The condition is true only when i is non-null and names cls, so the non-null assertion
        // holds once the wait has passed.
        return i!!
    }

    /**
     * Opens the screen with the exact intent the app sent, so extras such as BUNDLE_ID reach it as
     * they would at run time.
     */
    private fun <T : Activity> follow(cls: Class<T>) = open(cls, started(cls))

    /** Taps the tab with this label (its list loads when first shown) and returns the list. */
    private fun tab(a: BaseTabActivity, label: String): RecyclerView {
        // first throws if no tab carries exactly this label, so a renamed tab fails here rather
        // than at a later count.
        val t = (0 until a.mBinding.tab.tabCount).map { a.mBinding.tab.getTabAt(it)!! }.first { it.text == label }
        // Selects the tab only when it is not already selected, then runs the main looper's tasks
        // due within one second so the tab's page and list can be created.
        if (!t.isSelected) t.select().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // "f" plus the position is the tag a ViewPager2 FragmentStateAdapter gives its fragments
        // while item ids equal positions; the non-null assertion fails if that page has not been
        // created yet.
        return a.supportFragmentManager.findFragmentByTag("f${t.position}")!!.requireView().findViewById(R.id.rv_common)
    }

    /**
     * Reads the items the paging adapter currently holds; the cast fails if the list uses any
     * other adapter.
     */
    private fun RecyclerView.items() = (adapter as SimplePagingAdapter).snapshot().items

    /**
     * Selects each labelled tab in turn, so a tab's first load is triggered as a side effect, and
     * returns the sizes in the order of the labels, for example counts(list, "待支付", "待检查") giving
     * [1, 0].
     */
    private fun counts(a: BaseTabActivity, vararg labels: String) = labels.map { tab(a, it).items().size }

    private fun View.tap(id: Int) = findViewById<View>(id).tap()

    /**
     * Converts the CharSequence to a String so that it compares equal to the string literals in
     * the assertions.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun confirm(message: String) {
        // Waits for the newest alert dialog to be showing, since it appears only after the tap has
        // been handled.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Checks the whole message, so a wrong action's prompt (cancel versus delete) fails the
        // test.
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
    }

    /**
     * The live backend row for this order number; tests change it with addProperty, and the delete
     * tests expect null here once the row is gone.
     */
    private fun order(no: String) = backend.find("orders", "order_no", no)

    @Test
    fun clinicOrdersByTypeAndStatusPageThroughTheStandIn() {
        login()
        // The seeded order that the copies below start from, so they share its account, type and
        // items.
        val first = order("EL202410010001")
        // Eleven copies numbered EL202409010001 to EL202409010011 and created at 08:01 to 08:11;
        // copies 1 to 4 are marked status 6 and pay status 3.
        for (n in 1..11) backend.insert("orders", first.deepCopy().apply {
            addProperty("order_no", "EL2024090100%02d".format(n))
            addProperty("create_time", "2024-09-01 08:%02d:00".format(n))
            if (n <= 4) { addProperty("status", "6"); addProperty("pay_status", "3") }
        })
        // Tapping this entry starts the clinic order list through the router, which follow picks
        // up.
        open(ExaminationFamilyOrderClinicActivity::class.java).window.decorView.tap(R.id.sl_order_1)
        val list = follow(MineOrderClinicListActivity::class.java)
        assertEquals("检查单", list.mBinding.ilToolbar.tvBarTitle.text)
        // 12 = the seeded order plus 11 copies; 8 unpaid = the seed plus copies 5 to 11; 4
        // finished = copies 1 to 4.
        waitUntil { counts(list, "全部", "待支付", "待检查", "已取消", "已完成") == listOf(12, 8, 0, 0, 4) }
        val all = tab(list, "全部")
        // The list is newest first: the seed, created on 2024-10-01, comes before the September
        // copies, which run from 08:11 down to 08:01.
        assertEquals(listOf("EL202410010001") + (11 downTo 1).map { "EL2024090100%02d".format(it) }, all.items().map { (it as MineOrderEntry).order_no })
        // The top row is the unpaid seed, so it offers both paying and cancelling.
        val top = all.getChildAt(0)
        assertEquals(listOf("待支付", "支付", "取消订单"), listOf(R.id.tv_state_detail, R.id.tv_handle, R.id.tv_handle2).map { top.text(it) })
        assertEquals("血常规,肝功能", top.text(R.id.tv_items))
        top.tap(R.id.item)
        // The row passes its order number as BUNDLE_ID to the clinic order detail.
        assertEquals("EL202410010001", started(MineOrderHosDetailActivity::class.java).getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun aFamilyMembersOrdersShowTheReportOpenTheDetailAndDelete() {
        LOGIN_TAG = ""
        // A second account, whose only order is a finished examination order.
        login("13900000002", "pass456")
        open(ExaminationFamilyOrderActivity::class.java, Intent(app, ExaminationFamilyOrderActivity::class.java).putExtra("BUNDLE_ID", "3"))
            .window.decorView.tap(R.id.sl_order_2)
        val list = follow(MineOrderActivity::class.java)
        assertEquals("体检单", list.mBinding.ilToolbar.tvBarTitle.text)
        // Only the finished tab holds a row: 1 in total and 1 finished.
        waitUntil { counts(list, "全部", "待支付", "待体检", "已取消", "已完成") == listOf(1, 0, 0, 0, 1) }
        val done = tab(list, "已完成").getChildAt(0)
        assertEquals("已完成" to "查看报告", done.text(R.id.tv_state_detail) to done.text(R.id.tv_handle))
        // Viewing the report opens a dialog, and the test waits for it before going on.
        done.tap(R.id.tv_handle)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        done.tap(R.id.item)
        // Examination orders open MineOrderHosDetailActivity1, unlike the clinic orders, which
        // open MineOrderHosDetailActivity.
        assertEquals("EL202409100003", started(MineOrderHosDetailActivity1::class.java).getStringExtra("BUNDLE_ID"))
        done.tap(R.id.tv_handle2)
        confirm("确认删除该订单吗？")
        // The toast alone is not enough: both tabs must also reload to empty before the row is
        // checked.
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && counts(list, "全部", "已完成") == listOf(0, 0) }
        assertNull(order("EL202409100003"))
    }

    @Test
    fun theDetailShowsTheOrderPaysAnUnpaidOneAndShowsAReport() {
        login()
        val d = open(MineOrderHosDetailActivity::class.java, Intent(app, MineOrderHosDetailActivity::class.java).putExtra("BUNDLE_ID", "EL202410010001"))
        // The order number shows only after the detail has loaded, so the field checks below see
        // loaded data.
        waitUntil { d.mBinding.tvOrderNo.text == "EL202410010001" }
        with(d.mBinding) {
            assertEquals(listOf("检查单", "待支付", "2024-10-01 09:15:00", "¥110.00", "王芳", "女", "13600000011", "胸闷", "郑州中心医院(中原诊所)", "取消订单"),
                listOf(tvOrderName, tvStatus, tvOrderTime, tvOrderPayUser, tvUserName, tvPatientSex, tvPhone, tvDis, tvHospitalName, tvHandle2).map { it.text.toString() })
            // The detail lists the order's check items by name, in the order they are stored.
            assertEquals(listOf("血常规", "肝功能"), (rvData.adapter as SimplePagingAdapter).snapshot().items.map { (it as CheckItem).name })
        }
        val unpaid = open(MineOrderHosDetailActivity::class.java, Intent(app, MineOrderHosDetailActivity::class.java).putExtra("BUNDLE_ID", "EL202410050004"))
        waitUntil { unpaid.mBinding.tvHandle.text == "支付" }
        unpaid.mBinding.tvHandle.tap()
        // The pay screen receives the order as a parcelable OrderResultEntry under BUNDLE_ID.
        val pay = started(PaymentActivity::class.java).getParcelableExtra<OrderResultEntry>("BUNDLE_ID")!!
        // charge is a Double here, so 199 prints as "199.0".
        assertEquals(listOf("4", "EL202410050004", "体检单", "199.0"), listOf(pay.id, pay.order_no, pay.combo_name, pay.charge.toString()))

        val d1 = open(MineOrderHosDetailActivity1::class.java, Intent(app, MineOrderHosDetailActivity1::class.java).putExtra("BUNDLE_ID", "EL202409200002"))
        waitUntil { d1.mBinding.tvHandle.text == "查看报告" }
        assertEquals(listOf("体检单", "已完成", "¥199.00", "孙强", "删除订单"),
            with(d1.mBinding) { listOf(tvOrderName, tvStatus, tvOrderPay, tvUserName, tvHandle2).map { it.text.toString() } })
        // Three rows: the package itself plus its two check items.
        assertEquals(3, d1.mBinding.rvData.adapter!!.itemCount) // the package and its two items
        d1.mBinding.tvHandle.tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // ImageIO.read gives null for data it cannot decode, so this asserts that the report URL
        // stored on the row serves a real image.
        assertNotNull(ImageIO.read(URL(s(order("EL202409200002"), "report")))) // the stand-in serves the report

        // a finished order whose pay status was left unpaid shows its report too, not the pay page
        order("EL202409200002").addProperty("pay_status", "1")
        // Clears the earlier report dialog, so the wait below can pass only on a dialog that d2
        // opens.
        ShadowDialog.reset()
        val d2 = open(MineOrderHosDetailActivity1::class.java, Intent(app, MineOrderHosDetailActivity1::class.java).putExtra("BUNDLE_ID", "EL202409200002"))
        waitUntil { d2.mBinding.tvHandle.text == "查看报告" }
        d2.mBinding.tvHandle.tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun payingAnUnpaidOrderFromTheListMovesItToTheWaitingTab() {
        login()
        // BUNDLE_TYPE "1" opens the list directly, without the routing entry.
        val list = open(MineOrderClinicListActivity::class.java, Intent(app, MineOrderClinicListActivity::class.java).putExtra("BUNDLE_TYPE", "1"))
        waitUntil { counts(list, "待支付", "待检查") == listOf(1, 0) }
        tab(list, "待支付").getChildAt(0).tap(R.id.tv_handle)
        val pay = follow(PaymentActivity::class.java)
        // The pay screen shows this option only after its own load; tapping confirm earlier could
        // submit a different choice.
        waitUntil { pay.findViewById<View>(R.id.rl_gua).visibility == View.VISIBLE }
        pay.findViewById<View>(R.id.tv_confirm).tap() // 挂账支付, the option it preselects
        // After payment, the order leaves the unpaid tab and appears in the waiting tab.
        waitUntil { counts(list, "待支付", "待检查") == listOf(0, 1) }
        assertEquals("待检查", tab(list, "待检查").getChildAt(0).text(R.id.tv_state_detail))
    }

    @Test
    fun cancellingAnUnpaidOrderFromTheListMovesItToTheCancelledTab() {
        login()
        val list = open(MineOrderClinicListActivity::class.java, Intent(app, MineOrderClinicListActivity::class.java).putExtra("BUNDLE_TYPE", "1"))
        waitUntil { counts(list, "待支付") == listOf(1) }
        val unpaid = tab(list, "待支付").getChildAt(0)
        assertEquals("取消订单", unpaid.text(R.id.tv_handle2))
        unpaid.tap(R.id.tv_handle2)
        confirm("确认取消该订单吗？")
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消成功" }
        // The backend records the cancel as status "8".
        assertEquals("8", s(order("EL202410010001"), "status"))
        waitUntil { counts(list, "全部", "待支付", "待检查", "已取消", "已完成") == listOf(1, 0, 0, 1, 0) }
        // A cancelled row shows delete instead of cancel.
        assertEquals("已取消" to "删除订单", tab(list, "已取消").getChildAt(0).let { it.text(R.id.tv_state_detail) to it.text(R.id.tv_handle2) })
    }

    @Test
    fun onTheDetailAnOrderIsCancelledThenDeleted() {
        login()
        val d = open(MineOrderHosDetailActivity1::class.java, Intent(app, MineOrderHosDetailActivity1::class.java).putExtra("BUNDLE_ID", "EL202410010001"))
        waitUntil { d.mBinding.tvHandle2.text == "取消订单" }
        d.mBinding.tvHandle2.tap()
        confirm("确认取消该订单吗？")
        waitUntil { d.mBinding.tvStatus.text == "已取消" }
        // After the cancel, the pay button is hidden and the second button turns into delete.
        assertEquals(View.GONE to "删除订单", d.mBinding.tvHandle.visibility to d.mBinding.tvHandle2.text)
        d.mBinding.tvHandle2.tap()
        confirm("确认删除该订单吗？")
        // Deleting from the detail closes the screen; the toast and the missing row are checked
        // only after that.
        waitUntil { d.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertNull(order("EL202410010001"))
    }

    @Test
    fun returnVisitsByStatusAndTheirDetails() {
        login()
        open(ExaminationFamilyOrderClinicActivity::class.java).window.decorView.tap(R.id.sl_order_5)
        val list = follow(MineOrderReturnListActivity::class.java)
        // Two visits in total: one pending and one done.
        waitUntil { counts(list, "全部", "待回访", "已回访") == listOf(2, 1, 1) }
        assertEquals(listOf("胸闷复诊回访", "体检结果回访"), tab(list, "全部").items().map { (it as OrderReturnEntry).subject })
        // A finished visit's second button opens its record screen, MineReturnDetailActivity1.
        tab(list, "已回访").getChildAt(0).tap(R.id.tv_handle2)
        val record = follow(MineReturnDetailActivity1::class.java)
        waitUntil { record.mBinding.tvContent.text == "各项指标正常。" }
        assertEquals(listOf("洛阳仁和医院", "体检结果回访", "2024-09-28 10:00:00", "已回访", "孙强", "男"),
            with(record.mBinding) { listOf(tvHospitalName, tvSubject, tvEndTime, tvStatus, tvUserName, tvPatientSex).map { it.text.toString() } })
        tab(list, "待回访").getChildAt(0).tap(R.id.item)
        val detail = follow(MineReturnDetailActivity::class.java)
        waitUntil { detail.mBinding.tvStatus.text == "待回访" }
        assertEquals(listOf("胸闷复诊回访", "王芳", "410102198001011221", "回访"),
            with(detail.mBinding) { listOf(tvSubject, tvUserName, tvIdcard, tvHandle).map { it.text.toString() } })
        detail.mBinding.tvHandle.tap()
        // The add screen receives the visit date through BUNDLE_TYPE, which it later shows in
        // tvDate.
        assertEquals("2024-10-15", started(MineReturnAddActivity::class.java).getStringExtra("BUNDLE_TYPE"))
    }

    @Test
    fun aReturnVisitIsSubmittedWithAnImageThatReachesTheStandIn() {
        login()
        val list = open(MineOrderReturnListActivity::class.java)
        waitUntil { counts(list, "待回访") == listOf(1) }
        tab(list, "待回访").getChildAt(0).tap(R.id.tv_handle)
        val add = follow(MineReturnAddActivity::class.java)
        assertEquals("2024-10-15", add.mBinding.tvDate.text)
        // The image grid starts with a single cell, the one holding img_add.
        waitUntil { add.mBinding.rvList.childCount == 1 }
        add.mBinding.rvList.getChildAt(0).tap(R.id.img_add)
        var pick: Intent? = null
        // The picker is started for a result; its intent is needed to deliver the reply.
        waitUntil { pick = shadowOf(add).nextStartedActivityForResult?.intent; pick != null }
        val bytes = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)
        // Written to the cache directory so that a file URI can be returned as the picked image.
        val file = File(app.cacheDir, "visit.png").apply { writeBytes(bytes) }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The grid grows from one cell to two once the picked image has been taken in.
        waitUntil { add.mBinding.rvList.adapter!!.itemCount == 2 }
        add.mBinding.etContent.setText("患者恢复良好")
        add.mBinding.tvSubmit.tap()
        waitUntil { add.isFinishing }
        val visit = backend.find("return_visits", "id", 1)
        assertEquals(listOf("1", "患者恢复良好"), listOf(s(visit, "status"), s(visit, "content")))
        // Fetches the stored picture URL and compares it byte for byte with the file that was
        // picked.
        assertArrayEquals(bytes, URL(visit.getAsJsonArray("pictures")[0].asString).readBytes())
        // After the submit, the pending visit moves to the done tab, leaving the total at 2.
        waitUntil { counts(list, "全部", "待回访", "已回访") == listOf(2, 0, 2) }
    }

    @Test
    fun theStandInsErrorsAndTheFormsChecks() {
        login()
        val detail = Robolectric.buildActivity(MineOrderHosDetailActivity::class.java).setup() // no order_no: the screen asks for its fixed one
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        detail.destroy() // else it reloads on the order events of later tests
        val list = open(MineOrderClinicListActivity::class.java, Intent(app, MineOrderClinicListActivity::class.java).putExtra("BUNDLE_TYPE", "1"))
        waitUntil { counts(list, "待支付") == listOf(1) }
        // Changed after the list has loaded, so the row still shows cancel but the backend refuses
        // it.
        order("EL202410010001").addProperty("status", "6") // finished since the list loaded
        tab(list, "待支付").getChildAt(0).tap(R.id.tv_handle2)
        confirm("确认取消该订单吗？")
        waitUntil { ShadowToast.getTextOfLatestToast() == "该订单不能取消" }

        // Visit "2" is one the backend already counts as done, so a submit is expected to be
        // refused.
        val add = open(MineReturnAddActivity::class.java, Intent(app, MineReturnAddActivity::class.java).putExtra("BUNDLE_ID", "2"))
        add.mBinding.tvSubmit.tap()
        // An empty content is rejected on the screen before any request is sent, so the toast is
        // there at once and no wait is needed.
        assertEquals("请输入回访内容", ShadowToast.getTextOfLatestToast())
        add.mBinding.etContent.setText("再次回访")
        add.mBinding.tvSubmit.tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "该回访已完成" }
        // A refused submit leaves the form open.
        assertEquals(false, add.isFinishing)

        backend.reset() // the token has expired
        open(MineOrderHosDetailActivity::class.java, Intent(app, MineOrderHosDetailActivity::class.java).putExtra("BUNDLE_ID", "EL202410010001"))
        // Loading a detail with an expired token sends the app to the login screen.
        started(LoginActivity::class.java)
    }
}
