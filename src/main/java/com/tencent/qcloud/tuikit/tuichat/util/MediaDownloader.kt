/*
 * Checks before a media fetch whether one is needed, and creates the folder the file would be
 * written to.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import java.io.File

/**
 * Decides whether a chat media file still has to be fetched.
 */
object MediaDownloader {
    /** True when url is set and nothing is stored at path yet; the target folder is created. */
    fun downloadFile(url: String?, path: String): Boolean {
        // Any existing file at path counts as already fetched, whatever its size.
        if (url.isNullOrEmpty() || File(path).exists()) return false
        // The mkdirs result is ignored. A path with no parent skips this step and still returns
        // true.
        File(path).parentFile?.mkdirs()
        return true
    }
}
