/*
 * Short-named wrappers that log a message to Android's Log under one fixed tag.
 */
package com.elrora.common.ext

import android.util.Log

const val TAG = "WhiteDove"

fun v(msg: String) = Log.v(TAG, msg)

fun d(msg: String) = Log.d(TAG, msg)

fun i(msg: String) = Log.i(TAG, msg)

fun w(msg: String) = Log.w(TAG, msg)

fun e(msg: String) = Log.e(TAG, msg)
