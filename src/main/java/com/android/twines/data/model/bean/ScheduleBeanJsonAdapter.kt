/*
 * Converts ScheduleBean to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed name table, decodes its value with one of four shared type adapters, and clears one bit
 * per key in a mask. When the object ends, the mask picks either the primary constructor or
 * Kotlin's default-applying synthetic constructor, which is looked up once and cached. toJson
 * writes all ten properties in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleBean>() {

    // Cached synthetic constructor that applies the Kotlin default values
    @Volatile
    private var constructorRef: Constructor<ScheduleBean>? = null

    /**
     * selectName returns the position in this list, so 0 is applyUserId and 9 is canEdit; the when
     * branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "applyUserId", "applyUserName", "endTime", "invitedUserId",
        "invitedUserName", "remark", "scheduleId", "scheduleName",
        "startTime", "canEdit"
    )

    /**
     * One adapter per value type is shared by every property of that type, for example
     * stringAdapter reads all six String fields.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "applyUserId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "applyUserName")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "scheduleId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canEdit")

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleBean)"

    override fun fromJson(reader: JsonReader): ScheduleBean {
        var applyUserId = 0L
        var applyUserName: String? = null
        var endTime: String? = null
        var invitedUserId = 0L
        var invitedUserName: String? = null
        var remark: String? = null
        var scheduleId = 0
        var scheduleName: String? = null
        var startTime: String? = null
        var canEdit = false
        // Starts as -1 with all bits set; each key read clears its own bit, from bit 0 for
        // applyUserId up to 0x200 for canEdit. A bit still set later means that property takes its
        // default.
        var mask: Int = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table yields -1, and its name and value are skipped.
            when (reader.selectName(options)) {
                // A JSON null for any property throws instead of falling back to the default.
                0 -> { applyUserId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("applyUserId", "applyUserId", reader); mask = mask and 0x1.inv() }
                1 -> { applyUserName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("applyUserName", "applyUserName", reader); mask = mask and 0x2.inv() }
                2 -> { endTime = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("endTime", "endTime", reader); mask = mask and 0x4.inv() }
                3 -> { invitedUserId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("invitedUserId", "invitedUserId", reader); mask = mask and 0x8.inv() }
                4 -> { invitedUserName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("invitedUserName", "invitedUserName", reader); mask = mask and 0x10.inv() }
                5 -> { remark = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remark", "remark", reader); mask = mask and 0x20.inv() }
                6 -> { scheduleId = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("scheduleId", "scheduleId", reader); mask = mask and 0x40.inv() }
                7 -> { scheduleName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("scheduleName", "scheduleName", reader); mask = mask and 0x80.inv() }
                8 -> { startTime = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("startTime", "startTime", reader); mask = mask and 0x100.inv() }
                9 -> { canEdit = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("canEdit", "canEdit", reader); mask = mask and 0x200.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All ten properties present: call the primary constructor directly
        if (mask == -1024) {
            // All ten bits cleared leaves -1 & ~0x3FF = -1024, and every String was assigned, so
            // the !! casts hold.
            return ScheduleBean(applyUserId, applyUserName!!, endTime!!, invitedUserId, invitedUserName!!, remark!!, scheduleId, scheduleName!!, startTime!!, canEdit)
        } else {
            // Example: JSON with only scheduleId and scheduleName gives mask -1 & ~0xC0 = -193, so
            // this branch runs. The lookup lists the ten property types, then the mask int and the
            // marker class.
            val constructor: Constructor<ScheduleBean> = this.constructorRef ?: ScheduleBean::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; Strings never read are passed as null
            // and replaced by defaults because their bits are still set.
            return constructor.newInstance(applyUserId, applyUserName, endTime, invitedUserId, invitedUserName, remark, scheduleId, scheduleName, startTime, canEdit, mask, null)
        }
    }

    /**
     * A null value throws, so nullable use needs nullSafe(). Every property is written even when
     * it holds its default.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduleBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applyUserId")
        longAdapter.toJson(writer, value_.applyUserId)
        writer.name("applyUserName")
        stringAdapter.toJson(writer, value_.applyUserName)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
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
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        // 写入 canEdit 字段
        writer.name("canEdit")
        booleanAdapter.toJson(writer, value_.canEdit)
        writer.endObject()
    }
}
