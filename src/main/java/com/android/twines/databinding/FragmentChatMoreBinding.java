/*
 * Binding for the fragment_chat_more screen, which shows a header with an image, name and id
 * label, five cards of BaseView2 option rows (pin to top, do not disturb, search history, date
 * record, clear history, add to blacklist), a delete button and an included title layout. It
 * exposes each of these views as a final field and holds one bindable ChatMoreViewModel. A
 * concrete subclass finds the views and implements setViewModel. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_chat_more, and the bind methods
 * attach to a view inflated elsewhere.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.viewmodel.state.ChatMoreViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 addToBlacklist;

  @NonNull
  public final LocalTextView btnDelete;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final BaseView2 clearChatHistory;

  @NonNull
  public final BaseView2 dateRecord;

  @NonNull
  public final BaseView2 doNotDisturb;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgMore;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BaseView2 searchChatHistory;

  @NonNull
  public final BaseView2 setTop;

  /**
   * The included title layout is a nested binding, so its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ChatMoreViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical order of the view fields; the subclass must pass each view in
   * its matching position, because same-typed parameters such as the five CardViews cannot be told
   * apart by type.
   */
  public FragmentChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 addToBlacklist, LocalTextView btnDelete, CardView card1, CardView card2,
      CardView card3, CardView card4, CardView card5, ConstraintLayout clHeader,
      BaseView2 clearChatHistory, BaseView2 dateRecord, BaseView2 doNotDisturb,
      TwinesIdLabelView idLabelView, FastImageView imgHeader, FastImageView imgMore,
      ConstraintLayout main, BaseView2 searchChatHistory, BaseView2 setTop,
      LayoutTitleBinding titleLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBlacklist = addToBlacklist;
    this.btnDelete = btnDelete;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clHeader = clHeader;
    this.clearChatHistory = clearChatHistory;
    this.dateRecord = dateRecord;
    this.doNotDisturb = doNotDisturb;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgMore = imgMore;
    this.main = main;
    this.searchChatHistory = searchChatHistory;
    this.setTop = setTop;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the view model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ChatMoreViewModel viewModel);

  @Nullable
  public ChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, null, false, component);
  }

  public static FragmentChatMoreBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_chat_more layout; the result is
    // cast to this type.
    return (FragmentChatMoreBinding)bind(component, view, R.layout.fragment_chat_more);
  }
}
