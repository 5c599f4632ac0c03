/*
 * Converts DiamondRechargeSettingBean to and from JSON with Moshi, one field at a time. fromJson
 * matches each key against a fixed list of names and parses its value with an adapter shared by
 * every property of that type. It also clears a mask bit for each property that has a default.
 * When every such property was present, it calls the primary constructor directly. Otherwise it
 * looks up the Kotlin default-argument constructor by reflection, caches it, and passes the mask
 * so that missing properties take their declared defaults. toJson writes all eleven properties in
 * the same order.
 */
package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the per-type adapters held in the fields below.
 */
class DiamondRechargeSettingBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiamondRechargeSettingBean>() {
    /**
     * Order matters because selectName returns the position in this list. The branches in fromJson
     * are numbered 0 to 10 to match, and position n owns mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyAmount",
        "currencySymbol", "currencyCode", "diamondsAmount", "giveFreeDiamondsAmount", "id",
        "productId", "purchaseDiamondLabel", "rechargeType", "status", "userIdentityType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "currencyAmount")

    /**
     * Kept apart from stringAdapter because currencySymbol is the only property that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "currencySymbol")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currencyCode")

    /**
     * Serves all six Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "diamondsAmount")

    @Volatile
    private var constructorRef: Constructor<DiamondRechargeSettingBean>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DiamondRechargeSettingBean").append(')')
    }

    override fun fromJson(reader: JsonReader): DiamondRechargeSettingBean {
        // These starting values are placeholders. When a property is absent, its mask bit stays
        // set and the constructor replaces the placeholder with the declared default.
        var currencyAmount: Double? = 0.0
        var currencySymbol: String? = null
        var currencyCode: String? = null
        var diamondsAmount: Int? = 0
        var giveFreeDiamondsAmount: Int? = 0
        var id: Int? = 0
        var productId: String? = null
        var purchaseDiamondLabel: String? = null
        var rechargeType: Int? = 0
        var status: Int? = 0
        var userIdentityType: Int? = 0
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is consumed together with its value, so the loop can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default 0.0. The same
                    // holds for every non-nullable property below.
                    currencyAmount = doubleAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("currencyAmount",
                        "currencyAmount", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // No mask bit is cleared because currencySymbol has no declared default, so an
                    // absent key just leaves it null.
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode", "currencyCode", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    diamondsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "diamondsAmount", "diamondsAmount", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    giveFreeDiamondsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "giveFreeDiamondsAmount", "giveFreeDiamondsAmount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    purchaseDiamondLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purchaseDiamondLabel", "purchaseDiamondLabel", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    rechargeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rechargeType", "rechargeType", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    userIdentityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userIdentityType", "userIdentityType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -2046 is -1 with bits 0x1 and 0x4 through 0x400 cleared, meaning every property with a
        // default was present; bit 0x2 for currencySymbol is never cleared. For example,
        // {"currencyAmount":9.99} leaves mask0 at -2, so the reflective path below is taken.
        if (mask0 == -2046) {
            // The !! cannot fail here, because each cleared bit means its variable was assigned a
            // non-null value.
            return DiamondRechargeSettingBean(
                currencyAmount = currencyAmount!!,
                currencySymbol = currencySymbol,
                currencyCode = currencyCode!!,
                diamondsAmount = diamondsAmount!!,
                giveFreeDiamondsAmount = giveFreeDiamondsAmount!!,
                id = id!!,
                productId = productId!!,
                purchaseDiamondLabel = purchaseDiamondLabel!!,
                rechargeType = rechargeType!!,
                status = status!!,
                userIdentityType = userIdentityType!!
            )
        }
        // The parameter list is the eleven property types, then an Int for the mask, then the
        // marker type. This is the shape of the constructor Kotlin generates for default
        // arguments.
        val constructorRef =
            this.constructorRef
                ?: DiamondRechargeSettingBean::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {  this.constructorRef = it  }
        // The mask tells the constructor which arguments to ignore and replace with defaults, and
        // the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            currencyAmount,
            currencySymbol,
            currencyCode,
            diamondsAmount,
            giveFreeDiamondsAmount,
            id,
            productId,
            purchaseDiamondLabel,
            rechargeType,
            status,
            userIdentityType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiamondRechargeSettingBean?) {
        // A null bean is rejected outright; as the message says, writing nullable values needs the
        // adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property with a default is written under the same names as in options. Reading
        // this output back with fromJson therefore ends with mask0 at -2046 and uses the direct
        // constructor.
        writer.beginObject()
        writer.name("currencyAmount")
        doubleAdapter.toJson(writer, value_.currencyAmount)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("diamondsAmount")
        intAdapter.toJson(writer, value_.diamondsAmount)
        writer.name("giveFreeDiamondsAmount")
        intAdapter.toJson(writer, value_.giveFreeDiamondsAmount)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseDiamondLabel")
        stringAdapter.toJson(writer, value_.purchaseDiamondLabel)
        writer.name("rechargeType")
        intAdapter.toJson(writer, value_.rechargeType)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("userIdentityType")
        intAdapter.toJson(writer, value_.userIdentityType)
        writer.endObject()
    }
}
