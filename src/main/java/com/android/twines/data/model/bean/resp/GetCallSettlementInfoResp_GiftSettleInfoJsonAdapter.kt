/*
 * Maps the GiftSettleInfo nested type of GetCallSettlementInfoResp to and from JSON with Moshi. It
 * has the same two integer amounts and the same shape as the CallSettleInfo adapter. Reading fills
 * nullable locals and constructs the object after endObject, while writing emits both amounts in
 * declaration order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetCallSettlementInfoResp_GiftSettleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GetCallSettlementInfoResp.GiftSettleInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amountOfDiamond", "amountOfGoldCoin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountOfDiamond")

    /**
     * Neither amount may be null or absent. Null fails immediately through unexpectedNull, and
     * absence fails at construction through missingProperty. Unknown keys are skipped, and a
     * duplicate key leaves the last value.
     */
    override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.GiftSettleInfo {
        reader.beginObject()
        var amountOfDiamond: kotlin.Int? = null
        var amountOfGoldCoin: kotlin.Int? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 match the order of names passed to Options.of, and -1 marks a name
            // not in that list.
            when (reader.selectName(this.options)) {
                0 -> {
                    // amountOfDiamond
                    amountOfDiamond = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOfDiamond",
                            "amountOfDiamond", reader)
                }
                1 -> {
                    // amountOfGoldCoin
                    amountOfGoldCoin = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOfGoldCoin",
                            "amountOfGoldCoin", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCallSettlementInfoResp.GiftSettleInfo(
            amountOfDiamond ?: throw Util.missingProperty("amountOfDiamond", "amountOfDiamond", reader),
            amountOfGoldCoin ?: throw Util.missingProperty("amountOfGoldCoin", "amountOfGoldCoin", reader))
    }

    /**
     * Null input throws, so a caller that may hold null must use the nullSafe wrapper. Otherwise
     * both keys are always written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.GiftSettleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amountOfDiamond")
        intAdapter.toJson(writer, value_.amountOfDiamond)
        writer.name("amountOfGoldCoin")
        intAdapter.toJson(writer, value_.amountOfGoldCoin)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 62 equals 21 prefix characters plus 40 for the type name plus 1 for the
        // parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.GiftSettleInfo")
            append(')')
        }
    }
}
