/*
 * Converts a JoinGroupResp to and from a JSON object with two Long lists and two booleans,
 * skipping unknown names. fromJson reads the fields in any order and clears one bit of a mask for
 * each field it reads. If all four were read, it calls the plain constructor. Otherwise it passes
 * the mask to the Kotlin synthetic defaults constructor, which fills in each missing field from
 * its default. toJson always writes all four fields in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class JoinGroupRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JoinGroupResp>() {

    /**
     * selectName returns the index of a matched name in this list, or -1, so the order here must
     * match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("singleUserIds", "blackUserIds", "allowAutoJoin", "isManager")

    /**
     * One List<Long> adapter, with boxed Long elements, serves both list fields; the field name
     * passed is only used by Moshi in its error messages.
     */
    private val mutableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Long::class.javaObjectType
        ), emptySet(), "singleUserIds"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "allowAutoJoin")

    override fun fromJson(reader: JsonReader): JoinGroupResp {
        var singleUserIds: List<Long>? = null
        var blackUserIds: List<Long>? = null
        // The booleans start as false rather than null because the reflective constructor takes
        // primitive booleans, and reflection cannot pass null to a primitive parameter; the
        // synthetic constructor overwrites them with defaults when their bits stay set.
        var allowAutoJoin: Boolean? = false
        var isManager: Boolean? = false
        // Every bit starts set (-1). Reading singleUserIds, blackUserIds, allowAutoJoin or
        // isManager clears bit 0, 1, 2 or 3 respectively, so any bit still set marks a field that
        // was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    singleUserIds = mutableListOfLongAdapter.fromJson(reader)
                    if (singleUserIds == null) {
                        // An explicit JSON null for a list is rejected with a JsonDataException
                        // naming the property and the reader's path, rather than falling back to
                        // the default.
                        throw Util.unexpectedNull(
                            "singleUserIds", "singleUserIds",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    blackUserIds = mutableListOfLongAdapter.fromJson(reader)
                    if (blackUserIds == null) {
                        throw Util.unexpectedNull(
                            "blackUserIds", "blackUserIds",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    allowAutoJoin = booleanAdapter.fromJson(reader)
                    if (allowAutoJoin == null) {
                        throw Util.unexpectedNull(
                            "allowAutoJoin",
                            "allowAutoJoin", reader
                        )
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isManager = booleanAdapter.fromJson(reader)
                    if (isManager == null) {
                        throw Util.unexpectedNull("isManager", "isManager", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low four bits can change, so 0xfffffff0 means every field was present. Example:
        // JSON with only allowAutoJoin and isManager leaves mask at 0xfffffff3, so the reflective
        // branch runs with both lists still null.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JoinGroupResp(
                singleUserIds = singleUserIds!!,
                blackUserIds = blackUserIds!!,
                allowAutoJoin = allowAutoJoin!!,
                isManager = isManager!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<JoinGroupResp> = this.constructorRef
                ?: JoinGroupResp::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask and null marker arguments select the synthetic constructor, which
            // replaces each parameter whose bit is set with its declared default.
            return localConstructor.newInstance(
                singleUserIds,
                blackUserIds,
                allowAutoJoin,
                isManager,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<JoinGroupResp>? = null

    override fun toJson(writer: JsonWriter, value: JoinGroupResp?) {
        // The adapter itself does not accept null; nullSafe() wraps it to write a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("singleUserIds")
        mutableListOfLongAdapter.toJson(writer, value.singleUserIds)
        writer.name("blackUserIds")
        mutableListOfLongAdapter.toJson(writer, value.blackUserIds)
        writer.name("allowAutoJoin")
        booleanAdapter.toJson(writer, value.allowAutoJoin)
        writer.name("isManager")
        booleanAdapter.toJson(writer, value.isManager)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the output length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("JoinGroupResp").append(')')
    }

}
