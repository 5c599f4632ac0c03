/*
 * Converts HeartHelperBean to and from a JSON object with nine keys. fromJson walks the object
 * once, picks the int, String or long adapter by key index and records each key seen by clearing
 * its bit in mask0; unknown keys are skipped and a JSON null for any key throws. With all nine
 * keys it builds the bean directly, otherwise it passes the partial values and the mask to the
 * Kotlin defaults constructor, found by reflection once and cached in constructorRef. toJson
 * always writes all nine keys in declaration order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeartHelperBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HeartHelperBean>() {
    /**
     * A name's index in this list equals its when branch and its bit position: age is bit 0 (1)
     * and userId is bit 8 (0x100).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("age", "avatar", "birthday", "gender", "helpedCount", "imUserId",
            "nickName", "uid", "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "userId")

    @Volatile
    private var constructorRef: Constructor<HeartHelperBean>? = null

    override fun fromJson(reader: JsonReader): HeartHelperBean {
        // Primitive-typed locals start at 0 rather than null because newInstance unboxes them into
        // int and long slots, which fails on null even when the default is used.
        var age: Int? = 0
        var avatar: String? = null
        var birthday: String? = null
        var gender: String? = null
        var helpedCount: Int? = 0
        var imUserId: String? = null
        var nickName: String? = null
        var uid: String? = null
        var userId: Long? = 0L
        // Each cleared bit marks a property read from JSON; the rest fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    age = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("age", "age", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    birthday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    helpedCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("helpedCount", "helpedCount", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    imUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imUserId", "imUserId", reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    nickName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    userId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and (0x100.inv())
                }
                -1 -> {
                    // Names not in options give -1; both the name and its value are skipped, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, true only if every key appeared at
        // least once.
        return if (mask0 == 0xfffffe00.toInt()) {
            HeartHelperBean(
                age = age!!,
                avatar = avatar as String,
                birthday = birthday as String,
                gender = gender as String,
                helpedCount = helpedCount!!,
                imUserId = imUserId as String,
                nickName = nickName as String,
                uid = uid as String,
                userId = userId!!
            )
        } else {
            // The signature mirrors the nine properties plus the int mask and
            // DefaultConstructorMarker that Kotlin adds for a class with default parameters.
            val localConstructor: Constructor<HeartHelperBean> = this.constructorRef
                ?: HeartHelperBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Example: JSON {"age":30,"uid":"u1"} leaves mask0 = -1 & ~1 & ~0x80 = 0xffffff7e, so
            // age and uid keep their parsed values while the other seven take defaults such as ""
            // and 0L.
            localConstructor.newInstance(
                age,
                avatar,
                birthday,
                gender,
                helpedCount,
                imUserId,
                nickName,
                uid,
                userId,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HeartHelperBean?) {
        // The nullable parameter comes from JsonAdapter's signature; null is rejected here, and
        // nullSafe() is the wrapper that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out too, so a bean parsed from partial JSON serializes with all
        // nine keys.
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("helpedCount")
        intAdapter.toJson(writer, value_.helpedCount)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HeartHelperBean").append(')')
    }
}
