/*
 * Fills VideoRotationActivity.videoPath from the launching intent's "videoPath" string extra when
 * ARouter injects into the activity. If the intent has no extras or no such key, the field keeps
 * its current value. The activity calls inject before initEditor checks the field.
 */
package com.ralnolor.video_edit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoRotationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoRotationActivity substitute = (VideoRotationActivity)target;
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
