// Stand-in for XPopup (com.github.li-xiaojun:XPopup) BasePopupView: shows the impl layout in a full-screen
// transparent Dialog, placed at the bottom, centred, or next to the anchor view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Resumed while shown, created while hidden, destroyed when dismissed for good. */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private View impl;

    public BasePopupView(Context context) {
        super(context);
        if (getImplLayoutId() != 0) addInnerContent();
    }

    @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() { return popupInfo.maxWidth; }

    protected int getMaxHeight() { return popupInfo.maxHeight; }

    /** Inflates the impl layout into this view (once). */
    protected void addInnerContent() {
        if (impl == null) impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        if (impl.getParent() == null) addView(impl);
    }

    public View getPopupImplView() { return impl; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected boolean onBackPressed() { return false; }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    /**
     * This stub shows and dismisses the popup at once with no animation, while XPopup animates the
     * popup in and out.
     */
    public BasePopupView show() {
        if (isShow()) return this;
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener((d, keyCode, e) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || e.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                if (!onBackPressed() && popupInfo.dismissOnBackPressed) dismiss();
                return true;
            });
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                w.setDimAmount(0f);
                w.setSoftInputMode((popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : 0)
                        | (popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING));
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (!created) { created = true; onCreate(); }
        dialog.show();
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        dialog.dismiss();
        lifecycle.setCurrentState(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        if (popupInfo.isDestroyOnDismiss) { dialog.setContentView(new View(getContext())); dialog = null; }
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && impl != null
                && (e.getX() < impl.getLeft() || e.getX() > impl.getRight() || e.getY() < impl.getTop() || e.getY() > impl.getBottom())) dismiss();
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        if (impl == null) return;
        int mw = getMaxWidth() > 0 ? Math.min(w, getMaxWidth()) : w, mh = getMaxHeight() > 0 ? Math.min(h, getMaxHeight()) : h;
        ViewGroup.LayoutParams lp = impl.getLayoutParams();
        impl.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(mw, MeasureSpec.AT_MOST), 0, lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(mh, MeasureSpec.AT_MOST), 0, lp.height));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (impl == null) return;
        int[] xy = implPosition(r - l, b - t, impl.getMeasuredWidth(), impl.getMeasuredHeight());
        impl.layout(xy[0], xy[1], xy[0] + impl.getMeasuredWidth(), xy[1] + impl.getMeasuredHeight());
    }

    /** Top-left corner of the impl view inside this full-screen view; centred by default. */
    protected int[] implPosition(int width, int height, int w, int h) {
        return new int[]{(width - w) / 2, (height - h) / 2};
    }
}
