/*
 * Seek bar that draws a number above its thumb, computed as the absolute value of mix plus the
 * progress plus 10 and capped at 100. The three-argument constructor sets thumbOffset and spacing
 * in pixels before setupPaint, which needs thumbOffset for the side padding. onMeasure fixes the
 * height from those sizes and the text height. onDraw then slides the text along the track in step
 * with progress divided by max.
 */
package com.android.twines.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.android.twines.R;
import com.android.twines.app.App;

import app.util.DensityUtil2;

public class TextThumbSeekBar extends AppCompatSeekBar {


    public Paint paint;

    public Rect textBounds = new Rect();

    public int thumbOffset;

    public int mix=0;

    public int spacing;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
        setupPaint();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // thumbOffset must be set before setupPaint runs, because the padding set there is derived
        // from it.
        thumbOffset =  DensityUtil2.INSTANCE.dpToPx(App.Companion.getInstance(), 18.0F);
        spacing=DensityUtil2.INSTANCE.dpToPx(App.Companion.getInstance(), 5.0F);
        setupPaint();
    }


    public final void setupPaint() {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(App.Companion.getInstance().getResources().getColor(R.color.text_color_f8b94d));
        paint.setTextSize(DensityUtil2.INSTANCE.spToPx(App.Companion.getInstance(), 13.0F));
        // Each side gets half of thumbOffset: 18dp at density 2 is 36px, so 18px of padding left
        // and right.
        setPadding(thumbOffset / 2,0 , thumbOffset / 2,0);
    }


    // Draws the progress value shifted by mix, capped at 100, above the thumb
    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Absolute value of mix. For example mix -20 with progress 75 gives 20+75+10=105, which is
        // drawn as "100".
        int m=mix<0?mix*-1:mix;
        int value=m+ getProgress()+10;
        String text = String.valueOf(value >100?100:value);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // getThumbOffset() here is the SeekBar's own thumb offset, not the thumbOffset field.
        final int left = getPaddingLeft() - getThumbOffset();
        final int right = getPaddingRight() - getThumbOffset();
        final int contentWidth = getWidth() - left - right;
        final float scrollProgress = (float) getProgress() / getMax();
        // Moves the text by +thumbOffset/2 at progress 0, by 0 at half of max and by
        // -thumbOffset/2 at max.
        final float scrollOffset = thumbOffset * (0.5f - scrollProgress);

        float centerTextX;
        // Text longer than two characters is moved a further 10px left.
        if(text.length()>2){
            centerTextX = (left + contentWidth * scrollProgress + scrollOffset) - textBounds.width() / 2f-10;
        }else{
            centerTextX = (left + contentWidth * scrollProgress + scrollOffset) - textBounds.width() / 2f;
        }

        // Raises the text above the vertical center by half its height plus half of thumbOffset.
        float centerTextY =  (getHeight() / 2f) - textBounds.height() / 2f - (thumbOffset / 2f);
        canvas.drawText(text,centerTextX, centerTextY, paint);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int m=mix<0?mix*-1:mix;
        // Height is measured from the digits of mix alone, and it is set to two thumbOffsets plus
        // spacing plus that text height.
        String text = String.valueOf(m);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        setMeasuredDimension(widthMeasureSpec, (2 * thumbOffset) + spacing+textBounds.height());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    public void setMix(int mix) {
        this.mix=mix;
    }

}
