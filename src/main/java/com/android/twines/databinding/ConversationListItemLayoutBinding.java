/*
 * Holds typed references to the twenty-four named views of one conversation list row, inflated
 * from conversation_list_item_layout with a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves every view by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. Code that already
 * holds an inflated row can call bind directly and skip inflation.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the row: the object given to bind, cast to LinearLayout. getRoot returns it
   * unchanged, with no lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id btn_delete. Like every public view field here, it is final and set only by the
   * constructor, which bind calls after all lookups succeed, so none of these fields is ever null.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnNoDisturb;

  @NonNull
  public final FrameLayout btnTop;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final TwinesAvatar conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final FastImageView iconQuickReplyEmoji;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final ConstraintLayout itemLeft;

  @NonNull
  public final FastImageView ivActivity;

  @NonNull
  public final FastImageView ivDelete;

  @NonNull
  public final FastImageView ivNoDisturb;

  @NonNull
  public final FastImageView ivTop;

  @NonNull
  public final FastImageView notDisturb;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Found under id rlTitle, a camel-case id unlike most ids here. Renaming the field would not
   * change the id that bind looks up.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * This field and the next two are typed as plain View, so their lookups accept a view of any
   * class under the ids viewFooter, view_line and view_online.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  /**
   * With no parent, the root gets no layout parameters from a parent, and its own layout
   * attributes only take effect once some container adds it.
   */
  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at this step. The row is added to it
    // in the next step, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull FrameLayout btnNoDisturb,
      @NonNull FrameLayout btnTop, @NonNull TextView conversationAtMsg,
      @NonNull TwinesAvatar conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread,
      @NonNull FastImageView iconQuickReplyEmoji, @NonNull TwinesIdLabelView idLabelView,
      @NonNull ConstraintLayout itemLeft, @NonNull FastImageView ivActivity,
      @NonNull FastImageView ivDelete, @NonNull FastImageView ivNoDisturb,
      @NonNull FastImageView ivTop, @NonNull FastImageView notDisturb,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle,
      @NonNull CheckBox selectCheckbox, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull View viewFooter, @NonNull View viewLine, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNoDisturb = btnNoDisturb;
    this.btnTop = btnTop;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.iconQuickReplyEmoji = iconQuickReplyEmoji;
    this.idLabelView = idLabelView;
    this.itemLeft = itemLeft;
    this.ivActivity = ivActivity;
    this.ivDelete = ivDelete;
    this.ivNoDisturb = ivNoDisturb;
    this.ivTop = ivTop;
    this.notDisturb = notDisturb;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.selectCheckbox = selectCheckbox;
    this.swipeRevealLayout = swipeRevealLayout;
    this.viewFooter = viewFooter;
    this.viewLine = viewLine;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and id always holds the one being
      // tried. If several views are missing, only the first in this order is reported: with both
      // btn_top and view_line absent, the message names btn_top.
      id = R.id.btn_delete;
      // findChildViewById searches only below the root, so the root's own id could not be matched
      // here.
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_no_disturb;
      FrameLayout btnNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDisturb == null) {
        break missingId;
      }

      id = R.id.btn_top;
      FrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      // The generic lookup result is cast on this assignment, so a view under conversation_icon
      // that is not a TwinesAvatar throws ClassCastException rather than leading to the
      // missing-view message.
      TwinesAvatar conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.icon_quick_reply_emoji;
      FastImageView iconQuickReplyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (iconQuickReplyEmoji == null) {
        break missingId;
      }

      id = R.id.id_label_view;
      TwinesIdLabelView idLabelView = ViewBindings.findChildViewById(rootView, id);
      if (idLabelView == null) {
        break missingId;
      }

      id = R.id.item_left;
      ConstraintLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      FastImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      FastImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_disturb;
      FastImageView ivNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDisturb == null) {
        break missingId;
      }

      id = R.id.iv_top;
      FastImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      FastImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast of the root to
      // LinearLayout throws ClassCastException if the row's top element is another class.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, btnDelete,
          btnNoDisturb, btnTop, conversationAtMsg, conversationIcon, conversationLastMsg,
          conversationTime, conversationTitle, conversationUnread, iconQuickReplyEmoji,
          idLabelView, itemLeft, ivActivity, ivDelete, ivNoDisturb, ivTop, notDisturb, rlContent,
          rlTitle, selectCheckbox, swipeRevealLayout, viewFooter, viewLine, viewOnline);
    }
    // Turns the failing numeric id into its full resource name, so the message reads like Missing
    // required view with ID: package:id/btn_top rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
