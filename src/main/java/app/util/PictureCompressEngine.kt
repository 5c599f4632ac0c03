/*
 * Compresses picked images with Luban as the picture library's CompressEngine. onStartCompress
 * converts each LocalMedia path to a Uri and hands the list to Luban with a filter and a rename
 * rule. LubanCompressCallback then writes each result back into the LocalMedia at the same index.
 * The listener receives the original list, now updated, once the result for the last index
 * arrives.
 */
package app.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import android.text.TextUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PictureCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        val source: MutableList<Uri> = ArrayList()
        val size = list.size
        for (i in 0 until size) {
            val media = list[i]
            val availablePath = media.getAvailablePath()
            // Paths the library reports as content or http are parsed directly, and every other
            // path is wrapped as a file Uri.
            val uri = if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                    availablePath
                )
            ) Uri.parse(availablePath) else Uri.fromFile(File(availablePath))
            source.add(uri)
        }
        // Every item adds one Uri, so only an empty input list reaches here, and it is returned
        // unchanged.
        if (source.size == 0) {
            listener.onCall(list)
            return
        }
        // Compress only local images; results are reported per index to the callback
        Luban.with(context)
            .load(source)
            .ignoreBy(10)
            .filter { path ->
                return@filter isLocalImage(path)
            }
            .setRenameListener { path ->
                return@setRenameListener buildCompressFileName(path)
            }
            .setCompressListener(
                LubanCompressCallback(list, listener)
            ).launch()
    }

    internal class LubanCompressCallback
        (private val list: ArrayList<LocalMedia>, private val listener: OnCallbackListener<ArrayList<LocalMedia>>) :
        OnCompressListener {

        override fun onStart() {

        }

        // The image at index was compressed into compressFile
        override fun onSuccess(index: Int, compressFile: File) {
            val media = list[index]
            // The media is marked compressed only if the output file exists, and sandboxPath
            // mirrors compressPath only when SdkVersionUtils.isQ() is true, otherwise it is
            // cleared.
            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                media.isCompressed = true
                media.compressPath = compressFile.absolutePath
                media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
            }

            // Completion is signalled by the last index reporting, not by counting results.
            if (index == list.size - 1) {
                listener.onCall(list)
            }
        }

        // Compressing the image at index failed
        override fun onError(index: Int, e: Throwable) {
            // An index of -1 refers to no item, so nothing is reset and the listener is not called
            // from here.
            if (index != -1) {
                val media = list[index]
                media.isCompressed = false
                media.compressPath = null
                media.sandboxPath = null
                if (index == list.size - 1) {
                    listener.onCall(list)
                }
            }
        }
    }

    companion object {

        /**
         * Keeps the source extension including the dot and falls back to .jpg, so "/a/b.png" gets
         * a CMP_ name ending in .png. A null path throws.
         */
        private fun buildCompressFileName(path: String?): String? {
            var extension = ".jpg"
            val lastIndexOf = path!!.lastIndexOf(".")
            if (lastIndexOf != -1) {
                extension = path.substring(lastIndexOf)
            }
            return DateUtils.getCreateFileName("CMP_") + extension
        }

        /**
         * A path counts as local only if the library sees an image in it and it is not http.
         */
        private fun isLocalImage(path: String?): Boolean {
            return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
        }
    }
}
