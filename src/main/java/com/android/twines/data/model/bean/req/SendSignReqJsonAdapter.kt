/*
 * Reads and writes SendSignReq as a JSON object with one key. fromJson skips every other key and
 * keeps the last signatureInfo seen. After endObject it throws if that key was absent. toJson
 * rejects a null value and writes the single name-value pair.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SendSignReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendSignReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signatureInfo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "signatureInfo")

    /**
     * Capacity 33 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendSignReq").append(')') }

    override fun fromJson(reader: JsonReader): SendSignReq {
        var signatureInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull rather than later as a
                // missing property.
                0 -> signatureInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatureInfo", "signatureInfo", reader)
            }
        }
        reader.endObject()
        return SendSignReq(
            signatureInfo ?: throw Util.missingProperty("signatureInfo", "signatureInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSignReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signatureInfo")
        stringAdapter.toJson(writer, value_.signatureInfo)
        writer.endObject()
    }
}
