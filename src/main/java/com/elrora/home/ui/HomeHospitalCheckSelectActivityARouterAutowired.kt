/*
 * Copies launch extras into the activity's route fields. id2 and typeInt keep their current values
 * when their extras are missing.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired"
class `HomeHospitalCheckSelectActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        // Looks up ARouter's serialization service, though none of the fields below read it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute:HomeHospitalCheckSelectActivity = target as HomeHospitalCheckSelectActivity
        substitute.id2 = substitute.intent.getIntExtra("BUNDLE_ID", substitute.id2)
        // name and patientInfo are always overwritten, so a missing extra sets them to null.
        substitute.name = substitute.intent.getStringExtra("BUNDLE_NAME")
        substitute.patientInfo = substitute.intent.getStringExtra("BUNDLE_PATIENT_INFO")
        substitute.typeInt = substitute.intent.getIntExtra("BUNDLE_TYPE", substitute.typeInt)
    }
}
