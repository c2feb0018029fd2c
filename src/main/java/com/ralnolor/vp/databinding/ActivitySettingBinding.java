/*
 * Declares seven view fields of the settings layout and the handler slot. The subclass fills the
 * fields through this constructor and implements setHandler to attach one
 * SettingActivity.ClickHandler as the click listener of six of them.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout itemLayoutOne;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout itemLayoutTwo;

  /**
   * This is the one view the subclass gives no click listener.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Null until setHandler runs; each rebind reads it and sets no listeners while it is null.
   */
  @Bindable
  public SettingActivity.ClickHandler mHandler;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, ImageView iconImage, TextView titleText, LinearLayout itemLayoutOne,
      TextView privacyText, LinearLayout itemLayoutTwo, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.itemLayoutOne = itemLayoutOne;
    this.privacyText = privacyText;
    this.itemLayoutTwo = itemLayoutTwo;
    this.footerText = footerText;
  }

  public abstract void setHandler(@Nullable SettingActivity.ClickHandler handler);
}
