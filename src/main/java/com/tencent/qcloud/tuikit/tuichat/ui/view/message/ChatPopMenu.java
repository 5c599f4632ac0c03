/*
 * Builds one full-screen, focusable PopupWindow for a single message. It holds an optional
 * background bitmap and a centred, white, rounded list of action labels. Tapping a label closes
 * the menu and then reports that label's action and the message to the listener, while tapping
 * anywhere else only closes it. Every close, whatever its cause, runs the callback passed to show.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.List;

/**
 * Full-screen menu over a blurred picture of the page, listing the actions of one message next
 * to the message.
 */
public class ChatPopMenu {
    public interface OnActionClickListener {
        void onActionClick(int action, TUIMessageBean message);
    }

    private final PopupWindow window;
    private final TUIMessageBean message;
    /**
     * Set by show and run from the window's dismiss listener; it stays null until the first show.
     */
    private Runnable onDismiss;

    /** names[i] is the label of actions[i]. */
    public ChatPopMenu(Context context, TUIMessageBean message, Bitmap background, List<Integer> actions, List<String> names,
                       OnActionClickListener listener) {
        this.message = message;
        FrameLayout root = new FrameLayout(context);
        // Without a bitmap the root has no background of its own, and the window background below
        // is transparent.
        if (background != null) {
            ImageView bg = new ImageView(context);
            // FIT_XY stretches the bitmap over the whole window without keeping its aspect ratio.
            bg.setScaleType(ImageView.ScaleType.FIT_XY);
            bg.setImageBitmap(background);
            root.addView(bg, new FrameLayout.LayoutParams(-1, -1));
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        list.setBackground(shape);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        // names must have at least actions.size() entries, because names.get(i) is read for every
        // action.
        for (int i = 0; i < actions.size(); i++) {
            TextView item = new TextView(context);
            item.setText(names.get(i));
            item.setTextColor(Color.parseColor("#33271E"));
            item.setPadding(pad * 2, pad, pad * 2, pad);
            // Copied into a local variable so that each click handler reports its own action.
            int action = actions.get(i);
            item.setOnClickListener(v -> {
                // Closes the menu first, then reports the action.
                hide();
                listener.onActionClick(action, message);
            });
            list.addView(item);
        }
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Taps that reach the root, outside any list item, close the menu.
        root.setOnClickListener(v -> hide());
        // Passing true makes the window focusable, so it takes key input away from the page
        // underneath.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background means only the bitmap, if any, and the list are visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            if (onDismiss != null) onDismiss.run();
        });
    }

    public void show(View anchor, Runnable onDismiss) {
        this.onDismiss = onDismiss;
        // Shown at 0,0 of the anchor's root view. Because the window matches its parent it covers
        // the screen, so the anchor's position plays no part.
        window.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void hide() {
        // Checks isShowing first, so a second hide call, for example from a label tap after an
        // outside tap, does nothing.
        if (window.isShowing()) window.dismiss();
    }

    public TUIMessageBean getMessage() {
        return message;
    }
}
