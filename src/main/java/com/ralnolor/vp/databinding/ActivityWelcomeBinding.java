/*
 * Holds the welcome screen's logoImage and titleText fields for a layout with no bindable
 * variable; the constructor stores the views the subclass passes in.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView logoImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
  }
}
