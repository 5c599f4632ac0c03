/*
 * Holds direct references to the quick-reply bottom-sheet layout's root and six child views, using
 * plain view binding with no dirty flags or rebind cycle. inflate builds the view tree and passes
 * it to bind, which looks up each child by id and creates the binding only when all six are found.
 * The lookup stops at the first missing view and throws an exception naming its id, so a layout
 * edit that drops or renames one of these ids fails at bind time rather than later.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class DialogQuickReplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView ivDialogAvatar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDialogNikeName;

  @NonNull
  public final TextView tvOriginalMessage;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogQuickReplyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView imgClose, @NonNull FastImageView ivDialogAvatar,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDialogNikeName,
      @NonNull TextView tvOriginalMessage, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivDialogAvatar = ivDialogAvatar;
    this.recyclerview = recyclerview;
    this.tvDialogNikeName = tvDialogNikeName;
    this.tvOriginalMessage = tvOriginalMessage;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater give the root the parent's layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_quick_reply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing an expected id throws here.
    return bind(root);
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the message names the view that
    // failed.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break missingId
    // leaves early.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the children of rootView for the id and returns null when no
      // child has it.
      FastImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_avatar;
      FastImageView ivDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nike_name;
      TextView tvDialogNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNikeName == null) {
        break missingId;
      }

      id = R.id.tv_original_message;
      TextView tvOriginalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMessage == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogQuickReplyBottomSheetBinding((ConstraintLayout) rootView, imgClose,
          ivDialogAvatar, recyclerview, tvDialogNikeName, tvOriginalMessage, viewSplitLine);
    }
    // Turns the numeric id into its resource name; if, say, tv_original_message is missing, id
    // still holds R.id.tv_original_message and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
