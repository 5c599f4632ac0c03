/*
 * Converts an UpdateUserInfoReq to and from a JSON object with seven fields. Five strings and
 * moodStatusId are required and may not be null, while signatureInfo may be null or left out.
 * fromJson matches each key to an index through a fixed options table and sends its value to a
 * string, nullable-string or Int adapter. It skips keys it does not know and checks only after the
 * whole object has been read that every required field was present. toJson writes all seven keys
 * in a fixed order, and signatureInfo is written even when it is null.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UpdateUserInfoReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserInfoReq>() {
    /**
     * selectName returns a key's index in this list, so 0 is avatar, 5 is signatureInfo and 6 is
     * moodStatusId, which are the values the when branches below match; changing the order means
     * changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", 
        "nickName", "birthday", "gender", "countryCode", "signatureInfo", "moodStatusId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "avatar")

    /**
     * This adapter lets signatureInfo hold null, unlike stringAdapter, whose fields throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "signatureInfo")

    /**
     * moodStatusId is read as a JSON number; a null value is rejected at branch 6.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
        "moodStatusId")

    override fun fromJson(reader: JsonReader): UpdateUserInfoReq {
        reader.beginObject()
        var avatar: String? = null
        var nickName: String? = null
        var birthday: String? = null
        var gender: String? = null
        var countryCode: String? = null
        var signatureInfo: String? = null
        var moodStatusId: Int? = null
        while (reader.hasNext()) {
            // A -1 means the key is unknown, so its name and value are both skipped and the loop
            // carries on.
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
                0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                1 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                2 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                4 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                // No null check here, so "signatureInfo":null and a missing key both leave
                // signatureInfo null.
                5 -> signatureInfo = nullableStringAdapter.fromJson(reader)
                // For example, "moodStatusId":null throws here, while "moodStatusId":3 sets the
                // local variable to 3.
                6 -> moodStatusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moodStatusId",
                        "moodStatusId", reader)
            }
        }
        reader.endObject()
        // Required fields still null at this point were never in the input, so missingProperty
        // throws; signatureInfo passes through as it is.
        return UpdateUserInfoReq(
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
            birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                    reader),
            signatureInfo = signatureInfo,
            moodStatusId = moodStatusId ?: throw Util.missingProperty("moodStatusId", "moodStatusId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserInfoReq?) {
        // A null object is rejected here, so callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        // A null signatureInfo is still written, as an explicit JSON null, so the key is always
        // present in the output.
        writer.name("signatureInfo")
        nullableStringAdapter.toJson(writer, value_.signatureInfo)
        writer.name("moodStatusId")
        intAdapter.toJson(writer, value_.moodStatusId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateUserInfoReq").append(')')
    }
}
