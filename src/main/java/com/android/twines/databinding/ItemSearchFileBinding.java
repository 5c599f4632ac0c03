/*
 * Inflates or wraps the item_search_file layout and exposes typed references to ten descendant
 * views, plus the LinearLayout root, which appears both as rootView and as llItem. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order. The first id that is not
 * found ends the lookup, and its resource name goes into a NullPointerException, so a binding
 * exists only when every view is present.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * The type Item search file binding.
 */
public final class ItemSearchFileBinding implements ViewBinding {
  /**
   * The inflated or supplied root, narrowed to LinearLayout by the cast in bind; a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Iv avatar.
   */
  @NonNull
  public final FastImageView ivAvatar;

  /**
   * The Iv file type.
   */
  @NonNull
  public final FastImageView ivFileType;

  /**
   * The Ll end.
   */
  @NonNull
  public final LinearLayout llEnd;

  /**
   * The Ll item.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * The Rl center.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * The Rl content.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The Sub title.
   */
  @NonNull
  public final TextView subTitle;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  /**
   * The Tv size.
   */
  @NonNull
  public final TextView tvSize;

  /**
   * The Tv time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The View line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ItemSearchFileBinding(@NonNull LinearLayout rootView, @NonNull FastImageView ivAvatar,
      @NonNull FastImageView ivFileType, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlContent, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFileType = ivFileType;
    this.llEnd = llEnd;
    this.llItem = llItem;
    this.rlCenter = rlCenter;
    this.rlContent = rlContent;
    this.subTitle = subTitle;
    this.title = title;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item search file binding.
   *
   * @param inflater the inflater
   * @return the item search file binding
   */
  @NonNull
  public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from the root's XML are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item search file binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item search file binding
   */
  @NonNull
  public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachment is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.item_search_file, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same subtree either way.
    return bind(root);
  }

  /**
   * Bind item search file binding.
   *
   * @param rootView the root view
   * @return the item search file binding
   */
  @NonNull
  public static ItemSearchFileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below; a
    // successful run returns from inside it.
    missingId: {
      id = R.id.ivAvatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      FastImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      // No lookup here because the root itself serves as llItem, so id still holds the previous
      // id; this step cannot fail except by the cast.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and llItem receive the same object.
      return new ItemSearchFileBinding((LinearLayout) rootView, ivAvatar, ivFileType, llEnd,
          llItem, rlCenter, rlContent, subTitle, title, tvSize, tvTime, viewLine);
    }
    // For example, if R.id.tvSize were absent, id would hold R.id.tvSize here and the message
    // would carry that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
