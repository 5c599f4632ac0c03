package com.android.twines.data.model.bean.resp

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class GetCallSettlementInfoRespJsonAdapter(moshi: w_2) :
    h<GetCallSettlementInfoResp>() {

    private val options: m.b_2 =
        m.b_2.a("giftSettleInfo", "callSettleInfo", "callInfo")

    private val giftSettleInfoAdapter: h<GetCallSettlementInfoResp.GiftSettleInfo> =
        moshi.g(GetCallSettlementInfoResp.GiftSettleInfo::class.java, emptySet(), "giftSettleInfo")

    /**
     * Declared nullable: a missing or null callSettleInfo becomes null instead of throwing.
     */
    private val nullableCallSettleInfoAdapter: h<GetCallSettlementInfoResp.CallSettleInfo?> =
        moshi.g(
            GetCallSettlementInfoResp.CallSettleInfo::class.java, emptySet(),
            "callSettleInfo"
        )

    private val callInfoAdapter: h<GetCallSettlementInfoResp.CallInfo> =
        moshi.g(
            GetCallSettlementInfoResp.CallInfo::class.java, emptySet(),
            "callInfo"
        )

    override fun fromJson(reader: m):
            GetCallSettlementInfoResp {
        var giftSettleInfo: GetCallSettlementInfoResp.GiftSettleInfo? =
            null
        var callSettleInfo: GetCallSettlementInfoResp.CallSettleInfo? =
            null
        var callInfo: GetCallSettlementInfoResp.CallInfo? = null
        reader.c()
        while (reader.h()) {
            // A key seen twice keeps its last value; an index of -1 changes no field.
            when (reader.o0(this.options)) {
                -1 -> {
                    reader.I0()
                    reader.K0()
                }
                // A present key with a null value throws here; an absent key is caught after the
                // loop by a different throw.
                0 -> giftSettleInfo = giftSettleInfoAdapter.fromJson(reader)
                    ?:
                    throw
                            c_2.B(
                                "giftSettleInfo", "giftSettleInfo",
                                reader
                            )
                // A null here overwrites any earlier value for the same key.
                1 -> callSettleInfo =
                    nullableCallSettleInfoAdapter.fromJson(reader)
                2 -> callInfo = callInfoAdapter.fromJson(reader)
                    ?:
                    throw
                            c_2.B(
                                "callInfo", "callInfo",
                                reader
                            )
            }
        }
        reader.e()
        // Only required fields still null reach these throws, meaning their keys never appeared.
        @Suppress("USELESS_ELVIS") return GetCallSettlementInfoResp(
            giftSettleInfo = giftSettleInfo ?: throw
            c_2.s("giftSettleInfo", "giftSettleInfo", reader),
            callSettleInfo = callSettleInfo,
            callInfo = callInfo ?: throw
            c_2.s("callInfo", "callInfo", reader)
        )
    }

    override fun toJson(writer: t,
        value_: GetCallSettlementInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.y("giftSettleInfo")
        this.giftSettleInfoAdapter.toJson(writer, value_.giftSettleInfo)
        // The key is written even when callSettleInfo is null.
        writer.y("callSettleInfo")
        this.nullableCallSettleInfoAdapter.toJson(writer, value_.callSettleInfo)
        writer.y("callInfo")
        this.callInfoAdapter.toJson(writer, value_.callInfo)
        writer.j()
    }

    /**
     * Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp")
            .append(')')
    }
}
