/*
 * Text button that shows a countdown. The constructor reads XML attributes first and then runs
 * init, which builds one CountdownTimer from countdownSeconds. start() runs that timer, and each
 * onTick sets counting, disables clicks, shows the whole seconds left such as "59s" and switches
 * to disabledBackground. onFinish and reset() restore the clickable colors, background and
 * defaultText. While counting is true, setEnable does nothing, and detaching cancels the timer.
 */
package com.android.twines.app.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.twines.R;

import app.util.DensityUtil2;

/**
 * 验证码计时按钮
 */
public class VerifyCodeButton extends AppCompatTextView {

    public final Context context;
    /**
     * 重新获取文本
     */
    public String defaultText;
    /**
     * 倒计时时长
     */
    public int countdownSeconds = 60; // 60s;

    /**
     * 可点击状态
     */
    public int enabledBackground;

    /**
     * 不可点击状态
     */
    public int disabledBackground;

    /**
     * 计时器
     */
    public CountdownTimer timer;

    /**
     * 是否开始倒计时
     */
    public boolean counting;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Order matters: init reads countdownSeconds and enabledBackground, so the attributes must
        // be loaded first.
        readAttributes(attrs);
        init();
    }


    /**
     * 重置
     */
    public void reset() {
        counting = false;
        // timer is never null here, because init always creates it in the constructor.
        timer.cancel();
        setClickable(true);
        setTextColor(getResources().getColor(R.color.text_color_eee3d4));
        setText(defaultText != null ? defaultText : "");
        setBackgroundResource(enabledBackground);
        requestLayout();
    }

    /**
     * 读取属性
     *
     * @param attrs
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeButton);
        // Attributes are read by index into the VerifyCodeButton styleable array. Missing
        // attributes keep their current field values, except defaultText, which becomes null and
        // is later shown as "".
        enabledBackground = typedArray.getResourceId(0, enabledBackground);
        disabledBackground = typedArray.getResourceId(1, disabledBackground);
        countdownSeconds = typedArray.getInt(3, countdownSeconds);
        defaultText = typedArray.getString(2);
        typedArray.recycle();
    }

    /**
     * 开启倒计时
     */
    public void start() {
        // counting is not set here; it turns true only when onTick first runs.
        timer.start();
    }

    /**
     * 初始化
     */
    public final void init() {
        setMinWidth(DensityUtil2.INSTANCE.dpToPx(getContext(),46));
        setPadding(DensityUtil2.INSTANCE.dpToPx(getContext(), 8), 0, DensityUtil2.INSTANCE.dpToPx(getContext(),8), 0);
        setBackgroundResource(enabledBackground);
        setTextColor(getResources().getColor(R.color.text_color_eee3d4));
        // With the default 60 seconds this counts down 60000 ms in 1000 ms steps. The duration is
        // fixed here, so changing countdownSeconds afterwards does not change this timer.
        timer = new CountdownTimer(countdownSeconds * 1000L, 1000L);
        requestLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setCountdownText(String text) {
        // The new text only appears at the next reset, setEnable or onFinish.
        this.defaultText = text;
    }

    /**
     * 设置按钮可点击状态
     *
     * @param enabled 是否可点击状态
     */
    public void setEnable(boolean enabled) {
        // Ignored during a countdown, so the seconds display is not overwritten.
        if (counting) return;
        if (enabled) {
            setClickable(true);
            setTextColor(getResources().getColor(R.color.text_color_eee3d4));
            setBackgroundResource(enabledBackground);
        } else {
            setClickable(false);
            setTextColor(getResources().getColor(R.color.text_color_d9cbb8));
            setBackgroundResource(disabledBackground);
        }
        setText(defaultText != null ? defaultText : "");
        requestLayout();
    }

    /**
     * 计时器
     */
    public class CountdownTimer extends CountDownTimer {

        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            counting = false;
            setClickable(true);
            setTextColor(getResources().getColor(R.color.text_color_eee3d4));
            setText(defaultText != null ? defaultText : "");
            setBackgroundResource(enabledBackground);
            requestLayout();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            setClickable(false);
            setTextColor(getResources().getColor(R.color.text_color_d9cbb8));
            // Integer division: 59400 ms left shows "59s".
            setText(millisUntilFinished / 1000 + "s");
            setBackgroundResource(disabledBackground);
            requestLayout();
        }
    }
}
