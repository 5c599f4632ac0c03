/*
 * Binds the views of the photo application result message layout: an avatar image, a name, a
 * remark with its title, a result and a time. Either inflate overload builds the tree from
 * R.layout.message_adapter_content_photo_application_result and passes the root to bind. bind
 * looks up all six children and stores them in final public fields, so callers reach them without
 * repeated lookups. getRoot returns the LinearLayout root, which the caller places into its own
 * container.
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
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentPhotoApplicationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private MessageAdapterContentPhotoApplicationResultBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentPhotoApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must attach it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPhotoApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent. Attaching is then done by addView,
    // which keeps the value given to bind the same in both cases. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.message_adapter_content_photo_application_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPhotoApplicationResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id searched last. For example, if tv_remark is absent, id equals R.id.tv_remark
    // and the tv_remark_title, tv_result and tv_time lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      LocalTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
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

      // This is reached only when all six lookups returned non-null views. The cast requires the
      // root to be a LinearLayout; any other root type throws ClassCastException even though every
      // child was found.
      return new MessageAdapterContentPhotoApplicationResultBinding((LinearLayout) rootView,
          ivAvatar, tvName, tvRemark, tvRemarkTitle, tvResult, tvTime);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
