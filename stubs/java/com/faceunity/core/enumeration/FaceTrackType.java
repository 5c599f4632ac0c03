// Stand-in for FaceUnity core's tracking type enum: what a tracking status change is about.
package com.faceunity.core.enumeration;

public enum FaceTrackType { FACE, HUMAN, HAND }
