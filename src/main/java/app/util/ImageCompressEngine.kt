/*
 * Compresses each picked image through BitmapUtils.scaleImage at quality 80 and hands the same
 * list back to the picker library. The target size shrinks for very elongated images, based on the
 * ratio of the longer side to the shorter one. Items whose output file exists are marked
 * compressed with that path, and the rest stay unchanged. The listener fires once, after the last
 * item, on the calling thread.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File

class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        var index = 0
        list.forEachIndexed { i, localMedia ->
            val rate: Int = localMedia.height.coerceAtMost(localMedia.width).let { if (it > 0) localMedia.height.coerceAtLeast(localMedia.width) / it else 1 }
            var size: Float
            if (rate >= 10) {
                size = (1600 / (rate / 8f))
            } else {
                size = 1600f
            }

            // On Android Q and later the real path is read; earlier versions use the available
            // path.
            val compressPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BitmapUtils.scaleImage(localMedia.realPath, size, 80)
            } else {
                BitmapUtils.scaleImage(localMedia.availablePath, size, 80)
            }
            val compressFile = File(compressPath)
            val currentLocalMedia = list[i]
            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                currentLocalMedia.isCompressed = true
                currentLocalMedia.compressPath = compressFile.absolutePath
                currentLocalMedia.sandboxPath = if (SdkVersionUtils.isQ()) currentLocalMedia.compressPath else null
            }
            index++
            if (index == list.size) {
                listener.onCall(list)
            }
        }
    }
}
