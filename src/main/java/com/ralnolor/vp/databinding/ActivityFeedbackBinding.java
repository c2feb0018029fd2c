/*
 * Declares the feedback screen's view fields and its handler slot. The constructor stores the back
 * button, submit button and content input. Subclasses implement setHandler to store a
 * FeedbackActivity.FeedbackHandler and rebind the listeners.
 */
package com.ralnolor.vp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText contentInput;

  /**
   * Read by the subclass on each rebind. It stays null until setHandler is called, and while it is
   * null no listeners are attached.
   */
  @Bindable
  public FeedbackActivity.FeedbackHandler mHandler;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView submitButton, EditText contentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.contentInput = contentInput;
  }

  public abstract void setHandler(@Nullable FeedbackActivity.FeedbackHandler handler);
}
