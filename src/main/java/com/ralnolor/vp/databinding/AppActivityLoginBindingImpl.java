/*
 * Builds the login binding from four views looked up by id, plus the root. There are no variables
 * or listeners, so a binding pass only clears the dirty flag.
 */
package com.ralnolor.vp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.v4.R;

public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with the bindings slot the constructor reads: slot 1 becomes
    // loginText, 2 agreementLayout, 3 agreeCheck and 4 agreementText.
    sViewsWithIds = new SparseIntArray();
    // Slot 1 uses an id from androidx.legacy.v4.R, and slots 2 to 4 use the app's own
    // com.ralnolor.vp.R.
    sViewsWithIds.put(R.id.start, 1);
    sViewsWithIds.put(com.ralnolor.vp.R.id.type_container, 2);
    sViewsWithIds.put(com.ralnolor.vp.R.id.phoneTap, 3);
    sViewsWithIds.put(com.ralnolor.vp.R.id.codeContainer, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // dirty bit: 0x1 full rebind
  public long mDirtyFlags = -1L;

  public AppActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AppActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the other four views are left untouched after lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // No variables exist, so every id returns true and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag set by invalidateAll, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
