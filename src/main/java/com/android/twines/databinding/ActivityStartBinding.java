/*
 * Declares the start screen's binding. The constructor stores eight views: login, retry and
 * sign-up buttons, a logo image, a progress seek bar with its text, an animation view and the root
 * layout. The class keeps the SplashViewModel and StartActivity.ClickProxy in @Bindable fields. A
 * subclass supplies the abstract setters and so decides when a changed value reaches the views.
 * The getters return the fields, which are null until set. The static inflate and bind overloads
 * load or attach activity_start, and the simpler ones pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take the component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.progressbar.NoTouchSeekBar;
import com.android.twines.ui.activity.StartActivity;
import com.android.twines.viewmodel.state.SplashViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityStartBinding extends ViewDataBinding {
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton btnLogin, @NonNull TwinesButton btnRetry,
      @NonNull TwinesButton btnSignUp, @NonNull FastImageView ivLogo,
      @NonNull NoTouchSeekBar seekBar, @NonNull ConstraintLayout splashRoot,
      @NonNull SVGAImageView svgaSplash, @NonNull TextView tvProgress) {
    // The local field count is passed up to the base class, which uses it for its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRetry = btnRetry;
    this.btnSignUp = btnSignUp;
    this.ivLogo = ivLogo;
    this.seekBar = seekBar;
    this.splashRoot = splashRoot;
    this.svgaSplash = svgaSplash;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TwinesButton btnRetry;

  @NonNull
  public final TwinesButton btnSignUp;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final NoTouchSeekBar seekBar;

  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final SVGAImageView svgaSplash;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected SplashViewModel mViewModel;

  @Bindable
  protected StartActivity.ClickProxy mClick;

  /**
   * An implementation that only stores the value leaves the views unchanged until some other pass
   * runs.
   */
  public abstract void setViewModel(@Nullable SplashViewModel ViewModel);

  public abstract void setClick(
      @Nullable com.android.twines.ui.activity.StartActivity.ClickProxy Click);

  @Nullable
  public com.android.twines.viewmodel.state.SplashViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @Nullable
  public com.android.twines.ui.activity.StartActivity.ClickProxy getClick() {
    // Null until setClick runs.
    return mClick;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_start, binds it, and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to, and the result is cast to
    // this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
