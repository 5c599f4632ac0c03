// Stand-in for zxing-lite 2.1.1 (com.github.jenly1314:zxing-lite; its camera classes need CameraX 1.0.x, which Maven
// Central does not serve): the scanner the QR screens drive. Only the members the app calls.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** Return true when the result is handled (the scanner then stops analyzing until told again). */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() { }
    }

    public abstract CameraScan setCameraConfig(CameraConfig config);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();
}
