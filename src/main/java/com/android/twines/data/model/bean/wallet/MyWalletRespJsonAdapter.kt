/*
 * Converts MyWalletResp to and from JSON with Moshi, using one shared Int adapter for all four
 * balance fields. fromJson reads keys by name into locals and clears one bit of a mask for each
 * field it finds. When all four were present it calls the constructor directly. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, and the mask tells that constructor
 * which parameters should take their declared defaults. toJson always writes all four fields in a
 * fixed order.
 */
package com.android.twines.data.model.bean.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MyWalletRespJsonAdapter(moshi: Moshi) : JsonAdapter<MyWalletResp>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * also changes which field receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("diamondBalance", "goldCoinBalance",
        "freezeDiamondBalance", "freezeGoldCoinBalance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "diamondBalance")

    /**
     * Caches the reflective constructor; volatile so a lookup made on one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyWalletResp>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MyWalletResp)"

    override fun fromJson(reader: JsonReader): MyWalletResp {
        // The zeros are placeholders; the defaults constructor ignores any argument whose mask bit
        // is still set.
        var diamondBalance: Int? = 0
        var goldCoinBalance: Int? = 0
        var freezeDiamondBalance: Int? = 0
        var freezeGoldCoinBalance: Int? = 0

        // All bits start set; bit 0 to bit 3 are cleared as diamondBalance, goldCoinBalance,
        // freezeDiamondBalance and freezeGoldCoinBalance are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    diamondBalance = intAdapter.fromJson(reader)
                    // The adapter yields null for a JSON null, which is rejected with the field
                    // name and reader path rather than falling back to the default.
                    if (diamondBalance == null) {
                        throw Util.unexpectedNull("diamondBalance", "diamondBalance", reader)
                    }

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    goldCoinBalance = intAdapter.fromJson(reader)
                    if (goldCoinBalance == null) {
                        throw Util.unexpectedNull("goldCoinBalance", "goldCoinBalance", reader)
                    }

                    mask = mask and 0x2.inv()
                }
                2 -> {
                    freezeDiamondBalance = intAdapter.fromJson(reader)
                    if (freezeDiamondBalance == null) {
                        throw Util.unexpectedNull("freezeDiamondBalance", "freezeDiamondBalance",
                            reader)
                    }

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    freezeGoldCoinBalance = intAdapter.fromJson(reader)
                    if (freezeGoldCoinBalance == null) {
                        throw Util.unexpectedNull("freezeGoldCoinBalance", "freezeGoldCoinBalance",
                            reader)
                    }

                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys read, the mask equals 0xfffffff0; e.g. only goldCoinBalance read
        // gives 0xfffffffd, so the other three use defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MyWalletResp(
                diamondBalance = diamondBalance!!,
                goldCoinBalance = goldCoinBalance!!,
                freezeDiamondBalance = freezeDiamondBalance!!,
                freezeGoldCoinBalance = freezeGoldCoinBalance!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MyWalletResp> = this.constructorRef ?:
            MyWalletResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then a null marker,
            // matching the six parameter types looked up above.
            return localConstructor.newInstance(
                diamondBalance,
                goldCoinBalance,
                freezeDiamondBalance,
                freezeGoldCoinBalance,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyWalletResp?) {
        if (value_ == null) {
            // Null values must be handled by wrapping the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("diamondBalance")
        intAdapter.toJson(writer, value_.diamondBalance)
        writer.name("goldCoinBalance")
        intAdapter.toJson(writer, value_.goldCoinBalance)
        writer.name("freezeDiamondBalance")
        intAdapter.toJson(writer, value_.freezeDiamondBalance)
        writer.name("freezeGoldCoinBalance")
        intAdapter.toJson(writer, value_.freezeGoldCoinBalance)
        writer.endObject()
    }
}
