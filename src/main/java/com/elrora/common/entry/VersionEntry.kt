/*
 * Version record; all three fields are required strings with no defaults.
 */
package com.elrora.common.entry

data class VersionEntry(
        val apk:String,
        val versionCode:String,
        val path:String
)
