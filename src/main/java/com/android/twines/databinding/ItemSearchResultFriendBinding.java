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
import com.android.twines.app.widget.TwinesIdLabelView;
import com.tencent.qcloud.tuikit.TwinesAvatar;

/**
 * The type Item search result friend binding.
 */
public final class ItemSearchResultFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cl root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The Id label view.
   */
  @NonNull
  public final TwinesIdLabelView idLabelView;

  /**
   * The Iv avatar.
   */
  @NonNull
  public final TwinesAvatar ivAvatar;

  /**
   * The Tv name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The View line.
   */
  @NonNull
  public final View viewLine;

  private ItemSearchResultFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TwinesIdLabelView idLabelView,
      @NonNull TwinesAvatar ivAvatar, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item search result friend binding.
   *
   * @param inflater the inflater
   * @return the item search result friend binding
   */
  @NonNull
  public static ItemSearchResultFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item search result friend binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item search result friend binding
   */
  @NonNull
  public static ItemSearchResultFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_search_result_friend, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item search result friend binding.
   *
   * @param rootView the root view
   * @return the item search result friend binding
   */
  @NonNull
  public static ItemSearchResultFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break names the view that was not found, checked in
    // the order below.
    missingId: {
      // clRoot is the root itself and needs no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-id error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.id_label_view;
      TwinesIdLabelView idLabelView = ViewBindings.findChildViewById(rootView, id);
      if (idLabelView == null) {
        break missingId;
      }

      // This layout uses iv_avatar, while item_search_file uses ivAvatar. Each binding must use
      // the id from its own layout.
      id = R.id.iv_avatar;
      TwinesAvatar ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed as both root and clRoot, so getRoot() and clRoot refer to the same
      // view.
      return new ItemSearchResultFriendBinding((ConstraintLayout) rootView, clRoot, idLabelView,
          ivAvatar, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
