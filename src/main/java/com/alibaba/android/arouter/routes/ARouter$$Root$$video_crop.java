/*
 * Maps the group name "video_crop" to ARouter$$Group$$video_crop. That class's loadInto adds the
 * crop route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$video_crop implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("video_crop", ARouter$$Group$$video_crop.class);
  }
}
