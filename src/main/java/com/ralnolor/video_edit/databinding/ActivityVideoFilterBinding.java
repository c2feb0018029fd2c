/*
 * Holds the filter layout's typed views and the click handler variable that the concrete binding
 * sets through the abstract setter. Fields are assigned once in the constructor from views a
 * subclass resolves. The handler is the only field that changes after that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralnolor.video_edit.activity.VideoFilterActivity;

/**
 * Binding for activity_video_filter: the title bar with back and complete, the preview and the
 * filter list.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView complete;

    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final TextureView textureView;

    /**
     * Only referenced here, so its adapter and layout manager are set by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Its onClick is attached to back and complete.
     */
    @Bindable
    public VideoFilterActivity.FilterClickHandler mVideoFilterHandler;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the view
     * arguments fill the same-named fields.
     */
    public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView complete
        , RelativeLayout titleView
        , TextureView textureView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.complete = complete;
        this.titleView = titleView;
        this.textureView = textureView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVideoFilterHandler(@Nullable VideoFilterActivity.FilterClickHandler videoFilterHandler);
}
