/*
 * Copies a HomeAppointCheckSubmitActivity's launch extras from its intent into its fields when
 * ARouter calls inject, so the activity can read them as fields afterward.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeAppointCheckSubmitActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so passing any other target type throws ClassCastException.
        val substitute = target as com.elrora.home.ui.HomeAppointCheckSubmitActivity
        substitute.apply {
            // The field's current value is the fallback, so a missing BUNDLE_ID extra leaves id
            // unchanged; BUNDLE_TYPE works the same way for typeInt.
            this.id = intent.getIntExtra("BUNDLE_ID", id)
            // String extras get no fallback, so a missing key sets the field to null.
            this.name = intent.getStringExtra("BUNDLE_NAME")
            this.patientInfo = intent.getStringExtra("BUNDLE_PATIENT_INFO")
            this.typeInt = intent.getIntExtra("BUNDLE_TYPE", typeInt)
            this.docStr = intent.getStringExtra("BUNDLE_PATIENT_CHECK_DOC_ITEM")
            this.docDepartStr = intent.getStringExtra("BUNDLE_PATIENT_CHECK_DOC_DEPART_ITEM")
            this.checkDDItemEntry = intent.getStringExtra("BUNDLE_PATIENT_CHECK_DD_ITEM")
        }
    }
}
