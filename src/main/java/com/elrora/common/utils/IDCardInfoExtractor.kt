package com.elrora.common.utils

import java.util.Calendar

/**
 * Age (in whole years, today) and gender ("男"/"女") read from a valid 15- or 18-digit ID number.
 */
class IDCardInfoExtractor(idCard: String) {

    private val id18 = if (idCard.length == 15) idCard.substring(0, 6) + "19" + idCard.substring(6) else idCard

    val age: Int = Calendar.getInstance().let { now ->
        val year = id18.substring(6, 10).toInt()
        val monthDay = id18.substring(10, 14).toInt()
        now.get(Calendar.YEAR) - year - if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) 1 else 0
    }

    val gender: String = if ((id18[16] - '0') % 2 == 1) "男" else "女"
}
