/*
 * Declares the typed view references for the group voice call layout and the static factories that
 * inflate that layout or attach to an existing view tree. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_group_voice_telephone, and the result is cast back to this type. The concrete
 * subclass fills every view field once in its constructor and implements setViewModel, while
 * getViewModel here only reads the field that setter writes.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so the data binding runtime supplies the concrete class for this layout; callers see
 * only the view fields, the view model accessors and the factories.
 */
public abstract class ActivityGroupVoiceTelephoneBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView btnAdd;

  @NonNull
  public final FastImageView btnAnswer;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final FastImageView btnHangUp;

  @NonNull
  public final FastImageView btnHangUp2;

  @NonNull
  public final FastImageView btnMute;

  @NonNull
  public final FastImageView btnSpeaker;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FastImageView ivWaitingHeader;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final RecyclerView recyclerViewCalling;

  @NonNull
  public final RecyclerView recyclerViewWaiting;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootWaiting;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final TextView tvWaitingAlert;

  @NonNull
  public final TextView tvWaitingCount;

  @NonNull
  public final TextView tvWaitingName;

  @NonNull
  public final View viewBottomShapeCalling;

  @NonNull
  public final View viewBottomShapeWaiting;

  @NonNull
  public final View viewTopShapeCalling;

  @NonNull
  public final View viewTopShapeWaiting;

  /**
   * Holds the model last passed to setViewModel, which the subclass implements; it stays null
   * until a model is set.
   */
  @Bindable
  protected VoiceTelephoneViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and stores each one in its final field.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  public ActivityGroupVoiceTelephoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView btnAdd, FastImageView btnAnswer, FastImageView btnClose,
      FastImageView btnHangUp, FastImageView btnHangUp2, FastImageView btnMute,
      FastImageView btnSpeaker, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout clBottom, FastImageView ivWaitingHeader, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, RecyclerView recyclerViewCalling,
      RecyclerView recyclerViewWaiting, ConstraintLayout rootView, ConstraintLayout rootWaiting,
      LocalTextView tvTitle, TextView tvWaitingAlert, TextView tvWaitingCount,
      TextView tvWaitingName, View viewBottomShapeCalling, View viewBottomShapeWaiting,
      View viewTopShapeCalling, View viewTopShapeWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAnswer = btnAnswer;
    this.btnClose = btnClose;
    this.btnHangUp = btnHangUp;
    this.btnHangUp2 = btnHangUp2;
    this.btnMute = btnMute;
    this.btnSpeaker = btnSpeaker;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.ivWaitingHeader = ivWaitingHeader;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.recyclerViewCalling = recyclerViewCalling;
    this.recyclerViewWaiting = recyclerViewWaiting;
    this.rootView = rootView;
    this.rootWaiting = rootWaiting;
    this.tvTitle = tvTitle;
    this.tvWaitingAlert = tvWaitingAlert;
    this.tvWaitingCount = tvWaitingCount;
    this.tvWaitingName = tvWaitingName;
    this.viewBottomShapeCalling = viewBottomShapeCalling;
    this.viewBottomShapeWaiting = viewBottomShapeWaiting;
    this.viewTopShapeCalling = viewTopShapeCalling;
    this.viewTopShapeWaiting = viewTopShapeWaiting;
  }

  /**
   * Abstract; getViewModel returns mViewModel, so an implementation must assign that field for the
   * getter to see the model.
   */
  public abstract void setViewModel(@Nullable VoiceTelephoneViewModel viewModel);

  @Nullable
  public VoiceTelephoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the target of the one-argument inflate; passes a null parent and false
   * for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGroupVoiceTelephoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_voice_telephone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupVoiceTelephoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_voice_telephone, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityGroupVoiceTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupVoiceTelephoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupVoiceTelephoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_group_voice_telephone);
  }
}
