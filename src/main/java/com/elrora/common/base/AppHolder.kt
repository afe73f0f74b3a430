/*
 * Keeps the application context in a companion property and the running instance for get(), then
 * starts the X5 web engine and ARouter when the process starts. Reading context before onCreate
 * assigns it throws, because Delegates.notNull has no default. X5 settings are applied before its
 * environment is started.
 */
package com.elrora.common.base

import android.app.Application
import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.QbSdk

import kotlin.properties.Delegates

import me.jessyan.autosize.utils.AutoSizeLog

class AppHolder : Application() {

    companion object {

        private var instance: AppHolder? = null

        private val INSTANCE: AppHolder?
            get() {
                if (instance == null) {
                    instance = AppHolder()
                }
                return instance
            }

         var context by Delegates.notNull<Context>()

        fun get(): AppHolder {
            return INSTANCE!!
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Set before the SDKs start, so code that reads AppHolder.context during their setup finds
        // it.
        context = applicationContext
        instance = this
        initX5()
        initArouter()
    }

    private fun initArouter() {
        // Router logging and debug mode follow AutoSize's debug flag, and they are switched on
        // before init so that init runs with them.
        if (AutoSizeLog.isDebug()) {
            ARouter.openLog()  // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(this)
    }

    private fun initX5() {
        val map: MutableMap<String, Any> = HashMap()
        // These TBS settings only take effect because initTbsSettings is called before
        // initX5Environment.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        val callback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(p0: Boolean) {

            }

            override fun onCoreInitFinished() {

            }

        }
        QbSdk.initX5Environment(applicationContext, callback)
    }


    private val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
        override fun onViewInitFinished(arg0: Boolean) {
            // x5内核初始化完成的回调
            Log.e("0912", " onViewInitFinished is $arg0")
        }

        override fun onCoreInitFinished() {}
    }


}
