/*
 * Checks both ID number forms against a digit pattern and a real calendar date, and checks the
 * 18-character form against a weighted check character as well.
 */
package com.elrora.common.utils

import java.text.SimpleDateFormat

/**
 * Mainland resident ID numbers: 15 digits (old form) or 17 digits plus a check character.
 */
class IDCardValidator {

    /**
     * A 15-digit number holds a two-digit year, so 19 is put in front to make the date.
     */
    fun is15IdCard(idCard: String) = idCard.matches(Regex("\\d{15}")) && isDate("19" + idCard.substring(6, 12))

    fun is18IdCard(idCard: String): Boolean {
        if (!idCard.matches(Regex("\\d{17}[0-9Xx]")) || !isDate(idCard.substring(6, 14))) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * weights[it] }
        // The weighted digit sum modulo 11 indexes an 11-character table, and the last character
        // is uppercased first, so a lowercase x also passes.
        return "10X98765432"[sum % 11] == idCard[17].uppercaseChar()
    }

    private fun isDate(yyyyMMdd: String) = try {
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them into March,
        // and any parse failure is caught and returns false.
        SimpleDateFormat("yyyyMMdd").apply { isLenient = false }.parse(yyyyMMdd) != null
    } catch (e: Exception) {
        false
    }
}
