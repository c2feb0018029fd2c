/*
 * Turns an inflated activity_video_shift root into its binding when the data binding library asks
 * this module's mapper, and answers the reverse lookup from root tag to layout id.
 * collectDependencies adds the base adapters mapper so the library consults that one too.
 */
package com.ralnolor.video_shift;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_shift.databinding.ActivityVideoShiftBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one layout, activity_video_shift, by its id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final String TAG_ACTIVITY_VIDEO_SHIFT = "layout/activity_video_shift_0";

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null, which leaves it to the other mappers.
        if (layoutId != R.layout.activity_video_shift) {
            return null;
        }
        final Object tag = view.getTag();
        // A root without a tag cannot be matched, so this throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_ACTIVITY_VIDEO_SHIFT.equals(tag)) {
            return new ActivityVideoShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_shift is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags, null included, give 0, because equals on the constant is false for null.
        return TAG_ACTIVITY_VIDEO_SHIFT.equals(tag) ? R.layout.activity_video_shift : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
