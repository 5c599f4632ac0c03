/*
 * Gives typed access to twelve views of the recharge dialog layout, including a list, a balance
 * row, an empty-state group and the recharge button, and offers every way to create the binding.
 * Each inflate and bind overload reaches the data-binding library with the layout id
 * dialog_recharge, and the library builds the concrete subclass, which finds the views and passes
 * them to the constructor. The view fields are final, so one binding always refers to the same
 * view tree.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnRecharge;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FastImageView imgEmpty;

  @NonNull
  public final FastImageView ivClose;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final LocalTextView tvEmpty;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Only the concrete subclass calls this, with views already located in the inflated tree; the
   * order of the twelve view parameters is what the subclass must match when it passes its found
   * views.
   */
  public DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnRecharge, ConstraintLayout clContent, FrameLayout flRoot,
      FastImageView imgEmpty, FastImageView ivClose, LinearLayout llBalance, LinearLayout llEmpty,
      RecyclerView recyclerView, TextView tvAgreement, TextView tvDiamondBalance,
      LocalTextView tvEmpty, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.clContent = clContent;
    this.flRoot = flRoot;
    this.imgEmpty = imgEmpty;
    this.ivClose = ivClose;
    this.llBalance = llBalance;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's result come back as this type without a cast.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with parent null and attach false.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // depends on that id belonging to this class.
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
