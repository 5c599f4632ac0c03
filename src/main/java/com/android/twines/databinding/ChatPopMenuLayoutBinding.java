/*
 * Holds typed references to the views of the chat pop menu layout, built by AndroidX view binding.
 * inflate reads chat_pop_menu_layout without attaching it, adds the root to the parent when asked,
 * and passes it to bind. bind looks up eleven child ids in a fixed order and fails on the first
 * one that is absent, giving its resource name. It then builds the binding from the results. The
 * ConstraintLayout root is exposed twice: through getRoot and through the public rootCl field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  /**
   * Same object as rootCl; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needs a cast to reach any subclass methods.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final ImageView imageCopyBitmap;

  @NonNull
  public final FastImageView moreSticker;

  @NonNull
  public final FastImageView myEmojiContainer;

  @NonNull
  public final NestedScrollView popScrollView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final FastImageView triangle;

  /**
   * All thirteen arguments come from bind, which passes the root twice, as rootView and as rootCl.
   */
  private ChatPopMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSticker, @NonNull FrameLayout flMsgContainer,
      @NonNull ImageView imageCopyBitmap, @NonNull FastImageView moreSticker,
      @NonNull FastImageView myEmojiContainer, @NonNull NestedScrollView popScrollView,
      @NonNull ConstraintLayout rootCl, @NonNull RecyclerView rvSticker,
      @NonNull FastImageView triangle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.clRootLayout = clRootLayout;
    this.clSticker = clSticker;
    this.flMsgContainer = flMsgContainer;
    this.imageCopyBitmap = imageCopyBitmap;
    this.moreSticker = moreSticker;
    this.myEmojiContainer = myEmojiContainer;
    this.popScrollView = popScrollView;
    this.rootCl = rootCl;
    this.rvSticker = rvSticker;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still decides which
    // layout params the root receives.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure path below reports the id that was being
    // searched for.
    int id;
    // A null result from any lookup breaks out of this block, which skips the remaining lookups
    // and the return.
    missingId: {
      id = R.id.bgView;
      // findChildViewById searches the root's descendants by id. For example, if bgView is absent,
      // id stays R.id.bgView and the exception names it.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      id = R.id.cl_root_layout;
      ConstraintLayout clRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.cl_sticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.flMsgContainer;
      FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContainer == null) {
        break missingId;
      }

      id = R.id.image_copy_bitmap;
      ImageView imageCopyBitmap = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyBitmap == null) {
        break missingId;
      }

      id = R.id.moreSticker;
      FastImageView moreSticker = ViewBindings.findChildViewById(rootView, id);
      if (moreSticker == null) {
        break missingId;
      }

      id = R.id.myEmojiContainer;
      FastImageView myEmojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEmojiContainer == null) {
        break missingId;
      }

      id = R.id.popScrollView;
      NestedScrollView popScrollView = ViewBindings.findChildViewById(rootView, id);
      if (popScrollView == null) {
        break missingId;
      }

      // rootCl is the root itself, so this step has no lookup and cannot break out. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.triangle;
      FastImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument is non-null, as the @NonNull
      // fields require.
      return new ChatPopMenuLayoutBinding((ConstraintLayout) rootView, bgView,
          chatPopMenuContentView, clRootLayout, clSticker, flMsgContainer, imageCopyBitmap,
          moreSticker, myEmojiContainer, popScrollView, rootCl, rvSticker, triangle);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
