/*
 * Converts a PlaceRechargeOrderReq to and from JSON. It reads the seven keys into local variables
 * and records in a bit mask which of the five defaulted properties were present. If all five
 * appeared, the primary constructor is called directly. Otherwise the Kotlin constructor that
 * applies default arguments is found by reflection, cached in a volatile field, and given the mask
 * so that absent properties take their declared defaults. productId and countryCode are required
 * on both paths, and writing always emits all seven keys in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class PlaceRechargeOrderReqJsonAdapter(moshi: Moshi
) : JsonAdapter<PlaceRechargeOrderReq>() {
    /**
     * Each key's index here selects a branch below, and indexes 2 to 6 match the mask bits cleared
     * for the five defaulted properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "countryCode",
            "price", "currencyCode", "currencySymbol", "rechargeType", "platformType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "rechargeType")

    /**
     * Filled on the first read that lacks a defaulted key; two threads racing here would each look
     * up the same constructor, and either result can be kept.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceRechargeOrderReq>? = null

    override fun fromJson(reader: JsonReader): PlaceRechargeOrderReq {
        var productId: String? = null
        var countryCode: String? = null
        var price: Double? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        // These 0 placeholders are never used as values: when the key is absent, its mask bit
        // stays set and the defaults constructor applies the declared default instead.
        var rechargeType: Int? = 0
        var platformType: Int? = 0
        // Starts with every bit set; reading a defaulted key clears its own bit, for example price
        // clears bit 2 through 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike price and the currency fields, an explicit null is an error here
                    // because rechargeType and platformType are non-null Int properties.
                    rechargeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rechargeType",
                            "rechargeType", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
                            "platformType", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        return if (mask0 == 0xffffff83.toInt()) {
            // 0xffffff83 is -1 with bits 2 to 6 cleared (0x7c = 4+8+16+32+64), so this branch runs
            // only when all five defaulted keys were read; the !! cannot fail because cases 5 and
            // 6 throw on null.
            PlaceRechargeOrderReq(
                    productId = productId ?: throw Util.missingProperty("productId", "productId",
                            reader),
                    countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                            "countryCode", reader),
                    price = price,
                    currencyCode = currencyCode,
                    currencySymbol = currencySymbol,
                    rechargeType = rechargeType!!,
                    platformType = platformType!!
            )
        } else {
            // The lookup lists the seven property types, then an extra int for the mask and the
            // marker type, which is the form Kotlin gives a constructor with default arguments.
            val localConstructor = constructorRef ?:
                    (PlaceRechargeOrderReq::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Double::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                                constructorRef = this
                            })
            // Example: a body with only productId and countryCode leaves mask0 at -1, so price,
            // currencyCode and currencySymbol become null, rechargeType becomes
            // RechargeTypeEnum.GooglePay.type and platformType becomes 1; the trailing null fills
            // the marker argument.
            localConstructor.newInstance(
                    productId ?: throw Util.missingProperty("productId", "productId", reader),
                    countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                    price,
                    currencyCode,
                    currencySymbol,
                    rechargeType,
                    platformType,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null price, currencyCode or currencySymbol is passed to the nullable adapters rather than
     * skipped by this method.
     */
    override fun toJson(writer: JsonWriter, value_: PlaceRechargeOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("rechargeType")
        intAdapter.toJson(writer, value_.rechargeType)
        writer.name("platformType")
        intAdapter.toJson(writer, value_.platformType)
        writer.endObject()
    }

    /**
     * 43 is the exact length of GeneratedJsonAdapter(PlaceRechargeOrderReq).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlaceRechargeOrderReq").append(')')
    }
}
