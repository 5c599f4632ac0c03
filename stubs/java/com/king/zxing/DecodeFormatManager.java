// Stand-in for zxing-lite 2.1.1 (see CameraScan): decode hint sets for zxing core.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecodeFormatManager {
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = createDecodeHints(BarcodeFormat.QR_CODE);
    /**
     * Only QR codes; the library's default set also lists common one-dimensional formats.
     */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = QR_CODE_HINTS;

    public static Map<DecodeHintType, Object> createDecodeHints(BarcodeFormat... formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(formats));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}
