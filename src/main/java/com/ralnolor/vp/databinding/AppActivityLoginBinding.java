/*
 * Holds the login screen's agreement checkbox, login text and agreement text for a layout with no
 * bindable variable; the subclass passes the views into this constructor.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppActivityLoginBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings slot 3, which is found through the view id
   * R.id.phoneTap.
   */
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  /**
   * agreementLayout is accepted but not kept.
   */
  public AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, LinearLayout agreementLayout, TextView loginText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.loginText = loginText;
    this.agreementText = agreementText;
  }
}
