// Stand-in for FaceUnity core's tracking listener: tracking status and frame rate reports.
package com.faceunity.core.listener;

import com.faceunity.core.enumeration.FaceTrackType;

public interface FaceEventListener {
    void onTrackStatusChanged(FaceTrackType type, int status);
    void onFpsChanged(double fps, double frameTime);
}
