/*
 * Inflates or wraps the conversation forward label adapter layout: one LocalTextView looked up by
 * id plus the RelativeLayout root, which is stored twice, as rootView and as itemLeft.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class ConversationForwardLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalTextView forwardLabel;

  /**
   * Refers to the root itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemLeft;

  private ConversationForwardLabelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalTextView forwardLabel, @NonNull RelativeLayout itemLeft) {
    this.rootView = rootView;
    this.forwardLabel = forwardLabel;
    this.itemLeft = itemLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.conversation_forward_label_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardLabelAdapterBinding bind(@NonNull View rootView) {
    // Only forward_label is searched; if it is missing, its resource name goes into a
    // NullPointerException and the root is never cast.
    int id = R.id.forward_label;
    LocalTextView forwardLabel = ViewBindings.findChildViewById(rootView, id);
    if (forwardLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as itemLeft, so it must be a RelativeLayout; otherwise this cast throws
    // ClassCastException.
    RelativeLayout itemLeft = (RelativeLayout) rootView;

    return new ConversationForwardLabelAdapterBinding((RelativeLayout) rootView, forwardLabel,
        itemLeft);
  }
}
