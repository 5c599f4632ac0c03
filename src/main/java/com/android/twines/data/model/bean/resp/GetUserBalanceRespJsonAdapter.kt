/*
 * Converts GetUserBalanceResp to and from JSON with Moshi. fromJson reads each known key through a
 * type-specific delegate adapter and records in a bit mask which defaulted properties were
 * present. It then builds the object either directly or through the Kotlin default-arguments
 * constructor, which it finds by reflection and caches. toJson writes all ten properties in a
 * fixed order through the same delegates, which are built once per adapter instance.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetUserBalanceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserBalanceResp>() {

    /**
     * Key order fixes the index selectName returns, so the when branches in fromJson must stay in
     * step with it; reordering keys alone would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amountOfDiamond",
        "givenSeconds",
        "callBatchNumber",
        "isShowRechargeRemind",
        "callDeadline",
        "callDeadCountDown",
        "perMinConsumeDiamonds",
        "perMinGetGoldCoin",
        "expectedRevenueGoldCoin",
        "remainingTime"
    )

    /**
     * Shared by the three non-null Int properties amountOfDiamond, givenSeconds and remainingTime.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "amountOfDiamond"
    )

    /**
     * Used only for callBatchNumber, which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "callBatchNumber"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isShowRechargeRemind"
    )

    /**
     * Used for callDeadline; a null result is turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "callDeadline"
    )

    /**
     * Boxed Int, so JSON null can come back as null; used for the four Int? properties, none of
     * which is tracked in the mask.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "callDeadCountDown"
    )

    /**
     * Holds the reflected constructor after the first lookup; if two threads race on that first
     * call, each looks it up and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GetUserBalanceResp>? = null

    override fun fromJson(reader: JsonReader): GetUserBalanceResp {
        // Start values only reach the constructor on the direct path, which runs only once every
        // defaulted local has been read.
        var amountOfDiamond: Int? = 0
        var givenSeconds: Int? = 0
        var callBatchNumber: String? = null
        var isShowRechargeRemind: Boolean? = false
        // Starts null rather than "" because, if the key is missing, its mask bit stays set and
        // the constructor supplies the default itself.
        var callDeadline: String? = null
        var callDeadCountDown: Int? = null
        var perMinConsumeDiamonds: Int? = null
        var perMinGetGoldCoin: Int? = null
        var expectedRevenueGoldCoin: Int? = null
        var remainingTime: Int? = 0
        // All bits start set; reading a defaulted property clears the bit at its constructor
        // index.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: the name and its whole value, nested objects or arrays
                    // included, are skipped so the loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null property fails with the exception built by
                    // Util.unexpectedNull, naming the property, the key and the reader's path.
                    amountOfDiamond = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountOfDiamond",
                        "amountOfDiamond",
                        reader
                    )
                    // Marks amountOfDiamond as supplied, so the constructor keeps the read value
                    // instead of its default.
                    mask0 = mask0 and ( 1 shl 0).inv()
                }

                1 -> {
                    givenSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "givenSeconds",
                        "givenSeconds",
                        reader
                    )
                    mask0 = mask0 and ( 1 shl 1).inv()
                }

                2 -> {
                    callBatchNumber = nullableStringAdapter.fromJson(reader)
                    // Unmarked nullable properties are populated, not masked

                }

                3 -> {
                    isShowRechargeRemind = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShowRechargeRemind",
                        "isShowRechargeRemind",
                        reader
                    )
                    mask0 = mask0 and ( 1 shl 3).inv()
                }

                4 -> {
                    callDeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "callDeadline",
                        "callDeadline",
                        reader
                    )
                    mask0 = mask0 and ( 1 shl 4).inv()
                }

                5 -> {
                    callDeadCountDown = nullableIntAdapter.fromJson(reader)
                    // Unmarked nullable properties are populated, not masked

                }

                6 -> {
                    perMinConsumeDiamonds = nullableIntAdapter.fromJson(reader)
                    // Unmarked nullable properties are populated, not masked

                }

                7 -> {
                    perMinGetGoldCoin = nullableIntAdapter.fromJson(reader)
                    // Unmarked nullable properties are populated, not masked

                }

                8 -> {
                    expectedRevenueGoldCoin = nullableIntAdapter.fromJson(reader)
                    // Unmarked nullable properties are populated, not masked

                }

                9 -> {
                    remainingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remainingTime",
                        "remainingTime",
                        reader
                    )
                    mask0 = mask0 and ( 1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // The defaulted parameters sit at indices 0, 1, 3, 4 and 9, so their bits sum to
        // 1+2+8+16+512 = 0x21B, and ~0x21B = 0xFFFFFDE4. Equality means all five were read and the
        // plain constructor can take them. Example: JSON without givenSeconds leaves bit 1 set, so
        // the mask is 0xFFFFFDE6 and the reflective branch runs.
        return if (mask0 == 0xFFFFFDE4.toInt()) {
            // Non-default constructor call
            @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
            GetUserBalanceResp(
                amountOfDiamond!!,
                givenSeconds!!,
                callBatchNumber,
                isShowRechargeRemind!!,
                callDeadline as String,
                callDeadCountDown,
                perMinConsumeDiamonds,
                perMinGetGoldCoin,
                expectedRevenueGoldCoin,
                remainingTime!!
            )
        } else {
            // Reflection constructor call
            val localConstructor: Constructor<GetUserBalanceResp> = this.constructorRef ?:
                GetUserBalanceResp::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Passes the ten values, then the mask, whose set bits make Kotlin substitute declared
            // defaults and ignore those slots, then null for the marker. The lookup above must
            // list the same parameter types plus int and the marker, so changing the data class's
            // constructor means updating both branches.
            localConstructor.newInstance(
                amountOfDiamond,
                givenSeconds,
                callBatchNumber,
                isShowRechargeRemind,
                callDeadline,
                callDeadCountDown,
                perMinConsumeDiamonds,
                perMinGetGoldCoin,
                expectedRevenueGoldCoin,
                remainingTime,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected outright; a caller wanting null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetUserBalanceResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls; the writer's serializeNulls setting decides
        // whether a null field appears.
        writer.beginObject()
        writer.name("amountOfDiamond")
        intAdapter.toJson(writer, value_.amountOfDiamond)
        writer.name("givenSeconds")
        intAdapter.toJson(writer, value_.givenSeconds)
        writer.name("callBatchNumber")
        nullableStringAdapter.toJson(writer, value_.callBatchNumber)
        writer.name("isShowRechargeRemind")
        booleanAdapter.toJson(writer, value_.isShowRechargeRemind)
        writer.name("callDeadline")
        stringAdapter.toJson(writer, value_.callDeadline)
        writer.name("callDeadCountDown")
        nullableIntAdapter.toJson(writer, value_.callDeadCountDown)
        writer.name("perMinConsumeDiamonds")
        nullableIntAdapter.toJson(writer, value_.perMinConsumeDiamonds)
        writer.name("perMinGetGoldCoin")
        nullableIntAdapter.toJson(writer, value_.perMinGetGoldCoin)
        writer.name("expectedRevenueGoldCoin")
        nullableIntAdapter.toJson(writer, value_.expectedRevenueGoldCoin)
        writer.name("remainingTime")
        intAdapter.toJson(writer, value_.remainingTime)
        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetUserBalanceResp").append(')')
    }
}
