/*
 * Shows the list behind MineCollectionViewModel.collectionArticle in a vertical RecyclerView, with
 * each item drawn by CommonArticleHolder inside a SimplePagingAdapter. initView attaches the
 * adapter and binds it to the srlRefresh layout. fetchData observes the view model and passes each
 * emitted value to the adapter together with the lifecycle coroutine scope.
 */
package com.elrora.mine.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.CommonArticleHolder
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.ext.bind
import com.elrora.mine.R
import com.elrora.mine.viewmodel.MineCollectionViewModel

class MineCollectionArticleFragment : BaseDataBindingFragment<CommonRvFragmentBinding>() {
    companion object {
        fun newInstance() = MineCollectionArticleFragment()
    }

    override fun getContentLayout() = R.layout.common_rv_fragment

    /**
     * Scoped to this fragment by viewModels(), so the instance outlives configuration changes and
     * is created on first access.
     */
    private val collectionViewModel: MineCollectionViewModel by viewModels()

    /**
     * Lazy, so initView and fetchData use one shared adapter whichever of them touches it first.
     */
    private val commonAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(CommonArticleHolder())
    }

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager = LinearLayoutManager(context)
            adapter = commonAdapter
        }
        commonAdapter.bind(mBinding.srlRefresh)
    }

    override fun fetchData() {
        // Each emission replaces the adapter's data. Coroutines launched in
        // lifecycle.coroutineScope are cancelled when this lifecycle is destroyed.
        collectionViewModel.collectionArticle.observe(this) {
            commonAdapter.setData(lifecycle.coroutineScope, it)
        }
    }

    /**
     * Returns a new BaseViewModel rather than collectionViewModel, so the base class never sees
     * the article data.
     */
    override fun getViewModel(): BaseViewModel = BaseViewModel()

}
