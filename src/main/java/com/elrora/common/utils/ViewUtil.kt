/*
 * Builds a toolbar icon button from a drawable id and click callback, sized from dimension
 * resources, and adds it to the activity's right-side toolbar container.
 */
package com.elrora.common.utils

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import com.elrora.common.R

class ViewUtil {
    companion object{
        fun  createToolBarView(context: Context, ids:Int, onClick: (v: View) -> Unit): ImageView? {
            // An Application context has no window to host the icon, so none is made.
            if (context is Application) {
                return null
            }
            val toolBarHeight = context.resources.getDimension(R.dimen.dp_50).toInt()
            val marginEnd = context.resources.getDimension(R.dimen.dp_20).toInt()
            val iv = ImageView(context)
            iv.setImageResource(ids)
            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, toolBarHeight)
            layoutParams.marginEnd = marginEnd
            iv.layoutParams = layoutParams
            iv.scaleType = ImageView.ScaleType.CENTER
            iv.setOnClickListener { onClick.invoke(it) }
            // The icon joins the right end of the screen's included toolbar.
            (context as? android.app.Activity)?.findViewById<LinearLayout>(R.id.ll_right)?.addView(iv)
            return iv
        }
    }
}
