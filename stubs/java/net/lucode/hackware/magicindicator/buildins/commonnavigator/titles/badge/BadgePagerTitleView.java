// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator) BadgePagerTitleView: wraps an inner title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Fills itself with one inner title and forwards every callback to it; unlike the library's class,
 * it shows no badge.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;

    public BadgePagerTitleView(Context context) { super(context); }

    public IPagerTitleView getInnerPagerTitleView() { return inner; }

    public void setInnerPagerTitleView(IPagerTitleView view) {
        if (inner == view) return;
        if (inner instanceof View) removeView((View) inner);
        inner = view;
        if (view instanceof View) addView((View) view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override public void onSelected(int index, int totalCount) { if (inner != null) inner.onSelected(index, totalCount); }
    @Override public void onDeselected(int index, int totalCount) { if (inner != null) inner.onDeselected(index, totalCount); }
    @Override public void onLeave(int i, int n, float p, boolean ltr) { if (inner != null) inner.onLeave(i, n, p, ltr); }
    @Override public void onEnter(int i, int n, float p, boolean ltr) { if (inner != null) inner.onEnter(i, n, p, ltr); }
}
