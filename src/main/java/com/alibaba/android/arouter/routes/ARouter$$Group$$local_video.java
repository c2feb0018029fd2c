/*
 * Adds the single route "/local_video/local_video_activity" to the atlas, mapping it to
 * LocalVideoActivity in group "local_video" with no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.local_video.activity.LocalVideoActivity;

import java.util.Map;

public class ARouter$$Group$$local_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string equals the path's first segment, the key the local_video root uses.
    atlas.put("/local_video/local_video_activity", RouteMeta.build(RouteType.ACTIVITY, LocalVideoActivity.class, "/local_video/local_video_activity", "local_video", null, -1, Integer.MIN_VALUE));
  }
}
