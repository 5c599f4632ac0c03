/*
 * Converts GetCallSettlementInfoResp to and from JSON by handing each of its three nested objects
 * to its own Moshi adapter. fromJson collects the three values in one pass over the keys, then
 * builds the response after the object closes. giftSettleInfo and callInfo are required, while
 * callSettleInfo may be absent or null. toJson always writes all three keys in declaration order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCallSettlementInfoRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCallSettlementInfoResp>() {

    /**
     * These indices 0 to 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("giftSettleInfo", "callSettleInfo", "callInfo")

    private val giftSettleInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.GiftSettleInfo> =
        moshi.adapter(GetCallSettlementInfoResp.GiftSettleInfo::class.java, emptySet(), "giftSettleInfo")

    /**
     * The nullable type lets fromJson accept an explicit null for this key without throwing.
     */
    private val nullableCallSettleInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.CallSettleInfo?> =
        moshi.adapter(
            GetCallSettlementInfoResp.CallSettleInfo::class.java, emptySet(),
            "callSettleInfo"
        )

    private val callInfoAdapter: JsonAdapter<GetCallSettlementInfoResp.CallInfo> =
        moshi.adapter(
            GetCallSettlementInfoResp.CallInfo::class.java, emptySet(),
            "callInfo"
        )

    override fun fromJson(reader: JsonReader):
            GetCallSettlementInfoResp {
        var giftSettleInfo: GetCallSettlementInfoResp.GiftSettleInfo? =
            null
        var callSettleInfo: GetCallSettlementInfoResp.CallSettleInfo? =
            null
        var callInfo: GetCallSettlementInfoResp.CallInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for giftSettleInfo fails at once with unexpectedNull, pointing
                // at the reader's current path.
                0 -> giftSettleInfo = giftSettleInfoAdapter.fromJson(reader)
                    ?:
                    throw
                            Util.unexpectedNull(
                                "giftSettleInfo", "giftSettleInfo",
                                reader
                            )
                // A null value is stored as is. If the key never appears, the variable keeps its
                // initial null, and the response gets null either way.
                1 -> callSettleInfo =
                    nullableCallSettleInfoAdapter.fromJson(reader)
                2 -> callInfo = callInfoAdapter.fromJson(reader)
                    ?:
                    throw
                            Util.unexpectedNull(
                                "callInfo", "callInfo",
                                reader
                            )
            }
        }
        reader.endObject()
        // A required key that never appeared reaches this point as null and raises
        // missingProperty. A key present with a null value would already have thrown
        // unexpectedNull. For example, an object holding only callInfo fails here on
        // giftSettleInfo.
        @Suppress("USELESS_ELVIS") return GetCallSettlementInfoResp(
            giftSettleInfo = giftSettleInfo ?: throw
            Util.missingProperty("giftSettleInfo", "giftSettleInfo", reader),
            callSettleInfo = callSettleInfo,
            callInfo = callInfo ?: throw
            Util.missingProperty("callInfo", "callInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: GetCallSettlementInfoResp?) {
        // Only non-null responses are accepted here. Nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftSettleInfo")
        this.giftSettleInfoAdapter.toJson(writer, value_.giftSettleInfo)
        writer.name("callSettleInfo")
        this.nullableCallSettleInfoAdapter.toJson(writer, value_.callSettleInfo)
        writer.name("callInfo")
        this.callInfoAdapter.toJson(writer, value_.callInfo)
        writer.endObject()
    }

    /**
     * The 47 reserved characters match the built string exactly.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp")
            .append(')')
    }
}
