/*
 * Holds an avatar url and current flag, both var, so equality follows mutation.
 */
package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

data class EmAvatarEntry(var url: String, var current: Boolean) : DifferData
