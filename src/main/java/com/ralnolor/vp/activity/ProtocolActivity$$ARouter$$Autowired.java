/*
 * Fills ProtocolActivity's protocolType from the launching intent's "PROTOCOL_TYPE" extra when
 * ARouter.inject is called on the activity.
 */
package com.ralnolor.vp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ProtocolActivity; any other object fails this cast.
    ProtocolActivity substitute = (ProtocolActivity)target;
    // Without a "PROTOCOL_TYPE" extra the field keeps its current value.
    substitute.protocolType = substitute.getIntent().getIntExtra("PROTOCOL_TYPE", substitute.protocolType);
  }
}
