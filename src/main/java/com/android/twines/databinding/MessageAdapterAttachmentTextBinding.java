/*
 * Holds typed references to the views of the message_adapter_attachment_text layout so callers can
 * use them without repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds the five required children by id and throws with the resource name of the
 * first one absent. When all are present, it passes them to the private constructor. The root must
 * be a LinearLayout, and attachmentView is that same root object, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class MessageAdapterAttachmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final TextView tvSourceNikeName;

  @NonNull
  public final View vLeftLine;

  private MessageAdapterAttachmentTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentView, @NonNull LinearLayout llImage,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull TextView tvSourceNikeName, @NonNull View vLeftLine) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.llImage = llImage;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.tvSourceNikeName = tvSourceNikeName;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand returns the inflated root
    // rather than the parent, while the parent still shapes its layout params. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_attachment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout attachmentView = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break id names the view that was not
      // found. The checks run in this fixed order, so if both ll_image and v_left_line are absent,
      // only ll_image is reported.
      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_source_nike_name;
      TextView tvSourceNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNikeName == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      return new MessageAdapterAttachmentTextBinding((LinearLayout) rootView, attachmentView,
          llImage, originMsgAbsLayout, quoteFrameLayout, tvSourceNikeName, vLeftLine);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
