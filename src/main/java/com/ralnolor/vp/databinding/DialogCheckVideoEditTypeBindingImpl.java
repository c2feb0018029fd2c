/*
 * Sends clicks on the dialog's four option views to VideoEditType.VideoEditTypeHandler.handleClick
 * through one reused VideoEditTypeClickListener. setHandler stores the handler, sets bit 0x1 and
 * asks for a rebind. executeBindings swaps mDirtyFlags for zero under the lock. When any bit was
 * set, it points the listener at the handler and attaches it, or attaches null when no handler is
 * set.
 */
package com.ralnolor.vp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.video.dialog.VideoEditType;

public class DialogCheckVideoEditTypeBindingImpl extends DialogCheckVideoEditTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // listeners
  @Nullable
  public VideoEditTypeClickListener clickListener;
  // dirty bits: 0x1 handler changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public DialogCheckVideoEditTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root at 0, then optionTwo at 1, optionThree at 2, optionFour at 3 and optionOne
    // at 4, so option order differs from slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogCheckVideoEditTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.optionOne.setTag(null);
    this.optionTwo.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.optionThree.setTag(null);
    this.optionFour.setTag(null);
    setRootTag(root);
    // This comes last because the rebind it requests reads all four option fields set above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any bits rather than adding to them; 0x2 alone still passes the 0x3 mask in
        // executeBindings.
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
    // Id 1 is the only id accepted and is the one setHandler passes to notifyPropertyChanged;
    // other ids return false.
    if (1 == variableId) {
      setHandler((app.ui.video.dialog.VideoEditType.VideoEditTypeHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable VideoEditType.VideoEditTypeHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      dirtyFlags = mDirtyFlags;
      // Example: after setHandler on a clean binding the flags read 0x1. Since 0x1 & 0x3 is
      // nonzero, the listener is rebuilt and attached, and the flags are left at 0.
      mDirtyFlags = 0;
    }
    app.ui.video.dialog.VideoEditType.VideoEditTypeHandler handler = mHandler;
    VideoEditTypeClickListener handlerOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (handler != null) {
            // read handler::handleClick(android.view.View)
            handlerOnClick = (((clickListener == null) ? (clickListener = new VideoEditTypeClickListener()) : clickListener).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // handleClick receives the clicked option view, which is all it is given to tell the four
        // apart.
        this.optionFour.setOnClickListener(handlerOnClick);
        this.optionOne.setOnClickListener(handlerOnClick);
        this.optionThree.setOnClickListener(handlerOnClick);
        this.optionTwo.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class VideoEditTypeClickListener implements android.view.View.OnClickListener{
    public VideoEditType.VideoEditTypeHandler value;
    public VideoEditTypeClickListener setValue(VideoEditType.VideoEditTypeHandler value) {
      this.value = value;
      // A null handler gives a null result, so the options lose their listener. Otherwise it
      // stores the handler and returns this.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.handleClick(arg0);
    }
  }
}
