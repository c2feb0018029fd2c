/*
 * Declares the four option text views of the edit-type dialog and its handler slot. The subclass
 * stores the views through this constructor and implements setHandler to attach one
 * VideoEditType.VideoEditTypeHandler as their click listener.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.video.dialog.VideoEditType;

public abstract class DialogCheckVideoEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionOne;

  @NonNull
  public final TextView optionTwo;

  @NonNull
  public final TextView optionThree;

  @NonNull
  public final TextView optionFour;

  /**
   * Null until setHandler runs; while it is null, a rebind gives the four options no click
   * listener.
   */
  @Bindable
  public VideoEditType.VideoEditTypeHandler mHandler;

  public DialogCheckVideoEditTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionOne, TextView optionTwo, TextView optionThree,
      TextView optionFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  public abstract void setHandler(@Nullable VideoEditType.VideoEditTypeHandler handler);
}
