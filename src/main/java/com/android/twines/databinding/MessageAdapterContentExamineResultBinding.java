/*
 * Binds the message_adapter_content_examine_result layout's views to typed fields for direct use.
 * The inflate overloads create the layout and pass its root to bind. bind requires six children by
 * id plus a LinearLayout root, also exposed as llRoot. It throws with the resource name of the
 * first child it cannot find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class MessageAdapterContentExamineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LocalTextView tvTitle;

  private MessageAdapterContentExamineResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llRoot,
      @NonNull LocalTextView tvContent, @NonNull TextView tvReason, @NonNull TextView tvResult,
      @NonNull TextView tvTime, @NonNull LocalTextView tvTitle) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llRoot.
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. addView is called only if
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_examine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // ll_result is checked before the root cast, so its absence is reported even when the root
      // has the wrong type.
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of any other type, once ll_result has been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      LocalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageAdapterContentExamineResultBinding((LinearLayout) rootView, llResult,
          llRoot, tvContent, tvReason, tvResult, tvTime, tvTitle);
    }
    // For example, if only tv_title is absent, the five earlier lookups succeed and id ends as
    // R.id.tv_title, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
