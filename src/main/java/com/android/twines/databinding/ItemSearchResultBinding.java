package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

/**
 * The type Item search result binding.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * The Iv avatar.
   */
  @NonNull
  public final TwinesAvatar ivAvatar;

  /**
   * The Ll item.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * The Ll nickname.
   */
  @NonNull
  public final LinearLayout llNickname;

  /**
   * The More layout.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  /**
   * The More title.
   */
  @NonNull
  public final TextView moreTitle;

  /**
   * The Rl content.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The Search icon contact.
   */
  @NonNull
  public final FastImageView searchIconContact;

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
   * The Tv nickname.
   */
  @NonNull
  public final LocalTextView tvNickname;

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
   * Instantiates a new Item search result binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivAvatar the iv avatar
   * @param llItem the ll item
   * @param llNickname the ll nickname
   * @param moreLayout the more layout
   * @param moreTitle the more title
   * @param rlContent the rl content
   * @param searchIconContact the search icon contact
   * @param subTitle the sub title
   * @param title the title
   * @param tvNickname the tv nickname
   * @param tvTime the tv time
   * @param viewLine the view line
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesAvatar ivAvatar, LinearLayout llItem, LinearLayout llNickname,
      RelativeLayout moreLayout, TextView moreTitle, RelativeLayout rlContent,
      FastImageView searchIconContact, TextView subTitle, TextView title, LocalTextView tvNickname,
      TextView tvTime, View viewLine) {
    // _localFieldCount is the number of observable fields the concrete binding tracks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.llNickname = llNickname;
    this.moreLayout = moreLayout;
    this.moreTitle = moreTitle;
    this.rlContent = rlContent;
    this.searchIconContact = searchIconContact;
    this.subTitle = subTitle;
    this.title = title;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Inflate item search result binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the item search result binding
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item search result binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item search result binding
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete instance comes from the data binding mapper for item_search_result, so this
    // abstract type is never created directly. With attachToRoot true, root must be non-null.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  /**
   * Inflate item search result binding.
   *
   * @param inflater the inflater
   * @return the item search result binding
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the result is unattached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item search result binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the item search result binding
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give an unattached root with no parent layout params.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  /**
   * Bind item search result binding.
   *
   * @param view the view
   * @return the item search result binding
   */
  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must be the root inflated from
    // item_search_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind item search result binding.
   *
   * @param view the view
   * @param component the component
   * @return the item search result binding
   */
  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class for item_search_result.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
