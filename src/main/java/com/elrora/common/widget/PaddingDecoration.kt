package com.elrora.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrora.common.ext.dp

/**
 * 12 dp on the left, top and right of every list card.
 */
class PaddingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.set(12.dp, 12.dp, 12.dp, 0)
}
