/*
 * Reads and writes HomeUserReq as a JSON object with Moshi. Reading walks the object's keys once,
 * matches each against a fixed name table, decodes its value with a per-type delegate adapter into
 * a nullable local, and builds the data class only after the object closes. Writing emits all
 * twelve fields in a fixed order through the same delegates. The delegates are fetched from the
 * Moshi instance once, at construction, and reused by every call.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class HomeUserReqJsonAdapter(moshi: Moshi) : JsonAdapter<HomeUserReq>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches; for example "lon" sits at index 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gender", "activityType", "startAge", "endAge", "startIdleTime", "endIdleTime",
            "userType", "existUserIds", "countryCodes", "lon", "lat", "pageSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

    /**
     * Int::class.javaPrimitiveType resolves to int, and this single delegate decodes and encodes
     * all nine Int fields, not only activityType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "activityType")

    /**
     * The element type is the boxed Long because generic type arguments can't be primitive; the
     * parameterized MutableList type is stored as a plain List<Long>.
     */
    private val mutableListOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(),
            "existUserIds")

    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "countryCodes")

    /**
     * Capacity 33 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 11
     * for HomeUserReq and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HomeUserReq").append(')')
    }

    /**
     * Every field starts as null so that, after the loop, null means the key never appeared; a key
     * that is present with a JSON null value fails at once with unexpectedNull instead.
     */
    override fun fromJson(reader: JsonReader): HomeUserReq {
        var gender: String? = null
        var activityType: Int? = null
        var startAge: Int? = null
        var endAge: Int? = null
        var startIdleTime: Int? = null
        var endIdleTime: Int? = null
        var userType: Int? = null
        var existUserIds: List<Long>? = null
        var countryCodes: List<String>? = null
        var lon: Int? = null
        var lat: Int? = null
        var pageSize: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 for a name not in the
            // table; if a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so an object carrying
                    // an extra field such as "extra":1 still parses.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                1 -> activityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
                    "activityType", reader)

                2 -> startAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAge", "startAge", reader)
                3 -> endAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAge", "endAge", reader)
                4 -> startIdleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIdleTime",
                    "startIdleTime", reader)

                5 -> endIdleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endIdleTime",
                    "endIdleTime", reader)

                6 -> userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                // The null check covers only the list itself; its elements are decoded by the list
                // delegate.
                7 -> existUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "existUserIds", "existUserIds", reader)

                8 -> countryCodes = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCodes", "countryCodes", reader)

                9 -> lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                10 -> lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                11 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
                    reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any enclosing parse.
        reader.endObject()
        // All twelve properties are required since none has a default; absent ones are checked in
        // this order, so an object lacking both lon and pageSize reports lon.
        return HomeUserReq(
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            activityType = activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
            startAge = startAge ?: throw Util.missingProperty("startAge", "startAge", reader),
            endAge = endAge ?: throw Util.missingProperty("endAge", "endAge", reader),
            startIdleTime = startIdleTime ?: throw Util.missingProperty("startIdleTime", "startIdleTime", reader),
            endIdleTime = endIdleTime ?: throw Util.missingProperty("endIdleTime", "endIdleTime", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            existUserIds = existUserIds ?: throw Util.missingProperty("existUserIds", "existUserIds", reader),
            countryCodes = countryCodes ?: throw Util.missingProperty("countryCodes", "countryCodes", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeUserReq?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so output read back through fromJson has no missing-property
        // errors.
        writer.beginObject()
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("activityType")
        intAdapter.toJson(writer, value_.activityType)
        writer.name("startAge")
        intAdapter.toJson(writer, value_.startAge)
        writer.name("endAge")
        intAdapter.toJson(writer, value_.endAge)
        writer.name("startIdleTime")
        intAdapter.toJson(writer, value_.startIdleTime)
        writer.name("endIdleTime")
        intAdapter.toJson(writer, value_.endIdleTime)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.name("existUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.existUserIds)
        writer.name("countryCodes")
        mutableListOfStringAdapter.toJson(writer, value_.countryCodes)
        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
