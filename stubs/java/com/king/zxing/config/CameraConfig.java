// Stand-in for zxing-lite 2.1.1 (see com.king.zxing.CameraScan): camera options; nothing to set without a camera.
package com.king.zxing.config;

public class CameraConfig {
}
