/*
 * Concrete binding for dialog_invite_group_member_apply. The constructor has mapBindings walk the
 * view tree into an eight-slot array: slot 0 is the root and slots 1 to 7 come from the id map. It
 * passes the seven child views to the parent in its field order, clears the root tag, records this
 * binding on the root and invalidates. executeBindings writes no view. It only takes and clears
 * mDirtyFlags under the object lock, ending the pending state that invalidateAll set.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class DialogInviteGroupMemberApplyBindingImpl extends DialogInviteGroupMemberApplyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each child id a slot. For example, btn_confirm lands in slot 7 and is passed first to
   * the parent, as btnConfirm.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.img_header, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.rv_header, 5);
    sViewsWithIds.put(R.id.tv_reason, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogInviteGroupMemberApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogInviteGroupMemberApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.base.baselib.view.LocalTextView) bindings[7]
        , (com.yz.fastimage.FastImageView) bindings[1]
        , (com.yz.fastimage.FastImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.base.baselib.view.LocalTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag so the view tag is free again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the field's all-ones start value with 0x1 and schedules the first
    // executeBindings, which updates no view.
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
    // Only the reset matters here; no view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
