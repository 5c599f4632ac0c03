/*
 * Concrete binding for the group voice call layout. The constructor asks mapBindings to walk the
 * inflated tree into a 28-slot array, hands each slot to the parent constructor as a typed view,
 * then tags the root and schedules a first bind. The view model is stored, but no expression reads
 * it, so executeBindings only clears the dirty flags under the object's lock and never updates a
 * view.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivityGroupVoiceTelephoneBindingImpl extends ActivityGroupVoiceTelephoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill slots
   * 1 to 27; for example R.id.btn_add goes to slot 3, which the private constructor casts and
   * passes as btnAdd.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
    sViewsWithIds.put(R.id.root_waiting, 4);
    sViewsWithIds.put(R.id.iv_waiting_header, 5);
    sViewsWithIds.put(R.id.tv_waiting_name, 6);
    sViewsWithIds.put(R.id.tv_waiting_alert, 7);
    sViewsWithIds.put(R.id.tv_waiting_count, 8);
    sViewsWithIds.put(R.id.recyclerViewWaiting, 9);
    sViewsWithIds.put(R.id.view_top_shape_waiting, 10);
    sViewsWithIds.put(R.id.view_bottom_shape_waiting, 11);
    sViewsWithIds.put(R.id.cl_bottom, 12);
    sViewsWithIds.put(R.id.cl1, 13);
    sViewsWithIds.put(R.id.ll1, 14);
    sViewsWithIds.put(R.id.btn_mute, 15);
    sViewsWithIds.put(R.id.ll2, 16);
    sViewsWithIds.put(R.id.btn_hang_up, 17);
    sViewsWithIds.put(R.id.ll3, 18);
    sViewsWithIds.put(R.id.btn_speaker, 19);
    sViewsWithIds.put(R.id.cl2, 20);
    sViewsWithIds.put(R.id.ll4, 21);
    sViewsWithIds.put(R.id.btn_hang_up2, 22);
    sViewsWithIds.put(R.id.ll5, 23);
    sViewsWithIds.put(R.id.btn_answer, 24);
    sViewsWithIds.put(R.id.recyclerViewCalling, 25);
    sViewsWithIds.put(R.id.view_top_shape_calling, 26);
    sViewsWithIds.put(R.id.view_bottom_shape_calling, 27);
  }

  public ActivityGroupVoiceTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root plus the 27 ids registered above. sIncludes is null because the layout
    // has no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityGroupVoiceTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.yz.fastimage.FastImageView) bindings[3]
        , (com.yz.fastimage.FastImageView) bindings[24]
        , (com.yz.fastimage.FastImageView) bindings[1]
        , (com.yz.fastimage.FastImageView) bindings[17]
        , (com.yz.fastimage.FastImageView) bindings[22]
        , (com.yz.fastimage.FastImageView) bindings[15]
        , (com.yz.fastimage.FastImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.yz.fastimage.FastImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.base.baselib.view.LocalTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[10]
        );
    // Clears the root's binding tag, then setRootTag stores this binding on the root view so later
    // lookups on that view can find it. invalidateAll then marks the binding dirty and requests
    // the first rebind.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
        // report true until executeBindings runs.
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
    // 5 is the variable id of viewModel
    if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.VoiceTelephoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.VoiceTelephoneViewModel ViewModel) {
    // Only stores the model. No dirty bit is set and no rebind is requested, because no expression
    // in the layout depends on the model.
    this.mViewModel = ViewModel;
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
