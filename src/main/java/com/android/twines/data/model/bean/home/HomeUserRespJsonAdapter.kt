/*
 * Converts HomeUserResp objects to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per value type, and fromJson and toJson share those delegates along with the
 * options table. fromJson reads keys in any order into local variables and builds the object from
 * its eight required values. It then copies every other value onto the object's mutable
 * properties, keeping the object's own values for keys that were absent. toJson writes all 37 keys
 * in the order of the options table.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state: every field is set once in the constructor, so one instance can serve
 * repeated fromJson and toJson calls. Delegate adapters come from the Moshi instance passed in, so
 * any adapter registered there for AppIntroduction or these value types is the one used here.
 */
class HomeUserRespJsonAdapter(
        moshi: Moshi) : JsonAdapter<HomeUserResp>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it. Reordering or inserting a name here without renumbering those branches sends
     * values to the wrong variable. Example: index 9 is friendSource, which is read with
     * nullableIntAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appIntroduction", "distance", "email", "likeCount",
            "searchLike", "userIdentity", "userName", "isOnline", "countryCode", "friendSource",
            "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend",
            "isBlackListByYourself", "isDeleteByFriend", "isFriend", "friendStatus",
            "isIdentification", "isNoDisturb", "isVIP", "likeToMeCnt", "signatureInfo", "uid",
            "userAlias", "visitToMeCnt", "age", "avatar", "birthday", "gender", "nickName",
            "userId", "headId", "headUrl", "constellation", "mbti", "isLiked")

    /**
     * Used only for the required appIntroduction key. The empty set means no qualifier annotation,
     * and the last argument only labels the lookup.
     */
    private val appIntroductionAdapter: JsonAdapter<AppIntroduction> = moshi.adapter(AppIntroduction::class.java, emptySet(), "appIntroduction")

    /**
     * Shared by every Int key that rejects null, not just distance. This includes likeCount, age,
     * friendStatus, constellation and mbti.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "distance")

    /**
     * Looks up the same String type as nullableStringAdapter. The two differ only in how fromJson
     * treats a null result: here it throws, there it is stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnline")

    /**
     * javaObjectType requests the boxed Integer type so that null can pass through. Used for
     * friendSource and headId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "friendSource")

    /**
     * Used for imGroupId, signatureInfo, userAlias and headUrl, whose null values are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imGroupId")

    /**
     * Boxed Boolean lookup used for both isBlackListByFriend and isDeleteByFriend.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlackListByFriend")

    /**
     * Only userId is read and written as Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    /**
     * Returns a HomeUserResp, or throws the exception built by Util for a missing required key or
     * a null where none is allowed. If a key appears twice, the later value wins, because each
     * branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): HomeUserResp {
        // Every local starts as null, so after the loop a null means the key was absent. For
        // nullable keys, null can also mean an explicit JSON null, and the has flags tell those
        // two cases apart.
        var appIntroduction: AppIntroduction? = null
        var distance: Int? = null
        var email: String? = null
        var likeCount: Int? = null
        var searchLike: String? = null
        var userIdentity: Int? = null
        var userName: String? = null
        var isOnline: Boolean? = null
        var countryCode: String? = null
        var friendSource: Int? = null
        var iLikeOtherCnt: Int? = null
        var imGroupId: String? = null
        var imUserId: String? = null

        // This local has no is prefix, but it holds the isBlackListByFriend key (index 13). In the
        // same way, deleteByFriend holds isDeleteByFriend.
        var blackListByFriend: Boolean? = null
        var isBlackListByYourself: Boolean? = null
        var deleteByFriend: Boolean? = null
        var isFriend: Boolean? = null
        var friendStatus: Int? = null
        var isIdentification: Boolean? = null
        var isNoDisturb: Boolean? = null
        var isVIP: Boolean? = null
        var likeToMeCnt: Int? = null
        var signatureInfo: String? = null
        var uid: String? = null
        var userAlias: String? = null
        var visitToMeCnt: Int? = null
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

        // Set when a nullable field appears in the JSON, so an explicit null replaces the default
        var hasFriendSource: Int = 0
        var hasImGroupId: Int = 0
        var hasBlackListByFriend: Int = 0
        var hasDeleteByFriend: Int = 0
        var hasSignatureInfo: Int = 0
        var hasUserAlias: Int = 0

        var hasHeadId: Int = 0
        var hasHeadUrl: Int = 0
        // beginObject fails if the next token is not an object, so a JSON array or null at this
        // position throws before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped. skipName consumes the name, and skipValue consumes
                    // the whole value, nested objects and arrays included. For example,
                    // {"extra":{"a":[1,2]}} is passed over in one step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required constructor key. A JSON null here throws at once through
                    // unexpectedNull, while an absent key is caught after the loop by
                    // missingProperty.
                    appIntroduction = appIntroductionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIntroduction", "appIntroduction", reader)
                }
                1 -> {
                    // For Int keys that reject null, an explicit null fails, either inside the
                    // delegate or through unexpectedNull. It can never quietly become 0.
                    distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                }
                4 -> {
                    searchLike = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchLike", "searchLike", reader)
                }
                5 -> {
                    userIdentity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity", "userIdentity", reader)
                }
                6 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader)
                }
                7 -> {
                    isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline", "isOnline", reader)
                }
                8 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                }
                9 -> {
                    // Nullable key: the result is kept even when it is null, and the flag records
                    // that the key was present at all.
                    friendSource = nullableIntAdapter.fromJson(reader)
                    hasFriendSource = 1
                }
                10 -> {
                    iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
                }
                11 -> {
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    hasImGroupId = 1
                }
                12 -> {
                    imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId", "imUserId", reader)
                }
                13 -> {
                    // A null here is accepted and stored, unlike isBlackListByYourself in the next
                    // branch, which throws on null.
                    blackListByFriend = nullableBooleanAdapter.fromJson(reader)
                    hasBlackListByFriend = 1
                }
                14 -> {
                    // Optional keys that reject null, such as this one, fail on null just like the
                    // required ones. An absent key still leaves the object's own value in place.
                    isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
                }
                15 -> {
                    deleteByFriend = nullableBooleanAdapter.fromJson(reader)
                    hasDeleteByFriend = 1
                }
                16 -> {
                    isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriend", "isFriend", reader)
                }
                17 -> {
                    friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus", "friendStatus", reader)
                }
                18 -> {
                    isIdentification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIdentification", "isIdentification", reader)
                }
                19 -> {
                    isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
                }
                20 -> {
                    isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP", "isVIP", reader)
                }
                21 -> {
                    likeToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
                }
                22 -> {
                    signatureInfo = nullableStringAdapter.fromJson(reader)
                    hasSignatureInfo = 1
                }
                23 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }
                24 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    hasUserAlias = 1
                }
                25 -> {
                    visitToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
                }
                26 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                }
                27 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                28 -> {
                    birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                }
                29 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                }
                30 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                }
                31 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                32 -> {
                    // headId and headUrl are both nullable, and each keeps its own flag. One can
                    // therefore be set to null while the other keeps its constructed value.
                    headId = nullableIntAdapter.fromJson(reader)
                    hasHeadId = 1
                }
                33 -> {
                    headUrl = nullableStringAdapter.fromJson(reader)
                    hasHeadUrl = 1
                }
                34 -> {
                    constellation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constellation", "constellation", reader)
                }
                35 -> {
                    mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti", reader)
                }
                36 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "isLiked", reader)
                }
            }
        }
        // Consumes the closing brace that matches beginObject before the result is built.
        reader.endObject()
        // Only the first eight keys go through the constructor. If any of them is still null,
        // missingProperty throws and names the first absent key in argument order. For example, a
        // body holding only distance and email reports appIntroduction.
        var result: HomeUserResp = HomeUserResp(
                appIntroduction ?: throw Util.missingProperty("appIntroduction", "appIntroduction", reader),
                distance ?: throw Util.missingProperty("distance", "distance", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
                searchLike ?: throw Util.missingProperty("searchLike", "searchLike", reader),
                userIdentity ?: throw Util.missingProperty("userIdentity", "userIdentity", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader)
        )
        // Optional keys that reject null use elvis. Here a null can only mean the key was absent,
        // so the value already in result is written back unchanged.
        result.countryCode = countryCode ?: result.countryCode
        // Nullable keys need the flag instead of elvis. With {"friendSource":null} the flag is 1
        // and the property becomes null. With no friendSource key the flag stays 0 and the
        // property keeps its constructed value.
        if (hasFriendSource != 0) {
            result.friendSource = friendSource
        }
        result.iLikeOtherCnt = iLikeOtherCnt ?: result.iLikeOtherCnt
        if (hasImGroupId != 0) {
            result.imGroupId = imGroupId
        }
        result.imUserId = imUserId ?: result.imUserId
        if (hasBlackListByFriend != 0) {
            result.isBlackListByFriend = blackListByFriend
        }
        // Boolean keys follow the same rule. With {"isBlackListByYourself":false} the property
        // becomes false, and with the key absent the constructed value stays.
        result.isBlackListByYourself = isBlackListByYourself ?: result.isBlackListByYourself
        if (hasDeleteByFriend != 0) {
            result.isDeleteByFriend = deleteByFriend
        }
        result.isFriend = isFriend ?: result.isFriend
        result.friendStatus = friendStatus ?: result.friendStatus
        result.isIdentification = isIdentification ?: result.isIdentification
        result.isNoDisturb = isNoDisturb ?: result.isNoDisturb
        result.isVIP = isVIP ?: result.isVIP
        result.likeToMeCnt = likeToMeCnt ?: result.likeToMeCnt
        if (hasSignatureInfo != 0) {
            result.signatureInfo = signatureInfo
        }
        result.uid = uid ?: result.uid
        if (hasUserAlias != 0) {
            result.userAlias = userAlias
        }
        result.visitToMeCnt = visitToMeCnt ?: result.visitToMeCnt
        result.age = age ?: result.age
        result.avatar = avatar ?: result.avatar
        result.birthday = birthday ?: result.birthday
        result.gender = gender ?: result.gender
        result.nickName = nickName ?: result.nickName
        // The same elvis rule applies to the Long userId: an absent key keeps the object's value.
        result.userId = userId ?: result.userId
        if (hasHeadId != 0) {
            result.headId = headId
        }
        if (hasHeadUrl != 0) {
            result.headUrl = headUrl
        }
        result.constellation = constellation ?: result.constellation
        result.mbti = mbti ?: result.mbti
        result.isLiked = isLiked ?: result.isLiked
        return result
    }

    /**
     * Writes every one of the 37 keys in options order, each through the same delegate fromJson
     * uses for it. As a result, all eight constructor keys are always present in the output.
     */
    override fun toJson(writer: JsonWriter, value: HomeUserResp?) {
        // A null argument is rejected instead of being written as a JSON null. Callers that must
        // write null need a nullSafe wrapper around this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appIntroduction")
        appIntroductionAdapter.toJson(writer, value.appIntroduction)
        writer.name("distance")
        intAdapter.toJson(writer, value.distance)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("searchLike")
        stringAdapter.toJson(writer, value.searchLike)
        writer.name("userIdentity")
        intAdapter.toJson(writer, value.userIdentity)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)

        // The keys from here on are the ones fromJson sets after construction. They are still
        // written unconditionally, nullable ones included.
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("friendSource")
        // A null friendSource is passed to the nullable delegate rather than skipped. How it
        // appears in the output then depends on the writer's null setting.
        nullableIntAdapter.toJson(writer, value.friendSource)
        writer.name("iLikeOtherCnt")
        intAdapter.toJson(writer, value.iLikeOtherCnt)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value.imGroupId)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value.imUserId)
        writer.name("isBlackListByFriend")
        nullableBooleanAdapter.toJson(writer, value.isBlackListByFriend)
        writer.name("isBlackListByYourself")
        booleanAdapter.toJson(writer, value.isBlackListByYourself)
        writer.name("isDeleteByFriend")
        nullableBooleanAdapter.toJson(writer, value.isDeleteByFriend)
        writer.name("isFriend")
        booleanAdapter.toJson(writer, value.isFriend)
        writer.name("friendStatus")
        intAdapter.toJson(writer, value.friendStatus)
        writer.name("isIdentification")
        booleanAdapter.toJson(writer, value.isIdentification)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value.isNoDisturb)
        writer.name("isVIP")
        booleanAdapter.toJson(writer, value.isVIP)
        writer.name("likeToMeCnt")
        intAdapter.toJson(writer, value.likeToMeCnt)
        writer.name("signatureInfo")
        nullableStringAdapter.toJson(writer, value.signatureInfo)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("userAlias")
        nullableStringAdapter.toJson(writer, value.userAlias)
        writer.name("visitToMeCnt")
        intAdapter.toJson(writer, value.visitToMeCnt)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("nickName")
        stringAdapter.toJson(writer, value.nickName)
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("headId")
        nullableIntAdapter.toJson(writer, value.headId)
        writer.name("headUrl")
        nullableStringAdapter.toJson(writer, value.headUrl)
        writer.name("constellation")
        intAdapter.toJson(writer, value.constellation)
        writer.name("mbti")
        intAdapter.toJson(writer, value.mbti)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value.isLiked)
        // Closes the object opened above. Every name call before this point must be followed by
        // exactly one value.
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging output; it does not describe the value being converted.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeUserResp)"
    }
}
