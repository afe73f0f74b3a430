/*
 * Contract for screens that supply a content layout id, a toolbar title and right-side icons.
 */
package com.elrora.common.ui

interface UiListener {
    fun getContentLayout(): Int
    fun setToolBarTitle()
    fun setRightIcons()
}
