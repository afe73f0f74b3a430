/*
 * Wraps a single text string as a data class.
 */
package com.elrora.common.entry

data class CommonEntry(val text: String)
