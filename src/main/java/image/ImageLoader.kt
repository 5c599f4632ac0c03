/*
 * Wraps Glide cache operations: one clears the disk cache on a background thread, one clears the
 * memory cache, and getCachedFile looks up an image in Glide's disk cache directory by URL without
 * starting a load.
 */
package image

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cache.DataCacheKey
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.signature.EmptySignature
import java.io.File
import com.bumptech.glide.load.model.GlideUrl

object ImageLoader {
    const val TAG = "ImageLoader"

    @JvmStatic
    fun preload(context: Context) {
        // Glide's disk cache clearing must not run on the main thread, hence the new thread;
        // nothing waits for it to finish.
        Thread {
            Glide.get(context.applicationContext).clearDiskCache()
        }.start()
    }

    @JvmStatic
    fun clearMemory(activity: AppCompatActivity) {
        Glide.get(activity.applicationContext).clearMemory()
    }

    @JvmStatic
    fun getCachedFile(context: Context, key: String?): File? {
        try {
            val glide = GlideUrl(key)
            val pool = EmptySignature.obtain()
            // The safe key is derived from the URL plus an empty signature, so it only matches
            // entries cached without a custom signature.
            val keyWriter = DataCacheKey(glide, pool)
            val safeKey = SafeKeyGenerator().getSafeKey(keyWriter)

            Log.d(TAG, "safeKey = $safeKey")

            val cacheDir = context.cacheDir
            val cacheFile = File(cacheDir, "image_manager_disk_cache")
            // Opens Glide's default cache directory with a 250 MiB limit (250 * 1024 * 1024 =
            // 262,144,000 bytes); use closes the cache again, but the returned file stays on disk.
            DiskLruCache.open(cacheFile, 1, 1, 250 * 1024 * 1024L).use { diskCache ->
            val value = diskCache.get(safeKey)
            if(value != null){
                return value.getFile(0)
            }
            }
        } catch (e: Exception) {
            // Any failure, such as an unreadable cache, is printed and the method falls through to
            // null.
            e.printStackTrace()
        }

        // Reached when there is no entry for the key or the lookup threw.
        return null
    }
}
