/*
 * Shows a row that collapses to zero height whatever message it is bound to, while its layout
 * still carries a localized "new message" label set once when the holder is created.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

public class EmptyTipsMessageHolder extends MessageBaseHolder {

    private final RelativeLayout mRoot;
    public EmptyTipsMessageHolder(View itemView) {
        super(itemView);

         mRoot = itemView.findViewById(R.id.root);
        TextView  mNewMessageAlert = itemView.findViewById(R.id.tv_new_message_alert);
        mNewMessageAlert.setText( LocalizationManager.INSTANCE.translate("new_message"));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_tips_empty;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {

        // Replacing the params with full width and 0 height hides the row without removing it from
        // the list.
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));


    }
}
