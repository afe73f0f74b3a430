/*
 * One feedback type choice: an id and a name.
 */
package com.elrora.common.entry

data class FeedBackTypeEntry(val id: String, val name: String)
