// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview) WheelView: a vertical wheel of the
// adapter's items; dragging or flinging scrolls it and it settles on one item, which it reports as selected.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5, gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f, offset, lastY;
    private int visibleCount = 7, currentItem;
    private boolean cyclic = true, centerLabel = true;
    private String label;
    private VelocityTracker tracker;
    private ValueAnimator settle;

    public WheelView(Context context) { this(context, null); }

    /**
     * The wheelview_ XML attributes for gravity, text colours, text size, divider colour and line
     * spacing are not read in this stub, unlike the library's WheelView, which takes them from
     * attrs; here attrs only reach the View constructor.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, Math.max(count() - 1, 0)));
        offset = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setTextSize(float dp) { paint.setTextSize(dp * getResources().getDisplayMetrics().density); requestLayout(); }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setLineSpacingMultiplier(float m) { lineSpacingMultiplier = m; requestLayout(); }

    public void setItemsVisibleCount(int count) { visibleCount = Math.max(3, count | 1); requestLayout(); }

    public void setLabel(String label) { this.label = label; }

    public void isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    private float itemHeight() { return paint.getTextSize() * lineSpacingMultiplier; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) paint.measureText("00000000"), widthSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat and evenly spaced in this stub, while the library's WheelView scales
        // them as if on a turning cylinder.
        int n = count();
        float h = itemHeight(), cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (n == 0) return;
        float pos = offset / h;
        int base = (int) Math.floor(pos);
        for (int i = -visibleCount / 2 - 1; i <= visibleCount / 2 + 1; i++) {
            int idx = base + i;
            if (cyclic) idx = ((idx % n) + n) % n;
            else if (idx < 0 || idx >= n) continue;
            float y = cy + (i - (pos - base)) * h;
            boolean center = Math.abs(y - cy) < h / 2;
            String s = String.valueOf(adapter.getItem(idx)) + (label != null && (!centerLabel || center) ? label : "");
            float w = paint.measureText(s);
            float x = gravity == Gravity.LEFT ? getPaddingLeft() : gravity == Gravity.RIGHT ? getWidth() - getPaddingRight() - w : (getWidth() - w) / 2;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(s, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (count() == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) { settle.removeAllListeners(); settle.cancel(); }
                lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset - (e.getY() - lastY));
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float target = clamp(offset - tracker.getYVelocity() * 0.25f);
                tracker.recycle();
                tracker = null;
                settleTo(Math.round(target / itemHeight()) * itemHeight());
                break;
        }
        return true;
    }

    private float clamp(float o) { return cyclic ? o : Math.max(0, Math.min(o, (count() - 1) * itemHeight())); }

    private void settleTo(float target) {
        settle = ValueAnimator.ofFloat(offset, target).setDuration(200);
        settle.addUpdateListener(a -> { offset = (float) a.getAnimatedValue(); invalidate(); });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                int n = count(), i = Math.round(offset / itemHeight());
                currentItem = ((i % n) + n) % n;
                offset = currentItem * itemHeight();
                // The listener is called directly when the settle animation ends in this stub,
                // whereas the library posts the call with a 200 ms delay.
                if (listener != null) listener.onItemSelected(currentItem);
            }
        });
        settle.start();
    }
}
