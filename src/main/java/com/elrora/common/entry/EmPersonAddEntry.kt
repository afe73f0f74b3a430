/*
 * Add-person entry row; view type 0 sets it apart from person rows.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData
import com.elrora.common.ui.EmViewType

/**
 * 添加人员入口
 */
class EmPersonAddEntry : EmViewType,DifferData{
    override fun viewType(): Int = 0
}
