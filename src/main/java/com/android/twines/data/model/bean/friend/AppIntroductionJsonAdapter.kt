/*
 * Maps AppIntroduction objects to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per value type and reuses it for every property of that type. fromJson collects
 * each recognised key into a nullable local, picking the branch by the key's position in options.
 * It then builds AppIntroduction and throws if any of the 21 keys was absent or null. toJson
 * writes the same 21 keys in the same order, so its output can be read back by fromJson.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * moshi is used only while the fields below are initialised, to resolve the delegate adapters; it
 * is not kept as a property.
 */
class AppIntroductionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppIntroduction>() {

    /**
     * The position of each name here is the branch number in fromJson's when:
     * "appIntroductionPics" is 0 and "userId" is 20. Inserting, removing or reordering a name
     * shifts every later branch onto the wrong property. Matching is exact, so the key must be
     * spelled "FeeDiamondMethod" with a capital F. A name not in this list makes selectName return
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appIntroductionPics", "appIntroductionTimeSlots",
        "feeDiamond", "FeeDiamondMethod", "id", "introduction",
        "isHasReview", "isOnlyAuthenticatedUserCanView",
        "isOnlyVIPUserCanListen", "isPassed", "isReview",
        "isScheduleNow", "isShowAppointmentCard",
        "isSupportMessageChat", "isSupportOfflineActive",
        "isSupportRandomMatch", "isSupportVideoCall",
        "isSupportVoiceCall", "soundCardPath", "soundCardTime", "userId"
    )

    /**
     * The third argument only labels errors raised while Moshi resolves this adapter. Elements are
     * handled by whatever adapter Moshi provides for AppIntroductionPic.
     */
    private val listOfAppIntroductionPicAdapter: JsonAdapter<List<AppIntroductionPic>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppIntroductionPic::class.java),
            emptySet(), "appIntroductionPics"
        )

    private val listOfAppIntroductionTimeSlotAdapter: JsonAdapter<List<AppIntroductionTimeSlot>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppIntroductionTimeSlot::class.java),
            emptySet(), "appIntroductionTimeSlots"
        )

    /**
     * Shared by all six Int properties: feeDiamond, FeeDiamondMethod, id, isPassed, soundCardTime
     * and userId. The "feeDiamond" label is only used in lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "feeDiamond")

    /**
     * Shared by both String properties, introduction and soundCardPath.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "introduction")

    /**
     * Shared by all eleven Boolean flags. isPassed is not among them, because it is read as an
     * Int.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isHasReview")

    /**
     * Reads exactly one JSON object. Unknown keys are ignored, but every known key must be present
     * and non-null. If a key appears twice, the later value overwrites the earlier one, because
     * each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): AppIntroduction {
        reader.beginObject()

        // Each local starts as null to mean "not seen yet". A null after the loop therefore means
        // the key was absent, which is reported as missing rather than as an unexpected null.
        var appIntroductionPics: List<AppIntroductionPic>? = null
        var appIntroductionTimeSlots: List<AppIntroductionTimeSlot>? = null
        var feeDiamond: Int? = null
        var feeDiamondMethod: Int? = null
        var id: Int? = null
        var introduction: String? = null
        var isHasReview: Boolean? = null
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
        var soundCardPath: String? = null
        var soundCardTime: Int? = null
        var userId: Int? = null

        // selectName consumes the name only when it matches. For example, {"id": 5, "x": 1} takes
        // branch 4 for "id", setting id to 5. It then returns -1 for "x", leaving that name unread
        // for the skip branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null makes the delegate return null, and unexpectedNull then
                // throws at the reader's current path. So null is rejected here instead of being
                // treated like an absent key.
                0 -> appIntroductionPics = listOfAppIntroductionPicAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appIntroductionPics", "appIntroductionPics", reader)
                1 -> appIntroductionTimeSlots =
                    listOfAppIntroductionTimeSlotAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "appIntroductionTimeSlots",
                            "appIntroductionTimeSlots",
                            reader
                        )
                2 -> feeDiamond = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feeDiamond", "feeDiamond", reader)
                // The local is spelled feeDiamondMethod, but the JSON key and the error messages
                // use "FeeDiamondMethod".
                3 -> feeDiamondMethod = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("FeeDiamondMethod", "FeeDiamondMethod", reader)
                4 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> introduction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("introduction", "introduction", reader)
                6 -> isHasReview = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHasReview", "isHasReview", reader)
                7 -> isOnlyAuthenticatedUserCanView = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isOnlyAuthenticatedUserCanView",
                        "isOnlyAuthenticatedUserCanView",
                        reader
                    )
                8 -> isOnlyVIPUserCanListen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isOnlyVIPUserCanListen",
                        "isOnlyVIPUserCanListen",
                        reader
                    )
                // isPassed goes through intAdapter, so a JSON true or false here fails inside that
                // adapter instead of being accepted as a flag.
                9 -> isPassed = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPassed", "isPassed", reader)
                10 -> isReview = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isReview", "isReview", reader)
                11 -> isScheduleNow = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isScheduleNow", "isScheduleNow", reader)
                12 -> isShowAppointmentCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isShowAppointmentCard",
                        "isShowAppointmentCard",
                        reader
                    )
                13 -> isSupportMessageChat = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isSupportMessageChat",
                        "isSupportMessageChat",
                        reader
                    )
                14 -> isSupportOfflineActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isSupportOfflineActive",
                        "isSupportOfflineActive",
                        reader
                    )
                15 -> isSupportRandomMatch = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isSupportRandomMatch",
                        "isSupportRandomMatch",
                        reader
                    )
                16 -> isSupportVideoCall = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSupportVideoCall", "isSupportVideoCall", reader)
                17 -> isSupportVoiceCall = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSupportVoiceCall", "isSupportVoiceCall", reader)
                18 -> soundCardPath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soundCardPath", "soundCardPath", reader)
                19 -> soundCardTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soundCardTime", "soundCardTime", reader)
                20 -> userId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to run first because an unmatched name is still pending.
                    // skipValue then consumes the whole value, including any nested array or
                    // object, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }

        // The loop ends when hasNext sees the closing brace, and endObject consumes it.
        reader.endObject()

        // The arguments are positional and must follow AppIntroduction's constructor parameter
        // order. Checks run in argument order, so an object lacking both id and userId reports id
        // as the missing property.
        return AppIntroduction(
            appIntroductionPics ?: throw Util.missingProperty(
                "appIntroductionPics", "appIntroductionPics", reader
            ),
            appIntroductionTimeSlots ?: throw Util.missingProperty(
                "appIntroductionTimeSlots", "appIntroductionTimeSlots", reader
            ),
            feeDiamond ?: throw Util.missingProperty("feeDiamond", "feeDiamond", reader),
            feeDiamondMethod ?: throw Util.missingProperty(
                "FeeDiamondMethod", "FeeDiamondMethod", reader
            ),
            id ?: throw Util.missingProperty("id", "id", reader),
            introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
            isHasReview ?: throw Util.missingProperty("isHasReview", "isHasReview", reader),
            isOnlyAuthenticatedUserCanView ?: throw Util.missingProperty(
                "isOnlyAuthenticatedUserCanView", "isOnlyAuthenticatedUserCanView", reader
            ),
            isOnlyVIPUserCanListen ?: throw Util.missingProperty(
                "isOnlyVIPUserCanListen", "isOnlyVIPUserCanListen", reader
            ),
            isPassed ?: throw Util.missingProperty("isPassed", "isPassed", reader),
            isReview ?: throw Util.missingProperty("isReview", "isReview", reader),
            isScheduleNow ?: throw Util.missingProperty(
                "isScheduleNow", "isScheduleNow", reader
            ),
            isShowAppointmentCard ?: throw Util.missingProperty(
                "isShowAppointmentCard", "isShowAppointmentCard", reader
            ),
            isSupportMessageChat ?: throw Util.missingProperty(
                "isSupportMessageChat", "isSupportMessageChat", reader
            ),
            isSupportOfflineActive ?: throw Util.missingProperty(
                "isSupportOfflineActive", "isSupportOfflineActive", reader
            ),
            isSupportRandomMatch ?: throw Util.missingProperty(
                "isSupportRandomMatch", "isSupportRandomMatch", reader
            ),
            isSupportVideoCall ?: throw Util.missingProperty(
                "isSupportVideoCall", "isSupportVideoCall", reader
            ),
            isSupportVoiceCall ?: throw Util.missingProperty(
                "isSupportVoiceCall", "isSupportVoiceCall", reader
            ),
            soundCardPath ?: throw Util.missingProperty("soundCardPath", "soundCardPath", reader),
            soundCardTime ?: throw Util.missingProperty("soundCardTime", "soundCardTime", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need null must go through
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: AppIntroduction?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is written unconditionally, in the same order as options. The list
        // adapters emit arrays, and the primitive adapters emit plain values.
        writer.beginObject()
        writer.name("appIntroductionPics")
        listOfAppIntroductionPicAdapter.toJson(writer, value_.appIntroductionPics)
        writer.name("appIntroductionTimeSlots")
        listOfAppIntroductionTimeSlotAdapter.toJson(writer, value_.appIntroductionTimeSlots)
        writer.name("feeDiamond")
        intAdapter.toJson(writer, value_.feeDiamond)
        writer.name("FeeDiamondMethod")
        // The Kotlin property is named FeeDiamondMethod with a capital F, matching the JSON key
        // rather than fromJson's local.
        intAdapter.toJson(writer, value_.FeeDiamondMethod)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("isHasReview")
        booleanAdapter.toJson(writer, value_.isHasReview)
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
        writer.name("soundCardPath")
        stringAdapter.toJson(writer, value_.soundCardPath)
        writer.name("soundCardTime")
        intAdapter.toJson(writer, value_.soundCardTime)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "AppIntroduction" is 15 and ")" is 1, for 37 in total.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppIntroduction").append(')')
    }
}
