/*
 * Holds the layout's back button, complete button, speed bar and video view, plus the click
 * handler variable that subclasses attach to the buttons. The constructor stores the views passed
 * in by the subclass, and VideoShiftActivity reads speedBar and videoView directly.
 */
package com.ralnolor.video_shift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityVideoShiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView completeButton;

    @NonNull
    public final BubbleSeekBar speedBar;

    @NonNull
    public final VideoView videoView;

    @Bindable
    public VideoShiftActivity.ClickHandler handler;

    public ActivityVideoShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView completeButton
        , BubbleSeekBar speedBar
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.speedBar = speedBar;
        this.videoView = videoView;
    }

    /**
     * Implementations store the handler and request a rebind so that the buttons' click listeners
     * are updated.
     */
    public abstract void setHandler(@Nullable VideoShiftActivity.ClickHandler handler);

}
