/*
 * Binds the video filter screen's layout to its click handler. The constructor maps the inflated
 * views into fixed slots and queues a first full bind. setVideoFilterHandler stores the handler,
 * sets bit 0x1 and asks for a rebind. executeBindings reads and clears the dirty flags under the
 * object's lock, then gives back and complete one shared FilterClickListener that forwards their
 * clicks to the activity's FilterClickHandler. With no handler set, both views get a null
 * listener.
 */
package com.ralnolor.video_edit.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.activity.VideoFilterActivity;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are the root, back and complete, found by tag. The rest are found by id.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.textureView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public FilterClickListener clickListener;
    // dirty bits: 0x1 handler changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ActivityVideoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, three tagged views plus the three ids in sViewsWithIds, so bindings
        // has indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextureView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // The tags served only to find these views in mapBindings; clearing them frees the views'
        // tags for other use.
        this.back.setTag(null);
        this.complete.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind, so listeners are set even before any handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough: 0x2 alone passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (videoFilterHandler in the module's BR table) is accepted.
        if (3 == variableId) {
            setVideoFilterHandler((VideoFilterActivity.FilterClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoFilterHandler(@Nullable VideoFilterActivity.FilterClickHandler VideoFilterHandler) {
        this.mVideoFilterHandler = VideoFilterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of variable id 3 that the handler changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoFilterActivity.FilterClickHandler handler = mVideoFilterHandler;
        FilterClickListener handlerOnClick = null;
        // Either bit updates the listeners. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so back and complete get their listener even with no handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One FilterClickListener is created on first use and then reused, with its
                // handler replaced on each pass.
                handlerOnClick = ((clickListener == null) ? (clickListener = new FilterClickListener()) : clickListener).setValue(handler);
            }
            // With no handler, handlerOnClick stays null, which removes any listener set earlier.
            this.back.setOnClickListener(handlerOnClick);
            this.complete.setOnClickListener(handlerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class FilterClickListener implements View.OnClickListener {
        public VideoFilterActivity.FilterClickHandler value;
        /**
         * Returns null for a null handler, so a caller can pass the result straight to
         * setOnClickListener.
         */
        public FilterClickListener setValue(VideoFilterActivity.FilterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
