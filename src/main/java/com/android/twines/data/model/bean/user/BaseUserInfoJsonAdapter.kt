/*
 * Converts between a JSON object and a BaseUserInfo using Moshi, property by property. The
 * constructor fetches seven value adapters from the Moshi instance once, and both directions hand
 * each property to one of them. fromJson matches keys by their position in options, holds each
 * value in a local, then builds a BaseUserInfo with its no-argument constructor and copies over
 * only the values that were read. toJson writes all 29 keys in the same order as options. The
 * adapter fields are fixed at construction, and each call keeps its working values in locals.
 */
package com.android.twines.data.model.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to resolve adapters, so adapters registered
 * on it later are not seen by this adapter.
 */
class BaseUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseUserInfo>() {
    /**
     * The position of each name here is the number that selectName returns and that fromJson's
     * when branches test, from 0 for countryCode to 28 for isLiked. Inserting or reordering a name
     * means renumbering every later branch, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode",
        "friendSource",
        "iLikeOtherCnt",
        "imGroupId",
        "imUserId",
        "isBlackListByFriend",
        "isBlackListByYourself",
        "isDeleteByFriend",
        "isFriend",
        "friendStatus",
        "isIdentification",
        "isNoDisturb",
        "isVIP",
        "likeToMeCnt",
        "signatureInfo",
        "uid",
        "userAlias",
        "visitToMeCnt",
        "age",
        "avatar",
        "birthday",
        "gender",
        "nickName",
        "userId",
        "headId",
        "headUrl",
        "constellation",
        "mbti",
        "isLiked"
    )

    /**
     * Serves the String properties that must not be null once present. The last argument is the
     * property name, which Moshi uses to label a failed adapter lookup. The same String lookup
     * without the label backs nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "countryCode"
    )

    /**
     * Looked up by the boxed Integer class, unlike intAdapter, so a JSON null is read as a Kotlin
     * null. It is used for friendSource and headId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,

        emptySet(), "friendSource"
    )

    /**
     * Looked up by the primitive int class, so it is a separate lookup from nullableIntAdapter. It
     * serves the counters and other Int properties, whose null is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "iLikeOtherCnt"
    )

    /**
     * Reads and writes a JSON null as a Kotlin null for imGroupId, signatureInfo, userAlias and
     * headUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,

            emptySet(), "imGroupId"
        )

    /**
     * Boxed Boolean lookup for the two flags that may hold null: isBlackListByFriend and
     * isDeleteByFriend.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isBlackListByFriend"
        )

    /**
     * Primitive boolean lookup for the flags that fromJson requires to be non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,

        emptySet(), "isBlackListByYourself"
    )

    /**
     * Used only for userId, the one Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,

        emptySet(), "userId"
    )

    /**
     * Only labels the adapter in logs and debug output. It plays no part in parsing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseUserInfo)"
    }

    /**
     * Requires the reader to be at the start of an object and leaves it past that object's end.
     * Keys may arrive in any order. If a key repeats, its later value replaces the earlier one,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): BaseUserInfo {
        var countryCode: String? = null
        // The *Set flags exist only for the eight nullable properties, where a null local alone
        // cannot tell an absent key from an explicit JSON null.
        var friendSourceSet = false
        var friendSource: Int? = null
        var iLikeOtherCnt: Int? = null
        var imGroupIdSet = false
        var imGroupId: String? = null
        var imUserId: String? = null
        var isBlackListByFriendSet = false
        var isBlackListByFriend: Boolean? = null
        var isBlackListByYourself: Boolean? = null
        var isDeleteByFriendSet = false
        var isDeleteByFriend: Boolean? = null
        var isFriend: Boolean? = null
        var friendStatus: Int? = null
        var isIdentification: Boolean? = null
        var isNoDisturb: Boolean? = null
        var isVIP: Boolean? = null
        var likeToMeCnt: Int? = null
        var signatureInfoSet = false
        var signatureInfo: String? = null
        var uid: String? = null
        var userAliasSet = false
        var userAlias: String? = null
        var visitToMeCnt: Int? = null
        var age: Int? = null
        var avatar: String? = null
        var birthday: String? = null
        var gender: String? = null
        var nickName: String? = null
        var userId: Long? = null
        var headIdSet = false
        var headId: Int? = null
        var headUrlSet = false
        var headUrl: String? = null
        var constellation: Int? = null
        var mbti: Int? = null
        var isLiked: Boolean? = null
        // A non-object value such as an array or a bare string fails here before any local is
        // touched.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches an entry in options. For -1 the
            // name is still pending, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property comes back as null. Util.unexpectedNull
                    // turns it into a JsonDataException that names the property and the reader's
                    // path, and parsing stops there.
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull(
                            "countryCode", "countryCode", reader
                        )
                    }
                }
                1 -> {
                    // Any value, including null, is accepted. Setting the flag records that the
                    // key was present, so a later copy can overwrite the constructor's value with
                    // null.
                    friendSource = nullableIntAdapter.fromJson(reader)
                    friendSourceSet = true
                }
                2 -> {
                    // Mismatched types, such as a string where a number belongs, surface as
                    // exceptions from the adapter itself before the null check is reached.
                    iLikeOtherCnt = intAdapter.fromJson(reader)
                    if (iLikeOtherCnt == null) {
                        throw Util.unexpectedNull(
                            "iLikeOtherCnt",

                            "iLikeOtherCnt", reader
                        )
                    }
                }
                3 -> {
                    // For example, {"imGroupId": null} sets imGroupIdSet and copies null into
                    // result, while omitting the key keeps whatever BaseUserInfo() assigned.
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    imGroupIdSet = true
                }
                4 -> {
                    imUserId = stringAdapter.fromJson(reader)
                    if (imUserId == null) {
                        throw Util.unexpectedNull(
                            "imUserId", "imUserId", reader
                        )
                    }
                }
                5 -> {
                    isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
                    isBlackListByFriendSet = true
                }
                6 -> {
                    isBlackListByYourself = booleanAdapter.fromJson(reader)
                    if (isBlackListByYourself == null) {
                        throw Util.unexpectedNull(
                            "isBlackListByYourself",
                            "isBlackListByYourself", reader
                        )
                    }
                }
                7 -> {
                    isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
                    isDeleteByFriendSet = true
                }
                8 -> {
                    isFriend = booleanAdapter.fromJson(reader)
                    if (isFriend == null) {
                        throw Util.unexpectedNull(
                            "isFriend", "isFriend", reader
                        )
                    }
                }
                9 -> {
                    friendStatus = intAdapter.fromJson(reader)
                    if (friendStatus == null) {
                        throw Util.unexpectedNull(
                            "friendStatus", "friendStatus", reader
                        )
                    }
                }
                10 -> {
                    isIdentification = booleanAdapter.fromJson(reader)
                    if (isIdentification == null) {
                        throw Util.unexpectedNull(
                            "isIdentification",
                            "isIdentification", reader
                        )
                    }
                }
                11 -> {
                    isNoDisturb = booleanAdapter.fromJson(reader)
                    if (isNoDisturb == null) {
                        throw Util.unexpectedNull(
                            "isNoDisturb", "isNoDisturb", reader
                        )
                    }
                }
                12 -> {
                    isVIP = booleanAdapter.fromJson(reader)
                    if (isVIP == null) {
                        throw Util.unexpectedNull(
                            "isVIP", "isVIP", reader
                        )
                    }
                }
                13 -> {
                    likeToMeCnt = intAdapter.fromJson(reader)
                    if (likeToMeCnt == null) {
                        throw Util.unexpectedNull(
                            "likeToMeCnt", "likeToMeCnt", reader
                        )
                    }
                }
                14 -> {
                    signatureInfo = nullableStringAdapter.fromJson(reader)
                    signatureInfoSet = true
                }
                15 -> {
                    // The uid key and the userId key are separate properties with different types,
                    // a String here and a Long under index 23.
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull(
                            "uid", "uid", reader
                        )
                    }
                }
                16 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    userAliasSet = true
                }
                17 -> {
                    visitToMeCnt = intAdapter.fromJson(reader)
                    if (visitToMeCnt == null) {
                        throw Util.unexpectedNull(
                            "visitToMeCnt",
                            "visitToMeCnt", reader
                        )
                    }
                }
                18 -> {
                    age = intAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull(
                            "age", "age", reader
                        )
                    }
                }
                19 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        throw Util.unexpectedNull(
                            "avatar", "avatar", reader
                        )
                    }
                }
                20 -> {
                    birthday = stringAdapter.fromJson(reader)
                    if (birthday == null) {
                        throw Util.unexpectedNull(
                            "birthday", "birthday", reader
                        )
                    }
                }
                21 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull(
                            "gender", "gender", reader
                        )
                    }
                }
                22 -> {
                    nickName = stringAdapter.fromJson(reader)
                    if (nickName == null) {
                        throw Util.unexpectedNull(
                            "nickName", "nickName", reader
                        )
                    }
                }
                23 -> {
                    // Read as a Long, so an ID beyond the Int range, such as 3000000000, still
                    // parses.
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId", "userId", reader
                        )
                    }
                }
                24 -> {
                    // headId is stored as a nullable Int, unlike the other Int properties, so a
                    // null here clears the constructor's value instead of failing.
                    headId = nullableIntAdapter.fromJson(reader)
                    headIdSet = true
                }
                25 -> {
                    headUrl = nullableStringAdapter.fromJson(reader)
                    headUrlSet = true
                }
                26 -> {
                    constellation = intAdapter.fromJson(reader)
                    if (constellation == null) {
                        throw Util.unexpectedNull(
                            "constellation", "constellation", reader
                        )
                    }
                }
                27 -> {
                    mbti = intAdapter.fromJson(reader)
                    if (mbti == null) {
                        throw Util.unexpectedNull(
                            "mbti", "mbti", reader
                        )
                    }
                }
                28 -> {
                    isLiked = booleanAdapter.fromJson(reader)
                    if (isLiked == null) {
                        throw Util.unexpectedNull(
                            "isLiked", "isLiked", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // Unknown keys do not fail the parse, so JSON carrying extra properties still
                    // decodes.
                    reader.skipValue()
                }
            }
        }
        // Checks that the object closes with no unread members before the result is built.
        reader.endObject()
        // The result starts from the no-argument constructor's values. Every required property
        // whose key was absent keeps that value through the elvis fallback below.
        val result = BaseUserInfo()

        // Nullable properties are only assigned when present in the JSON
        result.countryCode = countryCode ?: result.countryCode
        // Copying only when the flag is set keeps the difference between absent and null. An
        // absent friendSource leaves the constructor value, while an explicit null overwrites it.
        if (friendSourceSet) {
            result.friendSource = friendSource
        }
        // Worked case: with {"iLikeOtherCnt": 5} the local is 5 and is stored. Without the key the
        // local stays null and the property is reassigned its own current value.
        result.iLikeOtherCnt = iLikeOtherCnt ?: result.iLikeOtherCnt
        if (imGroupIdSet) {
            result.imGroupId = imGroupId
        }
        result.imUserId = imUserId ?: result.imUserId
        if (isBlackListByFriendSet) {
            result.isBlackListByFriend = isBlackListByFriend
        }
        result.isBlackListByYourself = isBlackListByYourself ?: result.isBlackListByYourself
        if (isDeleteByFriendSet) {
            result.isDeleteByFriend = isDeleteByFriend
        }
        result.isFriend = isFriend ?: result.isFriend
        result.friendStatus = friendStatus ?: result.friendStatus
        result.isIdentification = isIdentification ?: result.isIdentification
        result.isNoDisturb = isNoDisturb ?: result.isNoDisturb
        result.isVIP = isVIP ?: result.isVIP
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
        // A userId missing from the JSON leaves whatever the constructor set. Callers cannot tell
        // a defaulted ID from a received one.
        result.userId = userId ?: result.userId
        if (headIdSet) {
            result.headId = headId
        }
        if (headUrlSet) {
            result.headUrl = headUrl
        }
        result.constellation = constellation ?: result.constellation
        result.mbti = mbti ?: result.mbti
        result.isLiked = isLiked ?: result.isLiked
        // The returned object is always newly built and is not shared with any earlier call.
        return result

    }

    /**
     * A null argument throws NullPointerException. Callers that may hold null must go through
     * nullSafe() on this adapter, which writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: BaseUserInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written on every call, in the same order as options, so this output
        // read back through fromJson hits each branch once.
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("friendSource")
        // For a null friendSource the adapter emits a null value. Whether the key appears in the
        // output then depends on the writer's serializeNulls setting.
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
        // userId is written as a JSON number from the Long, matching the Long read in fromJson.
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
        // Closes the object opened above. Leaving it out would leave the writer inside an
        // unfinished object.
        writer.endObject()
    }


}
