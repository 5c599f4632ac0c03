// Stand-in for the FaceUnity UI module's animoji data factory: the items a picker shows and the selected one.
package com.faceunity.nama.infe;

import com.faceunity.nama.entity.AnimojiItem;

import java.util.List;

public abstract class AbstractAnimojiDataFactory {
    private int selectedPosition;

    protected AbstractAnimojiDataFactory(int selectedPosition) { this.selectedPosition = selectedPosition; }

    public abstract List<AnimojiItem> items();
    public abstract void onItemSelected(AnimojiItem item);
    public int selectedPosition() { return selectedPosition; }
    public void updateSelectedPosition(int position) { selectedPosition = position; }
}
