/*
 * Copies the BUNDLE_ID and BUNDLE_NAME string extras from the launching intent into
 * HomeArticleActivity's id and name fields when ARouter injects the activity.
 */
package com.elrora.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills HomeArticleActivity's id and name from the launching intent's extras.
 */
public class HomeArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeArticleActivity substitute = (HomeArticleActivity)target;
    // An absent extra yields null, so that field then stays null.
    substitute.id = substitute.getIntent().getStringExtra("BUNDLE_ID");
    substitute.name = substitute.getIntent().getStringExtra("BUNDLE_NAME");
  }
}
