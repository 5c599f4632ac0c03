/*
 * Converts UserBean to and from a JSON object with thirty known keys, using Moshi's streaming
 * reader and writer. fromJson matches each key by its position in options, decodes the value with
 * one of the per-type delegate adapters and keeps it in a local. Only after the object is closed
 * does it build UserBean from appIntroduction and copy the other locals onto it. Absent keys leave
 * the bean's own initial values in place, while a non-null field given JSON null raises an error.
 * toJson writes every property back under the same names, in the same order as options.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserBean>() {

    /**
     * The position of each name here is the case number matched in fromJson's when, so 0 is
     * appIntroduction and 29 is isLiked. Adding, removing or reordering a name requires
     * renumbering those cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appIntroduction", "countryCode", "friendSource", "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend", "isBlackListByYourself", "isDeleteByFriend", "isFriend", "friendStatus", "isIdentification", "isNoDisturb", "isVIP", "likeToMeCnt",
        "signatureInfo", "uid", "userAlias", "visitToMeCnt", "age", "avatar", "birthday", "gender", "nickName", "userId", "headId",
        "headUrl", "constellation", "mbti", "isLiked"
    )

    /**
     * Delegate adapters are fetched from Moshi once, at construction, and each one serves every
     * property of its type. For example, stringAdapter also decodes imUserId, uid, avatar,
     * birthday, gender and nickName.
     */
    private val nullableAppIntroductionAdapter: JsonAdapter<AppIntroduction?> =
        moshi.adapter(AppIntroduction::class.java, emptySet<Annotation>(), "appIntroduction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "countryCode")

    /**
     * The boxed Int class (javaObjectType) is requested so that this adapter can carry JSON null
     * for friendSource and headId, unlike intAdapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "friendSource")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "iLikeOtherCnt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "imGroupId")

    /**
     * The boxed Boolean class is requested for the same reason, so that isBlackListByFriend and
     * isDeleteByFriend can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isBlackListByFriend")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "isBlackListByYourself")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(), "userId")

    /**
     * Every local starts as null. After the loop, null means the key never appeared, or, for
     * nullable properties, that it appeared with a null value; the Set flags tell those two cases
     * apart.
     */
    override fun fromJson(reader: JsonReader): UserBean {
        var age: Int? = null
        var avatar: String? = null
        var birthday: String? = null
        var gender: String? = null
        var nickName: String? = null
        var userId: Long? = null
        var headId: Int? = null
        var headUrl: String? = null
        var constellation: Int? = null
        var mbti: Int? = null
        var isLiked: Boolean? = null
        // The reader must be positioned at the start of an object; any other token makes Moshi
        // throw before a field is read.
        reader.beginObject()
        var friendSource: Int? = null
        var iLikeOtherCnt: Int? = null
        var imGroupId: String? = null
        var imUserId: String? = null
        var blackListByFriend: Boolean? = null
        var blackListByYourself: Boolean? = null
        var deleteByFriend: Boolean? = null
        var isFriend: Boolean? = null
        var friendStatus: Int? = null
        var isIdentification: Boolean? = null
        var isNoDisturb: Boolean? = null
        var isVip: Boolean? = null
        var likeToMeCnt: Int? = null
        var signatureInfo: String? = null
        var uid: String? = null
        var userAlias: String? = null
        var visitToMeCnt: Int? = null
        // Nullable properties are only assigned when their key was present in the JSON.
        var friendSourceSet = false
        var imGroupIdSet = false
        var blackListByFriendSet = false
        var deleteByFriendSet = false
        var signatureInfoSet = false
        var userAliasSet = false
        var headIdSet = false
        var headUrlSet = false
        var appIntroduction: AppIntroduction? = null
        var countryCode: String? = null
        // Each pass consumes one name and its value. A repeated key overwrites the earlier local,
        // so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its whole
                    // value, even a nested object such as {"extra":{"a":1}}, must be skipped to
                    // keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // appIntroduction has no Set flag because it is passed to the constructor in every
                // case; an absent key and an explicit null both pass null.
                0 -> appIntroduction = nullableAppIntroductionAdapter.fromJson(reader)
                // A non-null field given JSON null throws the exception that Util.unexpectedNull
                // builds from the property name, the JSON name and the reader path, which ends the
                // whole parse.
                1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode", "countryCode", reader
                )
                2 -> {
                    // Worked case: {"friendSource":null} sets this local to null and the flag to
                    // true, so the bean's friendSource is overwritten with null. With the key
                    // missing, the flag stays false and the bean keeps its own value.
                    friendSource = nullableIntAdapter.fromJson(reader)
                    friendSourceSet = true
                }
                3 -> iLikeOtherCnt = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
                4 -> {
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    imGroupIdSet = true
                }
                5 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imUserId", "imUserId", reader
                )
                6 -> {
                    blackListByFriend = nullableBooleanAdapter.fromJson(reader)
                    blackListByFriendSet = true
                }
                7 -> blackListByYourself = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isBlackListByYourself", "isBlackListByYourself", reader
                    )
                8 -> {
                    deleteByFriend = nullableBooleanAdapter.fromJson(reader)
                    deleteByFriendSet = true
                }
                9 -> isFriend = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFriend", "isFriend", reader)
                10 -> friendStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("friendStatus", "friendStatus", reader)
                11 -> isIdentification = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isIdentification", "isIdentification", reader
                    )
                12 -> isNoDisturb = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isNoDisturb", "isNoDisturb", reader
                    )
                // The local is spelled isVip, but the JSON key and the reported name are isVIP,
                // matching the bean property that is assigned later.
                13 -> isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isVIP", "isVIP", reader
                )
                14 -> likeToMeCnt = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
                15 -> {
                    signatureInfo = nullableStringAdapter.fromJson(reader)
                    signatureInfoSet = true
                }
                16 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader
                )
                17 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    userAliasSet = true
                }
                18 -> visitToMeCnt = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
                19 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                20 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                21 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthday", "birthday", reader
                )
                22 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gender", "gender", reader
                )
                23 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickName", "nickName", reader
                )
                24 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                25 -> {
                    headId = nullableIntAdapter.fromJson(reader)
                    headIdSet = true
                }
                26 -> {
                    headUrl = nullableStringAdapter.fromJson(reader)
                    headUrlSet = true
                }
                27 -> constellation = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constellation", "constellation", reader)
                28 -> mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti", reader)
                29 -> isLiked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLiked", "isLiked", reader)
            }
        }
        // The object is closed before the bean is built, so a truncated or malformed object throws
        // here and no partly filled UserBean is returned.
        reader.endObject()
        // Only appIntroduction goes through the constructor. Every other property is assigned
        // afterwards, so each must be writable on UserBean.
        val result = UserBean(appIntroduction)
        // For non-null properties the elvis keeps the bean's current value when the key was
        // absent. For example, JSON without countryCode leaves whatever UserBean(appIntroduction)
        // set it to.
        result.countryCode = countryCode ?: result.countryCode
        if (friendSourceSet) {
            result.friendSource = friendSource
        }
        result.iLikeOtherCnt = iLikeOtherCnt ?: result.iLikeOtherCnt
        if (imGroupIdSet) {
            result.imGroupId = imGroupId
        }
        result.imUserId = imUserId ?: result.imUserId
        if (blackListByFriendSet) {
            result.isBlackListByFriend = blackListByFriend
        }
        result.isBlackListByYourself = blackListByYourself ?: result.isBlackListByYourself
        if (deleteByFriendSet) {
            result.isDeleteByFriend = deleteByFriend
        }
        result.isFriend = isFriend ?: result.isFriend
        result.friendStatus = friendStatus ?: result.friendStatus
        result.isIdentification = isIdentification ?: result.isIdentification
        result.isNoDisturb = isNoDisturb ?: result.isNoDisturb
        result.isVIP = isVip ?: result.isVIP
        result.likeToMeCnt = likeToMeCnt ?: result.likeToMeCnt
        if (signatureInfoSet) {
            result.signatureInfo = signatureInfo
        }
        result.uid = uid ?: result.uid
        if (userAliasSet) {
            result.userAlias = userAlias
        }
        result.visitToMeCnt = visitToMeCnt ?: result.visitToMeCnt
        result.age = age ?: result.age
        result.avatar = avatar ?: result.avatar
        result.birthday = birthday ?: result.birthday
        result.gender = gender ?: result.gender
        result.nickName = nickName ?: result.nickName
        result.userId = userId ?: result.userId
        // headId and headUrl follow the flag rule as well: {"headUrl":null} clears headUrl,
        // whereas leaving the key out keeps the bean's value.
        if (headIdSet) {
            result.headId = headId
        }
        if (headUrlSet) {
            result.headUrl = headUrl
        }
        result.constellation = constellation ?: result.constellation
        result.mbti = mbti ?: result.mbti
        result.isLiked = isLiked ?: result.isLiked
        // A new bean is built on every call; the adapter keeps no state between calls beyond
        // options and its delegates.
        return result
    }

    /**
     * All thirty properties are written unconditionally, in options order, so the output parses
     * back through fromJson. For nullable ones, the writer's serializeNulls setting decides
     * whether a null value keeps its name in the output.
     */
    override fun toJson(writer: JsonWriter, value_: UserBean?) {
        // A top-level null is refused rather than written as JSON null, because this adapter
        // handles only a bean that is present.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIntroduction")
        // appIntroduction is written as a nested value by whatever adapter Moshi supplied for
        // AppIntroduction.
        nullableAppIntroductionAdapter.toJson(writer, value_.appIntroduction)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("friendSource")
        nullableIntAdapter.toJson(writer, value_.friendSource)
        writer.name("iLikeOtherCnt")
        intAdapter.toJson(writer, value_.iLikeOtherCnt)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("isBlackListByFriend")
        nullableBooleanAdapter.toJson(writer, value_.isBlackListByFriend)
        writer.name("isBlackListByYourself")
        booleanAdapter.toJson(writer, value_.isBlackListByYourself)
        writer.name("isDeleteByFriend")
        nullableBooleanAdapter.toJson(writer, value_.isDeleteByFriend)
        writer.name("isFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("friendStatus")
        intAdapter.toJson(writer, value_.friendStatus)
        writer.name("isIdentification")
        booleanAdapter.toJson(writer, value_.isIdentification)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.name("isVIP")
        booleanAdapter.toJson(writer, value_.isVIP)
        writer.name("likeToMeCnt")
        intAdapter.toJson(writer, value_.likeToMeCnt)
        writer.name("signatureInfo")
        nullableStringAdapter.toJson(writer, value_.signatureInfo)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userAlias")
        nullableStringAdapter.toJson(writer, value_.userAlias)
        writer.name("visitToMeCnt")
        intAdapter.toJson(writer, value_.visitToMeCnt)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userId")
        // userId is the only Long-typed property, mirroring case 24 in fromJson.
        longAdapter.toJson(writer, value_.userId)
        writer.name("headId")
        nullableIntAdapter.toJson(writer, value_.headId)
        writer.name("headUrl")
        nullableStringAdapter.toJson(writer, value_.headUrl)
        writer.name("constellation")
        intAdapter.toJson(writer, value_.constellation)
        writer.name("mbti")
        intAdapter.toJson(writer, value_.mbti)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        // This closes the object begun above and must follow the last value, or the writer is left
        // inside an unfinished object.
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 30 equals the length of the result: "GeneratedJsonAdapter(" is 21
        // characters, "UserBean" is 8 and the closing parenthesis is 1.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("UserBean").append(')')
            .toString()
    }
}
