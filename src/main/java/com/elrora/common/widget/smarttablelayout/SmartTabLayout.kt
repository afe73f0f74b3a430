package com.elrora.common.widget.smarttablelayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A tab row bound to a ViewPager2, one tab per title.
 */
class SmartTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    fun setViewPager(viewPager: ViewPager2, titles: List<String>) =
        TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.attach()
}
