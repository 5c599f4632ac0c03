/*
 * Opens the full-screen image viewer for a list of image URLs, starting at position index. It does
 * this by configuring the shared AppConfig instance and calling start(), so each call sets these
 * options again on that instance.
 */
package app.groupchat

import android.app.Activity
import com.library.AppConfig
import com.library.bean.ImageInfo
import com.twines.app.R

class ImagePreview {

    companion object {

        fun openImagePreview(activity: Activity,
                             images: List<String>,
                             index: Int) {

            AppConfig
                .getInstance()
                .setContext(activity)
                .setIndex(index)
                .setImageInfoList(images.mapIndexed { i, u -> ImageInfo(msgId = "$i").apply { url = u } })
                .setLoadStrategy(AppConfig.LoadStrategy.AlwaysOrigin)
                .setFolderName("SteadyImageView")
                .setZoomTransitionDuration(300)
                .setShowErrorToast(true)
                .setEnableClickClose(false)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setEnableDragCloseIgnoreScale(false)
                .setShowCloseButton(true)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(true)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
                .setErrorPlaceHolder(R.drawable.load_image_fail)
                .start()


        }
    }


}
