/*
 * Implements the date application binding, whose only bound behaviour is click wiring. Four text
 * views each get a numbered listener that calls the click proxy's showPicker with that number. The
 * constructor maps 18 views into an array, passes them to the base class, creates the listeners
 * and invalidates all, so the first executeBindings attaches them. With no observable fields,
 * dirty bits come only from setClick and invalidateAll.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentDateApplicationBindingImpl extends FragmentDateApplicationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 17 come from these ids. Slots 0 to 4 are the root and the four day and time
    // views, which are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tvDateCount, 6);
    sViewsWithIds.put(R.id.cl1, 7);
    sViewsWithIds.put(R.id.tvNum1, 8);
    sViewsWithIds.put(R.id.tvStartDateTimeTitle, 9);
    sViewsWithIds.put(R.id.clStartTime, 10);
    sViewsWithIds.put(R.id.tvEndDateTimeTitle, 11);
    sViewsWithIds.put(R.id.clEndTime, 12);
    sViewsWithIds.put(R.id.cl2, 13);
    sViewsWithIds.put(R.id.tvNum2, 14);
    sViewsWithIds.put(R.id.tvRemarkTitle, 15);
    sViewsWithIds.put(R.id.etRemark, 16);
    sViewsWithIds.put(R.id.tvRemarkTextLengthLimit, 17);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback129;

  @Nullable
  private final android.view.View.OnClickListener mCallback131;

  @Nullable
  private final android.view.View.OnClickListener mCallback132;

  @Nullable
  private final android.view.View.OnClickListener mCallback130;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentDateApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the size of the bindings array, indexes 0 to 17, one slot per view handed to the base
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentDateApplicationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable-field slots, because no view here depends on a field value.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.base.baselib.view.LocalEditText) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.android.twines.app.widget.TwinesToolBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.base.baselib.view.LocalTextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (com.base.baselib.view.LocalTextView) bindings[15]
        , (com.base.baselib.view.LocalTextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.main.setTag(null);
    this.tvEndDay.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvStartDay.setTag(null);
    this.tvStartTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback129 = new OnClickListener(this, 1);
    mCallback131 = new OnClickListener(this, 3);
    mCallback132 = new OnClickListener(this, 4);
    mCallback130 = new OnClickListener(this, 2);
    // Makes the first executeBindings attach the four click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, since the click proxy is this layout's only variable.
    if (1 == variableId) {
      setClick((com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy Click) {
    mClick = Click;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings. The listeners look up mClick on each tap, so a
      // new proxy applies at once without reattaching anything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, because no observable field was ever registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners are attached only when 0x2 is set, which happens on a full invalidation such
    // as the one in the constructor.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapters.bindOnClick(this.tvEndDay, mCallback131);
        ViewBindingAdapters.bindOnClick(this.tvEndTime, mCallback132);
        ViewBindingAdapters.bindOnClick(this.tvStartDay, mCallback129);
        ViewBindingAdapters.bindOnClick(this.tvStartTime, mCallback130);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mClick once into a local and skips the call if it is null, so taps before
    // setClick do nothing. The picker number equals sourceId, which lets showPicker tell the four
    // views apart.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Example: tapping tvStartDay runs mCallback129, which was created with 1, so this
            // case calls showPicker(1).
            click.showPicker(1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.showPicker(3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.showPicker(4);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.date.DateApplicationFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.showPicker(2);
        }
        break;
      }
    }
  }
}
