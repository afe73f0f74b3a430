/*
 * Shows the family members from MineSelectPersonViewModel in a list with one extra row after them,
 * and routes each row's button clicks. fetchData calls getInfo. The mineCenterEntry observer then
 * rebuilds the whole adapter list. A removal confirmed in a dialog goes to the view model, and the
 * EVENT_FAMILY_REMOVE_SUCCESS bus event triggers getInfo again, which refreshes the list.
 */
package com.elrora.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.entry.TestEntry
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineSelectPersonAddHolder
import com.elrora.mine.adapter.MineSelectPersonHolder
import com.elrora.mine.databinding.MineActivitySelctPersonBinding
import com.elrora.mine.viewmodel.MineSelectPersonViewModel

/**
 * 选择家庭成员界面
 */
class MineSelectPersonActivity : BaseDataBindingActivity<MineActivitySelctPersonBinding>(), View.OnClickListener {
    private val mineViewModel: MineSelectPersonViewModel by viewModels()
    /**
     * This is an empty string when the extras or the BUNDLE_TYPE key are missing. Only that empty
     * case lets tv_choice open the order page.
     */
    private val type: String by lazy {
        intent.extras?.getString("BUNDLE_TYPE") ?: ""
    }

    /**
     * The adapter is built from two holders, one for member rows and one for the trailing row, and
     * is fed a mixed list of Any.
     */
    private val mineSelectPersonHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(MineSelectPersonHolder(), MineSelectPersonAddHolder())
    }

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_selct_person
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "体检人员"
    }

    override fun initView() {
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mineSelectPersonHolder
            addItemDecoration(PaddingDecoration())
        }
        mineSelectPersonHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    XPopup.Builder(this).asConfirm("提示", "确定要移除该家庭成员吗？") {
                        // The position is used directly as an index into family. This holds
                        // because the family entries fill positions 0 to n-1 and the extra item
                        // comes after them.
                        val familyId = mineViewModel.mineCenterEntry.value?.family?.get(position)?.id
                        mineViewModel.removeFamilyMember(familyId.toString())
                    }.show()
                }
                R.id.tv_choice -> {
                    if (type == "") {
                        // finish is called before the route jump, so this screen is closed when
                        // the order page opens with BUNDLE_ID.
                        finish()
                        val bundle = Bundle()
                        val familyId = mineViewModel.mineCenterEntry.value?.family?.get(position)?.id
                        bundle.putString("BUNDLE_ID", familyId.toString())
                        ActivityUtil.jumpPageWithRouteParam("/em/em_family_order", bundle)
                    }
                }
                R.id.addLine -> {
                    ActivityUtil.jumpPageWithRouteNeedLogin(this, "/em/em_add_patient")
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        mineViewModel.mineCenterEntry.observe(this) {
            // The list is rebuilt in full on each emission. For example, 2 members give 3 items:
            // members at 0 and 1, and the TestEntry at 2.
            val data = mutableListOf<Any>()
            data.addAll(it.family)
            data.add(TestEntry())
            mineSelectPersonHolder.setList(lifecycle.coroutineScope, data)
        }
        // The payload is ignored, and any post to this key refetches the data.
        LiveEventBus.get<Any>("EVENT_FAMILY_REMOVE_SUCCESS").observe(this) {
            mineViewModel.getInfo()
        }
    }

    override fun fetchData() {
        // This is the first load; later refreshes come only from the removal event.
        mineViewModel.getInfo()
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
