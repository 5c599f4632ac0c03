// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator) CommonNavigator: a row of the adapter's
// title views (equal widths in adjust mode, else scrollable) with its indicator drawn over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, attached;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int selected;
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() { if (attached) init(); }
    };

    public CommonNavigator(Context context) { super(context); }

    public boolean getAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) init();
    }

    private int count() { return adapter == null ? 0 : adapter.getCount(); }

    private void init() {
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        int w = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        content.addView(titleContainer, new LayoutParams(w, LayoutParams.MATCH_PARENT));
        if (adjustMode) addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        else {
            // This stub never scrolls this view, so a selected title that sits off screen stays
            // hidden; the library's CommonNavigator scrolls the row to bring the selected title
            // into view.
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(content, new LayoutParams(w, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < count(); i++) {
            IPagerTitleView t = adapter.getTitleView(getContext(), i);
            if (!(t instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) t, lp);
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (selected >= count()) selected = 0;
        onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft(); d.mTop = v.getTop(); d.mRight = v.getRight(); d.mBottom = v.getBottom();
            int text = v instanceof TextView ? (int) ((TextView) v).getPaint().measureText(String.valueOf(((TextView) v).getText())) : d.width();
            d.mContentLeft = d.horizontalCenter() - text / 2;
            d.mContentRight = d.horizontalCenter() + text / 2;
            positions.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0f, 0);
        }
    }

    private IPagerTitleView title(int i) {
        return titleContainer != null && i >= 0 && i < titleContainer.getChildCount() ? (IPagerTitleView) titleContainer.getChildAt(i) : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = count();
        IPagerTitleView cur = title(position), next = title(position + 1);
        if (positionOffset > 0f && cur != null && next != null) {
            // This stub always passes true for leftToRight, whichever way the page moves; the
            // library works the direction out from how the scroll position changes, so clip and
            // colour effects can run backwards here when swiping right.
            cur.onLeave(position, n, positionOffset, true);
            next.onEnter(position + 1, n, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int n = count();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = title(i);
            if (t == null) continue;
            if (i == position) { t.onSelected(i, n); t.onEnter(i, n, 1f, false); }
            else { t.onDeselected(i, n); t.onLeave(i, n, 1f, false); }
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { if (indicator != null) indicator.onPageScrollStateChanged(state); }

    @Override
    public void onAttachToMagicIndicator() { attached = true; init(); }

    @Override
    public void onDetachFromMagicIndicator() { attached = false; }

    @Override
    public void notifyDataSetChanged() { if (adapter != null) adapter.notifyDataSetChanged(); }
}
