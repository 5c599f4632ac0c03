/*
 * Copies chat images and videos into the device's shared gallery, under an album folder whose name
 * comes from AppConfig, and shows a localized toast for the outcome. On Android 10 (Q) and later,
 * each save inserts a MediaStore row with a relative path under Pictures or Movies and streams the
 * source bytes into the returned URI. On older versions it copies into a folder at the root of
 * external storage through MediaFileUtils and then creates a MediaScanHelper for the new file.
 * downloadAndSaveImage reuses a cached download when its length matches a stored size; otherwise
 * it downloads with HttpClientUtils and saves the file from the success callback. Every saved name
 * is the current millisecond count plus an extension.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.media.storage.MediaFileUtils
import app.media.storage.MediaScanHelper
import app.strings.LocalizationManager
import app.util.ToastHelper
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.AppConfig
import com.library.bean.ImageInfo
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.yz.fastimage.FastImageView
import app.util.SettingsStore
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedHashMap

/**
 * 文件保存到相册
 */
object MediaSaver {
    private val tasks: MutableMap<String, String> = LinkedHashMap()

    /**
     * Tries three source locations in order: the path ImageUtil generates from groupId and
     * originUUid, then originPath, then the group's download folder plus originUUid. The third is
     * used even if it is also absent; reading it then throws FileNotFoundException, which is an
     * IOException, so the Q branch shows the failure toast.
     */
    fun saveImageInfo(context: Context, imageInfo: ImageInfo) {
        val path: String = ImageUtil.generateImagePath(imageInfo.groupId,
            imageInfo.originUUid, 0)
        var file = File(path)
        if (!file.exists()) {
            file = File(imageInfo.originPath)
        }
        if (!file.exists()) {
            file = File(TUIConfig.getImageDownloadDir(imageInfo.groupId) + imageInfo.originUUid)
        }
        val dirName = AppConfig.instance().albumDirName()
        // A millisecond count such as 123456789 becomes the base name "123456789".
        val fileNameKey = System.currentTimeMillis().toString() + ""
        var endWithFileType = ""
        val picLength = imageInfo.url.length
        // The extension is whatever follows the last '.', so "x/y/pic.png" gives "png". With no
        // dot, lastIndexOf returns -1 and substring(0) keeps the whole URL.
        if (imageInfo.url.isNotEmpty()) {
            val index = imageInfo.url.lastIndexOf(".")
            endWithFileType = imageInfo.url.substring(index + 1, picLength)
        }
        // Reached only for an empty URL or one ending in '.', for example "pic." gives "".
        if (endWithFileType.isEmpty()) {
            endWithFileType = "jpg"
        }
        // This copy is used by the pre-Q branch; the Q branch declares an identical name of its
        // own.
        val dirNameKeyEndWithFileType = "$fileNameKey.$endWithFileType"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val dirNameKeyEndWithFileType = "$fileNameKey.$endWithFileType"
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, dirNameKeyEndWithFileType)
            values.put(MediaStore.Images.Media.DESCRIPTION, dirNameKeyEndWithFileType)
            values.put(MediaStore.Images.Media.MIME_TYPE, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(endWithFileType) ?: "image/*")
            // RELATIVE_PATH places the entry at Pictures/<album>/ without needing a raw file path.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dirName + "/")
            // insert can return null. The checks below then open no output stream and skip the
            // copy loop.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            var inputStream: BufferedInputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = BufferedInputStream(FileInputStream(file.getAbsolutePath()))
                if (uri != null) {
                    outputStream = resolver.openOutputStream(uri)
                }
                if (outputStream != null) {
                    val buffer = ByteArray(4096)
                    var count : Int
                    // read returns -1 at end of stream, and count holds the bytes actually read,
                    // so a final partial chunk (for example 1000 of 4096) is written only up to
                    // those 1000 bytes.
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                }
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            } finally {
                try {
                    outputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
            }
        } else {
            // Legacy target: <external storage root>/<album>/<timestamp>.<ext>.
            val rootPath = Environment.getExternalStorageDirectory().toString() + "/" + dirName + "/"
            MediaFileUtils.createFile("$rootPath$dirNameKeyEndWithFileType")
            val success = MediaFileUtils.copyFileToDir(file, rootPath, dirNameKeyEndWithFileType)
            // The toast and the scan depend only on the boolean that copyFileToDir returns.
            if (success) {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
                // Created only after a successful copy, with the full target path and a listener
                // whose callback does nothing.
                MediaScanHelper(context, rootPath + dirNameKeyEndWithFileType, ImageScanListener())
            } else {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            }
        }
    }

    /**
     * The cache file lives in the download folder for an empty group id, and the remote URL is the
     * steady base URL plus the same name. The cache is reused only when it exists, a size is
     * stored for the URL, and that size equals the file length. For example, stored 2048 and on
     * disk 2048 saves at once, while 1024 on disk starts a new download to the same path.
     */
    fun downloadAndSaveImage(context: Context, imageName: String) {
        val path: String = TUIConfig.getImageDownloadDir("") + imageName
        val url = FastImageView.getSteadyImageUrl() + imageName
        val file = File(path)
        if (file.exists()) {
            if (SettingsStore.hasPostImageSize(url)) {
                if (SettingsStore.getPostImageSize(url) == file.length()) {
                    saveImageFile(context, imageName, path)
                    return
                }
            }
        }
        // Progress reports are discarded; only a progress error shows a toast.
        val progressCallback = DownloadProgressCallback()
        // On completion this callback saves the file at path, taking the extension from imageName.
        val callback: V2TIMCallback = ImageDownloadCallback(context, imageName, path)
        HttpClientUtils.downloadFile(
            url, path,
            DownloadProgressCallbackAdapter(progressCallback),
            DownloadCallbackAdapter(callback), false
        )
    }

    /**
     * Receives download progress through DownloadProgressCallbackAdapter; onSuccess deliberately
     * does nothing.
     */
    class DownloadProgressCallback : V2TIMValueCallback<DownloadProgressInfo> {
        @SuppressLint("SetTextI18n")
        override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
            // Progress updates are ignored.
        }

        override fun onError(code: Int, desc: String) {
            ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
        }
    }

    /**
     * Holds the context, image name and cache path between the download request and its result, so
     * that saveImageFile can run in onSuccess.
     */
    class ImageDownloadCallback internal constructor(
        private val context: Context,
        private val key: String,
        private val path: String
    ) : V2TIMCallback {
        override fun onSuccess() {
            saveImageFile(context, key, path)
        }

        override fun onError(errorCode: Int, desc: String) {
            ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
        }
    }

    /**
     * Bridges a V2TIMCallback into the IMCallback type that HttpClientUtils.downloadFile takes;
     * the override only delegates to the base class.
     */
    class DownloadCallbackAdapter(callback: V2TIMCallback?) :
        IMCallback<Any>(callback) {
        override fun fail(code: Int, errorMessage: String) {
            super.fail(code, errorMessage)
        }
    }

    /**
     * Does the same bridging for the progress callback; both overrides only call the base
     * implementation.
     */
    class DownloadProgressCallbackAdapter(callback: V2TIMValueCallback<DownloadProgressInfo>?) :
        IMCallback<DownloadProgressInfo>(callback) {
        override fun success(data: DownloadProgressInfo) {
            super.success(data)
        }

        override fun fail(code: Int, errorMessage: String) {
            super.fail(code, errorMessage)
        }
    }

    /**
     * The source is the group's video download folder plus videoUUID. videoPath replaces it only
     * when that file is missing and videoPath is non-null. The target is always named
     * <timestamp>.mp4 and tagged "video/mp4", whatever the source format.
     */
    fun saveVideoInfo(context: Context, imageInfo: ImageInfo) {
        var file = File(TUIConfig.getVideoDownloadDir(imageInfo.groupId) + imageInfo.videoUUID)
        if (!file.exists() && imageInfo.videoPath != null) {
            file = File(imageInfo.videoPath!!)
        }
        val dirName = AppConfig.instance().albumDirName()
        val fileNameKey = System.currentTimeMillis().toString() + ""
        val dirNameKeyEndWithFileType = "$fileNameKey.mp4"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val dirNameKeyEndWithFileType = "$fileNameKey.mp4"
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, dirNameKeyEndWithFileType)
            values.put(MediaStore.Video.Media.DESCRIPTION, dirNameKeyEndWithFileType)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // The target is Movies/<album>/ instead of Pictures.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + dirName + "/")
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            var inputStream: BufferedInputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = BufferedInputStream(FileInputStream(file.getAbsolutePath()))
                if (uri != null) {
                    outputStream = resolver.openOutputStream(uri)
                }
                if (outputStream != null) {
                    val buffer = ByteArray(4096)
                    var count : Int
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                }
                // On Q and later, the success toast is shown whenever no IOException was thrown.
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            } finally {
                try {
                    outputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
            }
        } else {
            val rootPath = Environment.getExternalStorageDirectory().toString() + "/" + dirName + "/"
            MediaFileUtils.createFile("$rootPath$dirNameKeyEndWithFileType")
            val success = MediaFileUtils.copyFileToDir(file, rootPath, dirNameKeyEndWithFileType)
            if (success) {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
                // Uses the no-op VideoScanListener, so nothing further happens when the scan
                // finishes.
                MediaScanHelper(context, rootPath + dirNameKeyEndWithFileType, VideoScanListener())
            } else {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            }
        }
    }

    /**
     * Empty listener passed when a video is saved on pre-Q devices.
     */
    class VideoScanListener : MediaScanHelper.ScanListener {
        override fun onScanFinish() {}
    }

    /**
     * Works like saveImageInfo, but reads from an explicit path and takes the extension from
     * imageName: "abc.webp" gives "webp" and MIME "image/webp". Name, MIME and folder rules are
     * the same.
     */
    private fun saveImageFile(context: Context, imageName: String, path: String) {
        val dirName = AppConfig.instance().albumDirName()
        val fileNameKey = System.currentTimeMillis().toString() + ""
        var endWithFileType = ""
        val picLength = imageName.length
        if (imageName.isNotEmpty()) {
            val index = imageName.lastIndexOf(".")
            endWithFileType = imageName.substring(index + 1, picLength)
        }
        if (endWithFileType.isEmpty()) {
            endWithFileType = "jpg"
        }
        val dirNameKeyEndWithFileType = "$fileNameKey.$endWithFileType"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val dirNameKeyEndWithFileType = "$fileNameKey.$endWithFileType"
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, dirNameKeyEndWithFileType)
            values.put(MediaStore.Images.Media.DESCRIPTION, dirNameKeyEndWithFileType)
            values.put(MediaStore.Images.Media.MIME_TYPE, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(endWithFileType) ?: "image/*")
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dirName + "/")
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            var inputStream: BufferedInputStream? = null
            var outputStream: OutputStream? = null
            try {
                // The path is opened as given; if the download left no file there, the IOException
                // handler shows the failure toast.
                inputStream = BufferedInputStream(FileInputStream(path))
                if (uri != null) {
                    outputStream = resolver.openOutputStream(uri)
                }
                if (outputStream != null) {
                    val buffer = ByteArray(4096)
                    var count : Int
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                }
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            } finally {
                try {
                    outputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
            }
        } else {
            val rootPath = Environment.getExternalStorageDirectory().toString() + "/" + dirName + "/"
            MediaFileUtils.createFile("$rootPath$dirNameKeyEndWithFileType")
            // The source is wrapped in a File here, whereas saveImageInfo already has one.
            val success = MediaFileUtils.copyFileToDir(File(path), rootPath, dirNameKeyEndWithFileType)
            if (success) {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_success"))
                MediaScanHelper(context, rootPath + dirNameKeyEndWithFileType, FileScanListener())
            } else {
                ToastHelper.showToast(LocalizationManager.translate("toast_save_failed"))
            }
        }
    }

    /**
     * Empty listener used for images saved after a download on pre-Q devices.
     */
    class FileScanListener : MediaScanHelper.ScanListener {
        override fun onScanFinish() {}
    }

    /**
     * Copies resource to the exact filePath given, with no MediaStore entry, no toast and no scan.
     * Errors are only printed. On Q and later, bytes are written only if MediaFileUtils.createFile
     * returns true; on older versions its result is ignored and MediaFileUtils.copyFileTo does the
     * copy.
     */
    fun exportFile(filePath: String, resource: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var inputStream: BufferedInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = BufferedInputStream(FileInputStream(resource.absolutePath))
                val flag: Boolean = MediaFileUtils.createFile(filePath)
                if (flag) {
                    // The FileOutputStream is created after createFile succeeds, so it writes to
                    // the path that call just prepared.
                    outputStream = FileOutputStream(File(filePath))
                    val buffer = ByteArray(4096)
                    var count : Int
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    outputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
            }
        } else {
            // Unlike the save methods, the root here is the full destination file path, not a
            // directory.
            val rootPath = filePath
            MediaFileUtils.createFile(rootPath)
            MediaFileUtils.copyFileTo(resource, rootPath)
        }
    }

    /**
     * Empty listener passed by saveImageInfo on pre-Q devices.
     */
    class ImageScanListener : MediaScanHelper.ScanListener {
        override fun onScanFinish() {}
    }
}
