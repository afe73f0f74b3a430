/*
 * Shows five tabs of MineOrderClinicFragment pages for one order type, read from the launch
 * extras. The tab titles and the PagerAdapter's fragment list are built in the same order, so
 * title i labels page i. The toolbar title is replaced with a label derived from the type.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.base.BaseViewModel

/**
 * @description: 诊疗订单
 */

@Route(path = "/mine/mine_order_clinic_list")
class MineOrderClinicListActivity : BaseTabActivity() {

    /**
     * Defaults to "3" when the extra is absent, while the fragment itself defaults to an empty
     * type.
     */
    private val type: String by lazy { intent.extras?.getString("BUNDLE_TYPE") ?: "3" }

    private val orderId: String by lazy { intent.extras?.getString("BUNDLE_ID") ?: "" }

    override fun getTabBarTextList(): ArrayList<String> {
        // The third title depends on the type. For example, "2" gives 待住院. Keep this order aligned
        // with mFragmentList.
        return arrayListOf("全部", "待支付", getTypeText(type), "已取消", "已完成")
    }

    private fun getTypeText(type: String): String {
        // The default is kept for every code except "2", "3" and "4". For example, "1" or "9" both
        // give 待检查.
        var typeText = "待检查"
        when (type) {
            "1" -> "检查单"
            "2" -> typeText = "待住院"
            "3" -> typeText = "待体检"
            "4" -> typeText = "待诊疗"
        }
        return typeText
    }

    private fun getTypeTextTitle(type: String): String {
        // As in getTypeText, "1" and any unlisted code both leave 检查单.
        var typeText = "检查单"
        when (type) {
            "1" -> "检查单"
            "2" -> typeText = "住院单"
            "3" -> typeText = "体检单"
            "4" -> typeText = "诊疗单"
        }
        return typeText
    }

    override fun fetchData() {
    }

    override fun orderPagerAdapter(): FragmentStateAdapter {
        return PagerAdapter(this, type, orderId)
    }

    override fun setToolBar(title: String) {
        // The title passed in is ignored. The toolbar always shows the label for the activity's
        // type.
        super.setToolBar(getTypeTextTitle(type))
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    class PagerAdapter(
        fragmentActivity: FragmentActivity,
        type: String,
        orderId: String
    ) : FragmentStateAdapter(fragmentActivity) {
        private val mFragmentList: List<Fragment>

        override fun getItemCount(): Int = mFragmentList.size

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * Each fragment is built once here, so createFragment returns the same instance for a
         * position every time. The statuses are "", "1", "3", "8" and "6", matching the tab titles
         * in order.
         */
        init {
            mFragmentList = listOf(
                MineOrderClinicFragment.newInstance(type, "", orderId),
                MineOrderClinicFragment.newInstance(type, "1", orderId),
                MineOrderClinicFragment.newInstance(type, "3", orderId),
                MineOrderClinicFragment.newInstance(type, "8", orderId),
                MineOrderClinicFragment.newInstance(type, "6", orderId)
            )
        }
    }

}
