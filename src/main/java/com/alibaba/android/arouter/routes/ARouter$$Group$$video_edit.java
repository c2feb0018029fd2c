/*
 * Registers two activity routes of group "video_edit", filter and rotation, into the atlas passed
 * to loadInto. Each route declares a String videoPath parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video_edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The value stored for videoPath is TypeKind.STRING's ordinal, an int, so it shifts if the
    // enum's constants are reordered.
    atlas.put("/video_edit/video_filter_activity", RouteMeta.build(RouteType.ACTIVITY, VideoFilterActivity.class, "/video_edit/video_filter_activity", "video_edit", new HashMap<String, Integer>() {{put("videoPath", TypeKind.STRING.ordinal()); }}, -1, Integer.MIN_VALUE));
    // The rotation route builds its own parameter map instead of sharing the filter route's map.
    atlas.put("/video_edit/video_rotation_activity", RouteMeta.build(RouteType.ACTIVITY, VideoRotationActivity.class, "/video_edit/video_rotation_activity", "video_edit", new HashMap<String, Integer>() {{put("videoPath", TypeKind.STRING.ordinal()); }}, -1, Integer.MIN_VALUE));
  }
}
