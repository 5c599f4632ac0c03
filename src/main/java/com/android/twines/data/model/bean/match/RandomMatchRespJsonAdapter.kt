/*
 * Converts between JSON objects and RandomMatchResp with Moshi, reading and writing ten named
 * fields. The constructor asks Moshi once for nullable String, Int, Boolean and Long adapters, and
 * fromJson and toJson then hand each field's value to the matching one. Reading keeps each field
 * in a local that starts as null, so an absent key and an explicit JSON null both end up null.
 * Unknown keys are skipped. Writing emits the names in one fixed order, whatever order the input
 * had.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RandomMatchRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomMatchResp>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order; for example "avatar" is index 1 and lands in avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickName", "avatar",
        "callBatchNumber", "imGroupId", "residueBlockedMinutes", "isBidirectionalMatching",
        "inviterUserId", "inviterIMUserId", "receiverUserId", "receiverIMUserId")

    /**
     * One adapter is shared by all six text fields; the name passed is just the first field that
     * uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nickName")

    /**
     * javaObjectType asks for the boxed Integer, whose standard Moshi adapter accepts a JSON null
     * and returns null, while the primitive int adapter would fail on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "residueBlockedMinutes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBidirectionalMatching")

    /**
     * Shared by inviterUserId and receiverUserId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "inviterUserId")

    /**
     * Produces "GeneratedJsonAdapter(RandomMatchResp)", whose 21 + 15 + 1 = 37 characters match
     * the capacity given to the builder.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RandomMatchResp").append(')')
    }

    /**
     * The reader must be positioned at a JSON object, otherwise beginObject throws; a key seen
     * twice keeps its last value because each branch overwrites.
     */
    override fun fromJson(reader: JsonReader): RandomMatchResp {
        var nickName: String? = null
        var avatar: String? = null
        var callBatchNumber: String? = null
        var imGroupId: String? = null
        var residueBlockedMinutes: Int? = null
        var isBidirectionalMatching: Boolean? = null
        var inviterUserId: Long? = null
        var inviterIMUserId: String? = null
        var receiverUserId: Long? = null
        var receiverIMUserId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nickName = nullableStringAdapter.fromJson(reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                2 -> callBatchNumber = nullableStringAdapter.fromJson(reader)
                3 -> imGroupId = nullableStringAdapter.fromJson(reader)
                4 -> residueBlockedMinutes = nullableIntAdapter.fromJson(reader)
                5 -> isBidirectionalMatching = nullableBooleanAdapter.fromJson(reader)
                6 -> inviterUserId = nullableLongAdapter.fromJson(reader)
                7 -> inviterIMUserId = nullableStringAdapter.fromJson(reader)
                8 -> receiverUserId = nullableLongAdapter.fromJson(reader)
                9 -> receiverIMUserId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested arrays and objects
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object {} yields a RandomMatchResp with every
        // property null.
        return RandomMatchResp(
                nickName = nickName,
                avatar = avatar,
                callBatchNumber = callBatchNumber,
                imGroupId = imGroupId,
                residueBlockedMinutes = residueBlockedMinutes,
                isBidirectionalMatching = isBidirectionalMatching,
                inviterUserId = inviterUserId,
                inviterIMUserId = inviterIMUserId,
                receiverUserId = receiverUserId,
                receiverIMUserId = receiverIMUserId
        )
    }

    override fun toJson(writer: JsonWriter, value: RandomMatchResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, so whether they appear as JSON null
        // depends on the writer's null handling.
        writer.beginObject()
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value.nickName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("callBatchNumber")
        nullableStringAdapter.toJson(writer, value.callBatchNumber)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value.imGroupId)
        writer.name("residueBlockedMinutes")
        nullableIntAdapter.toJson(writer, value.residueBlockedMinutes)
        writer.name("isBidirectionalMatching")
        nullableBooleanAdapter.toJson(writer, value.isBidirectionalMatching)
        writer.name("inviterUserId")
        nullableLongAdapter.toJson(writer, value.inviterUserId)
        writer.name("inviterIMUserId")
        nullableStringAdapter.toJson(writer, value.inviterIMUserId)
        writer.name("receiverUserId")
        nullableLongAdapter.toJson(writer, value.receiverUserId)
        writer.name("receiverIMUserId")
        nullableStringAdapter.toJson(writer, value.receiverIMUserId)
        writer.endObject()
    }
}
