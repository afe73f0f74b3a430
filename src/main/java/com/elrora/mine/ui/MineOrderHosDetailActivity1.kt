/*
 * Shows the details of one hospital order and lets the user act on it. The order number is taken
 * from the launching intent and passed to the view model, whose orderEntry updates drive the whole
 * screen: the text fields, the item list and which action buttons appear. Clicks on the two action
 * buttons read that same latest entry, so the button labels chosen in handleView and the branches
 * in onClick must test status and pay_status in matching ways. Delete, cancel and payment events
 * from elsewhere in the app either close the screen or fetch the order again.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.entry.MineOrderDetailEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.load
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.mine.R
import com.elrora.mine.adapter.MineCheckItemEntryHolder
import com.elrora.mine.adapter.MineCheckItemHolder
import com.elrora.mine.databinding.MineActivityOrderHosDetailBinding
import com.elrora.mine.viewmodel.MineOrderHosViewModel
import java.io.File

@Route(path = "/mine/mine_order_detail1")
class MineOrderHosDetailActivity1 :
    BaseDataBindingActivity<MineActivityOrderHosDetailBinding>(),
    View.OnClickListener {

    /**
     * Returned from getViewModel so the base activity works with the same instance that this
     * screen observes and calls.
     */
    private val orderViewModel by viewModels<MineOrderHosViewModel>()

    /**
     * Lazy because intent extras can only be read once the activity exists; the same number is
     * reused for every refetch and event-driven reload.
     */
    private val orderNo by lazy {
        intent.extras?.getString("BUNDLE_ID") ?: "1202107270220451684"
    }

    /**
     * One adapter is given both holder types because the list it shows mixes plain check items
     * with a combo header entry and the combo's own items.
     */
    private val checkItemHolder by lazy {
        SimplePagingAdapter(
            MineCheckItemHolder(),
            MineCheckItemEntryHolder()
        )
    }

    override fun getContentLayout(): Int
        = R.layout.mine_activity_order_hos_detail

    override fun initView() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "订单详情"
        mBinding.tvHandle.setOnClickListener(this)
        mBinding.tvHandle2.setOnClickListener(this)
        mBinding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = checkItemHolder
        }
    }

    /**
     * The observer re-renders the entire screen on every new entry, so each reload from an event
     * or a completed action replaces all fields and the list.
     */
    override fun subscribeUI() {
        super.subscribeUI()
        orderViewModel.orderEntry.observe(this) {
            mBinding.tvOrderName.text = it.order_type
            mBinding.tvStatus.text = it.status_cn
            mBinding.tvOrderNo.text = it.order_no
            mBinding.tvOrderTime.text = it.create_time
            mBinding.tvOrderPay.text = "¥" + getNoMoreThanTwoDigits(tofloat(it.charge))
            mBinding.tvOrderPayStatus.text = it.pay_status_cn
            mBinding.tvUserName.text = it.patient_name
            mBinding.tvPatientSex.text = it.gender
            mBinding.tvPhone.text = it.patient_mobile
            mBinding.tvIdcard.text = it.idcard
            mBinding.tvDis.text = it.disease
            mBinding.tvRemark.text = it.remark
            // For example, hospital_name "A" with source_name "B" shows "A(B)", while an empty
            // source_name shows just "A".
            mBinding.tvHospitalName.text = if (TextUtils.isEmpty(it.source_name)) "${it.hospital_name}" else "${it.hospital_name}(${it.source_name})"
            handleView(it)
            // The list is rebuilt from scratch on each update: the direct check items first, then
            // the combo block if there is one.
            val datalist = ArrayList<Any>()
            it.check_items.forEach {
                datalist.add(it)
            }
            // A combo_id of "0" means no combo is attached, so the combo header and its items are
            // skipped.
            if ("0" != it.combo_id) {
                // 套餐不为0
                datalist.add(
                    HospitalCheckItemEntry(
                        charge = it.combo_charge.toString(),
                        name = it.combo_name,
                        combo_id = it.combo_id,
                        original_charge = it.combo_origin_charge.toString()
                    )
                )
                // Flagging these items with isCombo lets the holders tell them apart from the
                // order's direct check items, which share the same type.
                it.combo_check_items.forEach {
                    it.isCombo = true
                    datalist.add(it)
                }
            }
            // Handing over the lifecycle coroutine scope ties the adapter's list update to this
            // activity's lifetime.
            checkItemHolder.setList(lifecycle.coroutineScope, datalist)

        }

        // These subscriptions are bound to this activity's lifecycle. A cancel or payment
        // refetches the detail so the observer above redraws the status and buttons.
        LiveEventBus.get<Any>("EVENT_ORDER_DELETE").observe(this) {
            finish()
        }
        LiveEventBus.get<Any>("EVENT_ORDER_CANCEL").observe(this) {
            orderViewModel.getOrderDetail(orderNo)
        }
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            orderViewModel.getOrderDetail(orderNo)
        }
    }

    override fun fetchData() {
        orderViewModel.getOrderDetail(orderNo = orderNo)
    }

    override fun getViewModel(): BaseViewModel {
        return orderViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_handle -> {
                // Does nothing if no detail has arrived yet. A status of "6" takes priority over
                // an unpaid state, which matches the order of the checks in handleView.
                orderViewModel.orderEntry.value?.let {oed ->
                    if (oed.status != "6" && oed.pay_status == "1") {
                        //待支付
                        val bundle = Bundle()
                        // Packs the fields the payment page needs under the same "BUNDLE_ID" key
                        // that this screen reads its own input from.
                        bundle.putParcelable(
                            "BUNDLE_ID",
                            OrderResultEntry(
                                id = oed.id.toString(),
                                order_no = oed.order_no,
                                create_time = oed.create_time,
                                charge = tofloat(oed.charge),
                                combo_name = oed.order_type,
                                payment_options = oed.payment_options,
                                hospitalName = oed.hospital_name
                            )
                        )
                        ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
                    } else if (oed.status == "6") {
                        // Opens the report URL string in a full-screen image viewer. The loader
                        // below only handles String URIs, and getImageFile returns null.
                        XPopup.Builder(this)
                            .asImageViewer(null, oed.report, false, -1, -1, -1, false, Color.BLACK, object: XPopupImageLoader {
                                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                                    if (uri is String) {
                                        imageView.load(uri)
                                    }
                                }
                                override fun getImageFile(context: Context, uri: Any): File? {
                                    return null
                                }
                            })
                            .show()
                    }
                }
            }
            R.id.tv_handle2 -> {
                // Statuses "6" and "8" are tested before the cancel case, so an order with status
                // "6" and pay_status "1" is offered deletion, which is the same choice handleView
                // makes for its label.
                orderViewModel.orderEntry.value?.let {oed ->
                    if (oed.status == "6" || oed.status == "8") {
                        XPopup.Builder(this)
                            .asConfirm("提示", "确认删除该订单吗？") {
                                // Only the request is sent here. Closing this screen happens when
                                // the "EVENT_ORDER_DELETE" event arrives.
                                orderViewModel.deleteOrder(oed.order_no)
                            }.show()
                    } else if(oed.pay_status == "1" || oed.status == "5") {
                        XPopup.Builder(this)
                            .asConfirm("提示", "确认取消该订单吗？") {
                                orderViewModel.cancelOrder(oed.order_no)
                            }.show()
                    }
                }
            }
        }
    }

    /**
     * Adjusts section visibility and titles by order_type_en, then picks which action buttons to
     * show from status and pay_status. Fields hidden for one order type are not made visible again
     * here.
     */
    private fun handleView(data: MineOrderDetailEntry) {
        mBinding.llPayStatus.visibility = View.GONE
        when (data.order_type_en) {
            "1" -> {
                mBinding.tvCheckItemTitle.text = "检查项:"
            }
            "3" -> {
                mBinding.llDis.visibility = View.GONE
                mBinding.tvCheckItemTitle.text = "体检项:"
            }
            "4" -> {
                mBinding.llPayMoney.visibility = View.GONE
                mBinding.llPayStatus.visibility = View.GONE
                mBinding.tvCheckItemTitle.text = "部门:"
                // For example, department name "X" and doctor "Y" give "X(Y)". A missing
                // department becomes an empty string, so the result may be "(Y)".
                mBinding.tvHospitalCheckItem.text = if (TextUtils.isEmpty(data.doctor_name)) "${data.department?.name ?: ""}" else "${data.department?.name ?: ""}(${data.doctor_name ?: ""})"
            }
            "2" -> {
                mBinding.llPayMoney.visibility = View.GONE
                mBinding.llPayStatus.visibility = View.GONE
                mBinding.tvCheckItemTitle.text = "部门:"
                mBinding.tvHospitalCheckItem.text = if (TextUtils.isEmpty(data.doctor_name)) "${data.department?.name ?: ""}" else "${data.department?.name ?: ""}(${data.doctor_name ?: ""})"
            }
        }

        // All four buttons are hidden first so that a status not matched below leaves no buttons
        // showing after a refresh.
        mBinding.tvHandle.visibility = View.GONE
        mBinding.tvHandle2.visibility = View.GONE
        mBinding.tvHandle3.visibility = View.GONE
        mBinding.tvHandle4.visibility = View.GONE
        // The branches are checked in order and only the first match applies: "8", then "6", then
        // pay_status "1", then "5".
        when {
            data.status == "8" -> {
                // 失效订单
                // 只有删除
                mBinding.tvHandle.visibility = View.GONE
                mBinding.tvHandle2.visibility = View.VISIBLE
                mBinding.tvHandle3.visibility = View.GONE
                mBinding.tvHandle4.visibility = View.GONE
                mBinding.tvHandle2.text = "删除订单"
            }
            data.status == "6" -> {
                // 已完成（可删除）
                mBinding.tvHandle.visibility = View.GONE
                mBinding.tvHandle2.visibility = View.VISIBLE
                mBinding.tvHandle3.visibility = View.GONE
                mBinding.tvHandle4.visibility = View.GONE
                mBinding.tvHandle2.text = "删除订单"
                // The view-report button is shown only when a report is present, which is the case
                // that onClick routes to the image viewer.
                if (!TextUtils.isEmpty(data.report)) {
                    // 有报告可查看
                    mBinding.tvHandle.visibility = View.VISIBLE
                    mBinding.tvHandle.text = "查看报告"
                } else {
                    mBinding.tvHandle.visibility = View.GONE
                    mBinding.tvHandle.text = "查看报告"
                }
            }
            data.pay_status == "1" -> {
                // 待支付订单
                mBinding.tvHandle.visibility = View.VISIBLE
                mBinding.tvHandle2.visibility = View.VISIBLE
                mBinding.tvHandle3.visibility = View.GONE
                mBinding.tvHandle4.visibility = View.GONE
                mBinding.tvHandle2.text = "取消订单"
                mBinding.tvHandle.text = "支付"
            }
            data.status == "5" -> {
                // 已取消无删除
                mBinding.tvHandle.visibility = View.GONE
                mBinding.tvHandle2.visibility = View.VISIBLE
                mBinding.tvHandle3.visibility = View.GONE
                mBinding.tvHandle4.visibility = View.GONE
                // The label is the same as the cancel label, and a click here goes through the
                // cancel path in onClick because status "5" matches that branch.
                mBinding.tvHandle2.text = "取消订单"
            }
        }
        /*
        0未知
        1待预约
        2已确认
        3已出发
        4未查到
        5已取消
        6已完成
        7未支付
        8失效
         */
    }

    /**
     * Builds one string from the direct check items, with each item's name followed by its charge
     * in brackets. For example, items A costing 10 and B costing 20 give "A  (10元)  ,B  (20元)  ".
     */
    private fun getCheckItem(data: MineOrderDetailEntry): CharSequence {
        val list = ArrayList<String>()
        data.check_items.forEach { checkItem ->
            list.add("${checkItem.name}  (${checkItem.charge}元)  ")
        }
        return TextUtils.join(",", list)
    }
}
