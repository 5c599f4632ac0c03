/*
 * Converts Schedule objects to and from JSON objects with seventeen fixed keys, using one Int
 * adapter and one String adapter obtained from the Moshi instance when the adapter is built.
 * Reading walks the object once, keeps each recognised value in a local, and clears one bit of a
 * mask for each key read. The mask then decides between calling Schedule's constructor directly
 * and calling a reflective constructor that fills in defaults for absent keys. That reflective
 * constructor is looked up on the first incomplete object and cached in a volatile field that
 * later calls share. Writing emits every key in the same order as the read options, with no
 * property skipped.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "unused", "RedundantNullableReturnType")
public class ScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Schedule>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branch numbers and bit positions in fromJson; adding a key means adding a branch and a bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "scheduleName", "startTime",
            "endTime", "place", "remark", "status", "creationUserId", "creationTime",
            "updateTime", "updateUserId", "expense", "expectedGoldCoin", "selfExpense",
            "applyUserId", "invitedUserId", "userStatus")

    /**
     * This single adapter serves all ten Int properties, although only "scheduleId" is named in
     * the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "scheduleId")

    /**
     * Shared by all seven String properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "scheduleName")

    /**
     * Starts null and is filled on the first object that lacks a key; volatile so other threads
     * see the cached value. A race between threads only repeats the lookup, because each thread
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    /**
     * The capacity of 30 matches the result exactly: 21 characters for the prefix, 8 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Schedule").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object, and leaves it just past the end of
     * that object.
     */
    override fun fromJson(reader: JsonReader): Schedule {
        // These starting values only hold the place of absent keys; for any key whose mask bit
        // stays set, the defaults constructor ignores the value passed.
        var scheduleId: Int? = 0
        var scheduleName: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var place: String? = null
        var remark: String? = null
        var status: Int? = 0
        var creationUserId: Int? = 0
        var creationTime: String? = null
        var updateTime: String? = null
        var updateUserId: Int? = 0
        var expense: Int? = 0
        var expectedGoldCoin: Int? = 0
        var selfExpense: Int? = 0
        var applyUserId: Int? = 0
        var invitedUserId: Int? = 0
        var userStatus: Int? = 0
        // All 32 bits start set, and key i clears bit i; for example, reading "place" (index 4)
        // clears 0x10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not listed there. A repeated
            // key overwrites the earlier value and clears a bit that is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to a default; only a
                    // key that is missing altogether gets a default.
                    scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
                            "scheduleId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    scheduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleName",
                            "scheduleName", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                            "startTime", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place",
                            "place", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                            "remark", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    creationUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationUserId",
                            "creationUserId", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    creationTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationTime",
                            "creationTime", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                            "updateTime", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    updateUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUserId",
                            "updateUserId", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    expense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expense",
                            "expense", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    expectedGoldCoin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedGoldCoin",
                            "expectedGoldCoin", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    selfExpense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfExpense",
                            "selfExpense", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    applyUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUserId",
                            "applyUserId", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    invitedUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserId",
                            "invitedUserId", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    userStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatus",
                            "userStatus", reader)
                    // Bit 16 is the highest bit used, so bits 17 to 31 are never cleared.
                    mask0 = mask0 and 0x00010000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so unknown keys are tolerated and
                    // do not change the mask.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, before any Schedule is built.
        reader.endObject()
        // 0xfffe0000 is the mask with all 17 low bits cleared. Only then has every local received
        // a non-null value, which makes the !! and casts below succeed. If, say, only "remark" is
        // missing, the mask is 0xfffe0020 and the reflective path runs.
        if (mask0 == 0xfffe0000.toInt()) {
            // Every property was read, invoke the constructor directly.
            return Schedule(
                scheduleId = scheduleId!!,
                scheduleName = scheduleName as String,
                startTime = startTime as String,
                endTime = endTime as String,
                place = place as String,
                remark = remark as String,
                status = status!!,
                creationUserId = creationUserId!!,
                creationTime = creationTime as String,
                updateTime = updateTime as String,
                updateUserId = updateUserId!!,
                expense = expense!!,
                expectedGoldCoin = expectedGoldCoin!!,
                selfExpense = selfExpense!!,
                applyUserId = applyUserId!!,
                invitedUserId = invitedUserId!!,
                userStatus = userStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies the default values for missing parameters.
            val localConstructorRef = this.constructorRef ?:
                    Schedule::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the seventeen values in constructor order, then the mask, whose
            // set bits mark parameters to replace with their defaults, then a null marker. The
            // parameter types in the lookup above must match this order exactly.
            return localConstructorRef.newInstance(
                scheduleId,
                scheduleName,
                startTime,
                endTime,
                place,
                remark,
                status,
                creationUserId,
                creationTime,
                updateTime,
                updateUserId,
                expense,
                expectedGoldCoin,
                selfExpense,
                applyUserId,
                invitedUserId,
                userStatus,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Needs a non-null value; nullable Schedule values are written through a nullSafe wrapper
     * around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Schedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, and in the same order as options, so the output can
        // always be read back by fromJson.
        writer.name("scheduleId")
        intAdapter.toJson(writer, value_.scheduleId)
        writer.name("scheduleName")
        stringAdapter.toJson(writer, value_.scheduleName)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("place")
        stringAdapter.toJson(writer, value_.place)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("creationUserId")
        intAdapter.toJson(writer, value_.creationUserId)
        writer.name("creationTime")
        stringAdapter.toJson(writer, value_.creationTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("updateUserId")
        intAdapter.toJson(writer, value_.updateUserId)
        writer.name("expense")
        intAdapter.toJson(writer, value_.expense)
        writer.name("expectedGoldCoin")
        intAdapter.toJson(writer, value_.expectedGoldCoin)
        writer.name("selfExpense")
        intAdapter.toJson(writer, value_.selfExpense)
        writer.name("applyUserId")
        intAdapter.toJson(writer, value_.applyUserId)
        writer.name("invitedUserId")
        intAdapter.toJson(writer, value_.invitedUserId)
        writer.name("userStatus")
        intAdapter.toJson(writer, value_.userStatus)
        // Closes the object opened by beginObject; the two calls must stay paired for the writer
        // to accept further output.
        writer.endObject()
    }
}
