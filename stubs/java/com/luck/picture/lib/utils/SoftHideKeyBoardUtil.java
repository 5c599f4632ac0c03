// Stand-in for PictureSelector's SoftHideKeyBoardUtil (not in the served io.github.lucksiege:pictureselector v3.11.1):
// resizes the activity's content child to the visible frame, so the soft keyboard does not cover the input.
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {
    private final View child;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        child = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (child != null) child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usable = r.bottom, full = child.getRootView().getHeight();
        if (usable == usableHeightPrevious) return;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        lp.height = full - usable > full / 4 ? usable : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        usableHeightPrevious = usable;
    }
}
