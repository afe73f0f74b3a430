/*
 * Shows a two-column grid of MineGoodsHolder items. In initView the adapter is filled with three
 * default TestEntry items, attached to the RecyclerView, and given item spacing. Nothing is
 * observed from a view model and no refresh layout is bound, so the grid keeps only the items set
 * here.
 */
package com.elrora.mine.ui

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.entry.TestEntry
import com.elrora.common.ext.getDp
import com.elrora.common.widget.DiverDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineGoodsHolder

class MineCollectionGoodsFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {
    companion object {
        fun newInstance() = MineCollectionGoodsFragment()
    }

    override fun getContentLayout() = R.layout.common_rv_fragment

    /**
     * Each call builds a new BaseViewModel that holds no data of this screen.
     */
    override fun getViewModel(): BaseViewModel = BaseViewModel()

    /**
     * Created lazily on first use, which happens inside initView.
     */
    private val commonAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(MineGoodsHolder())
    }

    override fun initView() {
        mBinding.rvCommon.run {
            // Span count 2 puts items in pairs, so the three entries fill one full row and leave
            // the third alone on a second row.
            layoutManager = GridLayoutManager(context, 2)

            // The list is handed over before the adapter is attached a few lines below, using the
            // fragment's lifecycle coroutine scope.
            commonAdapter.setList(lifecycle.coroutineScope, arrayListOf(
                TestEntry(),
                TestEntry(),
                TestEntry()
            ))

            commonAdapter.setOnItemChildClickListener { adapter, view, position ->
            }
            adapter = commonAdapter
            // The decoration is added after the adapter, with getDp(12) as its size argument.
            addItemDecoration(DiverDecoration(getDp(12)))
        }
    }

    override fun fetchData() {
    }

}
