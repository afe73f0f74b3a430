/*
 * Shows the help center screen, a grid of category titles above a list of FAQ entries, both fed
 * from one view model result. fetchData asks the view model to load, and the observer in
 * subscribeUI turns each emitted entry into the two adapter lists. Empty category names are
 * dropped before display, and the click handler applies the same filter so a tapped position maps
 * to the right name. Tapping a category opens the list screen with its name under "BUNDLE_NAME".
 * Tapping an FAQ opens the detail screen with that entry serialized to JSON under "DATA".
 */
package com.elrora.mine.ui

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.TestEntry
import com.elrora.mine.R
import com.elrora.mine.adapter.MineHelpCenterFQTitleHolder
import com.elrora.mine.adapter.MineHelpCenterTitleHolder
import com.elrora.mine.databinding.MineActivityHelpCenterBinding
import com.elrora.mine.viewmodel.MineHelpCenterModel

class MineHelpCenterActivity : BaseDataBindingActivity<MineActivityHelpCenterBinding>() {

    /**
     * The same instance is handed to the base class through getViewModel, and its
     * mineHelpCenterEntry is the single source both click handlers read from.
     */
    internal val helpCenterViewModel: MineHelpCenterModel by viewModels()

    /**
     * Created lazily on first use in initView, then refilled by the observer each time new data
     * arrives.
     */
    private val helpCenterTitleHolder by lazy {
        SimplePagingAdapter(MineHelpCenterTitleHolder())
    }
    private val helpCenterFQTitleHolder by lazy {
        SimplePagingAdapter(MineHelpCenterFQTitleHolder())
    }

    override fun getContentLayout() = R.layout.mine_activity_help_center

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "帮助中心"
    }

    override fun initView() {
        mBinding.rvList.apply {
            // Three category titles per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = helpCenterTitleHolder
        }
        helpCenterTitleHolder.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.text) {
                val intent = Intent(this, MineHelpCenterListActivity::class.java)
                // The title list skips empty categories, so the position refers to the filtered list
                intent.putExtra(
                    "BUNDLE_NAME",
                    helpCenterViewModel.mineHelpCenterEntry.value?.categories
                        ?.filter { !TextUtils.isEmpty(it) }?.get(position)
                )
                startActivityForResult(intent, 0)
            }
        }
        mBinding.rvList1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helpCenterFQTitleHolder
        }

        helpCenterFQTitleHolder.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.text) {
                val intent = Intent(this, MineHelpCenterDetailActivity::class.java)
                // The detail screen reads "DATA" as a string and parses it back with Gson into
                // MineHelpCenterFQEntry. The FAQ list is not filtered, so the position indexes faq
                // directly, matching the list given to the adapter in subscribeUI.
                intent.putExtra(
                    "DATA",
                    Gson().toJson(helpCenterViewModel.mineHelpCenterEntry.value?.faq?.get(position))
                )
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Runs on every emission and rebuilds both lists. With categories ["A", "", "B"], the grid
        // shows A and B, and tapping position 1 sends "B" because the click handler filters the
        // same way.
        helpCenterViewModel.mineHelpCenterEntry.observe(this, {
            val listTitles = ArrayList<TestEntry>()
            for (title in it.categories) {
                if (!TextUtils.isEmpty(title)) {
                    listTitles.add(TestEntry(title))
                }
            }
            // Both lists are submitted on the activity's lifecycle coroutine scope.
            helpCenterTitleHolder.setList(lifecycle.coroutineScope, listTitles)
            helpCenterFQTitleHolder.setList(lifecycle.coroutineScope, it.faq)
        })
    }

    override fun fetchData() {
        // Results are not returned here. They arrive through mineHelpCenterEntry, which
        // subscribeUI observes.
        helpCenterViewModel.getMineHelpCenter()
    }

    override fun getViewModel(): BaseViewModel = helpCenterViewModel
}
