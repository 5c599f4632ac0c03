/*
 * Wraps an existing title bar view tree for direct view access, without data binding. bind looks
 * up four children by id in a fixed order and, at the first one not found, throws with that id's
 * resource name. Only when all four exist does it cast the root to RelativeLayout and build the
 * binding. The root is exposed both through getRoot and as titleLayout.
 */
package com.android.twines.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * View binding of the title bar layout_title, which the data-binding layouts include; only the views callers use.
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final LocalTextView rightBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  /** The root; it carries the id of the include. */
  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull FastImageView rightIcon,
      @NonNull LocalTextView rightBtn, @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.title = title;
    this.titleLayout = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first missing view. For
    // example, if right_btn is absent, the message names right_btn and title is never looked up.
    missingId: {
      id = R.id.right_icon;
      FastImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.right_btn;
      LocalTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }
      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // NullPointerException below.
      return new LayoutTitleBinding((RelativeLayout) rootView, rightIcon, rightBtn, rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
