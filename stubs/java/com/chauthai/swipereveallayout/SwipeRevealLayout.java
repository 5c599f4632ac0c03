// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout): the second child (main view)
// slides horizontally to reveal the first child (secondary view) at the drag edge (right unless dragEdge is left = 1).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);
        void onOpened(SwipeRevealLayout view);
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    SwipeListener swipeListener;
    ViewBinderHelper binder;
    private boolean lockDrag, opened, dragging, leftEdge;
    private float downX, downY, startOffset;
    private final int touchSlop;

    public SwipeRevealLayout(Context context) { this(context, null); }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only dragEdge is read, and any value but 1 means the right edge. The library also
        // supports the top and bottom edges and reads mode, flingVelocity and
        // minDistRequestDisallowParent.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("dragEdge".equals(attrs.getAttributeName(i)))
                leftEdge = attrs.getAttributeIntValue(i, 2) == 1;
    }

    public void setSwipeListener(SwipeListener listener) { swipeListener = listener; }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    public boolean isDragLocked() { return lockDrag; }

    public boolean isOpened() { return opened; }

    public boolean isClosed() { return !opened; }

    private View main() { return getChildCount() > 1 ? getChildAt(1) : null; }

    private float range() {
        View s = getChildCount() > 1 ? getChildAt(0) : null;
        float w = s == null ? 0 : s.getWidth();
        return leftEdge ? w : -w;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() < 2) return;
        View s = getChildAt(0);
        int left = leftEdge ? getPaddingLeft() : getWidth() - getPaddingRight() - s.getMeasuredWidth();
        s.layout(left, s.getTop(), left + s.getMeasuredWidth(), s.getBottom());
        if (opened) main().setTranslationX(range());
    }

    public void open(boolean animation) { moveTo(true, animation); }

    public void close(boolean animation) { moveTo(false, animation); }

    private void moveTo(boolean open, boolean animation) {
        View m = main();
        boolean changed = opened != open;
        opened = open;
        Runnable done = () -> {
            if (!changed) return;
            if (binder != null) binder.onStateChanged(this, open);
            if (swipeListener != null) {
                if (open) swipeListener.onOpened(this); else swipeListener.onClosed(this);
            }
        };
        float target = open ? range() : 0f;
        if (m == null) { done.run(); return; }
        m.animate().cancel();
        if (animation) m.animate().translationX(target).setDuration(200).withEndAction(done).start();
        else { m.setTranslationX(target); done.run(); }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || main() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX(); downY = ev.getY(); startOffset = main().getTranslationX(); dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) dragging = true;
                break;
        }
        if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View m = main();
        if (lockDrag || m == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX(); downY = ev.getY(); startOffset = m.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float r = range();
                float x = Math.max(Math.min(startOffset + ev.getX() - downX, Math.max(r, 0)), Math.min(r, 0));
                m.setTranslationX(x);
                if (swipeListener != null && r != 0) swipeListener.onSlide(this, x / r);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float rr = range();
                // On release the layout opens only when dragged past half the range. The library
                // also opens or closes on a fast fling, using the drag velocity.
                moveTo(rr != 0 && m.getTranslationX() / rr > 0.5f, true);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
