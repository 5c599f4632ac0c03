/*
 * Moshi adapter that reads and writes BuyVipReq, including its two defaulted properties. fromJson
 * reads fields into nullable locals and records in mask0 which defaulted keys appeared. If both
 * appeared, it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, found by reflection once and cached in constructorRef, so missing keys get the
 * class defaults. The required strings and price throw when null or absent, and toJson always
 * writes all seven keys in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyVipReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyVipReq>() {
    /**
     * Indices 0 to 6 from selectName follow this order, which also matches the constructor
     * parameter positions that the mask bits refer to.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productId",
            "userId",
            "currencySymbol",
            "currencyCode",
            "price",
            "platformType",
            "recharegeWay"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "platformType")

    /**
     * Holds the cached synthetic constructor; without a lock, concurrent first calls may each look
     * it up, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BuyVipReq>? = null

    override fun fromJson(reader: JsonReader): BuyVipReq {
        // All bits start set, meaning every parameter uses its default. Reading a defaulted key
        // clears its bit: bit 5 for platformType and bit 6 for recharegeWay.
        var mask0 = -1
        var productId: String? = null
        var userId: String? = null
        var currencySymbol: String? = null
        var currencyCode: String? = null
        var price: Double? = null
        // Zero is only a placeholder for the defaults constructor, which ignores it while the
        // matching mask bit is set.
        var platformType: Int? = 0
        var recharegeWay: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> productId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "productId",
                    reader
                )
                1 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId",
                    reader
                )
                2 -> currencySymbol = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencySymbol", "currencySymbol",
                    reader
                )
                3 -> currencyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencyCode", "currencyCode",
                    reader
                )
                4 -> price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price",
                    reader
                )
                5 -> {
                    platformType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platformType", "platformType",
                        reader
                    )
                    // Clears bit 5 (0x20) so the JSON value is kept instead of the default.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    recharegeWay = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recharegeWay", "recharegeWay",
                        reader
                    )
                    // Clears bit 6 (0x40); with bit 5 also cleared, the mask becomes 0xFFFFFF9F.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when both defaulted keys were read, so no default is
        // needed and the plain constructor runs. For example, JSON with platformType but no
        // recharegeWay leaves mask0 at 0xFFFFFFDF and takes the else branch.
        if (mask0 == 0xFFFFFF9F.toInt()) {
            return BuyVipReq(
                productId = productId
                    ?: throw Util.missingProperty("productId", "productId", reader),
                userId = userId
                    ?: throw Util.missingProperty("userId", "userId", reader),
                currencySymbol = currencySymbol
                    ?: throw Util.missingProperty("currencySymbol", "currencySymbol", reader),
                currencyCode = currencyCode
                    ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                price = price
                    ?: throw Util.missingProperty("price", "price", reader),
                platformType = platformType!!,
                recharegeWay = recharegeWay!!
            )
        } else {
            // The constructor with the defaults mask is looked up once and cached
            val localConstructorRef = this.constructorRef
            // The parameter types are the seven properties, then the int mask and the marker type
            // that sets the synthetic constructor apart from the public one.
            val constructorRef: Constructor<BuyVipReq> = localConstructorRef
                ?: BuyVipReq::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Bits still set make the constructor use the default. With only platformType present,
            // bit 6 stays set, so recharegeWay becomes RechargeTypeEnum.GooglePay.type and the
            // placeholder 0 is dropped. The trailing null fills the marker slot.
            return constructorRef.newInstance(
                productId
                    ?: throw Util.missingProperty("productId", "productId", reader), //0
                userId
                    ?: throw Util.missingProperty("userId", "userId", reader), //1
                currencySymbol
                    ?: throw Util.missingProperty("currencySymbol", "currencySymbol", reader), //2
                currencyCode
                    ?: throw Util.missingProperty("currencyCode", "currencyCode", reader), //3
                price
                    ?:throw Util.missingProperty("price", "price", reader), //4
                platformType, //5
                recharegeWay, //6
                mask0, //7
                null //8
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BuyVipReq?) {
        // Writing a null needs the nullSafe wrapper; this adapter rejects it directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value.productId)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("currencySymbol")
        this.stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("currencyCode")
        this.stringAdapter.toJson(writer, value.currencyCode)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value.price)
        writer.name("platformType")
        this.intAdapter.toJson(writer, value.platformType)
        writer.name("recharegeWay")
        this.intAdapter.toJson(writer, value.recharegeWay)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BuyVipReq"})"
    }
}
