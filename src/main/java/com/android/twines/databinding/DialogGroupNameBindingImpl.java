/*
 * Concrete binding for dialog_group_name. The constructor uses the library's mapBindings to
 * collect the layout's views into a five-slot array and hands them to the parent constructor by
 * slot. It then clears the binding tags, tags the root with this binding and marks everything
 * dirty. invalidateAll and executeBindings share mDirtyFlags under the object lock. The first sets
 * bit 0 and asks for a rebind. The second takes and clears the flags, and when bit 0 was set it
 * writes the translated text for the "confirm" key into the confirm button.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;

import app.strings.LocalizationManager;

public class DialogGroupNameBindingImpl extends DialogGroupNameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for mapBindings. Slot 0 is the root, and slot 1, the confirm
   * button, has no entry here because it is found through its binding tag instead of an id.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.et_remark, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogGroupNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, because the indices used run from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.twines.app.widget.button.CommonButton) bindings[1]
        , (com.base.baselib.view.LocalEditText) bindings[4]
        , (com.yz.fastimage.FastImageView) bindings[2]
        , (com.base.baselib.view.LocalTextView) bindings[3]
        );
    // Clears the binding tag that located the button, so the view's tag is free again.
    this.btnConfirm.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so the library can look it up from the view later.
    setRootTag(root);
    // The mDirtyFlags initializer runs right after the super call, so this replaces its all-ones
    // value with 0x1 and schedules the first executeBindings.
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
    // Copy and reset under the lock, so an invalidateAll arriving while the views update sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs on the first pass and after each invalidateAll, so the label picks up the current
      // translation only when the binding is invalidated.
      TextViewBindingAdapter.setText(this.btnConfirm, LocalizationManager.INSTANCE.translate("confirm"));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
