/*
 * Wraps one image path as a parcelable list item. Its view type is ADD when the path is empty and
 * IMAGE otherwise.
 */
package com.android.twines.data.model.bean.friend

import android.os.Parcelable
import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPicBean(
    var image: String
) : Parcelable, MultiItemEntity {

    companion object {
        const val IMAGE = 1
        const val ADD = 2
    }

    override fun getItemType() = if (TextUtils.isEmpty(image)) ADD else IMAGE
}
