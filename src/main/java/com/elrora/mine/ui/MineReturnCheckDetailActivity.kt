/*
 * Screen for viewing a return visit. Through these overrides it gives the base activity its
 * layout, its toolbar setup and the detail view model, and the base class then calls initView and
 * fetchData.
 */
package com.elrora.mine.ui

import androidx.activity.viewModels
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.mine.R
import com.elrora.mine.adapter.MineReturnHolder
import com.elrora.mine.databinding.MineActivityReturnDetailBinding
import com.elrora.mine.viewmodel.MineReturnDetailViewModel

/**
 * 我的回访详情
 */
class MineReturnCheckDetailActivity : BaseDataBindingActivity<MineActivityReturnDetailBinding>() {

    private val returnDetailViewModel: MineReturnDetailViewModel by viewModels()

    /**
     * Lazy, so the adapter with its single MineReturnHolder is only built when first used.
     */
    private val pointAdapter by lazy {
        SimplePagingAdapter(MineReturnHolder())
    }

    /**
     * An empty string when the "BUNDLE_ID" extra is absent.
     */
    private val id by lazy { intent.extras?.getString("BUNDLE_ID") ?: ""}


    override fun getContentLayout(): Int {
        return R.layout.mine_activity_return_detail
    }

    override fun setToolBarTitle() {
        // The back arrow only finishes this activity.
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "查看回访"
    }

    override fun getViewModel(): BaseViewModel {
        return returnDetailViewModel
    }

    override fun addOnclick() {
        super.addOnclick()
    }


    val data = ArrayList<HomeTitleEntry>()
    override fun initView() {
    }

    override fun fetchData() {

    }





}
