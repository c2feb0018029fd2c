/*
 * Registers four activity routes of group "app" into the atlas map passed to loadInto: feedback,
 * login, main and setting. Each path maps to one activity class and declares no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.vp.activity.FeedbackActivity;
import com.ralnolor.vp.activity.LoginActivity;
import com.ralnolor.vp.activity.MainActivity;
import com.ralnolor.vp.activity.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Map.put replaces any entry that already has the same path, so calling loadInto twice on one
   * map still leaves four entries for this group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null means no typed parameters, -1 is the priority, and Integer.MIN_VALUE is the extra value.
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
  }
}
