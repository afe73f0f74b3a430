/*
 * Reads and writes one SharedPreferences entry as a property delegate, choosing the typed getter
 * or putter by the runtime class of the default or the new value. Only String, Boolean, Int, Long
 * and Float are handled, and any other type throws.
 */
package com.elrora.common.utils

import android.content.Context
import com.elrora.common.base.AppHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's SharedPreferences under [name]; the type follows [default].
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Opened on first access, so AppHolder.context must already be set by the first read or write.
     */
    private val prefs by lazy { AppHolder.context.getSharedPreferences("elrora", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("unsupported preference type")
        } as T
    }

    /**
     * Writes go through the editor's apply(), so the call returns before the value reaches disk.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is String -> putString(name, value)
            is Boolean -> putBoolean(name, value)
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("unsupported preference type")
        }.apply()
    }
}
