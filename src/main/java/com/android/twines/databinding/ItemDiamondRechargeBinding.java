/*
 * Gives typed access to the item_diamond_recharge layout, whose root is a FrameLayout holding an
 * image view, three text views and a plain View field named viewStoker. An instance is created
 * either through inflate, which delegates to bind, or through bind on an existing view. bind looks
 * up the five children by id and builds the instance only when all are present. The ids here are
 * snake_case resource names, so R.id.iv_top backs the field ivTop and R.id.tv_diamond_count backs
 * tvDiamondCount.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemDiamondRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastImageView ivTop;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed as plain View, so a view of any class carrying the view_stoker id satisfies the lookup.
   */
  @NonNull
  public final View viewStoker;

  private ItemDiamondRechargeBinding(@NonNull FrameLayout rootView, @NonNull FastImageView ivTop,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull View viewStoker) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvDiamondCount = tvDiamondCount;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.viewStoker = viewStoker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below is the only attach step; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diamond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Five lookups run in order: ivTop, tvDiamondCount, tvPrice, tvSymbol, viewStoker. If tvPrice
    // is absent, for example, id holds R.id.tv_price at the break and the last two are never
    // searched.
    missingId: {
      id = R.id.iv_top;
      FastImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.view_stoker;
      View viewStoker = ViewBindings.findChildViewById(rootView, id);
      if (viewStoker == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast.
      return new ItemDiamondRechargeBinding((FrameLayout) rootView, ivTop, tvDiamondCount, tvPrice,
          tvSymbol, viewStoker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
