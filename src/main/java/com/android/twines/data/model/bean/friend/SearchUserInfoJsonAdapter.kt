/*
 * Converts SearchUserInfo to and from JSON with Moshi. fromJson reads each known key by its index
 * in options into a local variable and rejects a JSON null for non-null fields. It also records in
 * a bitmask which defaultable fields appeared, and it skips unknown keys. If every defaultable
 * field appeared, it calls the primary constructor. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, which is found once by reflection and cached in constructorRef.
 * toJson writes every property in the same key order.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Typed adapters are fetched from the moshi instance once, at construction, and every fromJson and
 * toJson call reuses them.
 */
class SearchUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUserInfo>() {

    /**
     * selectName returns the position of a name in this list, so the when branches and mask bits
     * in fromJson depend on this order. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "nickName", "userId", "uid", "userAlias", "birthday", "age", "signatureInfo", "gender", "countryCode", "isBlackListByYourself", "isBlackListByFriend", "imUserId", "isFriend", "friendStatus", "imGroupId", "isNoDisturb", "isDeleteByFriend", "friendSource", "isIdentification", "isVIP")
    /**
     * Shared by all non-null string properties. Each read through it is followed by a null check
     * that throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "userId")
    /**
     * Used only for userAlias and imGroupId, whose reads have no null check, so an explicit JSON
     * null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userAlias")
    /**
     * Reads age, friendStatus and friendSource.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "age")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isBlackListByYourself")

    @Volatile
    private var constructorRef: Constructor<SearchUserInfo>? = null
    /**
     * Properties without defaults (avatar, nickName, userId, uid) start as null and are checked
     * for presence after the object ends. Defaultable ones start at placeholder values, which
     * reach the result only for absent keys on the mask path, where the constructor replaces them.
     */
    override fun fromJson(reader: JsonReader): SearchUserInfo {
        // Receives userId_ once it is known to be non-null, and both constructor calls pass this
        // value.
        var localUserId: Long? = 0
        var avatar_: String? = null
        var nickName_: String? = null
        var userId_: Long? = null
        var uid_: String? = null
        var userAlias_: String? = null
        var birthday_: String? = null
        var age_: Int? = 0
        var signatureInfo_: String? = null
        var gender_: String? = null
        var countryCode_: String? = null
        var isBlackListByYourself_: Boolean? = false
        var isBlackListByFriend_: Boolean? = false
        var imUserId_: String? = null
        var isFriend_: Boolean? = false
        var friendStatus_: Int? = 0
        var imGroupId_: String? = null
        var isNoDisturb_: Boolean? = false
        var isDeleteByFriend__: Boolean? = false
        var friendSource_: Int? = 0
        var isIdentification_: Boolean? = false
        var isVIP_: Boolean? = false
        reader.beginObject()
        // Starts with all 32 bits set. Reading the property at options index n (4 to 20) clears
        // bit n, so a bit still set later tells the constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns the index of the next key in options, or -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, and their values, including nested objects or
                    // arrays, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // Indices 0 to 3 have no mask bit because these properties have no default and
                // must appear.
                0 -> {
                    avatar_ = stringAdapter.fromJson(reader)
                    if (avatar_ == null) {
                        // A key that is present with a JSON null fails here. A missing key fails
                        // later, after endObject, through missingProperty.
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    nickName_ = stringAdapter.fromJson(reader)
                    if (nickName_ == null) {
                        throw Util.unexpectedNull("nickName", "nickName", reader)
                    }
                }
                2 -> {
                    userId_ = longAdapter.fromJson(reader)
                    if (userId_ == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                3 -> {
                    uid_ = stringAdapter.fromJson(reader)
                    if (uid_ == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                4 -> {
                    userAlias_ = nullableStringAdapter.fromJson(reader)
                    // userAlias allows null, so an explicit null still clears bit 4 (0x10), and
                    // null rather than the default is passed to the constructor.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    birthday_ = stringAdapter.fromJson(reader)
                    if (birthday_ == null) {
                        throw Util.unexpectedNull("birthday", "birthday", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    age_ = intAdapter.fromJson(reader)
                    if (age_ == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt();
                }
                7 -> {
                    signatureInfo_ = stringAdapter.fromJson(reader)
                    if (signatureInfo_ == null) {
                        throw Util.unexpectedNull("signatureInfo", "signatureInfo", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt();
                }
                8 -> {
                    gender_ = stringAdapter.fromJson(reader)
                    if (gender_ == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    countryCode_ = stringAdapter.fromJson(reader)
                    if (countryCode_ == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                    // From here on the masks are written as the inverse of the bit value:
                    // 512.inv() clears bit 9, which matches index 9.
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isBlackListByYourself_ = booleanAdapter.fromJson(reader)
                    if (isBlackListByYourself_ == null) {
                        throw Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
                    }
                    mask0 = mask0 and 1024.inv()

                }
                11 -> {
                    isBlackListByFriend_ = booleanAdapter.fromJson(reader)
                    if (isBlackListByFriend_ == null) {
                        throw Util.unexpectedNull("isBlackListByFriend", "isBlackListByFriend", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    imUserId_ = stringAdapter.fromJson(reader)
                    if (imUserId_ == null) {
                        throw Util.unexpectedNull("imUserId", "imUserId", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isFriend_ = booleanAdapter.fromJson(reader)
                    if (isFriend_ == null) {
                        throw Util.unexpectedNull("isFriend", "isFriend", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    friendStatus_ = intAdapter.fromJson(reader)
                    if (friendStatus_ == null) {
                        throw Util.unexpectedNull("friendStatus", "friendStatus", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    imGroupId_ = nullableStringAdapter.fromJson(reader)
                    // Like userAlias, an explicit null here clears bit 15 and overrides the
                    // default.
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    isNoDisturb_ = booleanAdapter.fromJson(reader)
                    if (isNoDisturb_ == null) {
                        throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
                    }
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    isDeleteByFriend__ = booleanAdapter.fromJson(reader)
                    if (isDeleteByFriend__ == null) {
                        throw Util.unexpectedNull("isDeleteByFriend", "isDeleteByFriend", reader)
                    }
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    friendSource_ = intAdapter.fromJson(reader)
                    if (friendSource_ == null) {
                        throw Util.unexpectedNull("friendSource", "friendSource", reader)
                    }
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    isIdentification_ = booleanAdapter.fromJson(reader)
                    if (isIdentification_ == null) {
                        throw Util.unexpectedNull("isIdentification", "isIdentification", reader)
                    }
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    isVIP_ = booleanAdapter.fromJson(reader)
                    if (isVIP_ == null) {
                        throw Util.unexpectedNull("isVIP", "isVIP", reader)
                    }
                    // 1048576 is 1 shl 20, the last mask bit.
                    mask0 = mask0 and 1048576.inv()
                }
            }
        }
        reader.endObject()
        // 0xffe0000f has exactly bits 4 to 20 cleared, which happens only when every defaultable
        // key appeared at least once. For example, a body that lacks only age leaves bit 6 set, so
        // the mask is 0xffe0004f and the else branch runs. A repeated key clears the same bit
        // again, and its later value overwrites the earlier one.
        if (mask0 == 0xffe0000f.toInt()) {
            // Required properties are checked after the whole object is read, in this fixed order,
            // so the error names the first one missing in that order.
            if (avatar_ == null) {
                throw Util.missingProperty("avatar", "avatar", reader)
            }
            if (nickName_ == null) {
                throw Util.missingProperty("nickName", "nickName", reader)
            }
            if (userId_ == null) {
                throw Util.missingProperty("userId", "userId", reader)
            }
            localUserId = userId_
            if (uid_ == null) {
                throw Util.missingProperty("uid", "uid", reader)

            }
            // On this branch every defaultable local was assigned by the reader, so the non-null
            // assertions and casts hold. The argument order must match the primary constructor.
            return SearchUserInfo(avatar_, nickName_, localUserId, uid_, userAlias_, birthday_ as String,
                age_!!, signatureInfo_ as String, gender_ as String, countryCode_ as String, isBlackListByYourself_!!, isBlackListByFriend_!!,
                imUserId_ as String, isFriend_!!, friendStatus_!!, imGroupId_, isNoDisturb_!!, isDeleteByFriend__!!, friendSource_!!, isIdentification_!!, isVIP_!!)
        } else {
            // Looks up the synthetic constructor that Kotlin creates for default arguments: the 21
            // property types, then one Int mask, then the DefaultConstructorMarker. If
            // SearchUserInfo's parameters change and this list does not, getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<SearchUserInfo>? = constructorRef ?: SearchUserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }
            // The constructor is looked up before these checks, so a first call that fails here
            // still fills constructorRef.
            if (avatar_ == null) {
                throw Util.missingProperty("avatar", "avatar", reader)
            }
            if (nickName_ == null) {
                throw Util.missingProperty("nickName", "nickName", reader)
            }
            if (userId_ == null) {
                throw Util.missingProperty("userId", "userId", reader)
            }
            localUserId = userId_
            if (uid_ == null) {
                throw Util.missingProperty("uid", "uid", reader)

            }
            // mask0 tells the constructor which arguments to replace with defaults. When only the
            // four required keys are present, bits 4 to 20 all stay set, so all 17 optional
            // properties take their defaults. The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(avatar_, nickName_, localUserId, uid_, userAlias_, birthday_, age_, signatureInfo_, gender_, countryCode_, isBlackListByYourself_, isBlackListByFriend_,
                imUserId_, isFriend_, friendStatus_, imGroupId_, isNoDisturb_, isDeleteByFriend__, friendSource_, isIdentification_, isVIP_, mask0, null)
        }
    }

    /**
     * Writes all 21 properties, in the same order as options. userAlias and imGroupId go through
     * nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: SearchUserInfo?) {
        // A null top-level value is rejected rather than written. Wrapping this adapter with
        // nullSafe() lets null pass.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userAlias")
        nullableStringAdapter.toJson(writer, value_.userAlias)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("signatureInfo")
        stringAdapter.toJson(writer, value_.signatureInfo)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("isBlackListByYourself")
        booleanAdapter.toJson(writer, value_.isBlackListByYourself)
        writer.name("isBlackListByFriend")
        booleanAdapter.toJson(writer, value_.isBlackListByFriend)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("isFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("friendStatus")
        intAdapter.toJson(writer, value_.friendStatus)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.name("isDeleteByFriend")
        booleanAdapter.toJson(writer, value_.isDeleteByFriend)
        writer.name("friendSource")
        intAdapter.toJson(writer, value_.friendSource)
        writer.name("isIdentification")
        booleanAdapter.toJson(writer, value_.isIdentification)
        writer.name("isVIP")
        booleanAdapter.toJson(writer, value_.isVIP)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
        // "SearchUserInfo" is 14 and ")" is 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchUserInfo").append(')')
        }
    }
}
