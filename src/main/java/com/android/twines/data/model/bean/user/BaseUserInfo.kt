package com.android.twines.data.model.bean.user

import com.android.twines.data.model.enums.FriendRelationType
import dr.g_2
import dr.i

/**
 * 好友或个人资料基础信息
 */
@i(generateAdapter = true)
open class BaseUserInfo {

    /**
     * 年龄
     */
    @g_2(name = "age")
    var age: Int = 0

    /**
     * 星座
     */
    @g_2(name = "constellation")
    var constellation: Int = 0

    /**
     * 喜欢他人的次数
     */
    @g_2(name = "iLikeOtherCnt")
    var iLikeOtherCnt: Int = 0

    /**
     * 是否被加入黑名单
     */
    @g_2(name = "isBlackListByFriend")
    var isBlackListByFriend: Boolean? = null

    /**
     * 是否加入黑名单
     */
    @g_2(name = "isBlackListByYourself")
    var isBlackListByYourself: Boolean = false

    /**
     * 是否删除
     */
    @g_2(name = "isDeleteByFriend")
    var isDeleteByFriend: Boolean? = null

    /**
     * 关注状态
     */
    @g_2(name = "isFriend")
    var isFriend: Boolean = false

    /**
     * 是否已认证
     */
    @g_2(name = "isIdentification")
    var isIdentification: Boolean = false

    /**
     * 是否被点喜欢
     */
    @g_2(name = "isLiked")
    var isLiked: Boolean = false

    /**
     * 是否开启了免打扰
     * 默认false
     */
    @g_2(name = "isNoDisturb")
    var isNoDisturb: Boolean = false

    /**
     * 是否vip
     */
    @g_2(name = "isVIP")
    var isVIP: Boolean = false

    /**
     * Like to me: 被别人喜欢次数
     */
    @g_2(name = "likeToMeCnt")
    var likeToMeCnt: Int = 0

    /**
     * 性格
     */
    @g_2(name = "mbti")
    var mbti: Int = 0

    /**
     * IM群组id
     */
    @g_2(name = "imGroupId")
    var imGroupId: String? = null

    /**
     * 地区手机号
     */
    @g_2(name = "countryCode")
    var countryCode: String = ""

    /**
     * 座右铭
     */
    @g_2(name = "signatureInfo")
    var signatureInfo: String? = null

    /**
     * IM返回的中用户ID
     * User ID returned from the IM
     */
    @g_2(name = "imUserId")
    var imUserId: String = ""

    /**
     * friends status
     * @see   [FriendRelationType]
     */
    @g_2(name = "friendStatus")
    var friendStatus: Int = FriendRelationType.NONE.type
    /**
     * 用户唯一ID
     */
    @g_2(name = "uid")
    var uid:String  = ""

    /**
     * Numeric id kept separately from the string uid; stays 0 until assigned.
     */
    @g_2(name = "userId")
    var userId: Long = 0

    /**
     * These strings start empty rather than null, so callers test for emptiness.
     */
    @g_2(name = "avatar")
    var avatar:String  = ""

    @g_2(name = "birthday")
    var birthday:String  = ""

    @g_2(name = "gender")
    var gender:String  = ""

    @g_2(name = "nickName")
    var nickName:String  = ""


    /**
     * 用户备注
     */
    @g_2(name = "userAlias")
    var userAlias: String? = null

    /**
     * Unlike the other Int fields this starts as null, so an unset value stays distinct from 0.
     */
    @g_2(name = "friendSource")
    var friendSource: Int? = null

    /**
     * Nullable but starts at 0, so null appears only when assigned; readers must handle both 0 and
     * null.
     */
    @g_2(name = "headId")
    var headId: Int? = 0

    /**
     * Nullable but starts as an empty string; check for both null and empty before using it.
     */
    @g_2(name = "headUrl")
    var headUrl: String? = ""
}
