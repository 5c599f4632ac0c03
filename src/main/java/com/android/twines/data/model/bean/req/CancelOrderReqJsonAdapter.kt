/*
 * Reads and writes CancelOrderReq as a JSON object with one key. fromJson skips unknown keys,
 * keeps the last transactionId it reads, and throws if that value is null or absent. toJson writes
 * only that key and rejects a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CancelOrderReqJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<CancelOrderReq>() {
    /**
     * transactionId maps to index 0 in selectName; any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionId")

    override fun fromJson(reader: JsonReader): CancelOrderReq {
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> transactionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionId", "transactionId", reader)
            }
        }
        // With no transactionId key, as in an empty object {}, construction fails through
        // missingProperty.
        reader.endObject()
        return CancelOrderReq(
                transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        this.stringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CancelOrderReq)"
    }
}
