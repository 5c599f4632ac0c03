/*
 * Declares the abstract data binding for the fragment_voice_telephone layout. Its final fields
 * hold the layout's views (image buttons, constraint, linear and frame containers, guidelines,
 * text views and two app-specific widgets) and two bindable variables, a VoiceCallControls handler
 * and a VoiceTelephoneViewModel. Static factories inflate or bind
 * R.layout.fragment_voice_telephone; the three non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Variable setters
 * are abstract, so a subclass decides how a value reaches the views, while the getters return the
 * protected fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.floatActionLayout.FloatActionLayout;
import com.android.twines.ui.activity.VoiceTelephoneActivity;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentVoiceTelephoneBinding extends ViewDataBinding {
  /**
   * Together with flSmallHeader and flVideoContainer, this is one of three FrameLayout containers,
   * which stack their children over one another.
   */
  @NonNull
  public final FrameLayout bigVideoViewContainer;

  @NonNull
  public final FastImageView btnAnswer;

  @NonNull
  public final FastImageView btnCameraClose;

  @NonNull
  public final FastImageView btnChangeSound;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final FastImageView btnEffects;

  @NonNull
  public final FastImageView btnGift;

  @NonNull
  public final FastImageView btnHangUp;

  @NonNull
  public final FastImageView btnHangUp2;

  @NonNull
  public final FastImageView btnMute;

  @NonNull
  public final FastImageView btnMuteTop;

  /**
   * Unlike the other btn fields, this one is a TextView, not a FastImageView, so code that treats
   * every btn field alike must allow for that.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final FastImageView btnSpeaker;

  @NonNull
  public final FastImageView btnSpeakerTop;

  @NonNull
  public final FastImageView btnSwitch;

  /**
   * Each cl field is a ConstraintLayout section; hiding one with setVisibility hides all of its
   * children too.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDurationCountdown;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final FrameLayout flSmallHeader;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints, so changing its
   * position moves whatever is constrained to it.
   */
  @NonNull
  public final Guideline guideline20Bottom;

  @NonNull
  public final Guideline guideline20Top;

  @NonNull
  public final Guideline guideline80Bottom;

  @NonNull
  public final Guideline guideline80Top;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView ivCountDown;

  @NonNull
  public final FastImageView ivSmallHeader;

  /**
   * The ll fields are LinearLayout groups; setting one to GONE removes the whole group and lets
   * its siblings take up the space.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llChangeSound;

  @NonNull
  public final LinearLayout llEffects;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llMuteTop;

  @NonNull
  public final LinearLayout llPerMinConsume;

  @NonNull
  public final LinearLayout llSpeakerBottom;

  @NonNull
  public final LinearLayout llSpeakerTop;

  /**
   * This is a FloatActionLayout from the app's widget package, not a plain FrameLayout like
   * bigVideoViewContainer.
   */
  @NonNull
  public final FloatActionLayout smallVideoViewContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDurationAlert;

  @NonNull
  public final TextView tvDurationCountdown;

  @NonNull
  public final TextView tvFreeDurationAlert;

  @NonNull
  public final TextView tvLeftover;

  @NonNull
  public final TextView tvPerMinConsume;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setClick runs; the subclass decides whether clicks read it at click time or bind it
   * up front.
   */
  @Bindable
  protected VoiceTelephoneActivity.VoiceCallControls mClick;

  /**
   * Exposed through getViewModel; this base class never reads it itself.
   */
  @Bindable
  protected VoiceTelephoneViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order and are stored as passed. A subclass must
   * supply them in exactly this order, because many neighbours share a type and a swap would still
   * compile.
   */
  public FragmentVoiceTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bigVideoViewContainer, FastImageView btnAnswer, FastImageView btnCameraClose,
      FastImageView btnChangeSound, FastImageView btnClose, FastImageView btnEffects,
      FastImageView btnGift, FastImageView btnHangUp, FastImageView btnHangUp2,
      FastImageView btnMute, FastImageView btnMuteTop, TextView btnRecharge,
      FastImageView btnSpeaker, FastImageView btnSpeakerTop, FastImageView btnSwitch,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clBottom,
      ConstraintLayout clDurationCountdown, ConstraintLayout clFunction,
      ConstraintLayout clNickname, ConstraintLayout clRecharge, FrameLayout flSmallHeader,
      FrameLayout flVideoContainer, Guideline guideline20Bottom, Guideline guideline20Top,
      Guideline guideline80Bottom, Guideline guideline80Top, TwinesIdLabelView idLabelView,
      FastImageView imgHeader, FastImageView ivCountDown, FastImageView ivSmallHeader, LinearLayout ll2,
      LinearLayout ll4, LinearLayout ll5, LinearLayout llAmount, LinearLayout llChangeSound,
      LinearLayout llEffects, LinearLayout llGift, LinearLayout llMute, LinearLayout llMuteTop,
      LinearLayout llPerMinConsume, LinearLayout llSpeakerBottom, LinearLayout llSpeakerTop,
      FloatActionLayout smallVideoViewContainer, TextView tvAmount, TextView tvDurationAlert,
      TextView tvDurationCountdown, TextView tvFreeDurationAlert, TextView tvLeftover,
      TextView tvPerMinConsume, TextView tvRemarks, TextView tvTime) {
    // _localFieldCount goes to ViewDataBinding as the number of local fields it may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigVideoViewContainer = bigVideoViewContainer;
    this.btnAnswer = btnAnswer;
    this.btnCameraClose = btnCameraClose;
    this.btnChangeSound = btnChangeSound;
    this.btnClose = btnClose;
    this.btnEffects = btnEffects;
    this.btnGift = btnGift;
    this.btnHangUp = btnHangUp;
    this.btnHangUp2 = btnHangUp2;
    this.btnMute = btnMute;
    this.btnMuteTop = btnMuteTop;
    this.btnRecharge = btnRecharge;
    this.btnSpeaker = btnSpeaker;
    this.btnSpeakerTop = btnSpeakerTop;
    this.btnSwitch = btnSwitch;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.clDurationCountdown = clDurationCountdown;
    this.clFunction = clFunction;
    this.clNickname = clNickname;
    this.clRecharge = clRecharge;
    this.flSmallHeader = flSmallHeader;
    this.flVideoContainer = flVideoContainer;
    this.guideline20Bottom = guideline20Bottom;
    this.guideline20Top = guideline20Top;
    this.guideline80Bottom = guideline80Bottom;
    this.guideline80Top = guideline80Top;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.ivCountDown = ivCountDown;
    this.ivSmallHeader = ivSmallHeader;
    this.ll2 = ll2;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llAmount = llAmount;
    this.llChangeSound = llChangeSound;
    this.llEffects = llEffects;
    this.llGift = llGift;
    this.llMute = llMute;
    this.llMuteTop = llMuteTop;
    this.llPerMinConsume = llPerMinConsume;
    this.llSpeakerBottom = llSpeakerBottom;
    this.llSpeakerTop = llSpeakerTop;
    this.smallVideoViewContainer = smallVideoViewContainer;
    this.tvAmount = tvAmount;
    this.tvDurationAlert = tvDurationAlert;
    this.tvDurationCountdown = tvDurationCountdown;
    this.tvFreeDurationAlert = tvFreeDurationAlert;
    this.tvLeftover = tvLeftover;
    this.tvPerMinConsume = tvPerMinConsume;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: the subclass stores the handler and decides whether to schedule a rebind.
   */
  public abstract void setClick(@Nullable VoiceTelephoneActivity.VoiceCallControls click);

  @Nullable
  public VoiceTelephoneActivity.VoiceCallControls getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick; the subclass decides whether a new model triggers view updates.
   */
  public abstract void setViewModel(@Nullable VoiceTelephoneViewModel viewModel);

  @Nullable
  public VoiceTelephoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated tree its layout parameters and, if attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoiceTelephoneBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_voice_telephone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to inflateInternal unchanged.
    return ViewDataBinding.<FragmentVoiceTelephoneBinding>inflateInternal(inflater, R.layout.fragment_voice_telephone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentVoiceTelephoneBinding>inflateInternal(inflater, R.layout.fragment_voice_telephone, null, false, component);
  }

  @Deprecated
  public static FragmentVoiceTelephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast narrows it to this class.
    return (FragmentVoiceTelephoneBinding)bind(component, view, R.layout.fragment_voice_telephone);
  }
}
