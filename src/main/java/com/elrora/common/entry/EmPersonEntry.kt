/*
 * Person row with view type 1, starting selected because isSelect defaults to true.
 */
package com.elrora.common.entry

import com.elrora.common.ui.EmViewType

data class EmPersonEntry(
        var id : String,
        var imageUrl : String,
        var name : String,
        var isSelect : Boolean = true
) : EmViewType {
    override fun viewType(): Int = 1
}
