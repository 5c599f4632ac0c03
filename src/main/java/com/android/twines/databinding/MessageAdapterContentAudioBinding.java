/*
 * Binds the message_adapter_content_audio layout's views to typed fields. bind needs four children
 * found by id and a LinearLayout root, which also serves as llSound. Inflate builds the layout and
 * calls bind, which either returns a holder whose fields are all non-null or throws naming the
 * first absent child.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FastImageView audioPlayIv;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final View unread;

  private MessageAdapterContentAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FastImageView audioPlayIv,
      @NonNull LinearLayout llSound, @NonNull RelativeLayout rlAnimation, @NonNull View unread) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audioPlayIv = audioPlayIv;
    this.llSound = llSound;
    this.rlAnimation = rlAnimation;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means the returned binding always wraps
    // the inflated root, with the parent only shaping its layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // animationView is checked first, so a layout missing every child reports the animationView
      // id.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      FastImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      // llSound is not looked up by id but is the root itself. This cast runs only after two
      // lookups have succeeded, so a root that is not a LinearLayout fails with ClassCastException
      // only when animationView and audioPlayIv both exist.
      LinearLayout llSound = (LinearLayout) rootView;

      id = R.id.rl_animation;
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.unread;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((LinearLayout) rootView, animationView,
          audioPlayIv, llSound, rlAnimation, unread);
    }
    // Reached only through a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
