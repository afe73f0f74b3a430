/*
 * Shows a payment screen for an order passed in the launching intent, lets the user pick one of
 * the payment methods the order detail permits, and starts that payment. fetchData asks the shared
 * CommonPaymentViewModel for order detail. Its orderEntry result reveals the permitted method rows
 * and preselects one by setting payType. onClick and the QR dialog both read payType to choose
 * which pay call to make. For Alipay and WeChat, confirming requests a QR code and starts a
 * main-thread Handler that polls checkOrderDetail every two seconds; the loop ends only when an
 * EVENT_PAY_SUCCESS bus event opens the order detail page, or when the activity is destroyed.
 */
package com.elrora.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.ActivityPaymentBinding
import com.elrora.common.dialog.PayDialogFragment
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.aliPay
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.wxPay
import com.elrora.common.utils.ActivityUtil

//付款页面
@Route(path = "/common/pay_order")
class PaymentActivity : BaseDataBindingActivity<ActivityPaymentBinding>(), View.OnClickListener {

    /**
     * Order read from the "BUNDLE_ID" extra; if it is absent this stays null and every order id or
     * number sent to the view model falls back to an empty string.
     */
    var orderResultEntry:OrderResultEntry? = null

    private val paymentViewModel: CommonPaymentViewModel by viewModels()


