/*
 * Copies the "videoPath" intent extra into a VideoCropActivity's public field when ARouter injects
 * it. The target must be a VideoCropActivity, because any other object fails the cast.
 */
package com.ralnolor.video_crop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCropActivity substitute = (VideoCropActivity)target;
    // With no extras or no "videoPath" key, the field keeps its current value, null by default.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
