/*
 * Avatar item with a mutable selection flag that always reports view type 1, where
 * LoginAvatarAddEntry reports 0.
 */
package com.elrora.common.entry

import com.elrora.common.ui.EmViewType

data class LoginAvatarEntry(
    var avatar: String,
    var isSelect: Boolean
) : EmViewType {
    override fun viewType(): Int {
        return 1
    }
}
