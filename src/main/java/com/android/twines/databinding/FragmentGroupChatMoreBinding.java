/*
 * Holds typed references to the twenty-one views of the fragment_group_chat_more layout, one of
 * which, titleLayout, is a nested LayoutTitleBinding rather than a view. It also carries two
 * bindable variables, a GroupChatMoreFragment.ClickHandler and a GroupChatMoreViewModel, which the
 * getters here read and the subclass-implemented setters write. The constructor stores each view
 * once in a final field. The static factories either bind an existing view or inflate the layout;
 * the overloads without a component go through DataBindingUtil's default component to the
 * deprecated overloads, which name R.layout.fragment_group_chat_more and cast the base class's
 * result.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment;
import com.android.twines.viewmodel.state.GroupChatMoreViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentGroupChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * Six fields share the BaseView2 type (the four bv fields, clearChatHistory and setTop), and
   * each refers to a distinct view in the layout.
   */
  @NonNull
  public final BaseView2 bvAvatar;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvName;

  @NonNull
  public final BaseView2 bvNotDisturb;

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
  public final BaseView2 clearChatHistory;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseView2 setTop;

  /**
   * A nested binding rather than a view, so the included title's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final LocalTextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LocalTextView tvUser;

  @Bindable
  protected GroupChatMoreFragment.ClickHandler mClick;

  @Bindable
  protected GroupChatMoreViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly that order. Several share a type (six BaseView2, five CardView, three TextView, two
   * FastImageView, two LocalTextView), so two views swapped by mistake would still compile.
   */
  public FragmentGroupChatMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, BaseView2 bvAvatar, BaseView2 bvHistory,
      BaseView2 bvName, BaseView2 bvNotDisturb, CardView card1, CardView card2, CardView card3,
      CardView card4, CardView card5, BaseView2 clearChatHistory, FastImageView imgRight,
      RelativeLayout main, FastImageView rightIcon, RecyclerView rvList, BaseView2 setTop,
      LayoutTitleBinding titleLayout, TextView tvAnnouncement, LocalTextView tvAnnouncementTitle,
      TextView tvNumber, LocalTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvAvatar = bvAvatar;
    this.bvHistory = bvHistory;
    this.bvName = bvName;
    this.bvNotDisturb = bvNotDisturb;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clearChatHistory = clearChatHistory;
    this.imgRight = imgRight;
    this.main = main;
    this.rightIcon = rightIcon;
    this.rvList = rvList;
    this.setTop = setTop;
    this.titleLayout = titleLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  /**
   * Abstract so that the concrete binding decides what setting a click handler does beyond storing
   * mClick.
   */
  public abstract void setClick(@Nullable GroupChatMoreFragment.ClickHandler Click);

  @Nullable
  public GroupChatMoreFragment.ClickHandler getClick() {
    // Returns the last value a setter stored, or null if none has been set.
    return mClick;
  }

  public abstract void setViewModel(@Nullable GroupChatMoreViewModel ViewModel);

  @Nullable
  public GroupChatMoreViewModel getViewModel() {
    // Null until setViewModel or setVariable has supplied a view model.
    return mViewModel;
  }

  public static FragmentGroupChatMoreBinding bind(@NonNull View view) {
    // Attaches to a view that already holds fragment_group_chat_more without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChatMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building a FragmentGroupChatMoreBinding for this layout
    // id.
    return (FragmentGroupChatMoreBinding)bind(component, view, R.layout.fragment_group_chat_more);
  }

  @NonNull
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return (FragmentGroupChatMoreBinding)inflateInternal(inflater, R.layout.fragment_group_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, so the caller must add it to a
    // parent.
    return (FragmentGroupChatMoreBinding)inflateInternal(inflater, R.layout.fragment_group_chat_more, null, false, component);
  }
}
