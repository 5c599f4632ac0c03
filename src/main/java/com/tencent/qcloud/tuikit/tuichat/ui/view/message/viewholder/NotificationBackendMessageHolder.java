/*
 * Binds an operator notice whose message content is JSON decoded into BackendBean: an optional
 * full-width image, a body text and an HH:mm time label. The time label is filled before
 * setContent runs. This order matters because setContent measures that label's current text to
 * decide whether to pad the body with trailing spaces or end it with a newline, so the time fits
 * after the last line of text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.DateUtils3;
import app.util.DensityUtil2;

public class NotificationBackendMessageHolder extends MessageNotificationHolder {
    private final LinearLayout llRoot;
    private final FastImageView ivContent;
    private final TextView tvContent;
    private final TextView timeText;

    public NotificationBackendMessageHolder(View itemView) {
        super(itemView);

        ivContent = itemView.findViewById(R.id.iv_content);
        tvContent = itemView.findViewById(R.id.tv_content);
        timeText = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    /**
     * Pads the body so the time label has room after its last line. The pad count n is the time
     * label's width plus 10 dp, measured in space widths, and n + 1 spaces are appended. Example:
     * a 60 px time plus a 30 px margin with 10 px spaces gives n = 9, so ten spaces are appended.
     */
    private void setContent(TextView textView, String text) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        Pattern emojiCharPattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = emojiCharPattern.matcher(text);

        float originalWidth = textView.getPaint().measureText(text);
        float spaceWidth = textView.getPaint().measureText(" ");
        float timeTextWidth =
                timeText.getPaint().measureText(timeText.getText().toString()) + DensityUtil2.INSTANCE.dpToPx(timeText.getContext(), 10);
        int n = Math.round(timeTextWidth / spaceWidth);
        float calTextWidth = originalWidth + timeTextWidth;

        // Text that fits within the max width together with the time only gets the padding.
        if (calTextWidth < textView.getMaxWidth()) {
            for (int i = 0; i < n + 1; i++) {
                stringBuilder.append(" ");
            }
        } else {
            // Longer text is laid out at the view's max width to find where its last line ends and
            // how wide its widest line is.
            StaticLayout staticLayout =
                    new StaticLayout(text, textView.getPaint(), textView.getMaxWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
            float lastLineWidth = staticLayout.getLineRight(staticLayout.getLineCount() - 1);
            float maxLineWidth = 0;
            for (int i = 0; i < staticLayout.getLineCount(); i++) {
                maxLineWidth = Math.max(maxLineWidth, staticLayout.getLineRight(i));
            }
            // If the last line plus the time would reach the widest line, a newline is appended so
            // the time drops to a line of its own. Otherwise padding keeps the time on the last
            // line.
            if (lastLineWidth + timeTextWidth >= maxLineWidth) {
                stringBuilder.append("\n");
            } else {
                for (int i = 0; i < n + 1; i++) {
                    stringBuilder.append(" ");
                }
            }
        }
        textView.setText(stringBuilder);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_notification_backend;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        NotificationSystemMessageBean message = (NotificationSystemMessageBean) msg;

        BackendBean backendBean = GsonUtil.jsonToBean(message.getContent(), BackendBean.class);
        if (backendBean == null) {
            return;
        }
        // Both branches set the widths because the holder is reused. With an image, the frame, row
        // and image stretch to full width; without one, the frame and row shrink to wrap the text.
        if (backendBean.imageUrl != null && !backendBean.imageUrl.isEmpty()) {
            msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            llRoot.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivContent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivContent.setVisibility(View.VISIBLE);
            ivContent.setBackendNoticeImageUrl(backendBean.imageUrl);
        } else {
            msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            llRoot.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivContent.setVisibility(View.GONE);
        }
        timeText.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
        timeText.setTextColor(Color.parseColor("#BCBCBC"));

        if (backendBean.content != null && !backendBean.content.isEmpty()) {
            setContent(tvContent, backendBean.content);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous notice's text.
            tvContent.setText("");
        }

        // Reassigned on each bind so a click reports this binding's position and message.
        llRoot.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }

}
