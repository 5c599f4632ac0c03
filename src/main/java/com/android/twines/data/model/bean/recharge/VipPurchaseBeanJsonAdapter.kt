/*
 * Converts VipPurchaseBean to and from JSON objects for Moshi. fromJson matches keys against the
 * options table and decodes each value with one of four shared delegate adapters. It also records
 * in a bit mask which defaulted parameters were seen. When all ten defaulted fields arrived, it
 * calls the constructor directly; otherwise it passes the mask to the Kotlin default-argument
 * constructor, which is found once by reflection and cached in constructorRef. toJson writes all
 * eleven keys in the same order as the options table.
 */
package com.android.twines.data.model.bean.recharge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * GeneratedJsonAdapter for [VipPurchaseBean].
 */
class VipPurchaseBeanJsonAdapter(moshi: Moshi): JsonAdapter<VipPurchaseBean>() {
    /**
     * Key order here fixes the indices that selectName returns below, so reordering entries
     * without renumbering the when branches would assign values to the wrong fields; unknown keys
     * yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currencyCode", "currencySymbol", "currencyAmount",
        "recharegeWay", "productId", "productItemId", "status", "validTimeType", "lifespanDays", "renewal_type")

    /**
     * One Int adapter is shared by id and the six other integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")
    /**
     * Only currencySymbol uses this nullable adapter, so it is the one field that may read a JSON
     * null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencySymbol")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "currencyAmount")

    override fun toString(): String {
        // Capacity 37 is the exact length of "GeneratedJsonAdapter(VipPurchaseBean)", which is 21
        // + 15 + 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("VipPurchaseBean").append(')')
        }
    }

    /**
     * Caches the synthetic default-argument constructor after the first partial object; threads
     * that race may each look it up and store it, which only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<VipPurchaseBean>? = null

    override fun fromJson(reader: JsonReader): VipPurchaseBean {
        var id : Int = 0

        // Nullable locals let the fast path rely on a stored string: the !! below holds because a
        // bit is cleared only after a non-null value was assigned.
        var currencyCode : String? = null
        var currencySymbol : String? = null
        var currencyAmount : Double = 0.0
        var recharegeWay : Int = 0
        var productId : String? = null
        var productItemId : String? = null
        var status : Int = 0
        var validTimeType : Int = 0
        var lifespanDays : Int = 0
        var renewalType : Int = 0
        // A set bit i means parameter i was absent and should take its Kotlin default; every bit
        // starts set, and each successful read clears its own bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value, so the next hasNext
                    // sees the following name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any non-nullable field throws via Util.unexpectedNull
                    // instead of falling back to the default; a repeated key simply overwrites the
                    // earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader);
                    mask0 = mask0 and (2.inv());
                }
                2 -> {
                    // No mask bit is cleared here: currencySymbol has no default, so an absent key
                    // and an explicit null both leave it null.
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    currencyAmount =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currencyAmount",
                            "currencyAmount",
                            reader
                        );
                    mask0 = mask0 and (8.inv());
                }
                4 -> {
                    recharegeWay =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recharegeWay",
                            "recharegeWay",
                            reader
                        );
                    mask0 = mask0 and (0x10.inv());
                }
                5 -> {
                    productId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader
                        );
                    mask0 = mask0 and (0x20.inv());
                }
                6 -> {
                    productItemId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productItemId",
                            "productItemId",
                            reader
                        );
                    mask0 = mask0 and (0x40.inv());
                }
                7 -> {
                    status =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader);
                    mask0 = mask0 and (0x80.inv());
                }
                8 -> {
                    validTimeType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "validTimeType",
                            "validTimeType",
                            reader
                        );
                    mask0 = mask0 and (0x100.inv());
                }
                9 -> {
                    lifespanDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lifespanDays",
                            "lifespanDays",
                            reader
                        );
                    mask0 = mask0 and (0x200.inv());
                }
                10 -> {
                    renewalType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "renewal_type",
                            "renewal_type",
                            reader
                        );
                    mask0 = mask0 and (0x400.inv());
                }
            }

        }

        reader.endObject()

        // Clearing bits 0, 1 and 3 through 10 from -1 removes 1+2+8+16+...+1024 = 2043, giving
        // -2044; bit 2 stays set because currencySymbol is never tracked. Example: a body with
        // only id and productId leaves mask0 = -1 & ~1 & ~0x20 = -34, so the reflective path runs.
        if (mask0 == -2044) {
            // All parameters present, we can just invoke the constructor
            return VipPurchaseBean(
                id,
                currencyCode!!,
                currencySymbol,
                currencyAmount,
                recharegeWay,
                productId!!,
                productItemId!!,
                status,
                validTimeType,
                lifespanDays,
                renewalType,
            )
        }

        // Some parameters are absent, we invoke the Kotlin constructor using reflection as it
        // can handle synthetic parameters as well (e.g. default values and markers)
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The lookup signature is the eleven declared parameter types, followed by the Int
            // mask and the marker type, which matches the 13-element args array below.
            localConstructor = VipPurchaseBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        val args = arrayOfNulls<Any?>(13)
        args[0] = id
        args[1] = currencyCode
        args[2] = currencySymbol
        args[3] = currencyAmount
        args[4] = recharegeWay
        args[5] = productId
        args[6] = productItemId
        args[7] = status
        args[8] = validTimeType
        args[9] = lifespanDays
        args[10] = renewalType
        // The default constructor substitutes defaults for every parameter whose mask bit is still
        // set, so the null strings passed for absent keys are replaced there.
        args[11] = mask0
        // The marker slot is always null; it only serves to select the synthetic constructor's
        // signature.
        args[12] = null
        return localConstructor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: VipPurchaseBean?) {
        // Null beans are rejected here, so callers that need to emit JSON null must go through the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is written, including defaults, so reading this output back clears all
        // tracked bits and takes the direct-constructor path.
        writer.beginObject()

        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("currencyCode")
        this.stringAdapter.toJson(writer, value_.currencyCode)

        writer.name("currencySymbol")
        this.nullableStringAdapter.toJson(writer, value_.currencySymbol)

        writer.name("currencyAmount")
        this.doubleAdapter.toJson(writer, value_.currencyAmount)

        writer.name("recharegeWay")
        this.intAdapter.toJson(writer, value_.recharegeWay)

        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)

        writer.name("productItemId")
        this.stringAdapter.toJson(writer, value_.productItemId)

        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)

        writer.name("validTimeType")
        this.intAdapter.toJson(writer, value_.validTimeType)

        writer.name("lifespanDays")
        this.intAdapter.toJson(writer, value_.lifespanDays)

        // The renewal_type property is written under the same key that fromJson maps to its
        // renewalType local, which keeps round trips consistent.
        writer.name("renewal_type")
        this.intAdapter.toJson(writer, value_.renewal_type)

        writer.endObject()
    }
}
