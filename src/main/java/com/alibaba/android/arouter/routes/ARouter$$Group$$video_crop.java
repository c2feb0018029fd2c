/*
 * Adds one route to the atlas that opens VideoCropActivity in group "video_crop", declaring a
 * single typed parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_crop.activity.VideoCropActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video_crop implements IRouteGroup {
  /**
   * The parameter type is stored as the int ordinal of TypeKind.STRING, so it depends on that
   * enum's declaration order. Each call also creates a new parameter map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The videoPath parameter is a String, as in the video_edit and video_shift routes.
    atlas.put("/video_crop/video_crop_activity", RouteMeta.build(RouteType.ACTIVITY, VideoCropActivity.class, "/video_crop/video_crop_activity", "video_crop", new HashMap<String, Integer>() {{put("videoPath", TypeKind.STRING.ordinal()); }}, -1, Integer.MIN_VALUE));
  }
}
