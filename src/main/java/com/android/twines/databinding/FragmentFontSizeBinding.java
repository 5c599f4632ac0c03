/*
 * Declares the typed view holder for the font size screen layout. It exposes eight views from that
 * layout as final fields, including the included title layout's own binding, and holds the click
 * handler and view model variables whose setters a subclass provides. Callers get an instance
 * through inflate or bind, which route to R.layout.fragment_font_size. The getters only return the
 * fields, which are null until a setter stores a value.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.fontSize.FontSizeView;
import com.android.twines.ui.fragment.me.FontSizeFragment;
import com.android.twines.viewmodel.state.FontSizeViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that the setters, which must decide what to mark for update, live in the subclass;
 * the view fields stay fixed for the life of the binding.
 */
public abstract class FragmentFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final FastImageView ivCheck1;

  @NonNull
  public final FastImageView ivMyHeader;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvFollowSystem;

  /**
   * The subclass's listener reads this at tap time rather than copying it into a view, so a
   * replaced handler takes effect on the next tap.
   */
  @Bindable
  protected FontSizeFragment.ClickHandler mClick;

  @Bindable
  protected FontSizeViewModel mViewModel;

  /**
   * Only assigns views already found in the inflated hierarchy; _localFieldCount tells the parent
   * class how many observable slots to track, and the subclass passes 1.
   */
  public FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSizeView fontSizeView, FastImageView ivCheck1, FastImageView ivMyHeader,
      LayoutTitleBinding titleLayout, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvFollowSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeView = fontSizeView;
    this.ivCheck1 = ivCheck1;
    this.ivMyHeader = ivMyHeader;
    this.titleLayout = titleLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvFollowSystem = tvFollowSystem;
  }

  public abstract void setClick(@Nullable FontSizeFragment.ClickHandler click);

  @Nullable
  public FontSizeFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

  @Nullable
  public FontSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument one fill in the default component, so they are the entry
    // points to use; the deprecated ones take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, null, false, component);
  }

  public static FragmentFontSizeBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFontSizeBinding)bind(component, view, R.layout.fragment_font_size);
  }
}
