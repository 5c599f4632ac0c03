// Stand-in for zxing-lite 2.1.1 (see CameraScan): what the analyzer decodes and which part of the frame it reads.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
    private boolean fullAreaScan;
    private float areaRectRatio = 0.8f;
    private int verticalOffset, horizontalOffset;

    public Map<DecodeHintType, Object> getHints() { return hints; }
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) { this.hints = hints; return this; }
    public boolean isFullAreaScan() { return fullAreaScan; }
    public DecodeConfig setFullAreaScan(boolean full) { fullAreaScan = full; return this; }
    public float getAreaRectRatio() { return areaRectRatio; }
    public DecodeConfig setAreaRectRatio(float ratio) { areaRectRatio = ratio; return this; }
    public int getAreaRectVerticalOffset() { return verticalOffset; }
    public DecodeConfig setAreaRectVerticalOffset(int offset) { verticalOffset = offset; return this; }
    public int getAreaRectHorizontalOffset() { return horizontalOffset; }
    public DecodeConfig setAreaRectHorizontalOffset(int offset) { horizontalOffset = offset; return this; }
}
