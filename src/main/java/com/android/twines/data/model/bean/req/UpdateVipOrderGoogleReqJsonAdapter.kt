/*
 * Converts UpdateVipOrderGoogleReq to and from a JSON object of five required strings through
 * Moshi. fromJson gathers each field into a local nullable and builds the object only after the
 * closing brace. A JSON null fails at once, but an absent key fails only at that final step.
 * toJson writes the same five names in a fixed order through one shared string adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateVipOrderGoogleReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVipOrderGoogleReq>() {
    /**
     * selectName returns the position of the matched name in this list, so "productId" gives 2 and
     * runs that branch; the list and the when branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "resultCode",
            "productId", "googleOrderNo", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "transactionId")

    /**
     * The capacity 45 is the exact result length: 21 for the prefix with its parenthesis, 23 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UpdateVipOrderGoogleReq").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateVipOrderGoogleReq {
        reader.beginObject()
        var transactionId: String? = null
        var resultCode: String? = null
        var productId: String? = null
        var googleOrderNo: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws here. A repeated key overwrites the
                // earlier value.
                0 -> transactionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transactionId", "transactionId", reader)
                1 -> resultCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("resultCode", "resultCode", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productId", "productId", reader)
                3 -> googleOrderNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("googleOrderNo", "googleOrderNo", reader)
                4 -> token = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, so the reader lands on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null; for example, a body without "token" throws a
        // missing-property error only after the whole object is consumed.
        return UpdateVipOrderGoogleReq(
                transactionId = transactionId ?: throw Util.missingProperty("transactionId",
                        "transactionId", reader),
                resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode",
                        reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                        reader),
                googleOrderNo = googleOrderNo ?: throw Util.missingProperty("googleOrderNo",
                        "googleOrderNo", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVipOrderGoogleReq?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null; nullSafe() wraps the adapter
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
}
