/*
 * String display helpers: keyword coloring into a SpannableString, rewriting 年/月/日 dates into dash
 * form, and fixed two-decimal number formatting.
 */
package com.elrora.common.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 变色
 */
fun String.colorChange(
        keywords: Array<String>,
        color: Int,
): SpannableString {
    if (this.isEmpty()) {
        return SpannableString("")
    }
    val string = SpannableString(this)
    // Only the first occurrence of each keyword is colored, and absent keywords are skipped.
    for (key in keywords) {
        val start = this.indexOf(key)
        if (start == -1) {
            continue
        }
        string.setSpan(
                ForegroundColorSpan(color),
                start,
                start + key.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }
    return string
}

/**
 * 将服务器返回的2021年3月8日替换为 2021-3-8
 */
fun String.getDate(): String {
    try {
        // Each marker is replaced once, so "3月8日" becomes "3-8"; text without the markers comes
        // back unchanged.
        return this.replaceFirst("年", "-")
                .replaceFirst("月", "-")
                .replaceFirst("日", "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * JvmName avoids a JVM clash with the extension above, which compiles to the same static
 * signature.
 */
@JvmName("getDateOf") fun getDate(date: String) = date.getDate()

/**
 * 保留两位小数
 */
fun getNoMoreThanTwoDigits(number: Float): String {
    // Always exactly two decimals with banker's rounding: 3 gives "3.00" and 0.125 gives "0.12";
    // the separator follows the default locale.
    val df = DecimalFormat("0.00")
    df.roundingMode = RoundingMode.HALF_EVEN
    return df.format(number)
}

@JvmName("getNoMoreThanTwoDigitsOf") fun Float.getNoMoreThanTwoDigits(): String = getNoMoreThanTwoDigits(this)

fun getNoMoreThanTwoDigits(number: Double): String {
    val df = DecimalFormat("0.00")
    df.roundingMode = RoundingMode.HALF_EVEN
    return df.format(number)
}
