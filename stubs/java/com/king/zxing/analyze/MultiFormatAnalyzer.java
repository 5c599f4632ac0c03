// Stand-in for zxing-lite 2.1.1 (see com.king.zxing.CameraScan): decodes a frame's luminance plane with zxing core's
// MultiFormatReader, over the centred square the DecodeConfig gives (ratio of the shorter side, moved by the offsets)
// or the whole frame.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer() { this(new DecodeConfig()); }

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
        reader.setHints(config.getHints());
    }

    @Override
    public synchronized Result analyze(byte[] data, int width, int height) {
        int left = 0, top = 0, w = width, h = height;
        if (!config.isFullAreaScan()) {
            w = h = (int) (Math.min(width, height) * config.getAreaRectRatio());
            left = Math.max(0, Math.min(width - w, (width - w) / 2 + config.getAreaRectHorizontalOffset()));
            top = Math.max(0, Math.min(height - h, (height - h) / 2 + config.getAreaRectVerticalOffset()));
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false))));
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
