package com.elrora.common.utils

object PWDUtil {

    /** 6–20 characters, letters and digits only, with at least one of each. */
    fun isLetterDigit(str: String) = str.matches(Regex("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$"))
}
