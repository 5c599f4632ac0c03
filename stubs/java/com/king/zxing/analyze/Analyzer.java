// Stand-in for zxing-lite 2.1.1 (see com.king.zxing.CameraScan): decodes one camera frame, null when it holds no code.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {
    Result analyze(byte[] data, int width, int height);
}
