/*
 * Holds a search result that may carry user info, channel info, or both; it is Parcelable and both
 * fields default to null.
 */
package com.android.twines.data.model.bean.resp

import android.os.Parcelable
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchUserOrChannelResp(
    var userInfo: SearchUserInfo? = null,
    var channelInfo : SGroupInfoBean? = null,
):Parcelable
