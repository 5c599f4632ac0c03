/*
 * Transcodes a video with Media3 Transformer into a smaller, lower-frame-rate output. Completion
 * and errors reach the caller only through the given listener.
 */
package app.util

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.GlEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.Transformer

@OptIn(UnstableApi::class)
object VideoTranscoder {

    /**
     * Presentation.createForHeight(480) keeps the aspect ratio, so a 1920x1080 input becomes about
     * 853x480, and the frame-drop effect targets 30 fps. The call returns once the job starts, and
     * the output file is written asynchronously.
     */
    fun transcode(context: Context,
                  inputFileUri: String,
                  outputFilePath: String,
                  listener: Transformer.Listener) {
        // 输入视频的Uri
        val inputMediaItem: MediaItem = MediaItem.fromUri(inputFileUri)

        // 编辑配置，使用Presentation对象设置输出高度
        val editedMediaItem = EditedMediaItem.Builder(inputMediaItem)
            .setEffects(
                Effects(
                    emptyList(), // 不应用音频处理器
                    listOf<GlEffect>(
                        // 设置视频的高度为480（宽度将根据宽高比自动调整）
                        Presentation.createForHeight(480),
                        FrameDropEffect.createDefaultFrameDropEffect(30f)
                    )
                )
            )
            .build()

        // 创建Transformer实例
        val transformer = Transformer.Builder(context)
            .addListener(listener)
            .build()

        // 开始转码
        transformer.start(editedMediaItem, outputFilePath)
    }
}
