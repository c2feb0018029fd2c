package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.vp.activity.ProtocolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one typed parameter, PROTOCOL_TYPE, an int. The double-brace HashMap is a new
    // anonymous subclass on each call.
    atlas.put("/login_register/article", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/login_register/article", "login_register", new HashMap<String, Integer>() {{put("PROTOCOL_TYPE", TypeKind.INT.ordinal()); }}, -1, Integer.MIN_VALUE));
  }
}
