/*
 * Concrete binding for the chat notice layout. It finds the root and both text views through a
 * static table from id to array slot. A single dirty-flag word records whether a rebind is
 * pending. The layout declares no variables or observed fields, so executeBindings only clears
 * that word.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ChatNoticeLayoutBindingImpl extends ChatNoticeLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Values 1 and 2 are the slots the constructor reads from the mapped array; slot 0 holds the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.notice_content, 1);
    sViewsWithIds.put(R.id.notice_content_extra, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout noticeRoot;

  public ChatNoticeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a three-element array: one slot for the root and one
    // for each id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatNoticeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (com.base.baselib.view.LocalTextView) bindings[2]
      );
    this.noticeRoot = (android.widget.RelativeLayout) bindings[0];
    this.noticeRoot.setTag(null);
    // setRootTag stores this binding on the root view, so a later lookup of that view can return
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; setting it marks the whole layout stale before
        // requestRebind schedules executeBindings.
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
    // Nothing is stored, and the result is true for every variableId.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
