// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator) FragmentContainerHelper: drives indicators
// from a selected index when there is no ViewPager.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastIndex;

    public void attachMagicIndicator(MagicIndicator magicIndicator) { indicators.add(magicIndicator); }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastIndex == selectedIndex) return;
        int from = lastIndex;
        lastIndex = selectedIndex;
        for (MagicIndicator m : indicators) {
            m.onPageScrollStateChanged(2);
            m.onPageSelected(selectedIndex);
        }
        if (!smooth) { scrolled(selectedIndex); return; }
        // A second call during an animation leaves both animating the indicators; the library's
        // helper cancels the running one and continues from its value.
        ValueAnimator a = ValueAnimator.ofFloat(from, selectedIndex).setDuration(150);
        a.addUpdateListener(v -> {
            float p = (float) v.getAnimatedValue();
            int pos = (int) p;
            for (MagicIndicator m : indicators) m.onPageScrolled(pos, p - pos, 0);
            if (v.getAnimatedFraction() == 1f) scrolled(selectedIndex);
        });
        a.start();
    }

    private void scrolled(int index) {
        for (MagicIndicator m : indicators) {
            m.onPageScrolled(index, 0f, 0);
            m.onPageScrollStateChanged(0);
        }
    }
}
