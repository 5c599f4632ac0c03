/*
 * Parcelable holder of group and channel names, ids, avatar and description; @Parcelize generates
 * its parcel code.
 */
package com.android.twines.data.model.bean.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionBean(
    var groupName: String? = null,
    var groupAvatar: String? = null,
    var groupId: String? = null,
    var channelId: String? = null,
    var channelType: Int = 0,
    var description: String? = null
    ) : Parcelable
