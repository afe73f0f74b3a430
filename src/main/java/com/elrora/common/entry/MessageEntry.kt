/*
 * Holds a message's details alongside an unread value, both possibly null.
 */
package com.elrora.common.entry

data class MessageEntry(val message: MessageInfoEntry?, val unread: String?)
