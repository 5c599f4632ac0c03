// Stand-in for zxing-lite 2.1.1 (see com.king.zxing.CameraScan): the camera options sized to the screen.
package com.king.zxing.config;

import android.content.Context;

public class ResolutionCameraConfig extends CameraConfig {
    public ResolutionCameraConfig(Context context) { }
}
