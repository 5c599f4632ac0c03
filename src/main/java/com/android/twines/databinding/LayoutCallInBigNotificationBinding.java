/*
 * Gives typed access to the views of a notification layout whose root is a RelativeLayout: two
 * icons, a row holding an unlock control, and title and content text. Each inflate overload
 * inflates the layout and ends in bind, or a caller can pass an already inflated root straight to
 * bind. bind looks up every required child and builds the holder only if all five are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class LayoutCallInBigNotificationBinding implements ViewBinding {
  /**
   * Filled in bind by casting the given root, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final LinearLayout acceptUnlock;

  @NonNull
  public final ImageView declineIcon;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  private LayoutCallInBigNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acceptIcon, @NonNull LinearLayout acceptUnlock,
      @NonNull ImageView declineIcon, @NonNull TextView notificationContent,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.acceptUnlock = acceptUnlock;
    this.declineIcon = declineIcon;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only lets the inflater build the root's layout
    // params, and adding is done below, so the returned View is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_call_in_big_notification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that failed, and
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.accept_icon;
      // Searches the root's descendants for the id; null means the layout lacks this view.
      ImageView acceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.acceptUnlock;
      LinearLayout acceptUnlock = ViewBindings.findChildViewById(rootView, id);
      if (acceptUnlock == null) {
        break missingId;
      }

      id = R.id.decline_icon;
      ImageView declineIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineIcon == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutCallInBigNotificationBinding((RelativeLayout) rootView, acceptIcon,
          acceptUnlock, declineIcon, notificationContent, notificationTitle);
    }
    // Turns the numeric id into its full resource name, such as com.android.twines:id/accept_icon,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
