/*
 * Feeds a ViewPager2 with two fixed collection pages, hospitals at position 0 and articles at
 * position 1.
 */
package com.elrora.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrora.mine.ui.MineCollectionArticleFragment
import com.elrora.mine.ui.MineCollectionHospitalFragment

class MineCollectionAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Both fragments are built once with the adapter, and createFragment hands back these same
     * instances.
     */
    private val mFragmentList = listOf<Fragment>(MineCollectionHospitalFragment.newInstance(), MineCollectionArticleFragment.newInstance())

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

}
