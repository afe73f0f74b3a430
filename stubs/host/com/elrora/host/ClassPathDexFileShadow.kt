package com.elrora.host

// Stands in for the dex listing a device gives ARouter: on the JVM, DexFile.entries() lists the
// ARouter route classes found on the class path, so ARouter's own scan, filtering and loading run as on a device.

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDexFile
import java.io.File
import java.util.Collections
import java.util.Enumeration
import java.util.zip.ZipFile

@Implements(DexFile::class)
class ClassPathDexFileShadow : ShadowDexFile() {

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(routeClasses)

    companion object {
        private const val PREFIX = "com/alibaba/android/arouter/routes/"

        private val routeClasses: List<String> by lazy {
            System.getProperty("java.class.path").split(File.pathSeparator).map(::File).flatMap { entry ->
                when {
                    entry.isDirectory -> File(entry, PREFIX).listFiles()?.map { PREFIX + it.name } ?: emptyList()
                    entry.isFile && entry.name.endsWith(".jar") -> ZipFile(entry).use { zip ->
                        zip.entries().toList().map { it.name }.filter { it.startsWith(PREFIX) }
                    }
                    else -> emptyList()
                }
            }.filter { it.endsWith(".class") }.map { it.removeSuffix(".class").replace('/', '.') }
        }
    }
}
