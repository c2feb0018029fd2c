/*
 * Declares the abstract binding for the cut-video screen. It exposes the trimmer view as a final
 * field that subclasses pass in through the constructor after mapping the layout.
 */
package com.ralnolor.video_crop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_crop.view.VariableSpeedVideoTrimmerView;

public abstract class ActivityCutVideoBinding extends ViewDataBinding {
  @NonNull
  public final VariableSpeedVideoTrimmerView trimmerView;

  public ActivityCutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VariableSpeedVideoTrimmerView trimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmerView = trimmerView;
  }
}
