// Stand-in for Agora RTC 4.x (io.agora.base.VideoFrame): a captured video frame; the app only passes it on.
package io.agora.base;

/**
 * Empty here; the SDK's frame carries a buffer, rotation and timestamp.
 */
public class VideoFrame {
}
