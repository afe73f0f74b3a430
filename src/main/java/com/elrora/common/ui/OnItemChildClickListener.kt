/*
 * Callback contract that receives the clicked child view and its item position.
 */
package com.elrora.common.ui

import android.view.View

interface OnItemChildClickListener {
    fun onItemClick(v: View, position: Int)
}
