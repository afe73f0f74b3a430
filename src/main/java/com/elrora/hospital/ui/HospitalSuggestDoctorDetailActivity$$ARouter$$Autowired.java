/*
 * Fills the doctor detail activity's id field from the "BUNDLE_ID" string extra of its launching
 * intent. The target is cast to that activity, so it must be one.
 */
package com.elrora.hospital.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HospitalSuggestDoctorDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HospitalSuggestDoctorDetailActivity substitute = (HospitalSuggestDoctorDetailActivity)target;
    // If the extra is absent, id stays null, and fetchData then stops with a toast.
    substitute.id = substitute.getIntent().getStringExtra("BUNDLE_ID");
  }
}
