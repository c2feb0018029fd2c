/*
 * Declares the main screen's six view fields and its handler slot. The constructor stores the
 * views the subclass passes in, and the subclass implements setHandler to attach one
 * MainActivity.MainClickHandler to them.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout menuOne;

  @NonNull
  public final RelativeLayout menuTwo;

  /**
   * Null until setHandler runs; each rebind reads it, and while it is null the six views get no
   * click listener.
   */
  @Bindable
  public MainActivity.MainClickHandler mHandler;

  /**
   * Parameters follow field order, not the slot order of the bindings array the subclass reads.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, TextView nameText, TextView levelText, ImageView avatarImage,
      RelativeLayout menuOne, RelativeLayout menuTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.avatarImage = avatarImage;
    this.menuOne = menuOne;
    this.menuTwo = menuTwo;
  }

  public abstract void setHandler(@Nullable MainActivity.MainClickHandler handler);
}
