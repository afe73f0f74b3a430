/*
 * Copies the launching intent's extras into the activity's @JvmField fields when ARouter calls
 * inject.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeHospitalCheckSelectDoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeHospitalCheckSelectDoActivity?
        substitute!!.id_2 = substitute.intent.getIntExtra("BUNDLE_ID", substitute.id_2)
        substitute.name = substitute.intent.getStringExtra("BUNDLE_NAME")
        substitute.patientInfo = substitute.intent.getStringExtra("BUNDLE_PATIENT_INFO")
    }
}
