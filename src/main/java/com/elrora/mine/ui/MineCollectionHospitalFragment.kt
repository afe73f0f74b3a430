/*
 * Lists the data from MineCollectionViewModel.collectionHospital in a vertical RecyclerView, with
 * CommonHospitalHolder drawing items and PaddingDecoration spacing them. initView sets up the list
 * and binds the adapter to srlRefresh. fetchData pushes each observed value into the adapter, and
 * addClick registers a child-click listener keyed on view id. getViewModel hands this same view
 * model to the base class, so the base class and the fragment share one instance.
 */
package com.elrora.mine.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.CommonHospitalHolder
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.ext.bind
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.viewmodel.MineCollectionViewModel

class MineCollectionHospitalFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {
    companion object {
        fun newInstance() = MineCollectionHospitalFragment()
    }

    override fun getContentLayout() = R.layout.common_rv_fragment

    /**
     * Fragment-scoped via viewModels() and created on first access; getViewModel below returns
     * this exact object.
     */
    private val collectionViewModel: MineCollectionViewModel by viewModels()

    /**
     * Lazy, so initView, fetchData and addClick all reach the one adapter.
     */
    private val commonAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(CommonHospitalHolder())
    }

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager = LinearLayoutManager(context)
            adapter = commonAdapter
            addItemDecoration(PaddingDecoration())
        }
        commonAdapter.bind(mBinding.srlRefresh)
    }

    override fun fetchData() {
        // Every new value replaces the adapter's contents. The lifecycle coroutine scope cancels
        // its coroutines once the lifecycle is destroyed.
        collectionViewModel.collectionHospital.observe(this) {
            commonAdapter.setData(lifecycle.coroutineScope, it)
        }
    }

    override fun addClick() {
        super.addClick()
        // Clicks are matched by the clicked child's id. Only cl_hospital has a branch, and other
        // ids fall through the when with no effect.
        commonAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_hospital -> {
                }
            }
        }
    }

    /**
     * Accessing collectionViewModel here triggers the viewModels() delegate if nothing has done so
     * yet.
     */
    override fun getViewModel() = collectionViewModel

}
