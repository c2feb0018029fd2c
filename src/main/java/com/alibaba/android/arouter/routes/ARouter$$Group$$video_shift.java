/*
 * Adds one route for VideoShiftActivity in group "video_shift" to the atlas, with a String
 * videoPath parameter and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_shift.activity.VideoShiftActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video_shift implements IRouteGroup {
  /**
   * The video_shift root registers this class under the key "video_shift", which is the same group
   * string passed to build below.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Takes one String videoPath parameter. The map key and the path passed to build are
    // identical.
    atlas.put("/video_shift/video_shift_activity", RouteMeta.build(RouteType.ACTIVITY, VideoShiftActivity.class, "/video_shift/video_shift_activity", "video_shift", new HashMap<String, Integer>() {{put("videoPath", TypeKind.STRING.ordinal()); }}, -1, Integer.MIN_VALUE));
  }
}
