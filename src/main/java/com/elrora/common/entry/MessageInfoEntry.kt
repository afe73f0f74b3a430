/*
 * Carries a message's content and read flag as nullable strings.
 */
package com.elrora.common.entry

data class MessageInfoEntry(val content: String?, val is_readed: String?)
