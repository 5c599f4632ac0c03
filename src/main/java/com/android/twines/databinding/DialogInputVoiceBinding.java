/*
 * View binding for dialog_input_voice, with no data binding step. It looks up an animation view,
 * an image button and a time text. It keeps the root constraint layout as both rootView and
 * clVoice, and returns everything as one immutable holder. Both inflate overloads funnel into
 * bind, which throws with the missing view's resource name when a lookup returns null.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class DialogInputVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FastImageView btnInputVoice;

  /**
   * Same object as rootView, since bind casts the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TextView tvTime;

  private DialogInputVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FastImageView btnInputVoice,
      @NonNull ConstraintLayout clVoice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnInputVoice = btnInputVoice;
    this.clVoice = clVoice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root rather than the
    // parent; attaching is done by hand afterwards. parent must be non-null when attachToParent is
    // true, or addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVoiceBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves the labeled block and falls through to the exception below; reaching the
    // return means all three lookups succeeded.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_input_voice;
      FastImageView btnInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInputVoice == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout clVoice = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogInputVoiceBinding((ConstraintLayout) rootView, animationView, btnInputVoice,
          clVoice, tvTime);
    }
    // Example: if tv_time is absent, id equals R.id.tv_time and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
