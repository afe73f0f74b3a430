/*
 * Toast shortcuts that show a Toasty message using AppHolder.context, so callers need no activity
 * of their own. Every variant except normalToast uses a short duration and shows its type's icon,
 * and the Int overloads take a string resource id instead of text.
 */
package com.elrora.common.ext

import android.widget.Toast

import com.elrora.common.base.AppHolder

import es.dmoral.toasty.Toasty

fun infoToast(success: String) {
    Toasty.info(AppHolder.context, success, Toast.LENGTH_SHORT, true)
        .show()
}

fun infoToast(success: Int) {
    Toasty.info(AppHolder.context, success, Toast.LENGTH_SHORT, true)
        .show()
}

fun successToast(success: String) {
    Toasty.success(AppHolder.context, success, Toast.LENGTH_SHORT, true)
        .show()
}

fun normalToast(success: String) {
    Toasty.normal(AppHolder.context, success).show()
}

/**
 * JvmName avoids a JVM signature clash with normalToast(String) above.
 */
@JvmName("normalToastOf") fun String.normalToast(): Unit = normalToast(this)

fun successToast(success: Int) {
    Toasty.success(AppHolder.context, success, Toast.LENGTH_SHORT, true)
        .show()
}

fun warningToast(warning: String) {
    Toasty.warning(AppHolder.context, warning, Toast.LENGTH_SHORT, true)
        .show()
}

fun warningToast(warning: Int) {
    Toasty.warning(AppHolder.context, warning, Toast.LENGTH_SHORT, true)
        .show()
}

fun errorToast(error: String) {
    Toasty.error(AppHolder.context, error, Toast.LENGTH_SHORT, true)
        .show()
}

fun errorToast(error: Int) {
    Toasty.error(AppHolder.context, error, Toast.LENGTH_SHORT, true)
        .show()
}
