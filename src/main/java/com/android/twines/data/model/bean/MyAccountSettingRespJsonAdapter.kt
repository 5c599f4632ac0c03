/*
 * Converts MyAccountSettingResp to and from a JSON object with sixteen named fields, using Moshi.
 * Reading matches each key against a fixed option table. It decodes the value with one of four
 * delegate adapters built once from the Moshi instance, and clears one bit of a mask for each
 * field it sees. The mask then decides whether the primary constructor or a reflectively found
 * defaults constructor builds the result, and that constructor is cached in a volatile field
 * shared across calls. Writing emits all sixteen fields in the same order as the option table.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to look up the four
 * delegate adapters; after that the adapter keeps no reference to it.
 */
class MyAccountSettingRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAccountSettingResp>() {

    /**
     * Position in this list is the contract for fromJson: selectName returns the index, the when
     * branch with that number handles it, and the same number is the mask bit it clears. For
     * example, "isChatMsgOn" is index 3 and clears bit 3 with 0xfffffff7. Reordering or inserting
     * a key means shifting the branch and the bit together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowNotification",
        "appLanguageCode",
        "isActiveApplyOn",
        "isChatMsgOn",
        "isFollowSystem",
        "isFriendApplyOn",
        "isHideOnline",
        "isNoDisturbPush",
        "isNotAllowSerarchByUid",
        "isSystemMsgOn",
        "isVideoCallOn",
        "isVoiceCallOn",
        "noDisturbEndTime",
        "noDisturbStartTime",
        "systemStyle",
        "userId"
    )

    /**
     * One adapter serves all eleven boolean fields; the trailing name only labels the lookup for
     * error reporting.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "allowNotification"
    )

    /**
     * Shared by the three string fields; a JSON null makes it return null, which the caller turns
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "appLanguageCode"
    )

    /**
     * Used only for systemStyle.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "systemStyle"
    )

    /**
     * Used only for userId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "userId"
    )

    /**
     * Lazily filled with the defaults constructor. Volatile lets a constructor stored by one
     * thread be seen by others; if two threads race, both look up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MyAccountSettingResp>? = null

    /**
     * Missing keys are allowed and fall back to the class defaults, but a key present with a JSON
     * null value throws.
     */
    override fun fromJson(reader: JsonReader): MyAccountSettingResp {

        // These locals only carry values into a constructor; for a key that never appears, the
        // placeholder here is ignored by the defaults constructor because that key's mask bit
        // stays set.
        var allowNotification = false
        // The string locals stay null until read; null reaches a constructor only on the mask
        // path, where it is replaced by the default.
        var appLanguageCode: String? = null
        var isActiveApplyOn = false
        var isChatMsgOn = false
        var isFollowSystem = false
        var isFriendApplyOn = false
        var isHideOnline = false
        var isNoDisturbPush = false
        var isNotAllowSerarchByUid = false
        var isSystemMsgOn = false
        var isVideoCallOn = false
        var isVoiceCallOn = false
        var noDisturbEndTime: String? = null
        var noDisturbStartTime: String? = null
        var systemStyle = 0
        var userId = 0L
        // A set bit marks a parameter that was absent and keeps its default value
        var mask0 = -1

        // Throws if the next token is not an object, so a top-level array or primitive fails here.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index into options for a known key, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw makes an explicit null an error, unlike an absent key, which
                    // just leaves bit 0 set.
                    allowNotification = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "allowNotification", "allowNotification",
                            reader
                        )
                    // 0xfffffffe.toInt() is -2, so this clears only bit 0. A duplicate key clears
                    // the same bit again and its later value overwrites the earlier one.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appLanguageCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "appLanguageCode", "appLanguageCode",
                            reader
                        )
                    // Clears bit 1; each later branch clears the next bit up in the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isActiveApplyOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isActiveApplyOn", "isActiveApplyOn",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isChatMsgOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isChatMsgOn", "isChatMsgOn",
                            reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isFollowSystem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFollowSystem", "isFollowSystem",
                            reader
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isFriendApplyOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFriendApplyOn", "isFriendApplyOn",
                            reader
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isHideOnline = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isHideOnline", "isHideOnline",
                            reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isNoDisturbPush = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isNoDisturbPush", "isNoDisturbPush",
                            reader
                        )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isNotAllowSerarchByUid = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isNotAllowSerarchByUid",
                            "isNotAllowSerarchByUid", reader
                        )
                    // Bit 8: 0xfffffeff drops the value 256 from the mask.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isSystemMsgOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSystemMsgOn", "isSystemMsgOn",
                            reader
                        )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isVideoCallOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isVideoCallOn", "isVideoCallOn",
                            reader
                        )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isVoiceCallOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isVoiceCallOn", "isVoiceCallOn",
                            reader
                        )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    noDisturbEndTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "noDisturbEndTime", "noDisturbEndTime",
                            reader
                        )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    noDisturbStartTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "noDisturbStartTime",
                            "noDisturbStartTime", reader
                        )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    systemStyle = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "systemStyle", "systemStyle",
                            reader
                        )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    userId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                    // Bit 15 is the last one used; bits 16 to 31 are never cleared.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; this must follow the loop, which stops only when hasNext
        // sees the end of the object.
        reader.endObject()

        // Starting from -1, clearing all sixteen low bits leaves exactly 0xffff0000, so equality
        // means every key was present. If only userId was missing, the mask is 0xffff8000 and the
        // else branch runs.
        if (mask0 == 0xffff0000.toInt()) {
            // The as String casts cannot fail here because each string key was read and a null
            // value would already have thrown.
            return MyAccountSettingResp(
                allowNotification = allowNotification,
                appLanguageCode = appLanguageCode as String,
                isActiveApplyOn = isActiveApplyOn,
                isChatMsgOn = isChatMsgOn,
                isFollowSystem = isFollowSystem,
                isFriendApplyOn = isFriendApplyOn,
                isHideOnline = isHideOnline,
                isNoDisturbPush = isNoDisturbPush,
                isNotAllowSerarchByUid = isNotAllowSerarchByUid,
                isSystemMsgOn = isSystemMsgOn,
                isVideoCallOn = isVideoCallOn,
                isVoiceCallOn = isVoiceCallOn,
                noDisturbEndTime = noDisturbEndTime as String,
                noDisturbStartTime = noDisturbStartTime as String,
                systemStyle = systemStyle,
                userId = userId
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            var localConstructor: Constructor<MyAccountSettingResp>? =
                constructorRef
            // Only the first call that takes this path pays for the reflective lookup; later calls
            // reuse the cached constructor.
            if (localConstructor == null) {
                // Types must match the class's synthetic defaults constructor: the sixteen
                // property types in declaration order, then an Int for the mask, then the marker
                // type. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = MyAccountSettingResp::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached only after a successful lookup, so a failed lookup is retried on the next
                // call.
                this.constructorRef =
                    localConstructor
            }
            // Passes the mask so that each parameter whose bit is still set takes its default
            // value; null fills the marker slot. An exception thrown by the constructor comes back
            // wrapped in InvocationTargetException.
            return localConstructor!!.newInstance(
                allowNotification,
                appLanguageCode,
                isActiveApplyOn,
                isChatMsgOn,
                isFollowSystem,
                isFriendApplyOn,
                isHideOnline,
                isNoDisturbPush,
                isNotAllowSerarchByUid,
                isSystemMsgOn,
                isVideoCallOn,
                isVoiceCallOn,
                noDisturbEndTime,
                noDisturbStartTime,
                systemStyle,
                userId,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, with no keys omitted. A null value throws instead of writing JSON
     * null, so callers needing that must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MyAccountSettingResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Key names here must equal the entries in options, or objects written here will not be
        // read back into the same properties.
        writer.name("allowNotification")
        booleanAdapter.toJson(writer, value_.allowNotification)

        writer.name("appLanguageCode")
        // The string delegate writes the property as given; all three string properties are
        // written as plain JSON strings.
        stringAdapter.toJson(writer, value_.appLanguageCode)

        writer.name("isActiveApplyOn")
        booleanAdapter.toJson(writer, value_.isActiveApplyOn)

        writer.name("isChatMsgOn")
        booleanAdapter.toJson(writer, value_.isChatMsgOn)

        writer.name("isFollowSystem")
        booleanAdapter.toJson(writer, value_.isFollowSystem)

        writer.name("isFriendApplyOn")
        booleanAdapter.toJson(writer, value_.isFriendApplyOn)

        writer.name("isHideOnline")
        booleanAdapter.toJson(writer, value_.isHideOnline)

        writer.name("isNoDisturbPush")
        booleanAdapter.toJson(writer, value_.isNoDisturbPush)

        writer.name("isNotAllowSerarchByUid")
        booleanAdapter.toJson(writer, value_.isNotAllowSerarchByUid)

        writer.name("isSystemMsgOn")
        booleanAdapter.toJson(writer, value_.isSystemMsgOn)

        writer.name("isVideoCallOn")
        booleanAdapter.toJson(writer, value_.isVideoCallOn)

        writer.name("isVoiceCallOn")
        booleanAdapter.toJson(writer, value_.isVoiceCallOn)

        writer.name("noDisturbEndTime")
        stringAdapter.toJson(writer, value_.noDisturbEndTime)

        writer.name("noDisturbStartTime")
        stringAdapter.toJson(writer, value_.noDisturbStartTime)

        writer.name("systemStyle")
        // Written as a JSON number, which intAdapter reads back on the systemStyle key.
        intAdapter.toJson(writer, value_.systemStyle)

        writer.name("userId")
        // Written as a JSON number through the Long delegate, mirroring how fromJson reads it.
        longAdapter.toJson(writer, value_.userId)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; it does not depend on any field of the
     * adapter.
     */
    override fun toString(): String =
        StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("MyAccountSettingResp")
            .append(')')
            .toString()
}
