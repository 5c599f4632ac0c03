// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator) ClipPagerTitleView: text drawn in textColor,
// with the part the selection has reached redrawn in clipColor.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends View implements IPagerTitleView {
    private String text = "";
    private int textColor, clipColor;
    private float clipPercent;
    private boolean leftToRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text == null ? "" : text; requestLayout(); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; invalidate(); }
    public int getTextSize() { return (int) paint.getTextSize(); }
    public void setTextSize(int px) { paint.setTextSize(px); requestLayout(); }
    public int getClipColor() { return clipColor; }
    public void setClipColor(int color) { clipColor = color; invalidate(); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int h = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - paint.measureText(text)) / 2, y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        canvas.save();
        float edge = getWidth() * clipPercent;
        if (leftToRight) canvas.clipRect(0, 0, edge, getHeight()); else canvas.clipRect(getWidth() - edge, 0, getWidth(), getHeight());
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    private void clip(float percent, boolean ltr) { clipPercent = percent; leftToRight = ltr; invalidate(); }

    @Override public void onSelected(int index, int totalCount) {}
    @Override public void onDeselected(int index, int totalCount) {}
    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { clip(1 - leavePercent, !leftToRight); }
    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { clip(enterPercent, leftToRight); }
}
