/*
 * Typed view holder for the fragment_call_finish layout. Sixteen public final fields expose its
 * views, and two bindable variables hold a CallFinishFragment click handler and a
 * CallFinishViewModel. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). A subclass must supply setClick
 * and setViewModel.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.call.CallFinishFragment;
import com.android.twines.viewmodel.state.CallFinishViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract because writing a variable must also schedule a rebind; the getters here only return
 * the stored fields.
 */
public abstract class FragmentCallFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Exposes a ConstraintLayout from the layout under the name main; it is held like any other view
   * field.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the app's TwinesToolBar, so callers get its own methods without casting.
   */
  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvBack;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallEndWait;

  @NonNull
  public final TextView tvCallFinish;

  @NonNull
  public final TextView tvCallPay;

  @NonNull
  public final TextView tvCallPayTitle;

  @NonNull
  public final TextView tvGiftPay;

  @NonNull
  public final TextView tvGiftPayTitle;

  @NonNull
  public final TextView tvNickname;

  /**
   * Protected so a subclass setter can assign it; getClick returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected CallFinishFragment.ClickHandler mClick;

  @Bindable
  protected CallFinishViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to the base class to size its observable slots. The view
   * arguments are stored in the order given, so the caller must pass them matching these
   * parameters.
   */
  public FragmentCallFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNickname, TwinesIdLabelView idLabelView, FastImageView imgHeader,
      LinearLayout llBalance, LinearLayout llPay, ConstraintLayout main, TwinesToolBar toolbar,
      LocalTextView tvBack, TextView tvCallDuration, TextView tvCallEndWait, TextView tvCallFinish,
      TextView tvCallPay, TextView tvCallPayTitle, TextView tvGiftPay, TextView tvGiftPayTitle,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNickname = clNickname;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.llBalance = llBalance;
    this.llPay = llPay;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCallDuration = tvCallDuration;
    this.tvCallEndWait = tvCallEndWait;
    this.tvCallFinish = tvCallFinish;
    this.tvCallPay = tvCallPay;
    this.tvCallPayTitle = tvCallPayTitle;
    this.tvGiftPay = tvGiftPay;
    this.tvGiftPayTitle = tvGiftPayTitle;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass must store the handler and request a rebind; this class never writes mClick
   * itself.
   */
  public abstract void setClick(@Nullable CallFinishFragment.ClickHandler Click);

  @Nullable
  public CallFinishFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * As with setClick, the subclass stores the view model; getViewModel returns null until it is
   * called.
   */
  public abstract void setViewModel(@Nullable CallFinishViewModel ViewModel);

  @Nullable
  public CallFinishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the returned
    // root view.
    return (FragmentCallFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_finish, null, false, component);
  }

  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, so with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCallFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_finish, root, attachToRoot, component);
  }

  /**
   * Builds a binding around a view that was already inflated from fragment_call_finish instead of
   * inflating again.
   */
  public static FragmentCallFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, which only holds when the view came from the
    // fragment_call_finish layout.
    return (FragmentCallFinishBinding)bind(component, view, R.layout.fragment_call_finish);
  }
}
