/*
 * Shows the details of one hospital order, fetched by order number, and offers pay, cancel or
 * delete actions that depend on its status. fetchData asks the view model for the order, and
 * subscribeUI observes orderEntry to fill the text views, switch sections per order type and build
 * the check-item list for the paging adapter. Events for cancel and pay success on the event bus
 * reload the same order, while a delete event closes the screen. Both action buttons read the
 * latest orderEntry value when clicked, so they do nothing until an order has loaded.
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
import androidx.lifecycle.Observer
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

@Route(path = "/mine/mine_order_detail")
class MineOrderHosDetailActivity : BaseDataBindingActivity<MineActivityOrderHosDetailBinding>(),
    View.OnClickListener {
    override fun getContentLayout(): Int {
        return R.layout.mine_activity_order_hos_detail
    }

    private val mineViewModel: MineOrderHosViewModel by viewModels()
    /**
     * Reads the order number from the "BUNDLE_ID" string extra and falls back to a fixed order
     * number when the extra is absent; lazy, so the intent is read on first use.
     */
    private val orderNo by lazy { intent?.extras?.getString("BUNDLE_ID") ?: "1202107270220451684" }

    override fun initView() {
        mBinding.ilToolbar.apply {
            ivBack.setOnClickListener { finish() }
            tvBarTitle.setText("订单详情")
        }
        mBinding.tvHandle.setOnClickListener(this)
        mBinding.tvHandle2.setOnClickListener(this)
        // The adapter is the lazy checkItemHolder, so it is created here on first access and later
        // refilled by the orderEntry observer.
        mBinding.rvData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = checkItemHolder
        }
    }

    private val checkItemHolder by lazy {
        SimplePagingAdapter(
            MineCheckItemHolder(),
            MineCheckItemEntryHolder()
        )
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Runs on each new orderEntry value, both the first load and each reload triggered by the
        // event-bus observers below.
        mineViewModel.orderEntry.observe(this, Observer { data ->
            mBinding.tvOrderName.setText(data.order_type)
            mBinding.tvStatus.setText(data.status_cn)
            mBinding.tvOrderNo.setText(data.order_no)
            mBinding.tvOrderTime.setText(data.create_time)
            mBinding.tvOrderPay.setText("¥${tofloat(data.charge).getNoMoreThanTwoDigits()}")
            mBinding.tvOrderPayBack.setText("-¥${tofloat(data.deduct_amount).getNoMoreThanTwoDigits()}")
            // Amount paid by the user is charge minus deduct_amount, both parsed with tofloat; for
            // example charge 100 and deduct_amount 20 give 80 before getNoMoreThanTwoDigits
            // formats it.
            mBinding.tvOrderPayUser.setText("¥${(tofloat(data.charge) - tofloat(data.deduct_amount)).getNoMoreThanTwoDigits()}")
            mBinding.tvOrderPayStatus.setText(data.pay_status_cn)
            mBinding.tvUserName.setText(data.patient_name)
            mBinding.tvPatientSex.setText(data.gender)
            mBinding.tvPhone.setText(data.patient_mobile)
            mBinding.tvIdcard.setText(data.idcard)
            mBinding.tvDis.setText(data.disease)
            mBinding.tvRemark.setText(data.remark)
            // Appends source_name in parentheses only when it is non-empty, e.g. hospital_name "A"
            // with source_name "B" shows "A(B)".
            mBinding.tvHospitalName.setText(
                if (TextUtils.isEmpty(data.source_name)) "${data.hospital_name}" else "${data.hospital_name}(${data.source_name})"
            )
            handleView(data)
            // Runs after handleView and only hides rows; nothing in this screen sets these rows
            // back to VISIBLE, so once hidden they stay hidden on later reloads.
            if (tofloat(data.deduct_amount) == 0f) {
                mBinding.llPayMoneyBack.visibility = View.GONE
                mBinding.llPayMoney.visibility = View.GONE
            }
            val newList = mutableListOf<Any>()
            data.check_items.forEach {
                newList.add(it)
            }
            // A combo_id of "0" means the order has no combo, so only the plain check items are
            // listed.
            if ("0" != data.combo_id) {
                // Adds a HospitalCheckItemEntry built from the combo fields as a header row before
                // the combo's own items; e.g. 2 check items and a combo of 3 give a list of 6.
                newList.add(
                    HospitalCheckItemEntry(
                        id = data.combo_id,
                        name = data.combo_name,
                        charge = data.combo_charge.toString(),
                        original_charge = data.combo_origin_charge.toString()
                    )
                )
                data.combo_check_items.forEach {
                    // Marks each combo item with isCombo so it can be told apart from the plain
                    // check items in the same list.
                    it.isCombo = true
                    newList.add(it)
                }
            }
            // Replaces the whole adapter list using the activity lifecycle's coroutine scope.
            checkItemHolder.setList(lifecycle.coroutineScope, newList)
        })
        LiveEventBus.get<Any>("EVENT_ORDER_DELETE").observe(this, Observer { finish() })
        LiveEventBus.get<Any>("EVENT_ORDER_CANCEL")
            .observe(this, Observer { data -> mineViewModel.getOrderDetail(orderNo) })
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
            .observe(this, Observer { data -> mineViewModel.getOrderDetail(orderNo) })
    }

    private fun handleView(data: MineOrderDetailEntry) {
        // Hidden on every call, before any branch runs; order types "2" and "4" hide it again, and
        // no branch shows it.
        mBinding.llPayStatus.visibility = View.GONE
        // Type "1" only retitles the check-item section, "3" also hides the disease row, and "2"
        // and "4" swap the price and check-item rows for the department and doctor rows; any other
        // value leaves the layout unchanged.
        when (data.order_type_en) {
            "1" -> {
                mBinding.tvCheckItemTitle.setText("检查项:")
            }
            "2" -> {
                mBinding.llPayMoney.visibility = View.GONE
                mBinding.llPayMoneyBack.visibility = View.GONE
                mBinding.llPayMoneyUser.visibility = View.GONE
                mBinding.llPayStatus.visibility = View.GONE
                mBinding.llCheckItem.visibility = View.GONE
                mBinding.llPart.visibility = View.VISIBLE
                mBinding.tvPart.setText(data.department?.name ?: "")
                // The doctor row is shown only when doctor_name is non-empty, so it can flip both
                // ways across reloads.
                if (TextUtils.isEmpty(data.doctor_name)) {
                    mBinding.llDoctor.visibility = View.GONE
                } else {
                    mBinding.llDoctor.visibility = View.VISIBLE
                    mBinding.tvDocName.setText(data.doctor_name ?: "")
                }
            }
            "3" -> {
                mBinding.llDis.visibility = View.GONE
                mBinding.tvCheckItemTitle.setText("体检项:")
            }

            "4" -> {
                mBinding.llPayMoney.visibility = View.GONE
                mBinding.llPayMoneyBack.visibility = View.GONE
                mBinding.llPayMoneyUser.visibility = View.GONE
                mBinding.llPayStatus.visibility = View.GONE
                mBinding.llCheckItem.visibility = View.GONE
                mBinding.llPart.visibility = View.VISIBLE
                mBinding.tvPart.setText(data.department?.name ?: "")
                if (TextUtils.isEmpty(data.doctor_name)) {
                    mBinding.llDoctor.visibility = View.GONE
                } else {
                    mBinding.llDoctor.visibility = View.VISIBLE
                    mBinding.tvDocName.setText(data.doctor_name ?: "")
                }
            }
        }
        // Status checks come before pay_status, so an order with status 5, 6 or 8 gets a single
        // tvHandle2 button whatever its pay_status; if no branch matches, button visibility stays
        // as the layout or a previous call left it.
        if (data.status == "5") {//取消
            mBinding.tvHandle.visibility = View.GONE
            mBinding.tvHandle2.visibility = View.VISIBLE
            mBinding.tvHandle3.visibility = View.GONE
            mBinding.tvHandle4.visibility = View.GONE
            mBinding.tvHandle2.setText("取消订单")
        } else if (data.status == "8") {//删除
            mBinding.tvHandle.visibility = View.GONE
            mBinding.tvHandle2.visibility = View.VISIBLE
            mBinding.tvHandle3.visibility = View.GONE
            mBinding.tvHandle4.visibility = View.GONE
            mBinding.tvHandle2.setText("删除订单")
        } else if (data.status == "6") {
            mBinding.tvHandle.visibility = View.GONE
            mBinding.tvHandle2.visibility = View.VISIBLE
            mBinding.tvHandle3.visibility = View.GONE
            mBinding.tvHandle4.visibility = View.GONE
            mBinding.tvHandle2.setText("删除订单")
        } else if (data.pay_status == "1") {
            mBinding.tvHandle.visibility = View.VISIBLE
            mBinding.tvHandle2.visibility = View.VISIBLE
            mBinding.tvHandle3.visibility = View.GONE
            mBinding.tvHandle4.visibility = View.GONE
            mBinding.tvHandle2.setText("取消订单")
            mBinding.tvHandle.setText("支付")
        }
    }

    private fun getCheckItem(data: MineOrderDetailEntry): CharSequence {
        return TextUtils.join("\n", mutableListOf<Any>().apply {
            data.check_items.forEach {
                add("${it.name}  (${it.charge}元)  ")
            }
        })
    }

    /**
     * Requests the order for orderNo; the result arrives through orderEntry, which subscribeUI
     * observes.
     */
    override fun fetchData() {
        mineViewModel.getOrderDetail(orderNo)
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_handle -> {
                // orderEntry.value is null before the first load, in which case the click is
                // ignored.
                mineViewModel.orderEntry.value?.apply {
                    if (pay_status == "1") {//去支付
                        val bundle = Bundle()
                        // Packs the order's id, number, time, hospital, type, payment options and
                        // the two amounts as floats into the parcel read by the pay page under
                        // "BUNDLE_ID".
                        val orderResultData = OrderResultEntry(
                            id.toString(),
                            order_no,
                            create_time,
                            hospital_name,
                            order_type,
                            payment_options,
                            tofloat(charge),
                            tofloat(deduct_amount)
                        )
                        bundle.putParcelable("BUNDLE_ID", orderResultData)
                        ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
                    } else if (status == "6") {
                        // Opens a full-screen image viewer on the order's report with a black
                        // background, loading each image through the loader below.
                        XPopup.Builder(this@MineOrderHosDetailActivity).asImageViewer(
                            null,
                            report,
                            false,
                            -1,
                            -1,
                            -1,
                            false,
                            Color.BLACK,
                            object : XPopupImageLoader {
                                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                                    // Only String URIs are loaded; any other type leaves the
                                    // ImageView empty.
                                    if (uri is String) {
                                        imageView.load(uri)
                                    }
                                }

                                // Returns null, so the viewer gets no local file for the image.
                                override fun getImageFile(context: Context, uri: Any): File? {
                                    return null
                                }
                            }).show()
                    }
                }
            }
            R.id.tv_handle2 -> {
                mineViewModel.orderEntry.value?.apply {
                    // Delete is checked before cancel, matching handleView, which labels tvHandle2
                    // "delete" for status 6 and 8 and "cancel" for status 5 or unpaid orders.
                    if (status == "6" || status == "8") {//删除
                        XPopup.Builder(this@MineOrderHosDetailActivity).asConfirm("提示", "确认删除该订单吗？") {
                            // Runs only after the user confirms the dialog; the view model's
                            // delete is expected to lead to the delete event that closes this
                            // screen.
                            mineViewModel.deleteOrder(order_no)
                        }.show()
                    } else if (pay_status == "1" || status == "5") {//取消订单
                        XPopup.Builder(this@MineOrderHosDetailActivity).asConfirm("提示", "确认取消该订单吗？") {
                            // Runs only on confirmation; the cancel event observed in subscribeUI
                            // then reloads the order.
                            mineViewModel.cancelOrder(order_no)
                        }.show()
                    }
                }
            }
        }

    }
}
