/*
 * Shows the help-center FAQ list for the category named by the launching intent's "BUNDLE_NAME"
 * extra. fetchData asks the view model for that category, and subscribeUI feeds each emitted list
 * into the paging adapter. Tapping an item's text view opens MineHelpCenterDetailActivity with
 * that entry serialized as JSON. The click handler looks the entry up by position in the LiveData,
 * so the adapter must hold the same list in the same order.
 */
package com.elrora.mine.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineHelpCenterFQEntry
import com.elrora.mine.R
import com.elrora.mine.adapter.MineHelpCenterFQTitleHolder
import com.elrora.mine.adapter.MineHelpCenterTitleHolder
import com.elrora.mine.databinding.MineActivityHelpCenterListBinding
import com.elrora.mine.viewmodel.MineHelpCenterModel

class MineHelpCenterListActivity : BaseDataBindingActivity <MineActivityHelpCenterListBinding>(){

    private val helpCenterModel by  viewModels<MineHelpCenterModel>()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_help_center_list
    }

    private val name by lazy {
        // A missing extra gives an empty string. That string is used both as the toolbar title and
        // as the query sent to getMineHelpCenterList.
        intent.extras?.getString("BUNDLE_NAME").orEmpty()
    }

    private val helpCenterTitleHolder by lazy { SimplePagingAdapter(MineHelpCenterTitleHolder()) }
    private val helpCenterFQTitleHolder by lazy { SimplePagingAdapter(MineHelpCenterFQTitleHolder()) }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = name
    }

    override fun initView() {
        mBinding.rvList1.layoutManager = LinearLayoutManager(mBinding.rvList1.context)
        mBinding.rvList1.adapter = helpCenterFQTitleHolder
        helpCenterFQTitleHolder.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.text) {
                // Open the detail page with the clicked entry serialized as JSON
                val intent = Intent(this, MineHelpCenterDetailActivity::class.java)
                // Position i indexes the LiveData value, not the adapter. This stays correct only
                // because subscribeUI copies the list unchanged.
                val bean = Gson().toJson(helpCenterModel.mineHelpCenterFQEntryList.value?.get(i))
                intent.putExtra("DATA",bean)

                startActivityForResult(intent, 0)
            }

        }

    }

    override fun subscribeUI() {
        super.subscribeUI()
        helpCenterModel.mineHelpCenterFQEntryList.observe(
            this
        ) {
            // Copies the emitted list so the adapter gets its own ArrayList instance. setList runs
            // in the lifecycle's coroutine scope, which is cancelled when the activity is
            // destroyed.
            val list = ArrayList<MineHelpCenterFQEntry>()
            list.addAll(it)
            helpCenterFQTitleHolder.setList(lifecycle.coroutineScope,list)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return helpCenterModel
    }

    override fun fetchData() {
        helpCenterModel.getMineHelpCenterList(name)
    }
}
