package com.library

import android.util.Log
import cache.ThumbnailCache
import com.library.bean.ImageInfo
import com.tencent.qcloud.tuicore.util.ImageUtil
import java.io.File

class ThumbnailLoadListener(
    private val info: ImageInfo,
    private val originPath: String,
    private val fragment: ImagePreviewFragment
) : y7.h<File> {
    override fun onLoadFailed(
        e: h7.q?,
        model: Any?,
        target: z7.p<File>,
        isFirstResource: Boolean
    ): Boolean {
        // Returns true here as well; a failed thumbnail leaves the view as it is.
        return true
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: z7.p<File>,
        dataSource: e7.a_2,
        isFirstResource: Boolean
    ): Boolean {
        // Built the same way as the thumbnail path in loadThumbnail, so both must change together.
        val filePath = ImageUtil.generateImagePath(info.groupIdValue, info.thumbnailUUidField, 1)
        ThumbnailCache.put(filePath, resource)
        Log.d("instantiateItem", "缩略图下载完成 = $filePath")
        // If the original is already on disk, the thumbnail is stored but not shown, so it cannot
        // replace the full image.
        if (!File(originPath).exists()) {
            fragment.showResource(info.thumbnailUrl!!, resource)
        }
        return true
    }

}
