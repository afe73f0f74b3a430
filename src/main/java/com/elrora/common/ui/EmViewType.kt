/*
 * Declares a contract for objects that report their own integer view type.
 */
package com.elrora.common.ui

interface EmViewType {
    fun viewType(): Int
}
