/*
 * Shows a set of photos as ImageViews, one per string in the given list. setPhotoList keeps a copy
 * of the last list it drew and compares each new list against it, so it rebuilds the children only
 * when the contents differ.
 */
package com.elrora.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrora.common.ext.getDp
import com.elrora.common.ext.load
import com.elrora.home.R
import java.util.ArrayList

class PhotoWallLayout : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Holds a copy, so later changes to the caller's ArrayList do not make it compare equal to
     * what is on screen.
     */
    private var shownList: List<String> = emptyList()

    fun setPhotoList(list: ArrayList<String>) {
        // An empty list is ignored: the previous photos stay and shownList is not reset.
        if (list.isEmpty()) return
        // A list equal to the one already shown keeps the current images.
        if (childCount > 0 && list == shownList) return
        shownList = list.toList()
        // Old children are removed, so after the loop the number of views matches the new list
        // size.
        removeAllViews()
        list.forEach {
            val imageView = ImageView(context)
            imageView.layoutParams = generateLayoutParams()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
            // Each string is passed to the load extension along with the default avatar drawable.
            imageView.load(it, R.drawable.common_icon_default_avatar)
        }
    }

    /**
     * Each photo is 120×80 dp with a 20 dp start margin, so in a horizontal row three photos span
     * 3 × (20 + 120) = 420 dp.
     */
    private fun generateLayoutParams(): LayoutParams {
        return LayoutParams(120.getDp(), 80.getDp()).apply {
            marginStart = 20.getDp()
        }
    }
}
