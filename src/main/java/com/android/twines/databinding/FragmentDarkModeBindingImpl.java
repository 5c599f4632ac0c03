/*
 * Implements the dark mode binding by mapping the inflated views into fields and recording each
 * change as a bit in mDirtyFlags. On each rebind it shows the check mark and rows that match the
 * view model's current theme type. Setters and field-change callbacks set dirty bits and request a
 * rebind, and executeBindings takes and clears those bits under a lock before updating only the
 * views they affect. Each click listener carries a number that routes back to
 * _internalCallbackOnClick, which forwards the tap to the matching click-handler method.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.data.model.enums.SystemStyleType;
import com.android.twines.ui.fragment.me.DarkModeFragment;
import com.android.twines.viewmodel.state.DarkModeViewModel;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;

public class FragmentDarkModeBindingImpl extends FragmentDarkModeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array built by mapBindings, so the title layout,
    // first row, follow-system row and the three labels land in slots 6 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 6);
    sViewsWithIds.put(R.id.rlDarkMode1, 7);
    sViewsWithIds.put(R.id.llFollowSystem, 8);
    sViewsWithIds.put(R.id.tvDarkMode1, 9);
    sViewsWithIds.put(R.id.tvDarkMode2, 10);
    sViewsWithIds.put(R.id.tvDarkMode3, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback146;

  @Nullable
  private final View.OnClickListener mCallback144;

  @Nullable
  private final View.OnClickListener mCallback145;

  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentDarkModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, one slot per view the constructor reads, indexes 0 to
    // 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDarkModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable-field slot, used for the theme field registered in
    // executeBindings. The view in slot 6 is wrapped in its own LayoutTitleBinding, or null if
    // that slot is empty.
    super(bindingComponent, root, 1
        , (com.yz.fastimage.FastImageView) bindings[1]
        , (com.yz.fastimage.FastImageView) bindings[3]
        , (com.yz.fastimage.FastImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , bindings[6] != null ? LayoutTitleBinding.bind((android.view.View) bindings[6]) : null
        , (com.base.baselib.view.LocalTextView) bindings[9]
        , (com.base.baselib.view.LocalTextView) bindings[10]
        , (com.base.baselib.view.LocalTextView) bindings[11]
        );
    this.ivCheck1.setTag(null);
    this.ivCheck2.setTag(null);
    this.ivCheck3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlDarkMode2.setTag(null);
    this.rlDarkMode3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback146 = new OnClickListener(this, 3);
    mCallback144 = new OnClickListener(this, 1);
    mCallback145 = new OnClickListener(this, 2);
    // Makes the first executeBindings attach the click listeners and compute the initial
    // visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks tested by executeBindings, so a full invalidation redoes both the
        // listener wiring and the visibility block.
        mDirtyFlags = 0x8L;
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
    // Ids other than the two handled return false, which tells the caller that this layout has no
    // such variable.
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((com.android.twines.ui.fragment.me.DarkModeFragment.StyleClickHandler) variable);
    }
    else if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.DarkModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.android.twines.ui.fragment.me.DarkModeFragment.StyleClickHandler Click) {
    mClick = Click;
    synchronized(this) {
      // Bit 0x2 is in neither mask tested by executeBindings, so no view is redrawn. This is
      // enough because the listeners read mClick only when tapped, so a new handler takes effect
      // at once.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.DarkModeViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is part of 0xd, so a new view model makes the next pass re-read its theme field
      // and refresh the visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the theme field registered through updateRegistration(0, ...); any other id
    // is untracked and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDarkModelType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDarkModelType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelDarkModelType, int fieldId) {
    // Only a change of the field's value (fieldId 0) marks it dirty. Returning true lets the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the same lock the setters use. A change made during this
    // pass therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ivCheck1ImageName = null;
    DarkModeViewModel viewModel = mViewModel;
    IntObservableField viewModelDarkModelType = null;
    int ivCheck2Visibility = 0;
    int ivCheck3Visibility = 0;
    int rlDarkModeVisibility = 0;

    // 0xd combines 0x1, 0x4 and 0x8: a new theme value, a new view model or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {

        // read SystemStyleType.Dark.getType()
        int darkType = SystemStyleType.Dark.getType();
        // read SystemStyleType.FollowSystem.getType()
        int followSystemType = SystemStyleType.FollowSystem.getType();
        // read SystemStyleType.Light.getType()
        int lightType = SystemStyleType.Light.getType();

        if (viewModel != null) {
            // read viewModel.darkModelType
            viewModelDarkModelType = viewModel.getThemeMode();
        }
        // Re-registers slot 0 on every pass so the field of a newly set view model is the one
        // observed. With a null view model, null is registered.
        updateRegistration(0, viewModelDarkModelType);

        // read viewModel.darkModelType.get()
        int viewModelDarkModelTypeGet = ViewDataBinding.safeUnbox(viewModelDarkModelType != null ? viewModelDarkModelType.get() : null);

        boolean isDark = viewModelDarkModelTypeGet == darkType;
        boolean isFollowSystem = viewModelDarkModelTypeGet == followSystemType;
        boolean isLight = viewModelDarkModelTypeGet == lightType;
        if((dirtyFlags & 0xdL) != 0) {
            if(isDark) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isFollowSystem) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isLight) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // Example: if the value equals Dark's type and no other type, ivCheck3 is VISIBLE,
        // ivCheck2 is GONE, ivCheck1 shows checkbox_normal.png and both mode rows stay VISIBLE.
        ivCheck3Visibility = ((isDark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // When follow-system is selected, both explicit mode rows are hidden, because this one
        // value is applied to both rlDarkMode2 and rlDarkMode3.
        rlDarkModeVisibility = ((isFollowSystem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        ivCheck1ImageName = ((isFollowSystem) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
        ivCheck2Visibility = ((isLight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Listeners are attached only on a full invalidation. The listener objects never change, so
    // later rebinds skip this step.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewBindingAdapters.bindOnClick(this.ivCheck1, mCallback144);
        ViewBindingAdapters.bindOnClick(this.rlDarkMode2, mCallback145);
        ViewBindingAdapters.bindOnClick(this.rlDarkMode3, mCallback146);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapters.bindImageName(this.ivCheck1, ivCheck1ImageName);
        this.ivCheck2.setVisibility(ivCheck2Visibility);
        this.ivCheck3.setVisibility(ivCheck3Visibility);
        this.rlDarkMode2.setVisibility(rlDarkModeVisibility);
        this.rlDarkMode3.setVisibility(rlDarkModeVisibility);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mClick into a local before the null check, so the value tested is the value
    // called. A null handler makes the tap do nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // click
        DarkModeFragment.StyleClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.switchToDark();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // click
        DarkModeFragment.StyleClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.toggleFollowSystem();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click
        DarkModeFragment.StyleClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.switchToLight();
        }
        break;
      }
    }
  }
}
