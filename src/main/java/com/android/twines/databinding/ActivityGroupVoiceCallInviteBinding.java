/*
 * Declares the data binding contract for activity_group_voice_call_invite: a search edit text, two
 * RecyclerViews for members and selected entries, root and search-header ConstraintLayouts, and a
 * nested LayoutTitleBinding for the title bar. It carries one bindable variable, a click handler
 * from GroupVoiceCallInviteActivity. setClick is abstract and implemented in the subclass, which
 * writes the protected mClick field that getClick reads. The static factories all funnel into the
 * base bind or inflateInternal with this layout's id, the overloads without a component using
 * DataBindingUtil's default one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.activity.GroupVoiceCallInviteActivity;
import com.base.baselib.view.LocalEditText;

public abstract class ActivityGroupVoiceCallInviteBinding extends ViewDataBinding {
  @NonNull
  public final LocalEditText editText;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * A binding of its own for the title view rather than a plain view; the subclass builds it with
   * LayoutTitleBinding.bind, or passes null when that view is absent from the tree.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Written only through setClick; getClick returns whatever was last set, or null before any
   * call.
   */
  @Bindable
  protected GroupVoiceCallInviteActivity.ClickHandler mClick;

  public ActivityGroupVoiceCallInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalEditText editText, RecyclerView recyclerViewMembers,
      RecyclerView recyclerViewSelected, ConstraintLayout rootView,
      ConstraintLayout searchTitleRoot, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerViewMembers = recyclerViewMembers;
    this.recyclerViewSelected = recyclerViewSelected;
    this.rootView = rootView;
    this.searchTitleRoot = searchTitleRoot;
    this.titleLayout = titleLayout;
  }

  /**
   * Also reached through setVariable, which routes the click variable's id here.
   */
  public abstract void setClick(@Nullable GroupVoiceCallInviteActivity.ClickHandler click);

  @Nullable
  public GroupVoiceCallInviteActivity.ClickHandler getClick() {
    return mClick;
  }

  public static ActivityGroupVoiceCallInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupVoiceCallInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for this layout id, so the cast narrows it to
    // this type.
    return (ActivityGroupVoiceCallInviteBinding)bind(component, view, R.layout.activity_group_voice_call_invite);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and builds
    // the binding for the new root.
    return (ActivityGroupVoiceCallInviteBinding)inflateInternal(inflater, R.layout.activity_group_voice_call_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return (ActivityGroupVoiceCallInviteBinding)inflateInternal(inflater, R.layout.activity_group_voice_call_invite, null, false, component);
  }
}
