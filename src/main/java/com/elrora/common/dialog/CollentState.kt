/*
 * Values for CollentResultDialogFragment.resultState; its init matches only COLLENT_OK and
 * COLLENT_CANCLE.
 */
package com.elrora.common.dialog

class CollentState {
    companion object {
        const val COLLENT_OK = "COLLENT_OK"
        const val COLLENT_CANCLE = "COLLENT_CANCLE"
        const val BLACKNAME = "BLACKNAME"
    }

}
