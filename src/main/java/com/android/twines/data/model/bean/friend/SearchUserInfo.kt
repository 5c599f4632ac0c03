/*
 * Holds one user's search result, with profile text, block and friend flags and chat identifiers.
 * It can be read from JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the 21 properties in the same order and
 * with the same types, because a Parcel stores values without names.
 */
package com.android.twines.data.model.bean.friend

import android.os.Parcel
import android.os.Parcelable
import com.android.twines.data.model.enums.FriendRelationType
import com.squareup.moshi.JsonClass

/**
 * With Moshi, properties that have defaults may be left out of the JSON, while avatar, nickName,
 * userId and uid have no defaults and must be present.
 */
@JsonClass(generateAdapter = true)
data class SearchUserInfo(
    var avatar: String,
    var nickName: String,
    var userId: Long,
    var uid: String,
    var userAlias: String? = "",
    var birthday: String = "",
    var age: Int = 0,
    var signatureInfo: String = "",
    var gender: String = "",
    var countryCode: String = "",
    var isBlackListByYourself: Boolean = false,
    var isBlackListByFriend: Boolean = false,
    var imUserId: String = "",
    var isFriend: Boolean = false,
    var friendStatus: Int = FriendRelationType.NONE.type,
    var imGroupId: String? = null,
    var isNoDisturb: Boolean = false,
    var isDeleteByFriend: Boolean = false,
    var friendSource: Int = 0,
    var isIdentification: Boolean = false,
    var isVIP: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeLong(userId)
        parcel.writeString(uid)
        // userAlias may be null; writeString accepts null, and readString later returns null for
        // it.
        parcel.writeString(userAlias)
        parcel.writeString(birthday)
        parcel.writeInt(age)
        parcel.writeString(signatureInfo)
        parcel.writeString(gender)
        parcel.writeString(countryCode)
        // Booleans are written as ints, 1 for true and 0 for false; on reading, any non-zero int
        // counts as true.
        parcel.writeInt(if (isBlackListByYourself)1 else 0)
        parcel.writeInt(if (isBlackListByFriend)1 else 0)
        parcel.writeString(imUserId)
        parcel.writeInt(if (isFriend)1 else 0)
        parcel.writeInt(friendStatus)
        parcel.writeString(imGroupId)
        parcel.writeInt(if (isNoDisturb)1 else 0)
        parcel.writeInt(if (isDeleteByFriend)1 else 0)
        parcel.writeInt(friendSource)
        parcel.writeInt(if (isIdentification)1 else 0)
        parcel.writeInt(if (isVIP)1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchUserInfo> {
            override fun createFromParcel(parcel: Parcel): SearchUserInfo {
                // Reads in write order. Each !! throws NullPointerException if that string comes
                // back null, while userAlias and imGroupId are read without it because they may be
                // null.
                return SearchUserInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt()!=0,
                    parcel.readInt()!=0
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SearchUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
