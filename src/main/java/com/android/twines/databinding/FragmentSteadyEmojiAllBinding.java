/*
 * Wraps an inflated emoji panel layout: a LinearLayout root holding two RelativeLayout buttons, a
 * divider view and a ViewPager2. inflate creates the layout and hands it to bind, which looks up
 * each child by id and throws as soon as one is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.R;

public final class FragmentSteadyEmojiAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnEmoji;

  @NonNull
  public final RelativeLayout btnFace;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSteadyEmojiAllBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnEmoji, @NonNull RelativeLayout btnFace, @NonNull View line,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnFace = btnFace;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteadyEmojiAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteadyEmojiAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching so bind receives the new root itself; when
    // attachToParent is true it is added to parent by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_steady_emoji_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteadyEmojiAllBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the labeled block leaves id naming
    // the first missing view, whose resource name goes into the exception message.
    missingId: {
      id = R.id.btn_emoji;
      RelativeLayout btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_face;
      RelativeLayout btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentSteadyEmojiAllBinding((LinearLayout) rootView, btnEmoji, btnFace, line,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
