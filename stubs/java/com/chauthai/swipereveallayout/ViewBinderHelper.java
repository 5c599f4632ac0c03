// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout): keeps each row's open state
// by id across view recycling, and can keep at most one row open.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Has no saveStates, restoreStates, lockSwipe or unlockSwipe, which the library's ViewBinderHelper
 * offers, so which rows are open is kept only while this object lives.
 */
public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final HashSet<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) { this.openOnlyOne = openOnlyOne; }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        SwipeRevealLayout.SwipeListener listener = layout.swipeListener;
        layout.binder = null;
        layout.swipeListener = null;
        if (openIds.contains(id)) layout.open(false); else layout.close(false);
        layout.binder = this;
        layout.swipeListener = listener;
    }

    public void openLayout(String id) {
        SwipeRevealLayout l = layouts.get(id);
        if (l != null) l.open(true); else openIds.add(id);
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout l = layouts.get(id);
        if (l != null) l.close(true);
    }

    void onStateChanged(SwipeRevealLayout layout, boolean open) {
        String id = null;
        for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) if (e.getValue() == layout) id = e.getKey();
        if (id == null) return;
        if (!open) { openIds.remove(id); return; }
        if (openOnlyOne) for (String other : new HashSet<>(openIds)) if (!other.equals(id)) closeLayout(other);
        openIds.add(id);
    }
}
