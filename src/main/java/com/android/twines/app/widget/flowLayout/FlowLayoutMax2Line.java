/*
 * Flow container that places its children left to right in wrapped rows, at most maxLines of them.
 * onMeasure measures the children and counts visibleLines. When a child would open a row beyond
 * the cap, it removes that child and every later one, and sometimes the one before as well, then
 * inserts moreTagView in their place. This happens at most once while attached, guarded by
 * moreTagAdded. onLayout then splits the remaining children into rows again and positions only the
 * first visibleLines rows, aligned by gravity. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.android.twines.app.widget.flowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.twines.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutMax2Line extends ViewGroup {

    public static final String TAG = "FlowLayout";
    public static final int GRAVITY_NONE = -1;
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_END = 1;

    public int maxLines = 2;
    public int visibleLines = 0;
    public int gravity;
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();

    public TagView moreTagView;
    public OnMoreTagClickListener moreTagClickListener;
    public boolean moreTagAdded;

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public FlowLayoutMax2Line(Context context) {
        this(context, null);
    }

    public FlowLayoutMax2Line(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutMax2Line(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray tta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Gravity is read from index 1 of the TagFlowLayout styleable and falls back to
        // GRAVITY_NONE, meaning left-aligned.
        gravity = tta.getInt(1, GRAVITY_NONE);
        tta.recycle();


        // "More" tag shown in place of the children that do not fit into maxLines
        moreTagView = new TagView(context);
        // onMeasure and onLayout cast moreTagView's params to MarginLayoutParams, so it needs them
        // before it is first measured.
        if (moreTagView.getLayoutParams() == null) {
            moreTagView.setLayoutParams(new MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        inflate(moreTagView.getContext(), R.layout.chat_pop_quick_emoji_more_item, moreTagView);

    }

    public void setMoreTagPosition(boolean right) {
        if(right){
            moreTagView.setBackgroundResource(R.drawable.quick_reply_emoji_flowlayout_right_bg);
        }else{
            moreTagView.setBackgroundResource(R.drawable.quick_reply_emoji_flowlayout_left_bg);
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so that the first measure after a reattach may insert the more tag again.
        moreTagAdded = false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row lists are rebuilt on every layout pass from the current children and their
        // measured sizes.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int width = getWidth();
        int lineHeight = 0;
        int lineWidth = 0;
        int cCount = getChildCount();
        int lineCount = cCount > 0 ? 1 : 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            // A child that does not fit in the width left after padding either starts a new row
            // or, at the cap, closes the last one.
            if (cWidth + lp.leftMargin + lp.rightMargin + lineWidth > width - getPaddingLeft() - getPaddingRight()) {
                // At the row cap, the child that does not fit is still appended to the last row,
                // and no later children are looked at.
                if (lineCount >= maxLines) {
                    lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
                    lineHeight = Math.max(lineHeight, cHeight + lp.topMargin
                            + lp.bottomMargin);
                    currentLine.add(child);
                    lineHeights.add(lineHeight);
                    lineWidths.add(lineWidth);
                    lines.add(currentLine);
                    break;
                } else {
                    lineHeights.add(lineHeight);
                    lines.add(currentLine);
                    lineWidths.add(lineWidth);
                    lineHeight = cHeight + lp.topMargin + lp.bottomMargin;
                    lineWidth = 0;
                    currentLine = new ArrayList<>();
                    lineCount++;
                }

            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        if(lineCount <= maxLines) {
            lineHeights.add(lineHeight);
            lineWidths.add(lineWidth);
            lines.add(currentLine);
        }

        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Only the first visibleLines rows, as counted by onMeasure, are placed.
        for (int i = 0; i < visibleLines; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (gravity) {
                case GRAVITY_NONE:
                    left = getPaddingLeft();
                    break;
                case GRAVITY_CENTER:
                    // Centers within the full width plus left padding: width 300, lineWidth 200
                    // and padding 10 give left 60.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case GRAVITY_END:
                    // Right-aligns the row against the right padding.
                    left = width - lineWidth - getPaddingRight();
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                // Advances past the child and both of its margins, so margins do not collapse
                // between neighbours.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack directly, each as tall as its tallest child including vertical margins.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int cWidth = 0;
        int cHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();

        // The more tag is measured first so its width is known when deciding whether it fits on
        // the last row.
        measureChildWithMargins(moreTagView, widthMeasureSpec, 0, heightMeasureSpec, 0);

        visibleLines = cCount > 0 ? 1 : 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                // A GONE child in the last position still closes the final row's width and height.
                if (i == cCount - 1) {
                    cWidth = Math.max(lineWidth, cWidth);
                    cHeight += lineHeight;
                }
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // The row that would open here is past maxLines.
                if (visibleLines >= maxLines) {
                    // Last line is full: replace the remaining children with the "more" tag
                    if(!moreTagAdded){
                        MarginLayoutParams lyp = (MarginLayoutParams) moreTagView.getLayoutParams();
                        lyp.topMargin = TagFlowLayout.dip2px(getContext(), 1.0F);
                        lyp.bottomMargin = TagFlowLayout.dip2px(getContext(), 1.0F);
                        // Checks whether the more tag fits after the content already in the last
                        // row.
                        if ((moreTagView.getMeasuredWidth() + lyp.leftMargin + lyp.rightMargin) + lineWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                            // Not enough room: the "more" tag also replaces the previous child
                            cWidth = Math.max(cWidth, lineWidth - getChildAt(i - 1).getMeasuredWidth() + moreTagView.getMeasuredWidth());
                            // Removes every child from index i-1 to the end: with cCount 10 and i
                            // 6 this removes 5 views, and the tag takes index 5.
                            int size = cCount;
                            for (int k = i - 1; k < size; k++) {
                                removeViewAt(i - 1);
                            }
                            addView(moreTagView, i - 1);
                        } else {
                            cWidth = Math.max(cWidth, lineWidth + moreTagView.getMeasuredWidth());
                            int size = cCount;
                            // Removes the child that did not fit and all after it, and the tag
                            // takes index i.
                            for (int k = i; k < size; k++) {
                                removeViewAt(i);
                            }
                            addView(moreTagView, i);
                        }
                        moreTagAdded = true;
                        moreTagView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // moreTagClickListener must be set before the tag is clicked, and
                                // the boolean it returns is ignored.
                                moreTagClickListener.onMoreTagClick(v);
                            }
                        });
                    }
                    // The last row's height is the larger of the row and the tag, and measuring
                    // stops here.
                    cHeight += Math.max(lineHeight, moreTagView.getMeasuredHeight());
                    break;
                } else {
                    // Closes the previous row and opens a new one that starts with this child.
                    cWidth = Math.max(cWidth, lineWidth);
                    cHeight += lineHeight;
                    lineHeight = childHeight;
                    lineWidth = childWidth;
                    visibleLines++;
                }
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
                lineWidth += childWidth;
            }

            if (i == cCount - 1) {
                cWidth = Math.max(lineWidth, cWidth);
                cHeight += lineHeight;
            }
        }

        // EXACTLY specs keep the given size; other modes use the content size plus padding.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : cWidth +
                        getPaddingLeft() + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : cHeight +
                        getPaddingTop() + getPaddingBottom()
        );
    }

    public interface OnMoreTagClickListener {
        boolean onMoreTagClick(View view);
    }

    public void setOnMoreTagClickListener(OnMoreTagClickListener listener){
        moreTagClickListener = listener;
    }
}
