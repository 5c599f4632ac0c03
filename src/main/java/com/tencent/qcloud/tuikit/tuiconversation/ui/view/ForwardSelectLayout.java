/*
 * Adds nothing to ConversationLayout: both constructors hand the context, and the XML attributes
 * when inflated from a layout, straight to the parent.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Conversation list of the forward picker (forward_fragment).
 */
public class ForwardSelectLayout extends ConversationLayout {
    public ForwardSelectLayout(Context context) {
        super(context);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
