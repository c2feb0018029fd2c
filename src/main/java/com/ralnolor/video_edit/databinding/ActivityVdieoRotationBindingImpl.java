/*
 * Binds the rotation layout by resolving its views into seven slots, then attaches one shared
 * click listener that forwards to the handler. Setting the handler marks a dirty bit and asks for
 * a rebind. executeBindings later reads and clears the bits under the lock and, if either bit is
 * set, reassigns the listener on all four buttons. A new binding starts fully dirty, so the first
 * bind always runs even with no handler.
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

import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.activity.VideoRotationActivity;

public class ActivityVdieoRotationBindingImpl extends ActivityVdieoRotationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 4 are the root and the four buttons, found by tag. The rest are found by id.
        sViewsWithIds.put(R.id.titleView, 5);
        // Slots 5 and 6 are the bindings array indexes that the constructor casts into titleView
        // and textureView.
        sViewsWithIds.put(R.id.textureView, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a handler and reused after that; only its target changes.
     */
    public RotationClickListener clickListener;
    // dirty bits: 0x1 handler changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ActivityVdieoRotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, back, complete, rotation90 and recovery at 1 to 4, and
        // titleView and textureView at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityVdieoRotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextureView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.back.setTag(null);
        this.complete.setTag(null);
        this.rotation90.setTag(null);
        this.recovery.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, because a full rebind covers the handler
            // bit too.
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
        // Only variable id 4 (videoRotationHandler in the module's BR table) is accepted.
        if (4 == variableId) {
            setVideoRotationHandler((VideoRotationActivity.RotationClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoRotationHandler(@Nullable VideoRotationActivity.RotationClickHandler VideoRotationHandler) {
        this.mVideoRotationHandler = VideoRotationHandler;
        synchronized(this) {
            // Setting the handler, even to the same value or to null, always schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a change made during binding sets
            // fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        VideoRotationActivity.RotationClickHandler handler = mVideoRotationHandler;
        RotationClickListener handlerOnClick = null;
        // 0x3 covers both the handler bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // setValue returns the listener itself here, because the handler is not null.
                handlerOnClick = ((clickListener == null) ? (clickListener = new RotationClickListener()) : clickListener).setValue(handler);
            }
            // With a null handler the listeners are cleared, so taps on the buttons do nothing.
            this.back.setOnClickListener(handlerOnClick);
            this.complete.setOnClickListener(handlerOnClick);
            this.rotation90.setOnClickListener(handlerOnClick);
            this.recovery.setOnClickListener(handlerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class RotationClickListener implements View.OnClickListener {
        public VideoRotationActivity.RotationClickHandler value;
        public RotationClickListener setValue(VideoRotationActivity.RotationClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Every button goes to the same handler method, and the view passed on identifies
            // which button was tapped.
            this.value.onClick(arg0);
        }
    }
}
