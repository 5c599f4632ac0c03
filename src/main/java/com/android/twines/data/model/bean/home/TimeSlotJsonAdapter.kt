/*
 * Converts between a JSON object and a TimeSlot with Moshi, reading seven fields: five integers
 * and two strings. fromJson matches each key against the options table and decodes its value with
 * the shared Int or String adapter into a nullable local. It builds the TimeSlot only after the
 * object closes, so every field must have appeared with a non-null value. toJson writes the same
 * seven keys in the order of the options table. Between calls the adapter keeps only the options
 * and child adapters it builds once in the constructor.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlot>() {

    /**
     * The index of each key here is the number the when in fromJson switches on: appIntroductionId
     * is 0 and userId is 6. Reordering this list without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appIntroductionId",
            "id",
            "introductionEndDate",
            "introductionStartDate",
            "onlineType",
            "periodType",
            "userId"
        )

    /**
     * One Int adapter decodes and encodes all five integer fields, although the name given to
     * Moshi here is appIntroductionId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(),
            "appIntroductionId"
        )

    /**
     * Shared by both date fields, which stay raw text: nothing here parses them into dates.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "introductionEndDate"
        )

    /**
     * Capacity 30 is the exact length of the result: 21 characters of prefix, 8 of TimeSlot and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeSlot {
        // Each local starts as null so that, after the loop, null means the key never appeared.
        // The TimeSlot is not built until the whole object has been read.
        var appIntroductionId: Int? = null
        var id: Int? = null
        var introductionEndDate: String? = null
        var introductionStartDate: String? = null
        var onlineType: Int? = null
        var periodType: Int? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed. A
            // repeated key is decoded again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null that reaches here throws unexpectedNull straight away. An absent
                    // key is different: missingProperty reports it only after the loop.
                    appIntroductionId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appIntroductionId",
                            "appIntroductionId",
                            reader
                        )
                }
                1 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                2 ->
                    introductionEndDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "introductionEndDate", "introductionEndDate", reader
                        )
                3 -> introductionStartDate = stringAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull(
                    "introductionStartDate",
                    "introductionStartDate", reader
                )
                4 -> onlineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "onlineType", "onlineType", reader
                )
                5 -> periodType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "periodType",
                        "periodType", reader
                    )
                6 ->
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId", reader
                    )
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader after this object for a
        // caller that is reading an enclosing array or object.
        reader.endObject()
        // Absent fields are checked in argument order. With only {"id":1}, the check on
        // appIntroductionId throws before id is examined.
        return TimeSlot(
            appIntroductionId = appIntroductionId ?: throw Util.missingProperty(
                "appIntroductionId",
                "appIntroductionId", reader
            ),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            introductionEndDate = introductionEndDate
                ?: throw Util.missingProperty(
                    "introductionEndDate",
                    "introductionEndDate", reader
                ),
            introductionStartDate = introductionStartDate
                ?: throw Util.missingProperty(
                    "introductionStartDate",
                    "introductionStartDate", reader
                ),
            onlineType = onlineType ?: throw Util.missingProperty(
                "onlineType", "onlineType", reader
            ),
            periodType =
                periodType ?: throw Util.missingProperty("periodType", "periodType", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
        // Writing null is left to a nullSafe wrapper. Here a null fails before anything is
        // written, so the writer is never left inside a half-open object.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, because none can be null, and the keys come out in the same
        // order as the options table.
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, value_.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("introductionEndDate")
        stringAdapter.toJson(writer, value_.introductionEndDate)
        writer.name("introductionStartDate")
        stringAdapter.toJson(writer, value_.introductionStartDate)
        writer.name("onlineType")
        intAdapter.toJson(writer, value_.onlineType)
        writer.name("periodType")
        intAdapter.toJson(writer, value_.periodType)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
