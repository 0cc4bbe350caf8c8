/*
 * Copies intent extras into a LoginActivity's fields, keeping each field's current value whenever
 * its extra is absent. inject fetches the SerializationService before the copying starts.
 */
package com.zaltabex.module_user.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // Only the string lookup checks getExtras for null, because getIntExtra and getBooleanExtra
    // already return the supplied default when the extra is missing.
    substitute.loginType = substitute.getIntent().getExtras() == null ? substitute.loginType : substitute.getIntent().getExtras().getString("type", substitute.loginType);
    substitute.funType = substitute.getIntent().getIntExtra("PARAMETER_FUN_TYPE", substitute.funType);
    substitute.needRefund = substitute.getIntent().getBooleanExtra("refund", substitute.needRefund);
  }
}
