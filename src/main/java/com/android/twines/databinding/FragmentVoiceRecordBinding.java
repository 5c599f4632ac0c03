/*
 * Declares the abstract data binding for the fragment_voice_record layout: it keeps final
 * references to twelve views, two bindable variables (a RecordClickHandler and a SettingViewModel)
 * and static factories that inflate or bind that layout. The three non-deprecated factories fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_voice_record.
 * Variable setters are abstract, so a concrete subclass decides how a new value reaches the views.
 * The getters only return the protected fields, which stay null until a setter runs.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.VoiceRecordFragment;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FastImageView ivRecord1;

  @NonNull
  public final FastImageView ivRecord2;

  @NonNull
  public final FastImageView ivRecord3;

  @NonNull
  public final FastImageView ivVoiceRecordIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvRecord1;

  @NonNull
  public final LocalTextView tvRecord2;

  @NonNull
  public final LocalTextView tvRecord3;

  @NonNull
  public final LocalTextView tvSubTitle;

  @NonNull
  public final LottieAnimationView viewVoiceAnimate;

  /**
   * Handler behind the record buttons; it is protected so the subclass's setClick can assign it
   * and its click callbacks can read it.
   */
  @Bindable
  protected VoiceRecordFragment.RecordClickHandler mClick;

  /**
   * Held for getViewModel; nothing in this class reads it otherwise.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved and stores them unchanged; _localFieldCount is
   * passed on to ViewDataBinding as the number of local fields it may observe.
   */
  public FragmentVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, FastImageView ivRecord1, FastImageView ivRecord2,
      FastImageView ivRecord3, FastImageView ivVoiceRecordIcon, ConstraintLayout main,
      TwinesToolBar toolbar, LocalTextView tvRecord1, LocalTextView tvRecord2,
      LocalTextView tvRecord3, LocalTextView tvSubTitle, LottieAnimationView viewVoiceAnimate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.ivRecord1 = ivRecord1;
    this.ivRecord2 = ivRecord2;
    this.ivRecord3 = ivRecord3;
    this.ivVoiceRecordIcon = ivVoiceRecordIcon;
    this.main = main;
    this.toolbar = toolbar;
    this.tvRecord1 = tvRecord1;
    this.tvRecord2 = tvRecord2;
    this.tvRecord3 = tvRecord3;
    this.tvSubTitle = tvSubTitle;
    this.viewVoiceAnimate = viewVoiceAnimate;
  }

  public abstract void setClick(@Nullable VoiceRecordFragment.RecordClickHandler click);

  @Nullable
  public VoiceRecordFragment.RecordClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoiceRecordBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_voice_record layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_record, null, false, component);
  }

  @Deprecated
  public static FragmentVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this class.
    return (FragmentVoiceRecordBinding)bind(component, view, R.layout.fragment_voice_record);
  }
}
