/*
 * Converts HomeRecommendUserReq to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson walks the object's keys and matches each one against the options table by
 * index. It decodes each value with one of three shared adapters and keeps it in a nullable local
 * until the object closes. Only then is the data class built, so an absent key is reported as a
 * missing property, while an explicit JSON null is rejected as soon as it is read. toJson writes
 * all ten keys in a fixed order and refuses a null value.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeRecommendUserReqJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendUserReq>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list without renumbering the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "activityType",
            "startAge", "endAge", "startIdleTime", "endIdleTime", "userType", "countryCodes",
            "lon", "lat")

    /**
     * Resolved once at construction and reused on every call; gender is the only field that uses
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gender")

    /**
     * One Int adapter serves all eight integer fields; the name passed is just the first field
     * that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "activityType")

    /**
     * Built from a parameterized List<String> type so that Moshi returns an adapter that reads a
     * JSON array and decodes every element as a String.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "countryCodes")

    /**
     * The capacity 42 is only a StringBuilder size hint, matching the result length:
     * "GeneratedJsonAdapter(" is 21 characters, "HomeRecommendUserReq" is 20 and ")" is 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HomeRecommendUserReq").append(')') }

    /**
     * The nullable locals record which keys were seen; if a key appears twice in the input, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HomeRecommendUserReq {
        var gender: String? = null
        var activityType: Int? = null
        var startAge: Int? = null
        var endAge: Int? = null
        var startIdleTime: Int? = null
        var endIdleTime: Int? = null
        var userType: Int? = null
        var countryCodes: List<String>? = null
        var lon: Int? = null
        var lat: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there; for example,
            // {"gender":"f","extra":1} gives 0 and then -1.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here as an unexpected
                    // null, before the rest of the object is read.
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "gender", reader)
                    }
                1 -> {
                    activityType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activityType", "activityType", reader)
                    }
                2 -> {
                    startAge = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startAge", "startAge", reader)
                }
                3 -> {
                    endAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAge",
                            "endAge", reader)
                }
                4 -> {
                    startIdleTime = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startIdleTime", "startIdleTime", reader)
                }
                5 -> {
                    endIdleTime = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endIdleTime", "endIdleTime", reader)
                }
                6 -> {
                    userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
                            "userType", reader)
                }
                7 -> {
                    countryCodes = mutableListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryCodes", "countryCodes", reader)
                }
                8 -> {
                    lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
                            reader)
                }
                9 -> {
                    lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, including any nested array or
                    // object, leaves the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults are applied: if any one key is absent, for example lat, the whole read
        // fails, even when the other nine values are valid.
        return HomeRecommendUserReq(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                activityType = activityType ?: throw
                        Util.missingProperty("activityType", "activityType", reader),
                startAge = startAge ?: throw Util.missingProperty("startAge", "startAge", reader),
                endAge = endAge ?: throw Util.missingProperty("endAge", "endAge", reader),
                startIdleTime = startIdleTime ?: throw
                        Util.missingProperty("startIdleTime", "startIdleTime", reader),
                endIdleTime = endIdleTime ?: throw Util.missingProperty("endIdleTime",
                        "endIdleTime", reader),
                userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
                countryCodes = countryCodes ?: throw Util.missingProperty("countryCodes",
                        "countryCodes", reader),
                lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
                )
    }

    /**
     * Keys are written in declaration order no matter what order the input had, and countryCodes
     * is written as a JSON array of strings.
     */
    override fun toJson(writer: JsonWriter, value_: HomeRecommendUserReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("countryCodes")
        mutableListOfStringAdapter.toJson(writer, value_.countryCodes)
        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }
}
