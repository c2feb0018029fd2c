/*
 * Registers the app module's route group classes with ARouter under their group names, the first
 * segment of a route path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The app module holds two groups. Only the classes are stored, never instances.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("login_register", ARouter$$Group$$login_register.class);
  }
}
