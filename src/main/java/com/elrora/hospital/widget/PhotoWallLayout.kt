/*
 * Fills a LinearLayout with one center-cropped ImageView per string in the list, loading each
 * string through the load extension with R.drawable.common_icon_default_avatar as its second
 * argument. setPhotoList keeps a copy of the last list it rendered and uses it to skip rebuilding
 * when the same list arrives again. Any other list first removes every child and then adds one
 * view per element, in list order.
 */
package com.elrora.hospital.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrora.common.ext.getDp
import com.elrora.common.ext.load
import com.elrora.hospital.R
import java.util.ArrayList

/**
 * 相册
 */
class PhotoWallLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Holds a copy made by toList, so later changes to the caller's ArrayList cannot make the
     * widget think a new list is already shown.
     */
    private var shownList: List<String> = emptyList()

    fun setPhotoList(list: ArrayList<String>) {
        // An empty list returns at once, so the photos already on screen stay.
        if (list.isNullOrEmpty()) {
            return
        }
        // A list equal to the one already shown is ignored; any other list is reloaded.
        if (childCount > 0 && list == shownList) {
            return
        }
        // The childCount check means that if the children were removed elsewhere, the equal list
        // is rebuilt rather than skipped.
        shownList = list.toList()
        //先删除
        removeAllViews()

        //添加list对应的count个item,给item填充数据
        list.forEach {
            val imageView = ImageView(context)
            imageView.layoutParams = generateLayoutParams()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
            imageView.load(it, R.drawable.common_icon_default_avatar)
        }
    }
    /**
     * Every photo gets the same params: getDp(120) wide, getDp(80) high, with getDp(20) as start
     * margin.
     */
    private fun generateLayoutParams(): LayoutParams {
        return LayoutParams(getDp(120), getDp(80))
            .apply {
                marginStart = getDp(20)
            }
    }
}
