/*
 * Shows a swipe-refreshable list of order rows inside a RecyclerView, backed by a paging adapter
 * and a MineOrderViewModel. newInstance packs type, status and id into the arguments, and lazy
 * properties read them back. initView sets up the list and hands the adapter sixteen entries, each
 * with an empty title and false. addClick opens MineReturnAddActivity when the handle view is
 * tapped on selected rows.
 */
package com.elrora.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.ext.bind
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineOrderListHolder
import com.elrora.mine.viewmodel.MineOrderViewModel

class MineOrderListFragment: BaseDataBindingFragment<CommonRvFragmentBinding>() {

    companion object {
        /**
         * The three key strings must match the ones read in the lazy properties below, or those
         * properties fall back to "".
         */
        fun newInstance(type: String, status: String, id: String): MineOrderListFragment {
            return MineOrderListFragment().apply {
                arguments =  Bundle().apply {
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

    private val mineOrderViewModel: MineOrderViewModel by viewModels()

    /**
     * Read once, on first access, so arguments must already be set; a missing bundle or key gives
     * "".
     */
    private val type by lazy { arguments?.getString("BUNDLE_TYPE") ?: "" }
    private val status by lazy { arguments?.getString("BUNDLE_STATUS") ?: "" }
    private val id by lazy { arguments?.getString("BUNDLE_ID") ?: "" }

    private val data = ArrayList<HomeTitleEntry>()

    override fun getViewModel(): BaseViewModel = mineOrderViewModel

    override fun fetchData() {
    }

    /**
     * Lazy, so the adapter is built on first use in initView and then reused by addClick.
     */
    private val orderAdapter by lazy {
        SimplePagingAdapter(MineOrderListHolder())
    }

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
            addItemDecoration(PaddingDecoration())
        }
        orderAdapter.bind(mBinding.srlRefresh)
        // Placeholder entries shown in the list
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        // The fragment's own lifecycle scope is passed, so coroutine work tied to it is cancelled
        // when the fragment is destroyed, not when only its view is.
        orderAdapter.setList(lifecycle.coroutineScope, data)
    }

    override fun addClick() {
        super.addClick()
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_handle) {
                // Matches every sixth row starting at 1; of the sixteen entries, positions 1, 7
                // and 13 open the screen, while 0, 6 and 12 do not.
                if (position % 6 == 1) {
                    val intent = Intent(requireContext(), MineReturnAddActivity::class.java)
                    // Started for a result with request code 0.
                    startActivityForResult(intent, 0)
                }
            }
        }
    }
}
