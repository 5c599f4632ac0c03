package com.android.twines.data.model.bean.friend

import android.os.Parcelable
import android.text.TextUtils

import k8.b_2

import ou.d

@d
data class SelectPicBean(
    var image: String
) : Parcelable, b_2 {

    companion object {
        const val IMAGE = 1
        const val ADD = 2
    }

    /**
     * An empty image string makes this the ADD item; any other value makes it IMAGE.
     */
    override fun getItemType() = if (TextUtils.isEmpty(image)) ADD else IMAGE
}
