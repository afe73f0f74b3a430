/*
 * Hosts the order-return list as three tabs, each a MineOrderReturnFragment filtered by a status
 * string. The tab titles from getTabBarTextList and the fragments built in PagerAdapter are
 * matched by position, so both lists must keep the same order and length.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.mine.viewmodel.MineOrderReturnViewModel

//回访单
@Route(path = "/mine/mine_order_return")
class MineOrderReturnListActivity : BaseTabActivity() {

    private val orderReturnViewModel: MineOrderReturnViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getTabBarTextList(): ArrayList<String> {
        return arrayListOf("全部", "待回访", "已回访")
    }

    override fun orderPagerAdapter(): FragmentStateAdapter {
        return PagerAdapter(this)
    }

    override fun setToolBar(title: String) {
        // The incoming title is ignored, so this fixed title is always shown.
        super.setToolBar("回访单")
    }

    override fun fetchData() {

    }

    class PagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Statuses follow the tab titles: an empty string for the first tab, then "0" and "1". The
         * fragments are built once with the adapter, and createFragment returns them by index.
         */
        private val mFragmentList: List<Fragment> = listOf(
            MineOrderReturnFragment.newInstance(""),
            MineOrderReturnFragment.newInstance("0"),
            MineOrderReturnFragment.newInstance("1")
        )

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

}
