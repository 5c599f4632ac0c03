package com.android.twines.data.model.bean.friend

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

import java.lang.reflect.Constructor

/**
 * Field order in options, constructor parameter order and mask0 bit order must agree: bit n
 * belongs to the nth property, counting from 0.
 */
class SearchUserInfoJsonAdapter(moshi: w_2) : h<SearchUserInfo>() {

    /**
     * Each name's position is its branch number in fromJson; reordering names without the branches
     * sends values into the wrong fields.
     */
    private val options: m.b_2 = m.b_2.a("avatar", "nickName", "userId", "uid", "userAlias", "birthday", "age", "signatureInfo", "gender", "countryCode", "isBlackListByYourself", "isBlackListByFriend", "imUserId", "isFriend", "friendStatus", "imGroupId", "isNoDisturb", "isDeleteByFriend", "friendSource", "isIdentification", "isVIP")
    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "avatar")
    private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType!!, emptySet(), "userId")
    private val nullableStringAdapter: h<String?> = moshi.g(String::class.java, emptySet(), "userAlias")
    private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType!!, emptySet(), "age")
    private val booleanAdapter: h<Boolean> = moshi.g(Boolean::class.javaPrimitiveType!!, emptySet(), "isBlackListByYourself")

    /**
     * The reflective lookup is cached here; two threads racing may both look it up, which only
     * repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<SearchUserInfo>? = null
    override fun fromJson(reader: m): SearchUserInfo {
        var localUserId: Long? = 0
        var avatar_: String? = null
        var nickName_: String? = null
        var userId_: Long? = null
        var uid_: String? = null
        var userAlias_: String? = null
        var birthday_: String? = null
        // These zeros and falses are placeholders: on the defaults path the constructor ignores
        // any slot whose mask bit is still set.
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
        reader.c()
        // All bits start set; reading field n clears bit n, for n from 4 (userAlias) to 20
        // (isVIP). A bit left set means the property default is used.
        var mask0 = -1
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.I0()
                    reader.K0()
                }
                // Fields 0 to 3 clear no mask bit: they have no default, so their absence is
                // caught after the loop.
                0 -> {
                    avatar_ = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even for fields that have a default; only
                    // an absent key falls back to the default.
                    if (avatar_ == null) {
                        throw c_2.B("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    nickName_ = stringAdapter.fromJson(reader)
                    if (nickName_ == null) {
                        throw c_2.B("nickName", "nickName", reader)
                    }
                }
                2 -> {
                    userId_ = longAdapter.fromJson(reader)
                    if (userId_ == null) {
                        throw c_2.B("userId", "userId", reader)
                    }
                }
                3 -> {
                    uid_ = stringAdapter.fromJson(reader)
                    if (uid_ == null) {
                        throw c_2.B("uid", "uid", reader)
                    }
                }
                // userAlias and imGroupId accept null, and reading one still clears its bit, so an
                // explicit null replaces the default.
                4 -> {
                    userAlias_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    birthday_ = stringAdapter.fromJson(reader)
                    if (birthday_ == null) {
                        throw c_2.B("birthday", "birthday", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    age_ = intAdapter.fromJson(reader)
                    if (age_ == null) {
                        throw c_2.B("age", "age", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt();
                }
                7 -> {
                    signatureInfo_ = stringAdapter.fromJson(reader)
                    if (signatureInfo_ == null) {
                        throw c_2.B("signatureInfo", "signatureInfo", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt();
                }
                8 -> {
                    gender_ = stringAdapter.fromJson(reader)
                    if (gender_ == null) {
                        throw c_2.B("gender", "gender", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    countryCode_ = stringAdapter.fromJson(reader)
                    if (countryCode_ == null) {
                        throw c_2.B("countryCode", "countryCode", reader)
                    }
                    // 512 is bit 9; from here the masks are inverted powers of two instead of hex,
                    // with the same meaning.
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isBlackListByYourself_ = booleanAdapter.fromJson(reader)
                    if (isBlackListByYourself_ == null) {
                        throw c_2.B("isBlackListByYourself", "isBlackListByYourself", reader)
                    }
                    mask0 = mask0 and 1024.inv()

                }
                11 -> {
                    isBlackListByFriend_ = booleanAdapter.fromJson(reader)
                    if (isBlackListByFriend_ == null) {
                        throw c_2.B("isBlackListByFriend", "isBlackListByFriend", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    imUserId_ = stringAdapter.fromJson(reader)
                    if (imUserId_ == null) {
                        throw c_2.B("imUserId", "imUserId", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isFriend_ = booleanAdapter.fromJson(reader)
                    if (isFriend_ == null) {
                        throw c_2.B("isFriend", "isFriend", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    friendStatus_ = intAdapter.fromJson(reader)
                    if (friendStatus_ == null) {
                        throw c_2.B("friendStatus", "friendStatus", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    imGroupId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    isNoDisturb_ = booleanAdapter.fromJson(reader)
                    if (isNoDisturb_ == null) {
                        throw c_2.B("isNoDisturb", "isNoDisturb", reader)
                    }
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    isDeleteByFriend__ = booleanAdapter.fromJson(reader)
                    if (isDeleteByFriend__ == null) {
                        throw c_2.B("isDeleteByFriend", "isDeleteByFriend", reader)
                    }
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    friendSource_ = intAdapter.fromJson(reader)
                    if (friendSource_ == null) {
                        throw c_2.B("friendSource", "friendSource", reader)
                    }
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    isIdentification_ = booleanAdapter.fromJson(reader)
                    if (isIdentification_ == null) {
                        throw c_2.B("isIdentification", "isIdentification", reader)
                    }
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    isVIP_ = booleanAdapter.fromJson(reader)
                    if (isVIP_ == null) {
                        throw c_2.B("isVIP", "isVIP", reader)
                    }
                    mask0 = mask0 and 1048576.inv()
                }
            }
        }
        reader.e()
        // 0xffe0000f has bits 4 to 20 clear, so this matches only when all 17 defaultable fields
        // were present. Example: missing only userAlias leaves 0xffe0001f and takes the else
        // branch.
        if (mask0 == 0xffe0000f.toInt()) {
            // Absent required fields fail here, after the whole object has been read.
            if (avatar_ == null) {
                throw c_2.s("avatar", "avatar", reader)
            }
            if (nickName_ == null) {
                throw c_2.s("nickName", "nickName", reader)
            }
            if (userId_ == null) {
                throw c_2.s("userId", "userId", reader)
            }
            localUserId = userId_
            if (uid_ == null) {
                throw c_2.s("uid", "uid", reader)

            }
            // Reaching this branch means every defaultable field was read and null-checked, so
            // these casts and !! hold.
            return SearchUserInfo(avatar_, nickName_, localUserId, uid_, userAlias_, birthday_ as String,
                age_!!, signatureInfo_ as String, gender_ as String, countryCode_ as String, isBlackListByYourself_!!, isBlackListByFriend_!!,
                imUserId_ as String, isFriend_!!, friendStatus_!!, imGroupId_, isNoDisturb_!!, isDeleteByFriend__!!, friendSource_!!, isIdentification_!!, isVIP_!!)
        } else {
            // The parameter list is the 21 properties, then the Int mask, then a trailing marker
            // argument that is passed as null.
            val localConstructor: Constructor<SearchUserInfo>? = constructorRef ?: SearchUserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, c_2.c)
                .apply { constructorRef = this }
            if (avatar_ == null) {
                throw c_2.s("avatar", "avatar", reader)
            }
            if (nickName_ == null) {
                throw c_2.s("nickName", "nickName", reader)
            }
            if (userId_ == null) {
                throw c_2.s("userId", "userId", reader)
            }
            localUserId = userId_
            if (uid_ == null) {
                throw c_2.s("uid", "uid", reader)

            }
            // mask0 tells the constructor which placeholder arguments to replace with property
            // defaults.
            return localConstructor!!.newInstance(avatar_, nickName_, localUserId, uid_, userAlias_, birthday_, age_, signatureInfo_, gender_, countryCode_, isBlackListByYourself_, isBlackListByFriend_,
                imUserId_, isFriend_, friendStatus_, imGroupId_, isNoDisturb_, isDeleteByFriend__, friendSource_, isIdentification_, isVIP_, mask0, null)
        }
    }

    override fun toJson(writer: t, value_: SearchUserInfo?) {
        // Null is refused rather than written; callers with nullable values need a null-tolerant
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 21 fields are always written in options order; null userAlias and imGroupId go
        // through the nullable adapter.
        writer.d()
        writer.y("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.y("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.y("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.y("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.y("userAlias")
        nullableStringAdapter.toJson(writer, value_.userAlias)
        writer.y("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.y("age")
        intAdapter.toJson(writer, value_.age)
        writer.y("signatureInfo")
        stringAdapter.toJson(writer, value_.signatureInfo)
        writer.y("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.y("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.y("isBlackListByYourself")
        booleanAdapter.toJson(writer, value_.isBlackListByYourself)
        writer.y("isBlackListByFriend")
        booleanAdapter.toJson(writer, value_.isBlackListByFriend)
        writer.y("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.y("isFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.y("friendStatus")
        intAdapter.toJson(writer, value_.friendStatus)
        writer.y("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.y("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.y("isDeleteByFriend")
        booleanAdapter.toJson(writer, value_.isDeleteByFriend)
        writer.y("friendSource")
        intAdapter.toJson(writer, value_.friendSource)
        writer.y("isIdentification")
        booleanAdapter.toJson(writer, value_.isIdentification)
        writer.y("isVIP")
        booleanAdapter.toJson(writer, value_.isVIP)
        writer.j()
    }

    override fun toString(): String {
        // 36 is exactly the length of the result: "GeneratedJsonAdapter(" is 21, "SearchUserInfo"
        // is 14, and ")" is 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchUserInfo").append(')')
        }
    }
}
