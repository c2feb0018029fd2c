/*
 * Declares the typed view references and the handler variable for the rotation layout, filled once
 * in the constructor from views its subclass resolves. The views are final and non-null. The
 * handler is the only state that changes; it is set through the abstract setter, and the next
 * rebind reattaches the click listeners.
 */
package com.ralnolor.video_edit.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.activity.VideoRotationActivity;

/**
 * Binding for activity_vdieo_rotation: the title bar with back and complete, the preview, and the
 * turn and reset buttons.
 */
public abstract class ActivityVdieoRotationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView complete;

    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView rotation90;

    @NonNull
    public final TextView recovery;

    /**
     * Its onClick is attached to back, complete, rotation90 and recovery.
     */
    @Bindable
    public VideoRotationActivity.RotationClickHandler mVideoRotationHandler;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the concrete
     * binding passes 0.
     */
    public ActivityVdieoRotationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView complete
        , RelativeLayout titleView
        , TextureView textureView
        , TextView rotation90
        , TextView recovery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.complete = complete;
        this.titleView = titleView;
        this.textureView = textureView;
        this.rotation90 = rotation90;
        this.recovery = recovery;
    }

    /**
     * Passing null removes the buttons' click listeners on the next bind.
     */
    public abstract void setVideoRotationHandler(@Nullable VideoRotationActivity.RotationClickHandler videoRotationHandler);
}
