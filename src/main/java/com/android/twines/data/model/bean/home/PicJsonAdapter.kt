/*
 * Converts Pic to and from JSON with Moshi. fromJson reads keys in any order, skips unknown ones
 * and holds each known value in a nullable local. After the object closes, any local still null
 * raises a missing-property error, so all five keys must appear. toJson writes the five keys in a
 * fixed order, using one adapter per value type and reusing intAdapter for the three int fields.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PicJsonAdapter(moshi: Moshi) : JsonAdapter<Pic>() {
    /**
     * selectName returns the position in this list, so the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionId", "id", "isPublic", "reportPic",
            "userId")

    /**
     * This single adapter serves appIntroductionId, id and userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "appIntroductionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isPublic")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reportPic")

    override fun fromJson(reader: JsonReader): Pic {
        // Null here means the key has not been seen yet, which is why the branches reject a JSON
        // null rather than store it.
        var appIntroductionId: Int? = null
        var id: Int? = null
        var isPublic: Boolean? = null
        var reportPic: String? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is also needed, or the reader would next treat the unknown value
                    // as a name.
                    reader.skipValue()
                }
                // A present key with a null value fails at once through unexpectedNull, which is
                // separate from the case of an absent key.
                0 -> appIntroductionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIntroductionId",
                        "appIntroductionId", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                2 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
                        "isPublic", reader)
                3 -> reportPic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportPic", "reportPic",
                        reader)
                4 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                        reader)
            }
        }
        reader.endObject()
        // Absent keys are found only here, after the whole object has been consumed, and the first
        // missing field in argument order is the one reported; for example, an object without
        // userId fails on userId.
        return Pic(
            appIntroductionId = appIntroductionId ?: throw Util.missingProperty("appIntroductionId",
                    "appIntroductionId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
            reportPic = reportPic ?: throw Util.missingProperty("reportPic", "reportPic", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pic?) {
        // A null value is rejected; callers who need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declared order, whatever order they were read in.
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, value.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value.isPublic)
        writer.name("reportPic")
        stringAdapter.toJson(writer, value.reportPic)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Pic").append(')')
    }
}
