/*
 * Builds three LinearLayouts in the constructor and pins them to the start, centre and end of this
 * RelativeLayout, sizing everything in dp from the display density. The bar keeps a reference to
 * each child, so the setters below change text, images and visibility in place. Optional icons
 * start hidden and appear only when a setter gives them content or a listener.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.yz.fastimage.FastImageView;

/**
 * Chat title bar built in code: back icon on the left; in the middle the title, a second title
 * (member count), a VIP badge, a mood icon and a no-disturb icon; on the right an icon button (the
 * call) and the "more" icon to the chat's settings.
 */
public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {
    private final FastImageView leftIcon, vipIcon, middleIcon, notDisturbIcon, rightIcon2, rightIcon;
    private final TextView leftTitle, middleTitle, middleTitle2, rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Multiplier from dp to pixels. For example, at a density of 3 the 48dp minimum height is
        // 144px and a 24dp icon is 72px.
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(48 * dp));
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = icon(context, Math.round(24 * dp));
        leftIcon.setImage("nav_back.png");
        leftTitle = text(context, 15);
        left.addView(leftIcon);
        left.addView(leftTitle);
        // Full height lets the left block centre its content vertically, in line with the middle
        // and right blocks.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Start alignment puts the back block on the right in right-to-left layouts.
        lp.addRule(ALIGN_PARENT_START);
        left.setPadding(Math.round(12 * dp), 0, Math.round(12 * dp), 0);
        addView(left, lp);
        LinearLayout middle = new LinearLayout(context);
        middle.setGravity(Gravity.CENTER);
        middleTitle = text(context, 17);
        middleTitle.setSingleLine();
        middleTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Together with the single line and end ellipsis above, this cuts a long title at 200dp,
        // so the member count and icons after it stay visible.
        middleTitle.setMaxWidth(Math.round(200 * dp));
        middleTitle2 = text(context, 17);
        vipIcon = icon(context, Math.round(18 * dp));
        vipIcon.setImage("icon_vip.png");
        middleIcon = icon(context, Math.round(18 * dp));
        notDisturbIcon = icon(context, Math.round(16 * dp));
        notDisturbIcon.setImage("chat_not_disturb.png");
        // Order within the middle row: title, member count, VIP badge, mood icon, no-disturb icon.
        for (View v : new View[]{middleTitle, middleTitle2, vipIcon, middleIcon, notDisturbIcon}) middle.addView(v);
        // These stay hidden until their setters show them. GONE also removes their space, so the
        // title remains centred.
        vipIcon.setVisibility(GONE);
        middleIcon.setVisibility(GONE);
        notDisturbIcon.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar, not in the space between the left and right blocks, so a wide
        // middle row can overlap them.
        lp.addRule(CENTER_IN_PARENT);
        addView(middle, lp);
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle = text(context, 15);
        rightIcon2 = icon(context, Math.round(24 * dp));
        rightIcon2.setVisibility(GONE);
        rightIcon = icon(context, Math.round(24 * dp));
        rightIcon.setImage("friend_more.png");
        // Both right icons start hidden: rightIcon2 until it gets an image name, rightIcon until
        // it gets a listener.
        rightIcon.setVisibility(GONE);
        right.addView(rightTitle);
        right.addView(rightIcon2);
        right.addView(rightIcon);
        right.setPadding(Math.round(12 * dp), 0, Math.round(12 * dp), 0);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(right, lp);
    }

    /**
     * Uses the same width and height in LinearLayout params, so every icon is square.
     */
    private static FastImageView icon(Context context, int size) {
        FastImageView v = new FastImageView(context);
        v.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return v;
    }

    /**
     * Sizes in sp, so the text follows the user's font scale.
     */
    private static TextView text(Context context, int sp) {
        TextView v = new TextView(context);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return v;
    }

    /**
     * Any position other than LEFT or RIGHT, including null, writes the middle title.
     */
    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : position == Position.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    /** Text after the title, such as "(12)" members. */
    public void setTitle2(String title) {
        middleTitle2.setText(title);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    /**
     * The back icon and the left title share the same listener, so either one works as the tap
     * target.
     */
    @Override
    public void setOnLeftClickListener(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
        leftTitle.setOnClickListener(listener);
    }

    public void setCenterTitleIsVip(boolean isVip) {
        vipIcon.setVisibility(isVip ? VISIBLE : GONE);
    }

    /** Mood status picture next to the title; an empty name hides it. */
    public void setMiddleIcon(String picture) {
        // setImageMoodStatusUrl is called only with a non-empty name, so a hidden icon keeps its
        // previous image.
        middleIcon.setVisibility(TextUtils.isEmpty(picture) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(picture)) middleIcon.setImageMoodStatusUrl(picture);
    }

    public void setNotDisturbIcon(boolean noDisturb) {
        notDisturbIcon.setVisibility(noDisturb ? VISIBLE : GONE);
    }

    /** Right icon by image name; an empty name hides it. */
    public void setRightIcon2(String imageName) {
        rightIcon2.setVisibility(TextUtils.isEmpty(imageName) ? GONE : VISIBLE);
        // Unlike setMiddleIcon, this calls setImage even for an empty name; the icon is hidden in
        // that case.
        rightIcon2.setImage(imageName);
    }

    public void setOnRightIcon2ClickListener(OnClickListener listener) {
        rightIcon2.setOnClickListener(listener);
    }

    /** The "more" icon, shown once it has a listener. */
    public void setOnRightClickListener(OnClickListener listener) {
        // A null listener hides the icon again and clears its click handler.
        rightIcon.setVisibility(listener == null ? GONE : VISIBLE);
        rightIcon.setOnClickListener(listener);
    }
}
