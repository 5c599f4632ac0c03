/*
 * Converts a PushNotificationReq to and from a JSON object with four required keys: two booleans
 * and two strings. fromJson decodes each key into a nullable local and builds the object only
 * after endObject, once every local is set. toJson writes the same four keys in the same order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class PushNotificationReqJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationReq>() {
    /**
     * Index order here is the contract for the when branches in fromJson. Index 0 is
     * allowNotification and index 3 is noDisturbEndTime, so reordering names without renumbering
     * the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowNotification",
        "isNoDisturbPush",
        "noDisturbStartTime",
        "noDisturbEndTime",
    )

    /**
     * One adapter from moshi serves both boolean keys, and stringAdapter likewise serves both time
     * strings.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "allowNotification",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "noDisturbStartTime",
    )

    override fun fromJson(reader: JsonReader): PushNotificationReq {
        var allowNotification: Boolean? = null
        var isNoDisturbPush: Boolean? = null
        var noDisturbStartTime: String? = null
        var noDisturbEndTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so both its
            // name and its value must be skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws right away. An absent key is reported only after
                // the whole object has been read.
                0 -> allowNotification = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allowNotification", "allowNotification", reader,
                    )
                1 -> isNoDisturbPush = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isNoDisturbPush", "isNoDisturbPush", reader,
                    )
                2 -> noDisturbStartTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "noDisturbStartTime", "noDisturbStartTime", reader,
                    )
                3 -> noDisturbEndTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "noDisturbEndTime", "noDisturbEndTime", reader,
                    )
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared. For example,
        // {"allowNotification":true} alone fails here at isNoDisturbPush.
        val alloc = allowNotification
            ?: throw Util.missingProperty(
                "allowNotification", "allowNotification", reader,
            )
        val noDisturb = isNoDisturbPush
            ?: throw Util.missingProperty(
                "isNoDisturbPush", "isNoDisturbPush", reader,
            )
        val startStr = noDisturbStartTime
            ?: throw Util.missingProperty(
                "noDisturbStartTime", "noDisturbStartTime", reader,
            )
        val endStr = noDisturbEndTime
            ?: throw Util.missingProperty(
                "noDisturbEndTime", "noDisturbEndTime", reader,
            )
        return PushNotificationReq(alloc, noDisturb, startStr, endStr)
    }

    override fun toJson(writer: JsonWriter, value: PushNotificationReq?) {
        // A null value is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("allowNotification")
        booleanAdapter.toJson(writer, value.allowNotification)
        writer.name("isNoDisturbPush")
        booleanAdapter.toJson(writer, value.isNoDisturbPush)
        writer.name("noDisturbStartTime")
        stringAdapter.toJson(writer, value.noDisturbStartTime)
        writer.name("noDisturbEndTime")
        stringAdapter.toJson(writer, value.noDisturbEndTime)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PushNotificationReq").append(')')
    }
}
