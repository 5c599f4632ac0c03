/*
 * Concrete data binding for the conversation header layout. The constructor asks mapBindings to
 * walk the root into a seven-slot array: slot 0 is the root and slots 1 to 6 are the ids listed in
 * sViewsWithIds. Each slot is cast and passed to the abstract parent's fields. A single dirty flag
 * is set on creation and cleared by executeBindings. With no variables or observed fields, a
 * rebind changes no views.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class LayoutConversationHeaderBindingImpl extends LayoutConversationHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, so mapBindings knows where to store
    // each view it finds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flSystemMessage, 1);
    sViewsWithIds.put(R.id.flSystemMessageCount, 2);
    sViewsWithIds.put(R.id.tvSystemMessageCount, 3);
    sViewsWithIds.put(R.id.flFriendMessage, 4);
    sViewsWithIds.put(R.id.flFriendMessageCount, 5);
    sViewsWithIds.put(R.id.tvFriendMessageCount, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1;
  public LayoutConversationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root at index 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutConversationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order and not by index: flFriendMessage is
    // mapped to 4, so bindings[4] comes first. 0 means no observable local fields.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[4]
      , (FrameLayout) bindings[5]
      , (FrameLayout) bindings[1]
      , (FrameLayout) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      );
    // Slot 0 holds the root element, a RelativeLayout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the layout gave this view for mapping, so it does not remain on the view.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single dirty bit covers the whole layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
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
    // No observable fields are registered (local field count 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so a rebind only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
