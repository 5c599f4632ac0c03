/*
 * Binds the layout_at_popup view: a RelativeLayout holding a title, a search EditText with a clear
 * icon, a close icon, a friends list and an index bar inside its own container. bind resolves the
 * eight children in field order and fails on the first missing one. The root view is stored twice,
 * as rootView behind getRoot and as the public field root, so both refer to the same object.
 * inflate creates the view and passes it straight to bind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;
import com.yz.fastimage.FastImageView;

public final class LayoutAtPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView popupClose;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VerticalRecyclerView rvFriends;

  @NonNull
  public final TextView tvTitle;

  private LayoutAtPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexBar contactIndexBar, @NonNull EditText editText,
      @NonNull RelativeLayout flBg, @NonNull FastImageView ivClean,
      @NonNull FastImageView popupClose, @NonNull RelativeLayout rlIndexBar,
      @NonNull RelativeLayout root, @NonNull VerticalRecyclerView rvFriends,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.flBg = flBg;
    this.ivClean = ivClean;
    this.popupClose = popupClose;
    this.rlIndexBar = rlIndexBar;
    this.root = root;
    this.rvFriends = rvFriends;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAtPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAtPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated popup view, the same object that later fills both rootView
    // and the root field; attach stays false so it is not replaced by the parent.
    View root = inflater.inflate(R.layout.layout_at_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAtPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // contact_indexBar and rl_indexBar are looked up separately, so the layout must contain both
      // the bar and its container; either one being absent stops the bind.
      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      FastImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.popup_close;
      FastImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.rl_indexBar;
      RelativeLayout rlIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexBar == null) {
        break missingId;
      }

      // Taken from rootView rather than by id, so the root field needs no lookup; a root that is
      // not a RelativeLayout throws ClassCastException here, before rv_friends is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_friends;
      VerticalRecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAtPopupBinding((RelativeLayout) rootView, contactIndexBar, editText, flBg,
          ivClean, popupClose, rlIndexBar, root, rvFriends, tvTitle);
    }
    // For example, a layout lacking rv_friends passes the first six lookups and the root cast,
    // then reports the resource name of rv_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
