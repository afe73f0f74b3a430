/*
 * Copies the BUNDLE_TYPE and BUNDLE_PATIENT_INFO intent extras into a HomeAppointCheckActivity's
 * fields whenever ARouter calls inject with that activity.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into [HomeAppointCheckActivity]'s autowired fields.
 */
class `HomeAppointCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeAppointCheckActivity
        // A missing BUNDLE_TYPE falls back to the field's current value, so typeInt keeps its
        // default of 1, while a missing patient extra sets patientInfo to null.
        substitute.typeInt = substitute.intent.getIntExtra("BUNDLE_TYPE", substitute.typeInt)
        substitute.patientInfo = substitute.intent.getStringExtra("BUNDLE_PATIENT_INFO")
    }
}
