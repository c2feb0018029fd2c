/*
 * Maps the group name "video_shift" to ARouter$$Group$$video_shift. That class's loadInto adds the
 * shift route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$video_shift implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("video_shift", ARouter$$Group$$video_shift.class);
  }
}
