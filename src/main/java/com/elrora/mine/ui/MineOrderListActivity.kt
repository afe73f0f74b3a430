/*
 * Hosts a tabbed order list in which six tab labels are paired by position with six order-list
 * pages. Every page gets the same type and id from the launching intent, plus its own status
 * value. The activity loads nothing itself, because each page fetches its own data.
 */
package com.elrora.mine.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.base.BaseViewModel

class MineOrderListActivity : BaseTabActivity() {
    override fun getTabBarTextList(): ArrayList<String> {
        return arrayListOf("全部", "待诊疗", "已诊疗", "已回访", "已取消", "已退款")
    }

    /**
     * Without a BUNDLE_TYPE extra the type defaults to "3", and a missing id becomes an empty
     * string.
     */
    private val type by lazy { intent.extras?.getString("BUNDLE_TYPE") ?: "3" }
    private val id by lazy { intent.extras?.getString("BUNDLE_ID") ?: "" }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun fetchData() {

    }

    override fun orderPagerAdapter(): FragmentStateAdapter {
        return PagerAdapter(this, type, id)
    }

    override fun setToolBar(title: String) {
        // The title argument is not used, so the toolbar always shows the fixed order title.
        super.setToolBar("我的订单")
    }


    class PagerAdapter(fragmentActivity: FragmentActivity, type: String, id: String) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * The pages are built once, together with the adapter, and createFragment returns those
         * same instances. Index i must line up with tab label i.
         */
        private val mFragmentList: List<Fragment> = listOf(
            MineOrderListFragment.newInstance(type, "", id),
            MineOrderListFragment.newInstance(type, "1", id),
            MineOrderListFragment.newInstance(type, "3", id),
            MineOrderListFragment.newInstance(type, "8", id),
            MineOrderListFragment.newInstance(type, "6", id),
            MineOrderListFragment.newInstance(type, "6", id)
        )

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }
}
