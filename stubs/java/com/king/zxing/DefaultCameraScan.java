// Stand-in for zxing-lite 2.1.1 (see CameraScan): the scanner bound to a PreviewView. The camera part is the
// PreviewView stand-in's frame feed; each frame, while the camera is started and analysis is on, goes to the analyzer
// (zxing core), and a decoded result reaches the callback on the main thread.
package com.king.zxing;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;

public class DefaultCameraScan extends CameraScan {
    private final PreviewView previewView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean started, analyzeImage = true;
    private Analyzer analyzer;
    private OnScanResultCallback callback;
    private CameraConfig cameraConfig;
    /**
     * vibrate and playBeep are only stored; the library's scanner beeps or vibrates on each
     * decoded result when they are set.
     */
    private boolean vibrate, playBeep;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.previewView = previewView;
        previewView.setFrameListener(this::analyze);
    }

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) { this(fragment.requireActivity(), previewView); }

    private void analyze(byte[] data, int width, int height) {
        Analyzer a = analyzer;
        if (!started || !analyzeImage || a == null) return;
        Result result = a.analyze(data, width, height);
        if (result == null) return;
        analyzeImage = false;
        main.post(() -> {
            if (callback == null || !callback.onScanResultCallback(result)) analyzeImage = true;
        });
    }

    @Override public CameraScan setCameraConfig(CameraConfig config) { cameraConfig = config; return this; }

    @Override public CameraScan setAnalyzeImage(boolean analyze) { analyzeImage = analyze; return this; }

    @Override public CameraScan setAnalyzer(Analyzer analyzer) { this.analyzer = analyzer; return this; }

    @Override public CameraScan setVibrate(boolean vibrate) { this.vibrate = vibrate; return this; }

    @Override public CameraScan setPlayBeep(boolean playBeep) { this.playBeep = playBeep; return this; }

    @Override public CameraScan setOnScanResultCallback(OnScanResultCallback callback) { this.callback = callback; return this; }

    /**
     * Only sets a flag; the library binds the camera to the lifecycle here so the preview starts.
     */
    @Override public void startCamera() { started = true; }

    @Override public void stopCamera() { started = false; }

    @Override public void release() { started = false; previewView.setFrameListener(null); main.removeCallbacksAndMessages(null); }
}
