/*
 * Maps this module's two data-bound layouts to their generated binding classes, and maps
 * binding-variable ids to their names. A layout resource id is first turned into a local index of
 * 1 or 2 through layoutIdToIndex, and getDataBinder switches on that index. It then checks that
 * the root view's tag names the same layout before it builds the binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutTagLookup. collectDependencies returns the
 * mappers of two libraries this module's bindings depend on.
 */
package com.ralnolor.video_edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.databinding.ActivityVdieoRotationBindingImpl;
import com.ralnolor.video_edit.databinding.ActivityVideoFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local index per layout; SparseIntArray.get returns 0 for keys that were never put, so 0
     * means the layout does not belong to this mapper.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

    public static class LayoutTagLookup {
        /**
         * Reverse lookup used by getLayoutId; each key is the tag written on a layout's root view,
         * for example "layout/activity_video_filter_0" maps to R.layout.activity_video_filter.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);
        static {
            tagToLayoutId.put("layout/activity_vdieo_rotation_0", R.layout.activity_vdieo_rotation);
            tagToLayoutId.put("layout/activity_video_filter_0", R.layout.activity_video_filter);
        }
    }

    static {
        layoutIdToIndex.put(R.layout.activity_vdieo_rotation, 1);
        layoutIdToIndex.put(R.layout.activity_video_filter, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, skips the switch and ends in the final return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a known layout with any other tag throws instead
                    // of returning null.
                    if ("layout/activity_vdieo_rotation_0".equals(tag)) {
                        return new ActivityVdieoRotationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vdieo_rotation is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_video_filter_0".equals(tag)) {
                        return new ActivityVideoFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // A tag not in the map, like a null tag, gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is checked for a tag; for both known layouts this variant then returns
        // null without building a binding.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 5.
        return BrIdLookup.brIdToName.get(localId);
    }

    public static class BrIdLookup {
        /**
         * Six variable ids, 0 to 5; for example, id 3 gives "videoFilterHandler".
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(6);
        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "itemEventHandler");
            brIdToName.put(2, "model");
            brIdToName.put(3, "videoFilterHandler");
            brIdToName.put(4, "videoRotationHandler");
            brIdToName.put(5, "viewHolder");
        }
    }
}
