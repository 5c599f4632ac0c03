/*
 * Holds a user's profile and friendship state, mapped field by field to JSON keys through a
 * Moshi-generated adapter. Every property is mutable and has a default, so a key missing from the
 * payload leaves that default in place. Non-null properties reject an explicit JSON null and fail
 * the whole parse, while nullable ones accept it. The class is open so other models can extend it.
 */
package com.android.twines.data.model.bean.user

import com.android.twines.data.model.enums.FriendRelationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 好友或个人资料基础信息
 */
@JsonClass(generateAdapter = true)
open class BaseUserInfo {

    /**
     * 年龄
     */
    @Json(name = "age")
    var age: Int = 0

    /**
     * 星座
     */
    @Json(name = "constellation")
    var constellation: Int = 0

    /**
     * 喜欢他人的次数
     */
    @Json(name = "iLikeOtherCnt")
    var iLikeOtherCnt: Int = 0

    /**
     * 是否被加入黑名单
     */
    @Json(name = "isBlackListByFriend")
    var isBlackListByFriend: Boolean? = null

    /**
     * 是否加入黑名单
     */
    @Json(name = "isBlackListByYourself")
    var isBlackListByYourself: Boolean = false

    /**
     * 是否删除
     */
    @Json(name = "isDeleteByFriend")
    var isDeleteByFriend: Boolean? = null

    /**
     * 关注状态
     */
    @Json(name = "isFriend")
    var isFriend: Boolean = false

    /**
     * 是否已认证
     */
    @Json(name = "isIdentification")
    var isIdentification: Boolean = false

    /**
     * 是否被点喜欢
     */
    @Json(name = "isLiked")
    var isLiked: Boolean = false

    /**
     * 是否开启了免打扰
     * 默认false
     */
    @Json(name = "isNoDisturb")
    var isNoDisturb: Boolean = false

    /**
     * 是否vip
     */
    @Json(name = "isVIP")
    var isVIP: Boolean = false

    /**
     * Like to me: 被别人喜欢次数
     */
    @Json(name = "likeToMeCnt")
    var likeToMeCnt: Int = 0

    /** Visits to me: read and written by the generated adapters. */
    @Json(name = "visitToMeCnt")
    var visitToMeCnt: Int = 0

    /**
     * 性格
     */
    @Json(name = "mbti")
    var mbti: Int = 0

    /**
     * IM群组id
     */
    @Json(name = "imGroupId")
    var imGroupId: String? = null

    /**
     * 地区手机号
     */
    @Json(name = "countryCode")
    var countryCode: String = ""

    /**
     * 座右铭
     */
    @Json(name = "signatureInfo")
    var signatureInfo: String? = null

    /**
     * IM返回的中用户ID
     * User ID returned from the IM
     */
    @Json(name = "imUserId")
    var imUserId: String = ""

    /**
     * friends status
     * @see   [FriendRelationType]
     */
    @Json(name = "friendStatus")
    var friendStatus: Int = FriendRelationType.NONE.type
    /**
     * 用户唯一ID
     */
    @Json(name = "uid")
    var uid:String  = ""

    /**
     * Numeric id kept separate from the string uid above, and stays 0 when absent.
     */
    @Json(name = "userId")
    var userId: Long = 0

    /**
     * Non-null, so a JSON null here fails parsing of the whole object.
     */
    @Json(name = "avatar")
    var avatar:String  = ""

    /**
     * Stored as the raw string from the payload, with no date parsing done here.
     */
    @Json(name = "birthday")
    var birthday:String  = ""

    /**
     * Held as text, unlike integer-coded fields such as constellation and mbti.
     */
    @Json(name = "gender")
    var gender:String  = ""

    @Json(name = "nickName")
    var nickName:String  = ""


    /**
     * 用户备注
     */
    @Json(name = "userAlias")
    var userAlias: String? = null

    /**
     * Defaults to null, so a missing value is distinguishable from any real source code.
     */
    @Json(name = "friendSource")
    var friendSource: Int? = null

    /**
     * A missing key yields 0 but an explicit null yields null, so callers must handle both.
     */
    @Json(name = "headId")
    var headId: Int? = 0

    /**
     * A missing key yields an empty string, while an explicit null yields null.
     */
    @Json(name = "headUrl")
    var headUrl: String? = ""
}
