/*
 * Attaches one click listener, which forwards to MainActivity.MainClickHandler.handleClick, to six
 * views of the main layout. setHandler records the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears mDirtyFlags under the lock, points the cached
 * MainClickListener at the handler and sets it on every view. The handler receives the clicked
 * View, which is how it can tell the six apart.
 */
package com.ralnolor.vp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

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
  public MainClickListener clickListener;
  // dirty bits: 0x1 handler changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, as the constructor below reads them: 0 is the root layout, then 1 avatarImage,
    // 2 nameText, 3 levelText, 4 menuTwo, 5 topLayout and 6 menuOne.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.topLayout.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.levelText.setTag(null);
    this.avatarImage.setTag(null);
    this.menuOne.setTag(null);
    this.menuTwo.setTag(null);
    setRootTag(root);
    // This comes last because the pass it requests reads every view field set above.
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
    // Id 5 is the only id accepted and matches the notifyPropertyChanged call in setHandler; other
    // ids return false.
    if (5 == variableId) {
      setHandler((com.ralnolor.vp.activity.MainActivity.MainClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable MainActivity.MainClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Reading and clearing in one locked block means a setHandler during the pass keeps its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnolor.vp.activity.MainActivity.MainClickHandler handler = mHandler;
    MainClickListener handlerOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null handler leaves handlerOnClick null, so the calls below clear the click listener
        // on all six views.
        if (handler != null) {
            // read handler::handleClick(android.view.View)
            handlerOnClick = (((clickListener == null) ? (clickListener = new MainClickListener()) : clickListener).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.menuOne.setOnClickListener(handlerOnClick);
        this.menuTwo.setOnClickListener(handlerOnClick);
        this.avatarImage.setOnClickListener(handlerOnClick);
        this.nameText.setOnClickListener(handlerOnClick);
        this.levelText.setOnClickListener(handlerOnClick);
        this.topLayout.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class MainClickListener implements android.view.View.OnClickListener{
    public MainActivity.MainClickHandler value;
    /**
     * A null handler gives a null result, so views get no listener rather than one calling a null
     * handler. Otherwise it stores the handler and returns this for reuse.
     */
    public MainClickListener setValue(MainActivity.MainClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.handleClick(arg0);
    }
  }
}
