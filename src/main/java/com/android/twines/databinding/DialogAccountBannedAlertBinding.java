/*
 * Binds dialog_account_banned_alert, a ConstraintLayout root with a TextView under btn_confirm and
 * LocalTextView children under tv_content and tv_title. inflate reads the layout and defers to
 * bind. bind resolves the three children in the order btn_confirm, tv_content, tv_title and
 * constructs the holder only after all three are found.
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

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class DialogAccountBannedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id btn_confirm and typed as a plain TextView, while the other two children must be
   * LocalTextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public static DialogAccountBannedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBannedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters during inflation. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_banned_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogAccountBannedAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LocalTextView tvContent,
      @NonNull LocalTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccountBannedAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The lookups stop at the first miss, so with both btn_confirm and tv_title absent the
      // exception names only btn_confirm.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view under tv_content of a class other than LocalTextView fails here with
      // ClassCastException, since the generic lookup result is cast on assignment.
      LocalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAccountBannedAlertBinding((ConstraintLayout) rootView, btnConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
