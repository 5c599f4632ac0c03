/*
 * A single shared instance keeps the face-tracking listener, the last device rotation and the
 * application context. Both setup and setRotation push the rotation to FURenderKit as
 * deviceOrientation, so a rotation set before setup still reaches the renderer when setup runs.
 */
package app.checksum

import android.content.Context
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.listener.FaceEventListener

/**
 * Face tracking of the call's beauty renderer: holds the tracking listener while the render
 * surface lives and hands the device rotation to the renderer.
 */
class ChatManager private constructor() {
    var listener: FaceEventListener? = null
        private set
    var rotation = 0
        private set
    var context: Context? = null
        private set

    /** Startup step: keeps the application context for the renderer. */
    fun initialize(context: Context) {
        // Keeping the application context rather than the caller's avoids holding a short-lived
        // activity.
        this.context = context.applicationContext
    }

    fun setup(listener: FaceEventListener) {
        this.listener = listener
        FURenderKit.getInstance().setProperty("deviceOrientation", rotation)
    }

    fun release() {
        // Only the listener is cleared; the rotation and context stay for the next setup.
        listener = null
    }

    fun setRotation(rotation: Int) {
        this.rotation = rotation
        FURenderKit.getInstance().setProperty("deviceOrientation", rotation)
    }

    companion object {
        private val INSTANCE = ChatManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
