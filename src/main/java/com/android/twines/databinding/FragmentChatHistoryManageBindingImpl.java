/*
 * Concrete binding for the chat-history management screen. It maps the layout's views into seven
 * slots, builds the nested title binding, and creates two click listeners. Each listener routes to
 * _internalCallbackOnClick with its own source id. A click reads the current handler and calls its
 * clear or select-all method. Dirty bits control rebinding: 0x4, set by invalidateAll, attaches
 * the listeners in executeBindings, while 0x1 records a changed click handler.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.ChatHistoryManageFragment;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentChatHistoryManageBindingImpl extends FragmentChatHistoryManageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 come from view ids; slots 1 and 2 (select-all and clear) are not listed here,
    // so mapBindings finds them through their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.titleLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.cl_manage_chat_history_bottom, 5);
    sViewsWithIds.put(R.id.tv_select_occupied_size, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback186;
  @Nullable
  private final android.view.View.OnClickListener mCallback185;
  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentChatHistoryManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the two tagged text views and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentChatHistoryManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (bindings[3] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[3]) : null
        , (com.base.baselib.view.LocalTextView) bindings[2]
        , (com.base.baselib.view.LocalTextView) bindings[1]
        , (com.base.baselib.view.LocalTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClearSelect.setTag(null);
    this.tvSelectAll.setTag(null);
    setRootTag(root);
    // listeners
    mCallback186 = new OnClickListener(this, 2);
    mCallback185 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so this makes the next pass attach both click
        // listeners.
        mDirtyFlags = 0x4L;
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
    // Variable id 1 goes to setClick and id 5 to setViewModel; any other id returns false.
    if (1 == variableId) {
      setClick((com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ClickHandler) variable);
    }
    else if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.ChatHistoryManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.android.twines.ui.fragment.me.ChatHistoryManageFragment.ClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      // Example: setClick sets 0x1 and requests a rebind, but executeBindings tests only 0x4, so
      // the listeners stay as they are and pick up the new handler on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChatHistoryManageViewModel ViewModel) {
    // No dirty bit or notification is raised, so setting the view model schedules no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during binding marks
      // fresh work instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only after an invalidateAll, once at creation and again on any later
    // full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindingAdapters.bindOnClick(this.tvClearSelect, this.mCallback186);
        ViewBindingAdapters.bindOnClick(this.tvSelectAll, this.mCallback185);
    }
  }

  // Dispatches clicks from the ClickCallback listeners by source id
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        boolean Click;
        // The handler is read when the click happens; if it is null, the click does nothing.
        ChatHistoryManageFragment.ClickHandler Click1 = mClick;
        // Click != null
        Click = Click1!=null;
        if (Click) { 
          Click1.onClearClick();
        }
        break;
      }
      case 1: {
        boolean Click;
        ChatHistoryManageFragment.ClickHandler Click1 = mClick;
        // Click != null
        Click = Click1!=null;
        if (Click) { 
          Click1.onSelectAllClick();
        }
        break;
      }
    }
  }
}
