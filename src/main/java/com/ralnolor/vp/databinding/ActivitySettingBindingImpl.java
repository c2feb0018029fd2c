/*
 * Routes clicks on six settings views to SettingActivity.ClickHandler.onClick through one reusable
 * SettingClickListener. setHandler stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings swaps the flags for zero under the lock. It then attaches the listener, or null
 * when no handler is set.
 */
package com.ralnolor.vp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.R;
import com.ralnolor.vp.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // One view is looked up by id rather than by tag: R.id.scrollView fills slot 7, which the
    // constructor passes as footerText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 7);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // listeners
  @Nullable
  public SettingClickListener clickListener;
  // dirty bits: 0x1 handler changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 root, 1 iconImage, 2 backLayout, 3 itemLayoutTwo, 4 itemLayoutOne, 5
    // titleText, 6 privacyText and 7 the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // footerText, from slot 7, is the only stored view with no setTag(null) call.
    this.backLayout.setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.itemLayoutOne.setTag(null);
    this.privacyText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemLayoutTwo.setTag(null);
    setRootTag(root);
    // This runs last because the pass it requests reads all the view fields set above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is the only id accepted, matching notifyPropertyChanged in setHandler; other ids return
    // false and change nothing.
    if (8 == variableId) {
      setHandler((com.ralnolor.vp.activity.SettingActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable SettingActivity.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A single locked read-and-reset, so a handler set during the pass leaves bit 0x1 for the
      // next pass. Example: the constructor's 0x2 is read and reset to 0, and 0x2 & 0x3 is
      // nonzero, so the listeners are attached.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnolor.vp.activity.SettingActivity.ClickHandler handler = mHandler;
    SettingClickListener handlerOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (handler != null) {
            // read handler::onClick(android.view.View)
            handlerOnClick = (((clickListener == null) ? (clickListener = new SettingClickListener()) : clickListener).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The other six views share handlerOnClick, while footerText gets none.
        this.backLayout.setOnClickListener(handlerOnClick);
        this.iconImage.setOnClickListener(handlerOnClick);
        this.itemLayoutOne.setOnClickListener(handlerOnClick);
        this.itemLayoutTwo.setOnClickListener(handlerOnClick);
        this.titleText.setOnClickListener(handlerOnClick);
        this.privacyText.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class SettingClickListener implements android.view.View.OnClickListener{
    public SettingActivity.ClickHandler value;
    /**
     * Returns null for a null handler, so the views get a null listener. Otherwise it keeps the
     * handler and returns this.
     */
    public SettingClickListener setValue(SettingActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
