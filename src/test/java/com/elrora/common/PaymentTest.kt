/*
 * Drives the payment screen against the test backend. open logs in, routes to /common/pay_order
 * with an OrderResultEntry built from the seeded order's row, builds PaymentActivity from the
 * recorded intent and waits until rl_gua shows. Each test then taps rows and the confirm button.
 * It checks the screen text, toasts, the next started activity, and the order and account rows in
 * the backend. The tests cover paying from the balance, paying by the preselected option, the two
 * QR flows with their status poll, and cases that must leave the order unpaid.
 */
package com.elrora.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.elrora.AppTest
import com.elrora.common.dialog.PayDialogFragment
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.ActivityUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** PAY-1: paying an order on PaymentActivity (/common/pay_order) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : AppTest() {
    private val no = "EL202410010001" // seeded unpaid order of 13800000001: 110 元, options 1, 2, 4, 6
    /**
     * The row is fetched again on each use, so checks see the backend's current row, including
     * after backend.reset().
     */
    private val order: JsonObject get() = backend.find("orders", "order_no", no)
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private var screen: ActivityController<PaymentActivity>? = null

    /** Closes the screen as the system would after finish(), so no answer still under way reaches the next test. */
    @After
    fun close() { screen?.pause()?.stop()?.destroy() }

    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call to started() consumes
        // one recorded start. waitUntil fails the test after its 10 s default.
        waitUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Opens the pay route as the order list's pay button does and waits for the order's options. */
    private fun open(): PaymentActivity {
        login()
        val o = order
        // The entry lists options 1, 2, 4 and 6, and takes id, create time, charge and deduction
        // from the backend row.
        ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundleOf("BUNDLE_ID" to OrderResultEntry(o["id"].asString, no,
            o["create_time"].asString, "郑州中心医院", "检查单", listOf("1", "2", "4", "6"), o["charge"].asFloat, o["deduct_amount"].asFloat)))
        // Routing records the intent on the shadow application instead of starting a screen.
        // Building from that intent with setup() runs the activity through create, start and
        // resume.
        screen = Robolectric.buildActivity(PaymentActivity::class.java, started()).setup()
        val pay = screen!!.get()
        waitUntil { pay.findViewById<View>(R.id.rl_gua).visibility == View.VISIBLE }
        return pay
    }

    private fun PaymentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The next started screen must be the order detail for this order, the payment screen must be
     * finishing, and the backend row must have moved to pay_status 3 from the seeded 1.
     */
    private fun assertPaidAndDetailOpens(pay: PaymentActivity) {
        val detail = started()
        assertEquals("com.elrora.mine.ui.MineOrderHosDetailActivity", detail.component?.className) // /mine/mine_order_detail
        assertEquals(no, detail.getStringExtra("BUNDLE_ID"))
        assertTrue(pay.isFinishing)
        assertEquals("3", order["pay_status"].asString)
    }

    @Test
    fun balancePaymentDeductsTheBalanceAndOpensTheOrder() {
        val pay = open()
        assertEquals("110.00", pay.text(R.id.tv_amount))
        assertEquals(no, pay.text(R.id.tv_order_no))
        assertEquals(View.GONE, pay.findViewById<View>(R.id.rl_order_pay_back).visibility)
        for (row in listOf(R.id.rl_wechat, R.id.rl_alipay, R.id.rl_yue)) assertEquals(View.VISIBLE, pay.findViewById<View>(row).visibility)
        // Before any row is tapped, the confirm label names the preselected option and the full
        // 110.00.
        assertEquals("挂账支付110.00元", pay.text(R.id.tv_confirm))

        pay.findViewById<View>(R.id.rl_yue).tap()
        assertEquals("余额支付110.00元", pay.text(R.id.tv_confirm))
        pay.findViewById<View>(R.id.tv_confirm).tap()
        assertPaidAndDetailOpens(pay)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // The seeded balance of 500.00 minus the 110.00 charge gives 390.00.
        // creditPaymentPaysThePreselectedOption shows 500.00 as the untouched balance.
        assertEquals("390.00", backend.find("accounts", "id", 1)["balance"].asString)
        assertEquals("5", order["status"].asString) // paid, it waits for its check
    }

    @Test
    fun creditPaymentPaysThePreselectedOption() {
        val pay = open()
        pay.findViewById<View>(R.id.tv_confirm).tap()
        assertPaidAndDetailOpens(pay)
        // Paying by the preselected option leaves the balance at its seeded 500.00.
        assertEquals("500.00", backend.find("accounts", "id", 1)["balance"].asString)
    }

    @Test
    fun qrPaymentsStayUnpaidUntilThePollSeesThemPaid() {
        val pay = open()
        for ((row, name) in listOf(R.id.rl_wechat to "微信", R.id.rl_alipay to "支付宝")) {
            pay.findViewById<View>(row).tap()
            pay.findViewById<View>(R.id.tv_confirm).tap()
            var dialog: PayDialogFragment? = null
            // The dialog's text and button are read from its view, so the wait lasts until the
            // fragment exists and has created that view.
            waitUntil { (pay.supportFragmentManager.findFragmentByTag("111") as PayDialogFragment?)?.also { dialog = it }?.view != null }
            assertEquals("请使用${name}扫码支付110.00元", dialog!!.requireView().findViewById<TextView>(R.id.text).text.toString())
            dialog!!.requireView().findViewById<View>(R.id.submit).tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a pay-status poll
            // Waiting for the dialog to go makes the second loop pass start from a screen with no
            // dialog.
            waitUntil { pay.supportFragmentManager.findFragmentByTag("111") == null }
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" } // the Alipay stand-in answers unpaid
        assertEquals("1", order["pay_status"].asString)
        // An unpaid answer keeps the payment screen open for another try.
        assertFalse(pay.isFinishing)

        // Marks the order paid in the backend row. The test expects the poll in the next 2 s to
        // see it and open the detail, as the other payments do.
        order.addProperty("pay_status", "3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertPaidAndDetailOpens(pay)
    }

    @Test
    fun otherLoginsATooLowBalanceAndAnExpiredLoginDoNotPay() {
        val pay = open()
        // The toast is asserted right after the tap with no wait, so this check happens on the tap
        // itself, before any answer could arrive.
        LOGIN_TAG = ""
        pay.findViewById<View>(R.id.tv_confirm).tap()
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast())
        LOGIN_TAG = "clinic"
        // 100.00 is below the 110.00 charge, so paying from the balance must be refused.
        backend.find("accounts", "id", 1).addProperty("balance", "100.00")
        pay.findViewById<View>(R.id.rl_yue).tap()
        pay.findViewById<View>(R.id.tv_confirm).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals("1", order["pay_status"].asString)
        assertFalse(pay.isFinishing)

        backend.reset() // the stand-in forgets every token it issued
        pay.findViewById<View>(R.id.tv_confirm).tap()
        // Confirming now leads to the login screen instead of paying, and the order stays unpaid.
        assertEquals("com.elrora.login.ui.LoginActivity", started().component?.className)
        assertEquals("1", order["pay_status"].asString)
    }
}
