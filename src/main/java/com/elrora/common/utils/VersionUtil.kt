package com.elrora.common.utils

import android.content.Context

object VersionUtil {

    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Compares dotted versions part by part: negative when [v1] is older than [v2], 0 when equal or [v2] is null. */
    fun compareVersion(v1: String, v2: String?): Int {
        if (v2 == null) return 0
        val a = v1.split("."); val b = v2.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = (a.getOrNull(i)?.toIntOrNull() ?: 0) - (b.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) return diff
        }
        return 0
    }
}
