/*
 * Converts between JSON objects and ScheduleDetail values with Moshi, sharing one Long, one String
 * and one Int adapter across the 17 properties. fromJson matches each key against a fixed name
 * table, reads the value with the matching adapter, and clears one bit in a mask for every
 * property it sees. Afterwards it either calls the primary constructor, when every property
 * appeared, or calls the defaults constructor through reflection, passing the mask so absent
 * properties take their declared defaults. That reflective constructor is looked up once and kept
 * in a volatile field. toJson writes all 17 properties back in the same fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ScheduleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDetail>() {
    /**
     * selectName returns a property's position in this list, and the when branches in fromJson and
     * the mask bits depend on that position (index i clears bit i), so reordering or inserting
     * names here means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("applyUserId", "applyUserName",
            "avatar", "endTime", "expectedGoldCoin", "expense", "invitedUserId", "invitedUserName",
            "feeDiamondMethod", "paymentModelDescription", "remark", "scheduleId", "scheduleName",
            "selfExpense", "startTime", "status", "userStatus")

    /**
     * Shared by applyUserId and invitedUserId; the name argument only labels this adapter, and it
     * is reused for the other Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "applyUserId")

    /**
     * Shared by all eight String properties; Moshi's built-in String adapter does not itself
     * accept JSON null, and fromJson checks for null anyway.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "applyUserName")

    /**
     * Shared by the seven Int properties, from expectedGoldCoin to userStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "expectedGoldCoin")

    /**
     * Filled on the first fromJson call that needs defaults. If two threads race, each looks up
     * the same constructor and stores it, so the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleDetail>? = null

    override fun fromJson(reader: JsonReader): ScheduleDetail {
        var result: ScheduleDetail
        // Each bit still set marks a property that was absent and must take its default value
        var mask0 = -1
        // These starting values only matter for absent properties, where the set mask bit makes
        // the defaults constructor ignore them. The Long and Int ones are non-null so reflection
        // can unbox them into primitive parameters without failing.
        var applyUserId: Long? = 0L
        var applyUserName: String? = null
        var avatar: String? = null
        var endTime: String? = null
        var expectedGoldCoin: Int? = 0
        var expense: Int? = 0
        var invitedUserId: Long? = 0L
        var invitedUserName: String? = null
        var feeDiamondMethod: Int? = 0
        var paymentModelDescription: String? = null
        var remark: String? = null
        var scheduleId: Int? = 0
        var scheduleName: String? = null
        var selfExpense: Int? = 0
        var startTime: String? = null
        var status: Int? = 0
        var userStatus: Int? = 0
        // Fails if the next token is not a JSON object, so a top-level array or scalar is rejected
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the key is not among the 17 names.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, however deeply nested,
                    // so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error, not a request for the default. Only a
                    // missing key leaves the property defaulted.
                    applyUserId = longAdapter.fromJson(reader)
                    if (applyUserId == null) {
                        throw Util.unexpectedNull("applyUserId",
                            "applyUserId", reader)
                    }
                    // Clears bit 0. Starting from -1 (all bits set) this gives -2. A duplicate key
                    // overwrites the earlier value and clears the same bit again, so the last
                    // occurrence wins.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    applyUserName = stringAdapter.fromJson(reader)
                    if (applyUserName == null) {
                        throw Util.unexpectedNull("applyUserName",
                            "applyUserName", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar",
                            reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime",
                            reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    expectedGoldCoin = intAdapter.fromJson(reader)
                    if (expectedGoldCoin == null) {
                        throw Util.unexpectedNull("expectedGoldCoin",
                            "expectedGoldCoin", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    expense = intAdapter.fromJson(reader)
                    if (expense == null) {
                        throw Util.unexpectedNull("expense", "expense",
                            reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    invitedUserId = longAdapter.fromJson(reader)
                    if (invitedUserId == null) {
                        throw Util.unexpectedNull("invitedUserId",
                            "invitedUserId", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    invitedUserName = stringAdapter.fromJson(reader)
                    if (invitedUserName == null) {
                        throw Util.unexpectedNull("invitedUserName",
                            "invitedUserName", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    feeDiamondMethod = intAdapter.fromJson(reader)
                    if (feeDiamondMethod == null) {
                        throw Util.unexpectedNull("feeDiamondMethod",
                            "feeDiamondMethod", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    paymentModelDescription = stringAdapter.fromJson(reader)
                    if (paymentModelDescription == null) {
                        throw Util.unexpectedNull("paymentModelDescription",
                            "paymentModelDescription", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (remark == null) {
                        throw Util.unexpectedNull("remark", "remark", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    scheduleId = intAdapter.fromJson(reader)
                    if (scheduleId == null) {
                        throw Util.unexpectedNull("scheduleId", "scheduleId", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    scheduleName = stringAdapter.fromJson(reader)
                    if (scheduleName == null) {
                        throw Util.unexpectedNull("scheduleName",
                            "scheduleName", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    selfExpense = intAdapter.fromJson(reader)
                    if (selfExpense == null) {
                        throw Util.unexpectedNull("selfExpense",
                            "selfExpense", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime",
                            reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                    // Bit 15 for status. The highest bit used is 16, for userStatus.
                    mask0 = (mask0 and 32768.inv())
                }
                16 -> {
                    userStatus = intAdapter.fromJson(reader)
                    if (userStatus == null) {
                        throw Util.unexpectedNull("userStatus",
                            "userStatus", reader)
                    }

                    mask0 = (mask0 and 65536.inv())
                }
            }
        }

        reader.endObject()
        // All 17 properties were present: call the primary constructor directly
        if (mask0 == -131072) {
            // -131072 is -1 with the low 17 bits cleared, which is reached only when every case 0
            // to 16 ran at least once. Each cleared bit implies its variable was set non-null, so
            // none of the !! below can throw.
            result = ScheduleDetail(
                applyUserId = applyUserId!!,
                applyUserName = applyUserName!!,
                avatar = avatar!!,
                endTime = endTime!!,
                expectedGoldCoin = expectedGoldCoin!!,
                expense = expense!!,
                invitedUserId = invitedUserId!!,
                invitedUserName = invitedUserName!!,
                feeDiamondMethod = feeDiamondMethod!!,
                paymentModelDescription = paymentModelDescription!!,
                remark = remark!!,
                scheduleId = scheduleId!!,
                scheduleName = scheduleName!!,
                selfExpense = selfExpense!!,
                startTime = startTime!!,
                status = status!!,
                userStatus = userStatus!!
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask
            val localConstructor =
                constructorRef ?: ScheduleDetail::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The arguments are the 17 values in constructor order, then the mask, then null for
            // the marker parameter. Only the low 17 mask bits map to parameters. For example, JSON
            // missing only remark (index 10) gives -131072 + 1024 = -130048, so only remark gets
            // its default. If ScheduleDetail's parameter list or types change, the
            // getDeclaredConstructor lookup above throws NoSuchMethodException until the type list
            // is updated to match.
            result = localConstructor.newInstance(
                applyUserId,
                applyUserName,
                avatar,
                endTime,
                expectedGoldCoin,
                expense,
                invitedUserId,
                invitedUserName,
                feeDiamondMethod,
                paymentModelDescription,
                remark,
                scheduleId,
                scheduleName,
                selfExpense,
                startTime,
                status,
                userStatus,
                mask0,
                null
            )
        }

        // In both branches every property is either read from the JSON or filled from its default.
        return result
    }

    /**
     * Writes every property, including ones that still hold defaults, so a value read with missing
     * keys comes back out with all 17 keys present.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduleDetail?) {
        if (value_ == null) {
            // A null ScheduleDetail is refused here. Callers that need to emit JSON null must use
            // the adapter returned by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as the options table, and the spelling must match it
        // exactly, or the output could not be read back by fromJson.
        writer.name("applyUserId")
        longAdapter.toJson(writer, value_.applyUserId)

        writer.name("applyUserName")
        stringAdapter.toJson(writer, value_.applyUserName)

        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)

        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)

        writer.name("expectedGoldCoin")
        intAdapter.toJson(writer, value_.expectedGoldCoin)

        writer.name("expense")
        intAdapter.toJson(writer, value_.expense)

        writer.name("invitedUserId")
        longAdapter.toJson(writer, value_.invitedUserId)

        writer.name("invitedUserName")
        stringAdapter.toJson(writer, value_.invitedUserName)

        writer.name("feeDiamondMethod")
        intAdapter.toJson(writer, value_.feeDiamondMethod)

        writer.name("paymentModelDescription")
        stringAdapter.toJson(writer, value_.paymentModelDescription)

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.name("scheduleId")
        intAdapter.toJson(writer, value_.scheduleId)

        writer.name("scheduleName")
        stringAdapter.toJson(writer, value_.scheduleName)

        writer.name("selfExpense")
        intAdapter.toJson(writer, value_.selfExpense)

        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("userStatus")
        intAdapter.toJson(writer, value_.userStatus)
        // Closes the object opened by beginObject above; the writer requires the two calls to be
        // paired.
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is exact: "GeneratedJsonAdapter(" has 21 characters, "ScheduleDetail" has
        // 14 and ")" has 1, for 36 in total.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ScheduleDetail")
            append(')')
        }
    }

}
