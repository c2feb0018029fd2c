/*
 * Adds one route to the atlas that resolves to OnlineVideoActivity in group "online_video", with
 * no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.online_video.activity.OnlineVideoActivity;

import java.util.Map;

public class ARouter$$Group$$online_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capitals of OnlineVideoActivity, while the path passed to build is all
    // lower case.
    atlas.put("/online_video/OnlineVideoActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineVideoActivity.class, "/online_video/onlinevideoactivity", "online_video", null, -1, Integer.MIN_VALUE));
  }
}
