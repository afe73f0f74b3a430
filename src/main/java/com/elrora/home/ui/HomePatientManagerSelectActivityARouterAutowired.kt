/*
 * Copies five launch-Intent extras, read by key, into HomePatientManagerSelectActivity's route
 * fields when ARouter injects it.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePatientManagerSelectActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HomePatientManagerSelectActivity
        // Int extras fall back to the field's current value (0 by default), while a missing String
        // extra sets its field to null.
        target.id =
            target.intent.getIntExtra("BUNDLE_ID", target.id)
        target.hosId =
            target.intent.getIntExtra("BUNDLE_HOSPITAL_ID", target.hosId)
        target.name =
            target.intent.getStringExtra("BUNDLE_NAME")
        target.patientInfo =
            target.intent.getStringExtra("BUNDLE_PATIENT_INFO")
        target.info =
            target.intent.getStringExtra("BUNDLE_INFO")
    }
}
