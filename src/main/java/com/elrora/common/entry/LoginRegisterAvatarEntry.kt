/*
 * Read-only record that holds two lists of strings, one named female and one named male.
 */
package com.elrora.common.entry

data class LoginRegisterAvatarEntry(
    val female: List<String>,
    val male: List<String>
)
