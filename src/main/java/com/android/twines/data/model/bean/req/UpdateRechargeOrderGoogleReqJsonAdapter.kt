/*
 * Converts an UpdateRechargeOrderGoogleReq to and from a JSON object with five string fields, all
 * required and non-null. fromJson reads the object one key at a time, maps each key to an index
 * through a prebuilt options table and decodes its value with one shared String adapter, skipping
 * any key it does not know. Only after the whole object is read does it build the request,
 * throwing if any field never appeared. toJson writes the same five keys in a fixed order and
 * refuses a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UpdateRechargeOrderGoogleReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateRechargeOrderGoogleReq>() {
    /**
     * selectName returns a key's position in this list, so 0 is transactionId and 4 is token; the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", 
        "resultCode", "productId", "googleOrderNo", "token")

    /**
     * One adapter decodes and encodes all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "transactionId")

    override fun fromJson(reader: JsonReader): UpdateRechargeOrderGoogleReq {
        reader.beginObject()
        var transactionId: String? = null
        var resultCode: String? = null
        var productId: String? = null
        var googleOrderNo: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, so for example "extra":1 has both its name and value
            // skipped and parsing carries on.
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
                // An explicit JSON null throws at once instead of being stored; if a key is
                // repeated, the later value overwrites the earlier one.
                0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                1 -> resultCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                3 -> googleOrderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleOrderNo", "googleOrderNo", reader)
                4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so missingProperty throws; for
        // example, input without "token" fails here, after the whole object has been consumed.
        return UpdateRechargeOrderGoogleReq(
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
            resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            googleOrderNo = googleOrderNo ?: throw Util.missingProperty("googleOrderNo", "googleOrderNo", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRechargeOrderGoogleReq?) {
        // A null request cannot be written as an object, so callers that need null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order the input had.
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("resultCode")
        stringAdapter.toJson(writer, value_.resultCode)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("googleOrderNo")
        stringAdapter.toJson(writer, value_.googleOrderNo)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateRechargeOrderGoogleReq").append(')')
    }
}
