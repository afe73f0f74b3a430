/*
 * Shows one paged, pull-to-refresh list of orders filtered by the type, status and id given to
 * newInstance. The three strings are stored in the fragment arguments, read lazily, and passed to
 * MineOrderViewModel.getOrderList in fetchData. Each list that call emits is pushed into the
 * paging adapter. Bus events for deleted, cancelled or paid orders trigger a refresh. Taps on a
 * row open the detail page, and taps on its pay button post that row to the bus.
 */
package com.elrora.mine.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.ext.bind
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineOrderHolder
import com.elrora.mine.viewmodel.MineOrderViewModel

class MineOrderFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {
    companion object {
        /**
         * The keys written here are the ones the lazy fields below read back, so renaming a key on
         * only one side leaves that filter empty.
         */
        fun newInstance(type: String, status: String, id: String): MineOrderFragment {
            return MineOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_TYPE", type)
                    putString("BUNDLE_STATUS", status)
                    putString("BUNDLE_ID", id)
                }
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.common_rv_fragment
    }

    private val orderViewModel by viewModels<MineOrderViewModel>()
    /**
     * A missing argument falls back to an empty string rather than null, so getOrderList always
     * receives three non-null strings.
     */
    private val type by lazy { arguments?.getString("BUNDLE_TYPE") ?: "" }
    private val status by lazy { arguments?.getString("BUNDLE_STATUS") ?: "" }
    private val orderId by lazy { arguments?.getString("BUNDLE_ID") ?: "" }
    private val orderAdapter by lazy {
        SimplePagingAdapter(MineOrderHolder())
    }

    override fun initView() {
        mBinding.rvCommon.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
            addItemDecoration(PaddingDecoration())
        }
        orderAdapter.bind(mBinding.srlRefresh)
    }

    override fun addClick() {
        super.addClick()
        //删除订单
        LiveEventBus.get<Any>("EVENT_ORDER_DELETE")
            .observe(this) {
                mBinding.srlRefresh.autoRefresh()
            }
        //取消订单
        LiveEventBus.get<Any>("EVENT_ORDER_CANCEL")
            .observe(this) {
                mBinding.srlRefresh.autoRefresh()
            }
        //订单支付成功
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
            .observe(this) {
                mBinding.srlRefresh.autoRefresh()
            }
        // The detail page opens with no parameters; pay hands the tapped order to the host's
        // EVENT_ORDER_CLICK_HANDLE handler, which opens the pay page with its summary.
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_order -> {
                    ActivityUtil.jumpPageWithNoParam(requireActivity(), MineOrderDetailActivity::class.java)
                }
                R.id.tv_pay -> {
                    // The position indexes the adapter's data, so the posted value is the item of
                    // the tapped row.
                    LiveEventBus.get<Any>("EVENT_ORDER_CLICK_HANDLE").post(orderAdapter.getData(position))
                }
            }
        }
    }

    override fun fetchData() {
        // The fragment is the observer's owner, so every list emitted until the fragment is
        // destroyed replaces the adapter's data.
        orderViewModel.getOrderList(type, orderId, status).observe(this) {
            orderAdapter.setData(lifecycle.coroutineScope, it)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return orderViewModel
    }
}
