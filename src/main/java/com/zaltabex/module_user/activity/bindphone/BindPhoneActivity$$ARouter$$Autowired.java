/*
 * Copies the "type" intent extra into BindPhoneActivity.bindType. If the extra is absent,
 * getIntExtra falls back to the field's current value, so bindType keeps its -1 default.
 */
package com.zaltabex.module_user.activity.bindphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.bindType = substitute.getIntent().getIntExtra("type", substitute.bindType);
  }
}
