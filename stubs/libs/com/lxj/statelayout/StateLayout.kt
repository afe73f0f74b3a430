// Stands in for com.lxj.statelayout.StateLayout (no registry serves it): a FrameLayout that takes a view's place
// and shows either that view, a progress bar, an empty text, or an error text that runs retryAction on click.
package com.lxj.statelayout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout(context: Context) : FrameLayout(context) {
    private val loading = ProgressBar(context)
    private val empty = TextView(context).apply { text = "暂无数据" }
    private val error = TextView(context).apply { text = "加载失败，点击重试" }
    private var content: View? = null
    private var retryAction: (() -> Unit)? = null

    init {
        for (v in listOf(loading, empty, error)) addView(v, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        error.setOnClickListener { retryAction?.invoke() }
        show(null)
    }

    fun wrap(view: View): StateLayout {
        id = view.id
        (view.parent as? ViewGroup)?.run {
            val index = indexOfChild(view)
            removeView(view)
            addView(this@StateLayout, index, view.layoutParams)
        }
        content = view
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun config(retryAction: (() -> Unit)? = null) = apply { this.retryAction = retryAction }

    fun showLoading() = show(loading)

    fun showEmpty() = show(empty)

    fun showError() = show(error)

    fun showContent() = show(content)

    private fun show(view: View?) {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) == view) VISIBLE else GONE
    }
}
