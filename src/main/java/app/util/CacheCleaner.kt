/*
 * Deletes and measures the app's internal and external cache directories with the FileUtilsKt
 * helpers, and reports the result of a cleanup through toast messages.
 */
package app.util

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import app.util.FileUtilsKt.deleteFile
import app.util.FileUtilsKt.formatFileSize
import app.util.FileUtilsKt.getFolderSize
import app.dialog2.showToast

object CacheCleaner {

    /**
     * 清理缓存目录
     */
    fun clearCache(mActivity: AppCompatActivity?) {
        // A null activity does nothing. The internal cache is deleted first, whatever the external
        // storage state, and its result is not checked.
        mActivity?.let {
            deleteFile(it.cacheDir)

            val externalStorageStatus = Environment.getExternalStorageState()

            // When storage is not mounted, the failure toast shows only if there is no external
            // cache directory, and no success toast is shown.
            if (externalStorageStatus != Environment.MEDIA_MOUNTED) {
                if (it.externalCacheDir == null) {
                    showToast(it, "清理缓存失败")
                }
            } else {
                // The success toast appears only when deleting the external cache reports true.
                it.externalCacheDir?.let { dir ->
                    if (deleteFile(dir)) {
                        showToast(it, "清理缓存成功")
                    }
                }
            }
        }
    }

    /**
     * Adds the internal cache size to the external cache size, which counts only when storage is
     * mounted, and formats the total.
     */
    fun getCacheSize(context:Context): String {
        val internalCacheDirSize = getFolderSize(context.cacheDir)
        val externalStorageStatus = Environment.getExternalStorageState()
        val externalCacheDirSize = if (externalStorageStatus == Environment.MEDIA_MOUNTED)
            getFolderSize(context.externalCacheDir)
        else
            0L

        return formatFileSize((internalCacheDirSize + externalCacheDirSize).toDouble())
    }



}
