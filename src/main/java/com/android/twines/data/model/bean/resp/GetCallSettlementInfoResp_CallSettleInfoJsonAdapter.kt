/*
 * Converts the CallSettleInfo nested type of GetCallSettlementInfoResp, which holds two integer
 * amounts, to and from JSON with Moshi. fromJson gathers both values in nullable locals and builds
 * the object only after the closing brace. toJson writes them back in a fixed order through one
 * shared int adapter.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetCallSettlementInfoResp_CallSettleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GetCallSettlementInfoResp.CallSettleInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amountOfDiamond", "amountOfGoldCoin")

    /**
     * One primitive int adapter serves both amount fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountOfDiamond")

    override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.CallSettleInfo {
        reader.beginObject()
        var amountOfDiamond: kotlin.Int? = null
        var amountOfGoldCoin: kotlin.Int? = null
        // Both amounts are required. A null value raises unexpectedNull, an absent key raises
        // missingProperty after endObject, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // amountOfDiamond
                    amountOfDiamond = this.intAdapter.fromJson(reader)?: throw Util.unexpectedNull("amountOfDiamond",
                            "amountOfDiamond", reader)
                }
                1 -> {
                    // amountOfGoldCoin
                    amountOfGoldCoin = this.intAdapter.fromJson(reader)?: throw Util.unexpectedNull("amountOfGoldCoin",
                            "amountOfGoldCoin", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised field is consumed whole, name and value, so a nested object
                    // or array under it does not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCallSettlementInfoResp.CallSettleInfo(
            amountOfDiamond ?: throw Util.missingProperty("amountOfDiamond", "amountOfDiamond", reader),
            amountOfGoldCoin ?: throw Util.missingProperty("amountOfGoldCoin", "amountOfGoldCoin", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.CallSettleInfo?) {
        // toJson always emits both amounts, and a null input is rejected instead of being written
        // as JSON null.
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
        // 62 is the exact length of the result: 21 for the prefix, 40 for the type name and 1 for
        // the parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.CallSettleInfo")
            append(')')
        }
    }
}
