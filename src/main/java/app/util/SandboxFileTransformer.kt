/*
 * Implements the picture selector's sandbox hook by copying chosen media into app-private storage,
 * then hands the media and its index back through the callback.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 沙盒模式，拷贝文件到应用私有目录
 */
class SandboxFileTransformer : SandboxFileEngine {
    override fun onStartSandboxFileTransform(
        context: Context,
        isAndroidQChange: Boolean,
        index: Int,
        media: LocalMedia,
        call: OnCallbackIndexListener<LocalMedia>
    ) {
        // Only content-scheme paths get a sandbox copy stored in sandboxPath.
        if (PictureMimeType.isContent(media.availablePath)) {
            media.sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
        }
        // A second copy fills originalPath, and isOriginal is true only when that copy produced a
        // non-empty path.
        if (isAndroidQChange) {
            val originalPath = SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
            media.originalPath = originalPath
            media.isOriginal = !TextUtils.isEmpty(originalPath)
        }

        // The callback runs in every case, even when no copy was made.
        call.onCall(media, index)
    }
}
