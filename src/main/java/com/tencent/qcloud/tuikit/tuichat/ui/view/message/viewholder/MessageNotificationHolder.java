/*
 * Base class for chat rows that show system notifications. The constructor inflates the subclass's
 * content layout into the content frame. layoutViews applies the shared time-label styling and
 * decides whether the date label shows, and subclasses call it before doing their own binding. The
 * adapter and click listener are injected through setters and read later. One lazily built
 * animator drives the highlight by repeatedly tinting the content frame's background, and both its
 * end and cancel paths clear that tint.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseNotificationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.twines.app.R;

public abstract class MessageNotificationHolder extends MessageBaseHolder {

    protected OnItemClickListener onItemClickListener;
    public ICommonMessageAdapter mAdapter;
    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    public RelativeLayout mRoot;
    /**
     * Built on the first startHighLight and reused afterwards, so later calls restart the same
     * animation.
     */
    private ValueAnimator highLightAnimator;
    public MessageProperties properties = MessageProperties.getInstance();

    public MessageNotificationHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        mRoot = itemView.findViewById(R.id.rl_root);
        // Runs inside the super constructor, before subclass fields exist. Subclass lookups of ids
        // from their content layout succeed only because this inflation has already happened by
        // the time their constructors continue.
        initVariableLayout();
    }

    /**
     * 初始化xml的变体
     */
    private void initVariableLayout() {
        // A zero id means no content layout is inflated.
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout());
        }
    }

    /**
     * 设置xml的变体
     */
    private void setVariableLayout(int layoutId) {
        // Inflating only into an empty frame keeps a repeated call from stacking a second copy of
        // the content views.
        if (msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), layoutId, msgContentFrame);
        }
    }

    /**
     * 取消高亮背景
     */
    @Override
    public void clearHighLightBackground() {
        Drawable drawable = msgContentFrame.getBackground();
        if (null != drawable) {
            drawable.setColorFilter(null);
        }
    }

    @Override
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        if (!(msg instanceof BaseNotificationMessageBean)) {
            return;
        }
        BaseNotificationMessageBean message = (BaseNotificationMessageBean) msg;

        // Reset on every bind because the root's layout params stay with the recycled row.
        mRoot.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        // Each style override from the shared properties is applied only when set (non-null or
        // non-zero); otherwise the layout defaults remain.
        if (properties.getChatTimeBubble() != null) {
            chatTimeText.setBackground(properties.getChatTimeBubble());
        }
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        if (properties.getChatTimeFontSize() != 0) {
            chatTimeText.setTextSize(properties.getChatTimeFontSize());
        }

        // For a message flagged as not shown, the label keeps whatever visibility and text the
        // previous binding left.
        if (!message.isNoShowMsg()) {
            TUIMessageBean lastItem = null;
            // At positions 0 and 1 no previous item is fetched, so the date label is shown.
            // Further down, it shows only when the previous item falls on a different day.
            if (position > 1) {
                lastItem = mAdapter.getItem(position - 1);
            }
            if (lastItem != null) {
                if (!isSameDay(lastItem.getMessageTime(), message.getMessageTime())) {
                    chatTimeText.setVisibility(View.VISIBLE);
                    chatTimeText.setText(getMessageShowDate(message.getMessageTime()));
                } else {
                    chatTimeText.setVisibility(View.GONE);
                }
            } else {
                chatTimeText.setVisibility(View.VISIBLE);
                chatTimeText.setText(getMessageShowDate(message.getMessageTime()));
            }
        }
    }

    @Override
    public void setAdapter(ICommonMessageAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * 设置高亮背景
     */
    @Override
    public void setHighLightBackground(int color) {
        Drawable drawable = msgContentFrame.getBackground();
        if (null != drawable) {
            // SRC_IN paints the given color over every visible pixel of the background while
            // keeping its alpha, so the bubble keeps its shape but takes the highlight color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 开始高亮
     */
    @Override
    public void startHighLight() {
        // Both colors are read on every call but used only when the animator is first built.
        int startColor = itemView.getResources()
                .getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_bubble_high_light_dark_color);
        int endColor = itemView.getResources()
                .getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_bubble_high_light_light_color);
        if (highLightAnimator == null) {
            // Without ArgbEvaluator, the packed ARGB ints would be interpolated as plain numbers
            // and the result would not be blends of the two colors.
            ArgbEvaluator evaluator = new ArgbEvaluator();
            highLightAnimator = new ValueAnimator();
            highLightAnimator.setIntValues(startColor, endColor);
            highLightAnimator.addUpdateListener(animation -> setHighLightBackground((int) highLightAnimator.getAnimatedValue()));
            highLightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    clearHighLightBackground();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearHighLightBackground();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            highLightAnimator.setEvaluator(evaluator);
            // Three repeats in REVERSE mode give four 250 ms passes, about one second: dark to
            // light, back to dark, to light, and back to dark. onAnimationEnd then clears the
            // tint.
            highLightAnimator.setRepeatCount(3);
            highLightAnimator.setDuration(250L);
            highLightAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        highLightAnimator.start();
    }

    /**
     * 停止高亮
     */
    @Override
    public void stopHighLight() {
        if (highLightAnimator != null) {
            // Cancelling fires onAnimationCancel, which clears the tint. The explicit clear below
            // still covers the case where no animator was ever built.
            highLightAnimator.cancel();
        }
        clearHighLightBackground();
    }
}
