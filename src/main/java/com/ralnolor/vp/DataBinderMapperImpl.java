/*
 * Resolves the app module's six layouts to their bindings. getDataBinder turns a layout id into a
 * local index through layoutIdToIndex, checks the root view's tag against that layout's tag and
 * builds the matching BindingImpl. getLayoutId goes the other way, from a root tag to a layout id,
 * through LayoutTagLookup. The index table, the tag table and the switch cases list the same six
 * layouts and must change together: adding a layout needs an entry in each table and a new case.
 */
package com.ralnolor.vp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.databinding.ActivityFeedbackBindingImpl;
import com.ralnolor.vp.databinding.ActivityMainBindingImpl;
import com.ralnolor.vp.databinding.ActivitySettingBindingImpl;
import com.ralnolor.vp.databinding.ActivityWelcomeBindingImpl;
import com.ralnolor.vp.databinding.AppActivityLoginBindingImpl;
import com.ralnolor.vp.databinding.DialogCheckVideoEditTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own layouts; the editor modules' layouts are handled by the mappers returned
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to local index 1 to 6. 0 means "not one of these layouts".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

    /**
     * Its map sits in a nested class, so it is built only when getLayoutId first touches it, not
     * when the mapper class loads.
     */
    public static class LayoutTagLookup {
        /**
         * Root tag to layout id. Keys must equal the tags tested in getDataBinder.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(6);
        static {
            tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
            tagToLayoutId.put("layout/activity_welcome_0", R.layout.activity_welcome);
            tagToLayoutId.put("layout/app_activity_login_0", R.layout.app_activity_login);
            tagToLayoutId.put("layout/dialog_check_video_edit_type_0", R.layout.dialog_check_video_edit_type);
        }
    }

    static {
        // These indexes must match the case labels in getDataBinder.
        layoutIdToIndex.put(R.layout.activity_feedback, 1);
        layoutIdToIndex.put(R.layout.activity_main, 2);
        layoutIdToIndex.put(R.layout.activity_setting, 3);
        layoutIdToIndex.put(R.layout.activity_welcome, 4);
        layoutIdToIndex.put(R.layout.app_activity_login, 5);
        layoutIdToIndex.put(R.layout.dialog_check_video_edit_type, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added: the base adapters and the three editor
        // modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralnolor.video_crop.DataBinderMapperImpl());
        result.add(new com.ralnolor.video_edit.DataBinderMapperImpl());
        result.add(new com.ralnolor.video_shift.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why the indexes start at 1. For
        // example, a layout id from the video_shift module gives 0 and falls through to null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root with no tag was not inflated from a binding layout; this throws rather
                // than returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Only the exact "_0" tag of a known layout is accepted; any other tag throws.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                case 5:
                    if ("layout/app_activity_login_0".equals(tag)) {
                        return new AppActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_check_video_edit_type_0".equals(tag)) {
                        return new DialogCheckVideoEditTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_check_video_edit_type is invalid. Received: " + tag);
            }
        }
        // Null for an id not in the table lets the library look in the dependency mappers.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // A missing tag gives 0 here, not a NullPointerException from unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root, so there is never a multi-view binding.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The app's layouts keep no names for their variable ids.
        return null;
    }
}
