/*
 * Read-only record that pairs a token string with a User.
 */
package com.elrora.common.entry

data class LoginEntry(
    val token: String,
    val user: User
)
