/*
 * Concrete binding for adapter_status that declares no variables. mapBindings fills a five-slot
 * array once: slot 0 holds the root ConstraintLayout, which is kept privately, and slots 1 to 4
 * hold the children cast into the base fields. One dirty bit then tracks only whether a rebind is
 * pending. invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public class AdapterStatusBindingImpl extends AdapterStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout order of the ids, not field order; four ids plus the root
    // make the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.img_status, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.view_border, 3);
    sViewsWithIds.put(R.id.img_choice, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public AdapterStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: imgChoice, the first field argument, reads bindings[4] because img_choice was put
    // at 4 above, and viewBorder reads slot 3.
    super(bindingComponent, root, 0
        , (FastImageView) bindings[4]
        , (FastImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared so setRootTag can then store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole layout; the field starts with all bits set.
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
    // Accepts every id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is written here, so the status text, images and border are set by callers.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
