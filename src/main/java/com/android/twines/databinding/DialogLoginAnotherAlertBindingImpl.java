/*
 * Concrete binding for dialog_login_another_alert. Its constructor fills a five-slot array with
 * mapBindings, with slot 0 being the root and slots 1 to 4 the ids below. It passes the four child
 * views to the parent, clears the root tag, stores this binding on the root and invalidates.
 * executeBindings writes no view and only takes and clears mDirtyFlags under the object lock.
 * invalidateAll and hasPendingBindings set and read the same field.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogLoginAnotherAlertBindingImpl extends DialogLoginAnotherAlertBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots are tv_title 1, tv_content 2, view_line_1 3 and btn_confirm 4. The parent receives them
   * as slots 4, 2, 1, 3 to match its field order.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.view_line_1, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogLoginAnotherAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLoginAnotherAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.base.baselib.view.LocalTextView) bindings[4]
        , (com.base.baselib.view.LocalTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the library find this binding from the root view later.
    setRootTag(root);
    // The all-ones initializer ran right after the super call; this leaves bit 0 alone set and
    // requests the first pass.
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
    // Nothing is stored; every id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset together, so a request made during the pass is not lost; the snapshot
    // itself is never read.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
