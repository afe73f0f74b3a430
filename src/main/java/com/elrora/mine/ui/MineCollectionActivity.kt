/*
 * Favourites screen opened through the ARouter path "/mine/mine_collection". It supplies two tab
 * titles, a fixed toolbar title and a MineCollectionAdapter for the pages, and leaves the tab
 * layout to BaseTabActivity.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.mine.adapter.MineCollectionAdapter

/**
 * description: 收藏界面
 */
@Route(path = "/mine/mine_collection")
class MineCollectionActivity :BaseTabActivity() {

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun getTabBarTextList(): ArrayList<String> = arrayListOf("医院","文章")

    override fun fetchData() {}

    override fun setToolBar(title: String) {
        // The incoming title is ignored, so this fixed title is always used.
        super.setToolBar("我的收藏")
    }

    override fun orderPagerAdapter(): FragmentStateAdapter = MineCollectionAdapter(this)
}
