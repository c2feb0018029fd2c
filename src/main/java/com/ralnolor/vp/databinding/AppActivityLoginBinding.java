package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login screen binding with no variables. It exposes the check box and two text views.
 */
public abstract class AppActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView registerText;

  /**
   * typeLayout is accepted but not kept.
   */
  public AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rememberCheck, LinearLayout typeLayout, TextView forgotText, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberCheck = rememberCheck;
    this.forgotText = forgotText;
    this.registerText = registerText;
  }
}
