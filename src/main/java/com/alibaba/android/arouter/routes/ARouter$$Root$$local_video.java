/*
 * Maps the group name "local_video" to ARouter$$Group$$local_video, whose own loadInto adds that
 * group's single route to an atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$local_video implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("local_video", ARouter$$Group$$local_video.class);
  }
}
