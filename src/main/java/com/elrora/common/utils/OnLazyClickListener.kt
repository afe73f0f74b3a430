/*
 * Turns clicks into onLazyClick calls only for a non-null view that clickEnable accepts.
 */
package com.elrora.common.utils

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    fun onLazyClick(v: View?)
    override fun onClick(v: View?) {
        v?.let {
            if (clickEnable(it)) {
                onLazyClick(v)
            }
        }
    }
}
