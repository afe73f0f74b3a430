/*
 * Copies routed intent extras into the public fields of HomeAppointCheckHealthSubmitActivity when
 * inject receives that activity.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to fill the activity's intent extras
class `HomeAppointCheckHealthSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeAppointCheckHealthSubmitActivity
        // Int extras fall back to the field's current value, so a missing BUNDLE_TYPE leaves
        // typeInt at 1; string extras set their field to null when absent.
        substitute.id = substitute.intent.getIntExtra("BUNDLE_ID", substitute.id)
        substitute.hosId = substitute.intent.getIntExtra("BUNDLE_HOSPITAL_ID", substitute.hosId)
        substitute.name = substitute.intent.getStringExtra("BUNDLE_NAME")
        substitute.patientInfo = substitute.intent.getStringExtra("BUNDLE_PATIENT_INFO")
        substitute.typeInt = substitute.intent.getIntExtra("BUNDLE_TYPE", substitute.typeInt)
        substitute.info = substitute.intent.getStringExtra("BUNDLE_INFO")
    }
}
