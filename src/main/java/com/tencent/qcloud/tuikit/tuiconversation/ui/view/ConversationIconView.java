/*
 * A frame holding one TwinesAvatar that fills it, and passes conversation icon URLs on to it.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.TwinesAvatar;

/**
 * Icon of a conversation: its avatar.
 */
public class ConversationIconView extends FrameLayout {
    private final TwinesAvatar avatar;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new TwinesAvatar(context, null);
        addView(avatar, new LayoutParams(-1, -1));
    }

    public void setConversationIcon(String url) {
        // A null URL is passed on as an empty string.
        avatar.setAvatar(url == null ? "" : url);
    }
}
