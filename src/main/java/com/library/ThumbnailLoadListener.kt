/*
 * Handles Glide's result for a thumbnail that was fetched as a file. On success it copies the file
 * to the generated thumbnail path and shows it in the fragment, but only if the original is not
 * yet on disk. Both callbacks return true, so Glide does not pass the result on to the target.
 */
package com.library

import android.util.Log
import storage.FileUtils
import com.library.bean.ImageInfo
import com.tencent.qcloud.tuicore.util.ImageUtil
import java.io.File
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailLoadListener(
    private val info: ImageInfo,
    private val originPath: String,
    private val fragment: ImagePreviewFragment
) : RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean
    ): Boolean {
        return true
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val filePath = ImageUtil.generateImagePath(info.groupId, info.thumbnailUUid, 1)
        FileUtils.copyFile(filePath, resource)
        Log.d("instantiateItem", "缩略图下载完成 = $filePath")
        // This check keeps a late thumbnail from replacing an original that has already been
        // downloaded.
        if (!File(originPath).exists()) {
            fragment.showResource(info.thumbnailUrl!!, resource)
        }
        return true
    }

}
