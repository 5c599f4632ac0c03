// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, JitPack only; the renderer is not reproduced): loads an
// animation file's bytes and reports the result on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

/** A loaded animation file. */
class SVGAVideoEntity(val bytes: ByteArray)

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAParser(private var context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** [name] is read from the app's assets, or from the file system when it is an absolute path. */
    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val bytes = try {
            if (name.startsWith("/")) File(name).readBytes() else context!!.assets.open(name).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            if (bytes != null) callback?.onComplete(SVGAVideoEntity(bytes)) else callback?.onError()
        }
    }

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
