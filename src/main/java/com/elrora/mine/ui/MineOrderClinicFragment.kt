/*
 * Shows one page of the user's order list, filtered by the type, status and id strings in its
 * arguments, and turns taps on a row's child views into detail, payment, cancel or delete actions.
 * newInstance packs the three strings into the arguments, and the lazy fields read them on first
 * use. fetchData asks MineOrderViewModel for the list and passes each emission to the paging
 * adapter. Delete, cancel and pay-success bus events call fetchData again, so the whole list
 * reloads after any of those actions. Each click handler reads the entry at the clicked position
 * and chooses its action from that entry's pay_status and status.
 */
package com.elrora.mine.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.MineOrderEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.ext.bind
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineOrderClinicListHolder
import com.elrora.mine.viewmodel.MineOrderViewModel

class MineOrderClinicFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {

    private val orderViewModel: MineOrderViewModel by viewModels()

    //订单类型：1检查单 2住院单 3体检单 4诊疗单
    private val type: String by lazy { arguments?.getString("BUNDLE_TYPE") ?: "" }

    //订单状态：空为全部 1待付款 6已完成 8已取消
    private val status: String by lazy { arguments?.getString("BUNDLE_STATUS") ?: "" }

    /**
     * Passed unchanged to getOrderList. It is not what the detail page receives.
     */
    private val orderId: String by lazy { arguments?.getString("BUNDLE_ID") ?: "" }

    private val data = ArrayList<HomeTitleEntry>()

    /**
     * Lazy, so initView, addClick and fetchData all share this one adapter instance.
     */
    private val orderAdapter by lazy { SimplePagingAdapter(MineOrderClinicListHolder()) }

    override fun getContentLayout() = R.layout.common_rv_fragment

    override fun getViewModel(): BaseViewModel = orderViewModel

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
            addItemDecoration(PaddingDecoration())
        }
        orderAdapter.bind(mBinding.srlRefresh)
    }

    /**
     * Deleting, cancelling or paying reloads the whole list. The payload of each event is ignored.
     */
    override fun subscribeUI() {
        super.subscribeUI()
        //订单删除
        LiveEventBus.get<Any>("EVENT_ORDER_DELETE")
            .observe(this) {
                fetchData()
            }
        //订单取消
        LiveEventBus.get<Any>("EVENT_ORDER_CANCEL")
            .observe(this) {
                fetchData()
            }
        //订单付款成功
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
            .observe(this) {
                fetchData()
            }
    }

    override fun addClick() {
        super.addClick()
        // The safe cast leaves entry null for any item that is not a MineOrderEntry. In that case
        // every branch below does nothing.
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item -> {
                    val entry = orderAdapter.getData(position) as? MineOrderEntry
                    entry?.let {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_TYPE", type)
                        // The detail page gets this row's order_no under BUNDLE_ID, not the
                        // fragment's own orderId argument.
                        bundle.putString("BUNDLE_ID", entry.order_no)
                        ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_detail", bundle)
                    }
                }
                R.id.tv_handle -> {
                    val entry = orderAdapter.getData(position) as? MineOrderEntry
                    //1待付款
                    if (entry?.pay_status == "1") {
                        val bundle = Bundle()
                        val order = OrderResultEntry(
                            entry.order_id,
                            entry.order_no,
                            entry.create_time,
                            entry.hospital_name,
                            if (type == "1") "检查单" else if (type == "3") "体检单" else if (type == "4") "诊疗单" else if (type == "2") "住院单" else "其他单",
                            entry.payment_options,
                            entry.charge.tofloat(),
                            entry.deduct_amount.tofloat()
                        )
                        // Here BUNDLE_ID carries the whole OrderResultEntry as a Parcelable,
                        // rather than the order-number string used for the detail page.
                        bundle.putParcelable("BUNDLE_ID", order)
                        ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
                    }
                }
                //取消或删除订单
                R.id.tv_handle2 -> {
                    val entry = orderAdapter.getData(position) as? MineOrderEntry
                    //8已取消，6已完成  可以删除
                    if (entry?.status == "6" || entry?.status == "8") {
                        XPopup.Builder(activity).asConfirm("提示", "确认删除该订单吗？") {
                            orderViewModel.deleteOrder(entry.order_no)
                        }.show()
                    } else if (entry?.pay_status == "1" || entry?.status == "5") {  // 待付款或状态为5时可取消订单
                        XPopup.Builder(activity)
                            .asConfirm("提示", "确认取消该订单吗？") {
                                // Nothing here refreshes the list. It reloads only when an
                                // EVENT_ORDER_CANCEL event reaches subscribeUI.
                                orderViewModel.cancelOrder(entry.order_no)
                            }.show()
                    }

                }
                R.id.tv_handle3 -> {

                }
                R.id.tv_handle4 -> {

                }
            }
        }
    }

    /**
     * Each call observes a new LiveData from getOrderList, with this fragment as the owner. Every
     * emission is handed to setData along with the lifecycle coroutine scope.
     */
    override fun fetchData() {
        //订单类型：1检查单 2住院单 3体检单 4诊疗单
        //订单状态：空为全部 1待付款 6已完成 8已取消
        orderViewModel.getOrderList(type, orderId, status).observe(this) {
            orderAdapter.setData(lifecycle.coroutineScope, it)
        }
    }

    companion object {
        /**
         * Storing the values in the arguments bundle, not in constructor fields, lets Android
         * restore them when it re-creates the fragment.
         */
        fun newInstance(type: String, status: String, id: String): MineOrderClinicFragment {
            val fragment = MineOrderClinicFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE", type)
            bundle.putString("BUNDLE_STATUS", status)
            bundle.putString("BUNDLE_ID", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
