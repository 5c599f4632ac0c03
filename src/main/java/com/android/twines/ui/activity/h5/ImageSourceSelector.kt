/*
 * Acts on an image-source choice: index 0 opens the camera with cropping and index 1 opens the
 * single-image picker, and both upload the chosen path under the given type.
 */
package com.android.twines.ui.activity.h5

import app.util.MediaPicker

class ImageSourceSelector(private val activity: WebH5Activity, private val type: String) :
    Function1<Int, Unit> {
    override fun invoke(selection: Int) {
        // Any other index, such as -1, does nothing.
        when (selection) {
            0 -> MediaPicker.takePhotoWithCrop(
                activity,
                false,
                TypedPathCallbackFirst(
                    activity,
                    type
                )
            )
            1 -> MediaPicker.pickSingleImagePath(
                activity,
                TypedPathCallbackSecond(activity, type)
            )
        }
    }
}
