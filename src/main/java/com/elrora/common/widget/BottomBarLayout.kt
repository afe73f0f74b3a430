/*
 * Builds the tab row from a menu resource and sends each tab tap through setSelected with its
 * index. The listener can veto a selection by returning false. The last highlighted index is kept
 * across setMenu calls and applied to the new tabs.
 */
package com.elrora.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

/**
 * The main screen's bottom bar: one tab per item of a menu resource. Selecting a tab, by a tap or
 * by [setSelected], asks the listener and highlights the tab when it returns true.
 */
class BottomBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val items = ArrayList<MenuItem>()
    private var listener: ((MenuItem, Int) -> Boolean)? = null
    /**
     * -1 means no tab is highlighted.
     */
    private var selected = -1

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
    }

    fun setMenu(menuRes: Int) {
        // PopupMenu serves only to turn the menu resource into a Menu and is never shown.
        val menu = PopupMenu(context, this).also { it.menuInflater.inflate(menuRes, it.menu) }.menu
        removeAllViews()
        items.clear()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            items.add(item)
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setOnClickListener { setSelected(i) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        highlight(selected)
    }

    fun setOnItemSelectedListener(listener: (item: MenuItem, position: Int) -> Boolean) {
        this.listener = listener
    }

    fun setSelected(position: Int) {
        val item = items.getOrNull(position) ?: return
        // With no listener the tab is highlighted; only an explicit false from the listener keeps
        // the old tab.
        if (listener?.invoke(item, position) != false) highlight(position)
    }

    private fun highlight(position: Int) {
        selected = position
        // The cast needs every child to be a TextView, which holds while setMenu is the only thing
        // that adds children.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == position) Color.parseColor("#1E88E5") else Color.GRAY)
        }
    }
}
