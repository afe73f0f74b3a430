package com.elrora.common.utils

import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/** True when [view] was not clicked in the last [time] ms; a true answer counts as its click. */
fun clickEnable(view: View, time: Long = 800): Boolean {
    val now = System.currentTimeMillis()
    if (now - (lastClickTimes[view] ?: 0L) < time) return false
    lastClickTimes[view] = now
    return true
}

/** A click listener that ignores repeat clicks within [time] ms. */
fun <T : View> T.clickWithTrigger(time: Long = 800, block: (T) -> Unit) = setOnClickListener {
    if (clickEnable(this, time)) block(this)
}
