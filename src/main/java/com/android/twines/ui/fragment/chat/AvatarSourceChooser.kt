/*
 * Maps a chosen menu position to an avatar source: 1 opens the camera with cropping, 2 opens the
 * cropped-image picker, and any other value does nothing.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.FragmentActivity
import app.util.MediaPicker

internal class AvatarSourceChooser(
    private val activity: FragmentActivity,
    private val fragment: GroupChatMoreFragment,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        when (pos) {
            // the boolean option of takePhotoWithCrop keeps its default value
            1 -> MediaPicker.takePhotoWithCrop(activity) { path ->
                ChangeAvatarFromAlbum(fragment).invoke(path)
            }

            // Both branches end the same way: the resulting path is stored on the fragment and
            // uploaded for its group.
            2 -> MediaPicker.pickCroppedImage(
                activity,
                ChangeAvatarFromCamera(fragment),
            )
        }
    }
}
