/*
 * Passes the picked media list to the setting view model for upload, tagged with the type given at
 * construction.
 */
package com.android.twines.ui.activity.h5

import com.luck.picture.lib.entity.LocalMedia

class MediaSelectedCallback(
    private val activity: WebH5Activity,
    private val type: String,
) : (List<LocalMedia>) -> Unit {
    override fun invoke(path: List<LocalMedia>) {
        activity.settingViewModel.uploadImages(path, type)
    }
}
