// Stand-in for the FaceUnity UI module's animoji data source: the catalogue ITEMS (first entry: no animoji; then two
// placeholders, plain shapes for icons, as the module's bundles are missing art) and the bundle of the selected item on the renderer
// (FURenderKit) while started: start() shows the selected item, a selection swaps the bundle, release() removes it.
package com.faceunity.nama.data;

import com.android.twines.R;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.entity.AnimojiItem;
import com.faceunity.nama.infe.AbstractAnimojiDataFactory;

import java.util.ArrayList;
import java.util.List;

public class AnimojiDataSource extends AbstractAnimojiDataFactory {
    public static final List<AnimojiItem> ITEMS = new ArrayList<>(List.of(new AnimojiItem(0, null),
            new AnimojiItem(R.drawable.animoji_placeholder_circle, "animoji/placeholder_circle.bundle"),
            new AnimojiItem(R.drawable.animoji_placeholder_square, "animoji/placeholder_square.bundle")));
    public final int filterPosition;
    private boolean started;
    private String loaded;

    public AnimojiDataSource(int selectedPosition, int filterPosition) {
        super(selectedPosition);
        this.filterPosition = filterPosition;
    }

    @Override public List<AnimojiItem> items() { return ITEMS; }

    @Override public void onItemSelected(AnimojiItem item) { if (started) show(item); }

    public void start() {
        started = true;
        int p = selectedPosition();
        if (p >= 0 && p < ITEMS.size()) show(ITEMS.get(p));
    }

    public void release() {
        started = false;
        show(null);
    }

    private void show(AnimojiItem item) {
        FURenderKit kit = FURenderKit.getInstance();
        if (loaded != null) kit.removeBundle(loaded);
        loaded = item == null ? null : item.getBundlePath();
        if (loaded != null) kit.loadBundle(loaded);
    }
}