    /**
     * Gates only the status request inside the polling loop; the loop reschedules itself whether
     * or not this is true.
     */
    private var isNeedCheck = true
    // Polls the order status every 2 seconds once a payment has been started
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (isNeedCheck) {
                        checkResult()
                    }
                    // Re-posting the same message turns this into an endless 2-second loop, so it
                    // must be cleared with removeCallbacksAndMessages on payment success and in
                    // onDestroy.
                    sendEmptyMessageDelayed(1, 2000L)
                }
            }
        }
    }


    override fun getContentLayout() = R.layout.activity_payment
    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "支付"
    }

    override fun initView() {
        // The extra must hold a Parcelable OrderResultEntry under the key "BUNDLE_ID".
        orderResultEntry = intent?.extras?.getParcelable<OrderResultEntry>("BUNDLE_ID")

        // Amount due is charge minus deduct_amount before formatting by getNoMoreThanTwoDigits;
        // for example, charge 100 and deduct 20 give 80. The same expression builds every
        // confirm-button label below.
        mBinding.tvAmount.text = orderResultEntry?.let { entry -> getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble()) }
        mBinding.tvOrderPay.text = "¥"+orderResultEntry?.let { entry -> getNoMoreThanTwoDigits(entry.charge.toDouble()) }
        mBinding.tvOrderBack.text = "-¥"+orderResultEntry?.let { entry -> getNoMoreThanTwoDigits(entry.deduct_amount.toDouble()) }
        mBinding.tvOrderNo.text = orderResultEntry?.order_no
        mBinding.tvOrderName.text = orderResultEntry?.combo_name
        mBinding.tvMoney.text = "${orderResultEntry?.let { entry -> getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble()) }}元"
        mBinding.rbWechat.isChecked = true
        mBinding.rbAlipay.isChecked = false
        mBinding.tvTime.text = orderResultEntry?.create_time
        mBinding.tvHospitalName.text = orderResultEntry?.hospitalName
        // With no deduction, the original-price and deduction rows are hidden, leaving only the
        // amount due; a null entry does not equal 0.0f, so both rows then stay visible.
        if (orderResultEntry?.deduct_amount == 0.0f){
            mBinding.rlOrderPay.visibility = View.GONE
            mBinding.rlOrderPayBack.visibility = View.GONE
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Completion arrives through the event bus, not from the poll in this class. When it does,
        // the order detail page opens with order_no under both BUNDLE_TYPE and BUNDLE_ID, pending
        // poll messages are dropped and this screen closes.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this@PaymentActivity, Observer {
            val bundle1 = Bundle()
            bundle1.putString("BUNDLE_TYPE", orderResultEntry?.order_no)
            bundle1.putString("BUNDLE_ID", orderResultEntry?.order_no)
            ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_detail", bundle1)
            handler.removeCallbacksAndMessages(null)
            finish()
        })

        // The pay-order result's message is passed to aliPay to launch the app payment; the next
        // observer does the same for WeChat through wxPay.
        paymentViewModel.orderPayEntry.observe(this@PaymentActivity, Observer {
            aliPay(this@PaymentActivity, it.message)
        })

        paymentViewModel.orderWxPayEntry.observe(this@PaymentActivity, Observer {
            wxPay(this@PaymentActivity, it.message)
        })

        paymentViewModel.orderQrCodeEntry.observe(this@PaymentActivity, Observer {
            // Opens the QR dialog with the payment URL, the current payType and the amount due, or
            // empty text without an order. Its click listener switches to in-app payment for the
            // same order, mapping payType 1, 2 and 3 to Alipay, WeChat and balance; payType 4 gets
            // no action here.
            PayDialogFragment.newInstance(it.pay_url,paymentViewModel.payType,"${orderResultEntry?.let { entry -> getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble()) } ?: ""}").apply {
                setOnClickListener {
                    if (paymentViewModel.payType == "1") {
                        paymentViewModel.orderPay(orderResultEntry?.id ?: "")
                    } else if (paymentViewModel.payType == "2") {
                        paymentViewModel.orderPayWx(orderResultEntry?.id ?: "")
                    }else if (paymentViewModel.payType == "3") {
                        paymentViewModel.orderPayYue(orderResultEntry?.id ?: "")
                    }
                }
            }.show(supportFragmentManager, "111")
        })


        // The four checks run in this fixed order, and each match overwrites payType and the
        // checked radios, so the last permitted method wins: options holding "2" and "1" end on
        // Alipay. Option "4" maps to payType "3" (balance) and option "6" to payType "4" (credit);
        // rows for unmatched options stay hidden.
        paymentViewModel.orderEntry.observe(this@PaymentActivity, Observer {

            if (it.payment_options?.contains("2") == true) {
                paymentViewModel.payType = "2"
                mBinding.rbYue.isChecked = false
                mBinding.rlWechat.visibility = View.VISIBLE
                mBinding.rbWechat.isChecked = true
                mBinding.rbAlipay.isChecked = false
                mBinding.rbGua.isChecked = false
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "微信支付" + "${
                    orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    }
                }" + "元"
            }

            if (it.payment_options?.contains("1") == true) {
                paymentViewModel.payType = "1"
                mBinding.rbWechat.isChecked = false
                mBinding.rlAlipay.visibility = View.VISIBLE
                mBinding.rbAlipay.isChecked = true
                mBinding.rbYue.isChecked = false
                mBinding.rbGua.isChecked = false
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "支付宝支付" + "${
                    orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    }
                }" + "元"
            }

            if (it.payment_options?.contains("4") == true) {
                paymentViewModel.payType = "3"
                mBinding.rlYue.visibility = View.VISIBLE
                mBinding.rbYue.isChecked = true
                mBinding.rbAlipay.isChecked = false
                mBinding.rbWechat.isChecked = false
                mBinding.rbGua.isChecked = false
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "余额支付" + "${
                    orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    }
                }" + "元"
            }

            if (it.payment_options?.contains("6") == true) {
                paymentViewModel.payType = "4"
                mBinding.rlGua.visibility = View.VISIBLE
                mBinding.rbYue.isChecked = false
                mBinding.rbAlipay.isChecked = false
                mBinding.rbWechat.isChecked = false
                mBinding.rbGua.isChecked = true
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "挂账支付" + orderResultEntry?.let { entry ->
                    getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                } + "元"
            }


            // The creation time from the fetched detail replaces the one taken from the intent.
            mBinding.tvTime.text = it.create_time

        })

        // Runs after the observers are registered. It hides every method row and unchecks every
        // radio, so only methods re-enabled by the orderEntry observer become visible.
        mBinding.rlGua.visibility = View.GONE
        mBinding.rlYue.visibility = View.GONE
        mBinding.rlAlipay.visibility = View.GONE
        mBinding.rlWechat.visibility = View.GONE
        mBinding.rbWechat.isChecked = false
        mBinding.rbYue.isChecked = false
        mBinding.rbAlipay.isChecked = false
        mBinding.rbGua.isChecked = false
    }

    override fun fetchData() {
        // Starts the detail request that drives orderEntry; an absent order sends an empty order
        // number.
        paymentViewModel.getOrderDetail(orderResultEntry?.order_no ?: "")
    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.rlWechat.setOnClickListener(this)
        mBinding.rlAlipay.setOnClickListener(this)
        mBinding.rlYue.setOnClickListener(this)
        mBinding.rlGua.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // Payment is offered only when LOGIN_TAG is "clinic"; any other login type gets a
                // not-yet-available toast instead.
                if (LOGIN_TAG != "clinic") {
                    normalToast("该功能暂未开放")
                    return
                }
                // A payType of "0" means no method is selected and blocks payment.
                if ("0" == paymentViewModel.payType) {
                    normalToast("请选择合适支付方式")
                    return
                }
                // Credit and balance are paid directly by order id without polling. Alipay and
                // WeChat (payType 1 or 2) first start the status poll and then fetch the QR code,
                // whose result opens the dialog set up in subscribeUI.
                if (paymentViewModel.payType == "4") {
                    paymentViewModel.orderPayCreditPay(orderResultEntry?.id ?: "")
                } else if (paymentViewModel.payType == "3") {
                    paymentViewModel.orderPayYue(orderResultEntry?.id ?: "")
                } else {
                    startCheckResult()
                    paymentViewModel.getOrderQrCode(orderResultEntry?.id ?: "")
                }
            }
            R.id.rl_wechat -> {
                // Each row click keeps the four radios mutually exclusive by hand, sets the
                // matching payType and relabels the confirm button with the method name and amount
                // due.
                mBinding.rbWechat.isChecked = true
                mBinding.rbAlipay.isChecked = false
                mBinding.rbYue.isChecked = false
                mBinding.rbGua.isChecked = false
                paymentViewModel.payType = "2"
                mBinding.tvConfirm.text =
                    "微信支付" + orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    } + "元"
            }
            R.id.rl_alipay -> {
                mBinding.rbAlipay.isChecked = true
                mBinding.rbWechat.isChecked = false
                mBinding.rbYue.isChecked = false
                mBinding.rbGua.isChecked = false
                paymentViewModel.payType = "1"
                mBinding.tvConfirm.text =
                    "支付宝支付" + orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    } + "元"
            }
            R.id.rl_yue -> {
                mBinding.rbYue.isChecked = true
                mBinding.rbAlipay.isChecked = false
                mBinding.rbWechat.isChecked = false
                mBinding.rbGua.isChecked = false
                paymentViewModel.payType = "3"
                mBinding.tvConfirm.text =
                    "余额支付" + orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    } + "元"
            }
            R.id.rl_gua -> {
                mBinding.rbYue.isChecked = false
                mBinding.rbAlipay.isChecked = false
                mBinding.rbWechat.isChecked = false
                mBinding.rbGua.isChecked = true
                paymentViewModel.payType = "4"
                mBinding.tvConfirm.text =
                    "挂账支付" + orderResultEntry?.let { entry ->
                        getNoMoreThanTwoDigits((entry.charge - entry.deduct_amount).toDouble())
                    } + "元"
            }
        }
    }

    private fun startCheckResult() {
        // The first status check comes 2 seconds after confirming, and the handler keeps
        // rescheduling from there; each call posts another message 1 that reschedules itself in
        // turn.
        handler.sendEmptyMessageDelayed(1, 2000L)
    }

    private fun checkResult() {
        // Polling identifies the order by order_no, while the pay requests use the order id.
        paymentViewModel.checkOrderDetail(orderResultEntry?.order_no ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all messages stops the polling loop, which would otherwise keep running on the
        // main looper after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }


    override fun getViewModel(): BaseViewModel {
        // Hands the payment view model to the base activity.
        return paymentViewModel
    }


}
