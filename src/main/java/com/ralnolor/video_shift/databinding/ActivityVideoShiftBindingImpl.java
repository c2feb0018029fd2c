/*
 * Connects the video shift layout to its views and routes button clicks to
 * VideoShiftActivity.ClickHandler. The constructors gather five views into a bindings array.
 * setHandler marks the handler dirty and requests a rebind. executeBindings later reads and clears
 * the dirty flags and installs one shared ClickListener on both buttons. dirtyFlags is only read
 * or written inside synchronized blocks, because both the setters and executeBindings change it.
 */
package com.ralnolor.video_shift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_shift.R;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.xw.repo.BubbleSeekBar;

import lib.data.binding.BR;

public class ActivityVideoShiftBindingImpl extends ActivityVideoShiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The video view goes in slot 3 and the speed bar in slot 4 of the five-slot array; slots
        // 0 to 2 hold the root layout, the back button and the complete button.
        viewIdMap.put(R.id.video_view, 3);
        viewIdMap.put(R.id.speedBar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public ClickListener listener;

    /**
     * Bit 0x1 marks the handler as changed and bit 0x2 marks a full invalidation; executeBindings
     * acts when either bit is set.
     */
    public long dirtyFlags = -1L;
    public ActivityVideoShiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    public ActivityVideoShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (BubbleSeekBar) bindings[4]
            , (VideoView) bindings[3]
            );
        this.backButton.setTag(null);
        this.completeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is recognised; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((VideoShiftActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VideoShiftActivity.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and reset under the lock, so a setHandler call that arrives
            // during binding sets them again and causes another pass.
            this.dirtyFlags = 0;
        }
        VideoShiftActivity.ClickHandler handler = this.handler;
        ClickListener handlerOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    if (listener == null) {
                        listener = new ClickListener();
                    }
                    // With a null handler, handlerOnClick stays null, which removes the buttons'
                    // click listeners.
                    handlerOnClick = listener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(handlerOnClick);
            this.completeButton.setOnClickListener(handlerOnClick);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        public VideoShiftActivity.ClickHandler value;
        public ClickListener setHandler(VideoShiftActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listeners instead of
            // installing one whose onClick would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
