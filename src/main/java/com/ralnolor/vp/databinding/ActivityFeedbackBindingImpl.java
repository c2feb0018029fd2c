/*
 * Wires the feedback layout's views to one FeedbackActivity.FeedbackHandler. setHandler stores the
 * handler, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears
 * mDirtyFlags under the lock and wraps the handler in three reusable adapter objects. One is a
 * click listener shared by the back and submit buttons, and the other two are after-text-changed
 * watchers, one per input. mDirtyFlags is the state shared between setter and binding pass, and
 * every access to it is synchronized on this.
 */
package com.ralnolor.vp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.vp.activity.FeedbackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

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
  /**
   * Kept only in this subclass, taken from slot 3, because the parent constructor has no parameter
   * for it.
   */
  @NonNull
  public final EditText contactInput;
  // listeners
  @Nullable
  public FeedbackClickListener clickListener;
  @Nullable
  public ContentWatcher contentWatcher;
  @Nullable
  public ContactWatcher contactWatcher;
  // dirty bits: 0x1 handler changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. backButton is slot 1, contentInput slot 2, contactInput
    // slot 3 and submitButton slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        );
    this.backButton.setTag(null);
    this.submitButton.setTag(null);
    this.contentInput.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contactInput = (android.widget.EditText) bindings[3];
    this.contactInput.setTag(null);
    // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // This must be the last step, because it requests a pass that reads every view field assigned
    // above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That value still passes
        // the 0x3 mask in executeBindings, so nothing is lost.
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
    // Only id 2 is accepted, the same id that notifyPropertyChanged uses in setHandler; any other
    // id returns false and stores nothing. A value of the wrong type fails with ClassCastException
    // at the cast.
    if (2 == variableId) {
      setHandler((com.ralnolor.vp.activity.FeedbackActivity.FeedbackHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable FeedbackActivity.FeedbackHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Example: with flags at 0 after a pass, this ORs in 0x1. Since 0x1 & 0x3 is nonzero, the
      // next pass rebinds all four callbacks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Reading and resetting in one locked block means a setHandler arriving mid-pass sets its
      // bit again for the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnolor.vp.activity.FeedbackActivity.FeedbackHandler handler = mHandler;
    ContentWatcher handlerContentChange = null;
    ContactWatcher handlerContactChange = null;
    FeedbackClickListener handlerOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler the three locals stay null, so the views are given null callbacks
        // below.
        if (handler != null) {
            // read handler::handleClick(android.view.View)
            handlerOnClick = (((clickListener == null) ? (clickListener = new FeedbackClickListener()) : clickListener).setValue(handler));
            // read handler::handleContentChange(android.text.Editable)
            handlerContentChange = (((contentWatcher == null) ? (contentWatcher = new ContentWatcher()) : contentWatcher).setValue(handler));
            // read handler::handleContactChange(android.text.Editable)
            handlerContactChange = (((contactWatcher == null) ? (contactWatcher = new ContactWatcher()) : contactWatcher).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener serves both buttons; handleClick receives the clicked View to tell them
        // apart.
        this.backButton.setOnClickListener(handlerOnClick);
        this.submitButton.setOnClickListener(handlerOnClick);
        // Only the after-text-changed callback is supplied; the before, on-change and
        // inverse-binding arguments are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, handlerContentChange, (androidx.databinding.InverseBindingListener)null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, handlerContactChange, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class FeedbackClickListener implements android.view.View.OnClickListener{
    public FeedbackActivity.FeedbackHandler value;
    /**
     * Returns null for a null handler, so the caller gets a null listener rather than one that
     * forwards to null. Otherwise it stores the handler and returns this.
     */
    public FeedbackClickListener setValue(FeedbackActivity.FeedbackHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this object is attached, because executeBindings only attaches
      // what setValue returned non-null.
      this.value.handleClick(arg0);
    }
  }
  /**
   * Differs from ContactWatcher only in which handler method it calls, for edits of contentInput.
   */
  public static class ContentWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    public FeedbackActivity.FeedbackHandler value;
    public ContentWatcher setValue(FeedbackActivity.FeedbackHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.handleContentChange(arg0);
    }
  }
  public static class ContactWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    public FeedbackActivity.FeedbackHandler value;
    public ContactWatcher setValue(FeedbackActivity.FeedbackHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.handleContactChange(arg0);
    }
  }
}
