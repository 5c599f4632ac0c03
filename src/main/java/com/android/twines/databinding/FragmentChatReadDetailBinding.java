/*
 * Declares the typed view fields and static factories for the fragment_chat_read_detail layout.
 * inflate and bind resolve to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * concrete subclass fills the fields and decides what setViewModel does.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.twines.R;
import com.android.twines.viewmodel.state.ChatReadDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentChatReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The included title layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses write this field in setViewModel, and getViewModel just returns it, so it is null
   * until set.
   */
  @Bindable
  protected ChatReadDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  public FragmentChatReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LayoutTitleBinding titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ChatReadDetailViewModel viewModel);

  @Nullable
  public ChatReadDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil.getDefaultComponent() and delegate to the overloads
    // that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatReadDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_read_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatReadDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_read_detail, null, false, component);
  }

  @Deprecated
  public static FragmentChatReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat_read_detail, since bind resolves
    // the binding from that layout id.
    return (FragmentChatReadDetailBinding)bind(component, view, R.layout.fragment_chat_read_detail);
  }
}
