/*
 * Declares the data-binding holder for a header layout with separate system and friend message
 * areas, each with a count frame and a count text. It is abstract, and its static inflate and bind
 * methods delegate to ViewDataBinding, which creates the concrete subclass for the layout. The
 * overloads without a component argument fill in DataBindingUtil's default component. The
 * deprecated overloads take one explicitly.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class LayoutConversationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFriendMessage;

  @NonNull
  public final FrameLayout flFriendMessageCount;

  @NonNull
  public final FrameLayout flSystemMessage;

  @NonNull
  public final FrameLayout flSystemMessageCount;

  @NonNull
  public final TextView tvFriendMessageCount;

  @NonNull
  public final TextView tvSystemMessageCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * come already resolved from the subclass.
   */
  public LayoutConversationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFriendMessage, FrameLayout flFriendMessageCount, FrameLayout flSystemMessage,
      FrameLayout flSystemMessageCount, TextView tvFriendMessageCount,
      TextView tvSystemMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFriendMessage = flFriendMessage;
    this.flFriendMessageCount = flFriendMessageCount;
    this.flSystemMessage = flSystemMessage;
    this.flSystemMessageCount = flSystemMessageCount;
    this.tvFriendMessageCount = tvFriendMessageCount;
    this.tvSystemMessageCount = tvSystemMessageCount;
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching when attachToRoot is true, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<LayoutConversationHeaderBinding>inflateInternal(inflater, R.layout.layout_conversation_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, using the given component.
    return ViewDataBinding.<LayoutConversationHeaderBinding>inflateInternal(inflater, R.layout.layout_conversation_header, null, false, component);
  }

  public static LayoutConversationHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConversationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind method returns a general ViewDataBinding built for this layout id, so the
    // cast narrows it to this type.
    return (LayoutConversationHeaderBinding)bind(component, view, R.layout.layout_conversation_header);
  }
}
