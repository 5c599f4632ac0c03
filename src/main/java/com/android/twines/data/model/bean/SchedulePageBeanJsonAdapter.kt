/*
 * Converts SchedulePageBean objects to and from JSON with Moshi, handing each field to a
 * primitive, String or DatingUserInfo adapter that is fetched once from the Moshi instance.
 * Reading walks the object's keys and fills local variables. It also keeps a bit mask of which
 * defaulted constructor parameters appeared, and that mask decides between calling the constructor
 * directly and calling, through cached reflection, the constructor that applies Kotlin defaults.
 * Writing emits all sixteen fields in a fixed order. The two directions share only the adapters
 * and the cached constructor, so they can be called in any order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SchedulePageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulePageBean>() {
    /**
     * Key order matters: selectName returns a key's index in this list, and fromJson's branches
     * and mask bits are numbered to match it, so adding or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applyUserId",
            "applyUserName", "datingUserInfo", "endTime", "expectedGoldCoin", "expense",
            "feeDiamondMethod", "invitedUserId", "invitedUserName", "remark", "scheduleId",
            "scheduleName", "selfExpense", "startTime", "status", "canEdit")

    /**
     * One adapter per value type is shared by every field of that type, for example the Long
     * adapter serves both applyUserId and invitedUserId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "applyUserId")

    /**
     * Serves all six String fields, so a JSON null in any of them reaches the unexpectedNull check
     * at its call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "applyUserName")

    private val datingUserInfoAdapter: JsonAdapter<DatingUserInfo> =
            moshi.adapter(DatingUserInfo::class.java, emptySet(), "datingUserInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "expectedGoldCoin")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "canEdit")

    @Volatile
    private var constructorRef: Constructor<SchedulePageBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SchedulePageBean)"

    override fun fromJson(reader: JsonReader): SchedulePageBean {
        // These start values are placeholders. When a key is absent its bit stays set, and the
        // defaulting constructor ignores the value passed for that position, so a 0 or null here
        // never replaces the class's default.
        var applyUserId: Long? = 0L
        var applyUserName: String? = null
        var datingUserInfo: DatingUserInfo? = null
        var endTime: String? = null
        var expectedGoldCoin: Int? = 0
        var expense: Int? = 0
        var feeDiamondMethod: Int? = 0
        var invitedUserId: Long? = 0L
        var invitedUserName: String? = null
        var remark: String? = null
        var scheduleId: Int? = 0
        var scheduleName: String? = null
        var selfExpense: Int? = 0
        var startTime: String? = null
        var status: Int? = 0
        var canEdit: Boolean? = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        // Keys may come in any order; each one is matched against options by selectName.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to a default. A repeated key
                    // overwrites the earlier value while its bit stays cleared.
                    applyUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUserId",
                            "applyUserId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    applyUserName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("applyUserName", "applyUserName", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // No bit is cleared here: position 2 has no default, so datingUserInfo must be
                // present and its absence is checked once the loop ends.
                2 -> datingUserInfo = datingUserInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("datingUserInfo", "datingUserInfo", reader)
                3 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    expectedGoldCoin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedGoldCoin",
                            "expectedGoldCoin", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    expense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expense",
                            "expense", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    feeDiamondMethod = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("feeDiamondMethod", "feeDiamondMethod", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    invitedUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserId",
                            "invitedUserId", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    invitedUserName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("invitedUserName", "invitedUserName", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                            "remark", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
                            "scheduleId", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    scheduleName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("scheduleName", "scheduleName", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    selfExpense = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfExpense",
                            "selfExpense", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                            "startTime", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    canEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit",
                            "canEdit", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options. Both its name and its whole
                    // value, nested or not, are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bits 0, 1 and 3 to 15 cleared is 0xFFFF0004, since only bit 2
        // (datingUserInfo) and the upper half stay set. If canEdit alone is missing, mask0 is
        // 0xFFFF8004 and the reflective path runs. The casts below hold because each bit is
        // cleared only after a non-null assignment.
        if (mask0 == 0xffff0004.toInt()) {
            // Every defaulted parameter was present, so the primary constructor can be used
            return SchedulePageBean(applyUserId = applyUserId as Long, applyUserName = applyUserName as String,
                    datingUserInfo = datingUserInfo ?: throw Util.missingProperty("datingUserInfo",
                            "datingUserInfo", reader), endTime = endTime as String, expectedGoldCoin =
                    expectedGoldCoin as Int, expense = expense as Int, feeDiamondMethod = feeDiamondMethod as
                    Int, invitedUserId = invitedUserId as Long, invitedUserName = invitedUserName as String,
                    remark = remark as String,
                    scheduleId = scheduleId as Int, scheduleName = scheduleName as String, selfExpense =
                    selfExpense as Int, startTime = startTime as String, status = status as Int, canEdit =
                    canEdit as Boolean)
        }
        // Some defaults are needed: go through the synthetic constructor that takes the mask
        val localConstructor: Constructor<SchedulePageBean> = this.constructorRef
                ?: SchedulePageBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, DatingUserInfo::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter list must match the defaulting constructor exactly: sixteen
                    // field types, an Int mask, then the marker type. A mismatch fails the lookup
                    // at runtime.
                    this.constructorRef = it
                }
        // Arguments follow the same order as the lookup: the sixteen values, then mask0 telling
        // the constructor which to default, then null for the marker parameter.
        return localConstructor.newInstance(applyUserId, applyUserName, datingUserInfo ?: throw
                Util.missingProperty("datingUserInfo", "datingUserInfo", reader), endTime,
                expectedGoldCoin, expense, feeDiamondMethod, invitedUserId, invitedUserName, remark,
                scheduleId, scheduleName, selfExpense, startTime, status, canEdit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SchedulePageBean?) {
        // Nulls are rejected here; a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is always written, including those equal to their defaults, in the same
        // order as options.
        writer.name("applyUserId")
        longAdapter.toJson(writer, value_.applyUserId)
        writer.name("applyUserName")
        stringAdapter.toJson(writer, value_.applyUserName)
        writer.name("datingUserInfo")
        datingUserInfoAdapter.toJson(writer, value_.datingUserInfo)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("expectedGoldCoin")
        intAdapter.toJson(writer, value_.expectedGoldCoin)
        writer.name("expense")
        intAdapter.toJson(writer, value_.expense)
        writer.name("feeDiamondMethod")
        intAdapter.toJson(writer, value_.feeDiamondMethod)
        writer.name("invitedUserId")
        longAdapter.toJson(writer, value_.invitedUserId)
        writer.name("invitedUserName")
        stringAdapter.toJson(writer, value_.invitedUserName)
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
        writer.name("canEdit")
        booleanAdapter.toJson(writer, value_.canEdit)
        writer.endObject()
    }
}
