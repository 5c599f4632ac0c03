/*
 * One list of letters, indexes, drives both drawing and touch: each letter gets an equal slice of
 * the padded height, and the same slice maths maps a touch back to a letter. Scrolling works only
 * after setSourceDatas and setLayoutManager, and the manager must show sourceDatas in the same
 * order, since positions are taken straight from that list.
 */
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Vertical letter bar beside a list. setSourceDatas gives each item its pinyin and letter tag and
 * sorts the list in place (letters A-Z, then "#"); touching a letter scrolls the list to the first
 * item of that letter, past setSGHeaderViewCount header rows.
 */
public class IndexBar extends View {
    /**
     * Default letters, in the same order the sort produces, with '#' last.
     */
    private static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static Transliterator toLatin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as the full alphabet; replaced by the tags actually present when needRealIndex is
     * set.
     */
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private int headerViewCount;
    private String selectText;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (char c : ALL.toCharArray()) indexes.add(String.valueOf(c));
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setSGHeaderViewCount(int count) {
        this.headerViewCount = count;
        return this;
    }

    /**
     * Han characters become spaced, accent-free Latin and the result is uppercased, e.g. the Han
     * name zhang san yields 'ZHANG SAN' and tag Z. If the transliterator cannot be created or
     * fails, the text is only uppercased; null gives an empty key.
     */
    static String pinyin(String text) {
        if (text == null) return "";
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = toLatin.transliterate(text);
        } catch (Throwable ignored) {
        }
        return text.toUpperCase(Locale.ROOT);
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            String py = bean.isNeedToPinyin() ? pinyin(bean.getTarget()) : bean.getTarget();
            if (py == null) py = "";
            bean.setBaseIndexPinyin(py);
            // A key not starting with A–Z, such as '123' or an empty key, is tagged '#'; a target
            // used without pinyin keeps its case, so a lowercase first letter also lands under
            // '#'.
            char first = py.isEmpty() ? '#' : py.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        try {
            // Sorts the caller's list in place: '#' items go after all lettered ones, the rest by
            // pinyin key. An unmodifiable list throws and keeps its order.
            Collections.sort(datas, (a, b) -> {
                boolean ah = "#".equals(a.getBaseIndexTag()), bh = "#".equals(b.getBaseIndexTag());
                if (ah != bh) return ah ? 1 : -1;
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            });
        } catch (UnsupportedOperationException ignored) {
        }
        // Tags come from the sorted list, so the bar shows only letters present, with '#' last; an
        // empty list empties the bar, which then draws nothing and ignores touches.
        if (needRealIndex) {
            indexes.clear();
            for (BaseIndexPinyinBean bean : datas) if (!indexes.contains(bean.getBaseIndexTag())) indexes.add(bean.getBaseIndexTag());
            requestLayout();
        }
        return this;
    }

    public void setSelectText(String text) {
        if (text != null && !text.equals(selectText)) {
            selectText = text;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        // E.g. 540 px high, no padding, 27 letters: each cell is 20 px, and the 0.7 factor puts
        // letter 0's baseline at 14 px and letter 1's at 34 px.
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(indexes.get(i).equals(selectText) ? Color.parseColor("#CEA07D") : Color.GRAY);
            canvas.drawText(indexes.get(i), getWidth() / 2f, getPaddingTop() + cell * (i + 0.7f), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
            // Same cell maths as drawing: y 45 with 20 px cells gives index 2; touches above or
            // below the bar clamp to the first or last letter.
            int i = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
            String tag = indexes.get(i);
            setSelectText(tag);
            if (layoutManager != null && sourceDatas != null) {
                // Scrolls to the first item with the letter, shifted by the header rows; a letter
                // with no items changes the highlight but not the scroll.
                for (int p = 0; p < sourceDatas.size(); p++) {
                    if (tag.equals(sourceDatas.get(p).getBaseIndexTag())) {
                        layoutManager.scrollToPositionWithOffset(p + headerViewCount, 0);
                        break;
                    }
                }
            }
        }
        // Returning true keeps the move events after a down coming; up and cancel leave the
        // highlight as it is.
        return true;
    }
}
