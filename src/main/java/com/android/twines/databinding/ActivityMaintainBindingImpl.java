/*
 * Concrete maintenance binding that sets the exit button's text from a translated string. The
 * constructor maps three slots (root, button and finish time text), then invalidates. The pending
 * rebind runs executeBindings, which copies and clears the dirty flags under the lock and, when
 * bit 0x1 is set, writes the translation of sys_maintenance_exit to btnExit.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class ActivityMaintainBindingImpl extends ActivityMaintainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvFinishTime needs an id lookup. btnExit carries a binding expression, so it is found
    // in slot 1 through its binding tag, which the constructor then clears.
    sViewsWithIds.put(R.id.tvFinishTime, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMaintainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMaintainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.twines.app.widget.TwinesButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.btnExit.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      // Copying and then clearing inside the lock means a concurrent invalidateAll can set the
      // flag again without it being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // invalidateAll sets exactly this bit, so every invalidation re-applies the current
    // translation on the next rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.btnExit, LocalizationManager.INSTANCE.translate("sys_maintenance_exit"));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
