/*
 * Fills LoginActivity.path from the intent's "PATH" string extra, leaving it null when absent;
 * ARouter locates this class by the target's name plus "$$ARouter$$Autowired".
 */
package com.elrora.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "<类名>$$ARouter$$Autowired" 查找注入类
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        substitute.path = substitute.intent.getStringExtra("PATH")
    }
}
