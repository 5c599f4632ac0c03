/*
 * Declares the data-binding base type for the personal_home_pic layout, exposing the root
 * ConstraintLayout and a RecyclerView. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the layout ID and a binding component. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent. The concrete object is
 * built by the data binding library, and subclasses supply the constructor arguments.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class PersonalHomePicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks, and the child views
   * arrive already resolved from the layout.
   */
  public PersonalHomePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvPic = rvPic;
  }

  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and wraps it in the generated binding; attachToRoot
    // is passed through to the inflater here.
    return ViewDataBinding.<PersonalHomePicBinding>inflateInternal(inflater, R.layout.personal_home_pic, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return ViewDataBinding.<PersonalHomePicBinding>inflateInternal(inflater, R.layout.personal_home_pic, null, false, component);
  }

  public static PersonalHomePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalHomePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from personal_home_pic; bind works from the
    // layout ID.
    return (PersonalHomePicBinding)bind(component, view, R.layout.personal_home_pic);
  }
}
