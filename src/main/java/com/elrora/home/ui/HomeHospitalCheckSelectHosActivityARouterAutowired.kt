/*
 * When ARouter calls inject with the activity, copies the extras BUNDLE_ID, BUNDLE_NAME,
 * BUNDLE_PATIENT_INFO and BUNDLE_TYPE into the activity's public fields. Absent integer extras
 * keep the fields' current values, while absent string extras set them to null.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//用来获取intent传来的参数
class `HomeHospitalCheckSelectHosActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeHospitalCheckSelectHosActivity

        substitute.id = substitute.intent.getIntExtra("BUNDLE_ID", substitute.id)

        substitute.name = substitute.intent.getStringExtra("BUNDLE_NAME")

        substitute.patientInfo = substitute.intent.getStringExtra("BUNDLE_PATIENT_INFO")

        substitute.typeInt = substitute.intent.getIntExtra("BUNDLE_TYPE", substitute.typeInt)
    }
}
