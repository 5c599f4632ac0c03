/*
 * Gives typed access to the two text views of the chat notice layout through AndroidX data
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with chat_notice_layout.
 * bind wraps a view that was already inflated from that layout. The overloads that take no
 * component fill in DataBindingUtil's default component. This abstract type only holds the view
 * references; ChatNoticeLayoutBindingImpl keeps the pending-rebind state.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class ChatNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LocalTextView noticeContentExtra;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ChatNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeContent, LocalTextView noticeContentExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, attachToRoot has no effect when root is null.
    return ViewDataBinding.<ChatNoticeLayoutBinding>inflateInternal(inflater, R.layout.chat_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatNoticeLayoutBinding>inflateInternal(inflater, R.layout.chat_notice_layout, null, false, component);
  }

  public static ChatNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to a binding for chat_notice_layout, and the cast assumes the
    // view came from that layout.
    return (ChatNoticeLayoutBinding)bind(component, view, R.layout.chat_notice_layout);
  }
}
