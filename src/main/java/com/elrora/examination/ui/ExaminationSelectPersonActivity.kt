/*
 * Shows the people in a vertical list. Tapping the child view with id cl_add_family opens
 * ExaminationAddFamilyActivity without parameters. The adapter is created lazily and is attached
 * to the RecyclerView after its child-click listener is set.
 */
package com.elrora.examination.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.ActivityUtil
import com.elrora.examination.R
import com.elrora.examination.adapter.EmPersonHolder
import com.elrora.examination.databinding.EmActivitySelectPersonBinding
import kotlinx.coroutines.GlobalScope

/**
 * 选择 填写的信息 的人
 */
class ExaminationSelectPersonActivity : BaseDataBindingActivity<EmActivitySelectPersonBinding>() {


    private val personAdapter by lazy { SimplePagingAdapter(EmPersonHolder()) }
    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "选择体检人员"
    }

    override fun getContentLayout(): Int = R.layout.em_activity_select_person

    override fun initView() {
        mBinding.rvPerson.apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Only the cl_add_family view is acted on. Clicks on any other child view match no branch
        // and do nothing.
        personAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.cl_add_family -> {
                    ActivityUtil.jumpPageWithNoParam(
                        this,
                        ExaminationAddFamilyActivity::class.java
                    )
                }
            }
        }
        mBinding.rvPerson.adapter = personAdapter
    }

    override fun fetchData() {
        GlobalScope.coroutineContext
    }

    /**
     * A new BaseViewModel is created on every call, since this screen keeps no view model field of
     * its own.
     */
    override fun getViewModel(): BaseViewModel = BaseViewModel()
}
