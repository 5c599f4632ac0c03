/*
 * Declares typed handles for every id-bearing view of the search_main_activity layout. These are
 * the search field, a cancel button, and three sections for contacts, groups and conversations.
 * Each section has a title, a divider line, a result list and a "more" row with an icon, a title
 * and an arrow, and blank spacer views separate the sections. The static factories all delegate to
 * the data binding runtime, which creates the generated subclass registered for this layout
 * resource and fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.tuisearch.ui.view.PageRecycleView;

public abstract class SearchMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView cancelButton;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final LocalTextView contactTitle;

  @NonNull
  public final RelativeLayout conversationLayout;

  @NonNull
  public final PageRecycleView conversationRcSearch;

  @NonNull
  public final LocalTextView conversationTitle;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final LocalTextView groupTitle;

  @NonNull
  public final ImageView moreContactArrow;

  @NonNull
  public final RelativeLayout moreContactLayout;

  @NonNull
  public final LocalTextView moreContactTitle;

  @NonNull
  public final ImageView moreConversationArrow;

  @NonNull
  public final RelativeLayout moreConversationLayout;

  @NonNull
  public final LocalTextView moreConversationTitle;

  @NonNull
  public final ImageView moreGroupArrow;

  @NonNull
  public final RelativeLayout moreGroupLayout;

  @NonNull
  public final LocalTextView moreGroupTitle;

  @NonNull
  public final ImageView searchIconContact;

  @NonNull
  public final ImageView searchIconConversation;

  @NonNull
  public final ImageView searchIconGroup;

  @NonNull
  public final View viewBlankOne;

  @NonNull
  public final View viewBlankTwo;

  @NonNull
  public final View viewBlankZero;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * The constructor is public so the generated subclass can call it. _localFieldCount tells the
   * runtime how many observable local fields to track. Several parameters share a type (for
   * example contactTitle, groupTitle and conversationTitle are all LocalTextView), so a swapped
   * argument in the subclass's super call would still compile but bind the wrong view.
   */
  public SearchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView cancelButton, RelativeLayout contactLayout, LocalTextView contactTitle,
      RelativeLayout conversationLayout, PageRecycleView conversationRcSearch,
      LocalTextView conversationTitle, EditText edtSearch, RecyclerView friendRcSearch,
      RelativeLayout groupLayout, RecyclerView groupRcSearch, LocalTextView groupTitle,
      ImageView moreContactArrow, RelativeLayout moreContactLayout, LocalTextView moreContactTitle,
      ImageView moreConversationArrow, RelativeLayout moreConversationLayout,
      LocalTextView moreConversationTitle, ImageView moreGroupArrow,
      RelativeLayout moreGroupLayout, LocalTextView moreGroupTitle, ImageView searchIconContact,
      ImageView searchIconConversation, ImageView searchIconGroup, View viewBlankOne,
      View viewBlankTwo, View viewBlankZero, View viewLineOne, View viewLineThree,
      View viewLineTwo) {
    // The superclass is initialised with the component and the root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.edtSearch = edtSearch;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.moreContactArrow = moreContactArrow;
    this.moreContactLayout = moreContactLayout;
    this.moreContactTitle = moreContactTitle;
    this.moreConversationArrow = moreConversationArrow;
    this.moreConversationLayout = moreConversationLayout;
    this.moreConversationTitle = moreConversationTitle;
    this.moreGroupArrow = moreGroupArrow;
    this.moreGroupLayout = moreGroupLayout;
    this.moreGroupTitle = moreGroupTitle;
    this.searchIconContact = searchIconContact;
    this.searchIconConversation = searchIconConversation;
    this.searchIconGroup = searchIconGroup;
    this.viewBlankOne = viewBlankOne;
    this.viewBlankTwo = viewBlankTwo;
    this.viewBlankZero = viewBlankZero;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form using the default component, so custom binding
    // adapters from a component set on DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is detached and unattached layout params are used.
    // The caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a search_main_activity tree, because the runtime resolves the
   * binding from the layout id given below.
   */
  public static SearchMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding inflater and returns the
    // binding of its root. attachToRoot is honoured as with LayoutInflater. A null component is
    // allowed.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attach false, so the tree comes back detached.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, null, false, component);
  }

  @Deprecated
  public static SearchMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding. The cast holds because the runtime builds the
    // subclass mapped to this layout id.
    return (SearchMainActivityBinding)bind(component, view, R.layout.search_main_activity);
  }
}
