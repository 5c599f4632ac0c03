/*
 * Holds one status entry for Moshi and Parcel use; each field has a default used when JSON omits
 * that key.
 */
package com.android.twines.data.model.bean.me

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MyStatusListBean(
    val moodStatusId: Int = 0,
    var name: String = "",
    var picture: String = "",
    var sortNo: Int = 0,
    var typeId: Int = 0,
    var typeName: String = "",
) : Parcelable
