/*
 * Shows one status-filtered page of order-return entries in a refreshable list, and opens the
 * matching screen when a view inside an item is tapped. The status comes from the fragment
 * arguments set in newInstance. fetchData passes it unchanged to the view model's list query and
 * hands the result to the paging adapter. Taps are routed by child view id to one of three
 * activities, and each one receives the entry id as a string. An EVENT_ORDER_RETURN_ADD bus event
 * reruns fetchData so the list reloads.
 */
package com.elrora.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.entry.OrderReturnEntry
import com.elrora.common.ext.bind
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineOrderReturnHolder
import com.elrora.mine.viewmodel.MineOrderReturnViewModel

//回访单
class MineOrderReturnFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {

    private val orderReturnViewModel: MineOrderReturnViewModel by viewModels()

    /**
     * Read once on first use. A fragment created without newInstance gets an empty string, which
     * is the same value the activity's first tab passes.
     */
    private val status by lazy {
        arguments?.getString("BUNDLE_STATUS").orEmpty()
    }

    private val orderAdapter by lazy {
        SimplePagingAdapter(MineOrderReturnHolder())
    }

    override fun getContentLayout() = R.layout.common_rv_fragment

    override fun getViewModel(): BaseViewModel {
        return orderReturnViewModel
    }

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager= LinearLayoutManager(context)
            adapter=orderAdapter
            addItemDecoration(PaddingDecoration())
        }

        orderAdapter.bind(mBinding.srlRefresh)

    }

    override fun addClick() {
        super.addClick()

        // Each branch casts the clicked item to OrderReturnEntry and does nothing when the cast
        // fails. All three branches start their activity for a result with request code 0.
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item -> {
                    (orderAdapter.getData(position) as? OrderReturnEntry)?.let {
                        val intent = Intent(requireContext(), MineReturnDetailActivity::class.java)
                        intent.putExtra("BUNDLE_ID", it.id.toString())
                        startActivityForResult(intent, 0)
                    }
                }
                R.id.tv_handle2 -> {
                    (orderAdapter.getData(position) as? OrderReturnEntry)?.let {
                        val intent = Intent(requireContext(), MineReturnDetailActivity1::class.java)
                        intent.putExtra("BUNDLE_ID", it.id.toString())
                        startActivityForResult(intent, 0)
                    }
                }
                R.id.tv_handle -> {
                    (orderAdapter.getData(position) as? OrderReturnEntry)?.let {
                        val intent = Intent(requireContext(), MineReturnAddActivity::class.java)
                        // The add screen is the only one that also receives the entry's end_time,
                        // under BUNDLE_TYPE.
                        intent.putExtra("BUNDLE_TYPE", it.end_time)
                        intent.putExtra("BUNDLE_ID", it.id.toString())
                        startActivityForResult(intent, 0)
                    }
                }
            }
        }

    }

    override fun subscribeUI() {
        super.subscribeUI()

        LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").observe(this) {
            fetchData()
        }

    }

    override fun fetchData() {
        orderReturnViewModel.getOrderReturnList(status).observe(this) {
            // The adapter collects the paged data within the fragment lifecycle's coroutine scope.
            orderAdapter.setData(lifecycle.coroutineScope, it)
        }
    }

    companion object {
        fun newInstance(status: String): MineOrderReturnFragment {
            val fragment = MineOrderReturnFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_STATUS", status)
            fragment.arguments = bundle
            return fragment
        }
    }


}
