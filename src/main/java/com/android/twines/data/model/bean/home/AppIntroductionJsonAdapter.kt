/*
 * Converts `AppIntroduction` objects to and from JSON objects using Moshi's streaming `JsonReader`
 * and `JsonWriter`. The constructor resolves one delegate adapter per value type, and both
 * directions reuse them. `fromJson` matches each key to its index in `options`, parses the value
 * into a local variable, and only after the closing brace checks required fields and builds the
 * object. `toJson` writes all 21 keys in one fixed order. No per-call state is kept in fields, so
 * one instance can serve any number of reads and writes.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * The `Moshi` argument is used only during construction to look up delegate adapters and is not
 * kept, so the adapter set is fixed once the instance exists.
 */
class AppIntroductionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppIntroduction>() {
    /**
     * The position of each name here is the number matched in `fromJson`'s `when`, from 0 for
     * `applyStatus` to 20 for `userId`. Inserting or reordering a name shifts every later index
     * and silently sends values to the wrong field unless the cases are renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "applyStatus",
            "feeDiamond",
            "feeDiamondMethod",
            "id",
            "introduction",
            "isOnlyAuthenticatedUserCanView",
            "isOnlyVIPUserCanListen",
            "isPassed",
            "isReview",
            "isScheduleNow",
            "isShowAppointmentCard",
            "isSupportMessageChat",
            "isSupportOfflineActive",
            "isSupportRandomMatch",
            "isSupportVideoCall",
            "isSupportVoiceCall",
            "pics",
            "soundCardPath",
            "soundCardTime",
            "timeSlots",
            "userId",
        )

    /**
     * One `Int` adapter serves all seven integer fields: `applyStatus`, `feeDiamond`,
     * `feeDiamondMethod`, `id`, `isPassed`, `soundCardTime` and `userId`. The last argument names
     * just one of them.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "applyStatus",
        )

    /**
     * Used only for `introduction`, which must not be null; the null check itself happens in
     * `fromJson`, not in this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "introduction",
        )

    /**
     * Shared by the ten `Boolean` fields, indices 5, 6 and 8 through 15.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isOnlyAuthenticatedUserCanView",
        )

    /**
     * The list type is built with `Types.newParameterizedType` so Moshi knows the element type is
     * `Pic` and resolves a `Pic` adapter for each element.
     */
    private val listOfPicAdapter: JsonAdapter<List<Pic>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Pic::class.java),
            emptySet(),
            "pics",
        )

    /**
     * Same JSON type as `stringAdapter`, but typed as `String?` so a JSON null for `soundCardPath`
     * is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "soundCardPath",
        )

    /**
     * Built the same way as the `Pic` list adapter, with `TimeSlot` as the element type.
     */
    private val listOfTimeSlotAdapter: JsonAdapter<List<TimeSlot>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TimeSlot::class.java),
            emptySet(),
            "timeSlots",
        )

    /**
     * Each local starts as null, meaning "not seen yet". A key that appears twice keeps its last
     * value. An explicit JSON null for a required field fails at once through `unexpectedNull`,
     * while a key that never appears fails only after the object ends, through `missingProperty`.
     */
    override fun fromJson(reader: JsonReader): AppIntroduction {
        reader.beginObject()
        var applyStatus: Int? = null
        var feeDiamond: Int? = null
        var feeDiamondMethod: Int? = null
        var id: Int? = null
        var introduction: String? = null
        var isOnlyAuthenticatedUserCanView: Boolean? = null
        var isOnlyVIPUserCanListen: Boolean? = null
        var isPassed: Int? = null
        var isReview: Boolean? = null
        var isScheduleNow: Boolean? = null
        var isShowAppointmentCard: Boolean? = null
        var isSupportMessageChat: Boolean? = null
        var isSupportOfflineActive: Boolean? = null
        var isSupportRandomMatch: Boolean? = null
        var isSupportVideoCall: Boolean? = null
        var isSupportVoiceCall: Boolean? = null
        var pics: List<Pic>? = null
        var soundCardPath: String? = null
        var soundCardTime: Int? = null
        var timeSlots: List<TimeSlot>? = null
        var userId: Int? = null
        // Loops once per name/value pair until the reader reaches the object's closing brace.
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, leaving the reader on its value,
            // or -1 for a name not in the list. For example, `{"id":5}` yields 3, so 5 is stored
            // in `id`.
            when (reader.selectName(options)) {
                // Any non-null number is taken; a null value here throws with the reader's current
                // path in the message.
                0 -> {
                    applyStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "applyStatus",
                                "applyStatus",
                                reader,
                            )
                }

                1 -> {
                    feeDiamond =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "feeDiamond",
                                "feeDiamond",
                                reader,
                            )
                }

                2 -> {
                    feeDiamondMethod =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "feeDiamondMethod",
                                "feeDiamondMethod",
                                reader,
                            )
                }

                3 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                4 -> {
                    introduction =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "introduction",
                                "introduction",
                                reader,
                            )
                }

                5 -> {
                    isOnlyAuthenticatedUserCanView =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOnlyAuthenticatedUserCanView",
                                "isOnlyAuthenticatedUserCanView",
                                reader,
                            )
                }

                6 -> {
                    isOnlyVIPUserCanListen =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOnlyVIPUserCanListen",
                                "isOnlyVIPUserCanListen",
                                reader,
                            )
                }

                // `isPassed` is read with the `Int` adapter, not the `Boolean` one, so a JSON
                // `true` or `false` here fails rather than being converted.
                7 -> {
                    isPassed =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isPassed",
                                "isPassed",
                                reader,
                            )
                }

                8 -> {
                    isReview =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isReview",
                                "isReview",
                                reader,
                            )
                }

                9 -> {
                    isScheduleNow =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isScheduleNow",
                                "isScheduleNow",
                                reader,
                            )
                }

                10 -> {
                    isShowAppointmentCard =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isShowAppointmentCard",
                                "isShowAppointmentCard",
                                reader,
                            )
                }

                11 -> {
                    isSupportMessageChat =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSupportMessageChat",
                                "isSupportMessageChat",
                                reader,
                            )
                }

                12 -> {
                    isSupportOfflineActive =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSupportOfflineActive",
                                "isSupportOfflineActive",
                                reader,
                            )
                }

                13 -> {
                    isSupportRandomMatch =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSupportRandomMatch",
                                "isSupportRandomMatch",
                                reader,
                            )
                }

                14 -> {
                    isSupportVideoCall =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSupportVideoCall",
                                "isSupportVideoCall",
                                reader,
                            )
                }

                15 -> {
                    isSupportVoiceCall =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSupportVoiceCall",
                                "isSupportVoiceCall",
                                reader,
                            )
                }

                // An empty array is accepted and gives an empty list; only a null or an absent key
                // is rejected.
                16 -> {
                    pics =
                        listOfPicAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pics",
                                "pics",
                                reader,
                            )
                }

                17 -> {
                    // The only field with no null check. A missing key and an explicit null both
                    // leave `soundCardPath` null and cannot be told apart afterwards.
                    soundCardPath = nullableStringAdapter.fromJson(reader)
                }

                // Required even though `soundCardPath` is optional, so a JSON object with a null
                // path must still carry a number here.
                18 -> {
                    soundCardTime =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "soundCardTime",
                                "soundCardTime",
                                reader,
                            )
                }

                19 -> {
                    timeSlots =
                        listOfTimeSlotAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "timeSlots",
                                "timeSlots",
                                reader,
                            )
                }

                // Index 20 is the last entry in `options`. Any name added after `userId` needs
                // case 21.
                20 -> {
                    userId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userId",
                                "userId",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipName` consumes only the unknown key. `skipValue` must then discard its
                    // value, including any nested object or array, or the next `selectName` would
                    // run into that value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building means a required-field error is raised only once the
        // whole object has been consumed.
        reader.endObject()
        // Required fields are checked in argument order, so when several are absent only the
        // first, `applyStatus` before `feeDiamond` and so on, is reported. `soundCardPath` is
        // passed through as is.
        return AppIntroduction(
            applyStatus = applyStatus ?: throw Util.missingProperty("applyStatus", "applyStatus", reader),
            feeDiamond = feeDiamond ?: throw Util.missingProperty("feeDiamond", "feeDiamond", reader),
            feeDiamondMethod = feeDiamondMethod
                ?: throw Util.missingProperty("feeDiamondMethod", "feeDiamondMethod", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            introduction = introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
            isOnlyAuthenticatedUserCanView = isOnlyAuthenticatedUserCanView
                ?: throw Util.missingProperty(
                    "isOnlyAuthenticatedUserCanView",
                    "isOnlyAuthenticatedUserCanView",
                    reader,
                ),
            isOnlyVIPUserCanListen = isOnlyVIPUserCanListen
                ?: throw Util.missingProperty("isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader),
            isPassed = isPassed ?: throw Util.missingProperty("isPassed", "isPassed", reader),
            isReview = isReview ?: throw Util.missingProperty("isReview", "isReview", reader),
            isScheduleNow = isScheduleNow ?: throw Util.missingProperty("isScheduleNow", "isScheduleNow", reader),
            isShowAppointmentCard = isShowAppointmentCard
                ?: throw Util.missingProperty("isShowAppointmentCard", "isShowAppointmentCard", reader),
            isSupportMessageChat = isSupportMessageChat
                ?: throw Util.missingProperty("isSupportMessageChat", "isSupportMessageChat", reader),
            isSupportOfflineActive = isSupportOfflineActive
                ?: throw Util.missingProperty("isSupportOfflineActive", "isSupportOfflineActive", reader),
            isSupportRandomMatch = isSupportRandomMatch
                ?: throw Util.missingProperty("isSupportRandomMatch", "isSupportRandomMatch", reader),
            isSupportVideoCall = isSupportVideoCall
                ?: throw Util.missingProperty("isSupportVideoCall", "isSupportVideoCall", reader),
            isSupportVoiceCall = isSupportVoiceCall
                ?: throw Util.missingProperty("isSupportVoiceCall", "isSupportVoiceCall", reader),
            pics = pics ?: throw Util.missingProperty("pics", "pics", reader),
            soundCardPath = soundCardPath,
            soundCardTime = soundCardTime ?: throw Util.missingProperty("soundCardTime", "soundCardTime", reader),
            timeSlots = timeSlots ?: throw Util.missingProperty("timeSlots", "timeSlots", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    /**
     * Writes every field every time, in the same order as `options`. The output can therefore be
     * fed straight back to `fromJson`, and it always holds every required key.
     */
    override fun toJson(writer: JsonWriter, value_: AppIntroduction?) {
        // This adapter never writes a null object itself; callers that may hold null must wrap it
        // with `nullSafe()`, which handles the null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each `name` call must be followed by exactly one value write, or the writer fails on the
        // next name or on `endObject`.
        writer.beginObject()
        writer.name("applyStatus")
        intAdapter.toJson(writer, value_.applyStatus)
        writer.name("feeDiamond")
        intAdapter.toJson(writer, value_.feeDiamond)
        writer.name("feeDiamondMethod")
        intAdapter.toJson(writer, value_.feeDiamondMethod)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("isOnlyAuthenticatedUserCanView")
        booleanAdapter.toJson(writer, value_.isOnlyAuthenticatedUserCanView)
        writer.name("isOnlyVIPUserCanListen")
        booleanAdapter.toJson(writer, value_.isOnlyVIPUserCanListen)
        writer.name("isPassed")
        intAdapter.toJson(writer, value_.isPassed)
        writer.name("isReview")
        booleanAdapter.toJson(writer, value_.isReview)
        writer.name("isScheduleNow")
        booleanAdapter.toJson(writer, value_.isScheduleNow)
        writer.name("isShowAppointmentCard")
        booleanAdapter.toJson(writer, value_.isShowAppointmentCard)
        writer.name("isSupportMessageChat")
        booleanAdapter.toJson(writer, value_.isSupportMessageChat)
        writer.name("isSupportOfflineActive")
        booleanAdapter.toJson(writer, value_.isSupportOfflineActive)
        writer.name("isSupportRandomMatch")
        booleanAdapter.toJson(writer, value_.isSupportRandomMatch)
        writer.name("isSupportVideoCall")
        booleanAdapter.toJson(writer, value_.isSupportVideoCall)
        writer.name("isSupportVoiceCall")
        booleanAdapter.toJson(writer, value_.isSupportVoiceCall)
        writer.name("pics")
        // Each `Pic` element is written by the element adapter that Moshi resolved for the list
        // type.
        listOfPicAdapter.toJson(writer, value_.pics)
        writer.name("soundCardPath")
        // A null path reaches `JsonWriter` as a null value. Whether the `soundCardPath` key then
        // appears with null or is left out depends on the writer's `serializeNulls` setting.
        nullableStringAdapter.toJson(writer, value_.soundCardPath)
        writer.name("soundCardTime")
        intAdapter.toJson(writer, value_.soundCardTime)
        writer.name("timeSlots")
        listOfTimeSlotAdapter.toJson(writer, value_.timeSlots)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        // Closes the object opened above; after this the writer can accept the next value in
        // whatever encloses this object.
        writer.endObject()
    }

    /**
     * Returns the fixed text `GeneratedJsonAdapter(AppIntroduction)`. The capacity 37 is its exact
     * length: 21 for `GeneratedJsonAdapter(`, 15 for `AppIntroduction` and 1 for `)`, so the
     * builder never needs to grow.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("AppIntroduction").append(')')
        }
}
