/*
 * Tab-page screen on a shared layout. initView connects the subclass's pager adapter and tab
 * titles to the view pager and tab bar, then sets an empty toolbar title with a back button that
 * finishes.
 */
package com.elrora.common.base

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrora.common.R
import com.elrora.common.databinding.ActivityBaseTabBinding

abstract class BaseTabActivity : BaseDataBindingActivity<ActivityBaseTabBinding>() {
    abstract fun orderPagerAdapter(): FragmentStateAdapter
    abstract fun getTabBarTextList(): ArrayList<String>
    override fun getContentLayout(): Int {
        return R.layout.activity_base_tab
    }

    override fun initView() {
        val list = getTabBarTextList()
        if (list.isNotEmpty()) {
            // The off-screen limit equals the page count, so each page stays alive once created.
            // With no titles, the pager gets no adapter.
            mBinding.vp.offscreenPageLimit = list.size
            mBinding.vp.adapter = orderPagerAdapter()
            mBinding.tab.setViewPager(mBinding.vp, list)
        }
        setToolBar("")
    }

    open fun setToolBar(title: String) {
        mBinding.ilToolbar.tvBarTitle.text = title
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }
}
