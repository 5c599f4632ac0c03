/*
 * Converts ScheduleRecordBean to and from JSON with Moshi. The data array is read through a
 * List<SchedulePageBean> adapter, which decodes each element as a SchedulePageBean. fromJson
 * records in a mask whether count and page appeared, builds the object directly when both did, and
 * otherwise uses a cached reflective constructor so the class's defaults fill the gaps. toJson
 * always writes all three keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ScheduleRecordBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleRecordBean>() {
    /**
     * The indices 0 to 2 returned by selectName for these keys drive the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    /**
     * Built from a parameterized List type so that each array element is decoded as a
     * SchedulePageBean.
     */
    private val listOfSchedulePageBeanAdapter: JsonAdapter<List<SchedulePageBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SchedulePageBean::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ScheduleRecordBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleRecordBean)"

    override fun fromJson(reader: JsonReader): ScheduleRecordBean {
        var count: Int? = 0
        var data_: List<SchedulePageBean>? = null
        // The placeholder 0 is not the real default for page: if the key is absent, the
        // constructor supplies 1.
        var page: Int? = 0
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // data has no default and no mask bit. A missing key throws only after the loop,
                // but an explicit JSON null throws here.
                1 -> data_ = listOfSchedulePageBeanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                            "page", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} leaves mask0 at -1, so the reflective path runs and the constructor
        // supplies count 0 and page 1. With all three keys present, bits 0x1 and 0x4 are cleared,
        // giving 0xFFFFFFFA.
        if (mask0 == 0xfffffffa.toInt()) {
            // Every defaulted parameter was present, so the primary constructor can be used
            return ScheduleRecordBean(count = count as Int, data = data_ ?: throw
                    Util.missingProperty("data_", "data", reader), page = page as Int)
        }
        // Some defaults are needed: go through the synthetic constructor that takes the mask
        val localConstructor: Constructor<ScheduleRecordBean> = this.constructorRef
                ?: ScheduleRecordBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Arguments are the three field values, then the mask, then null for the marker parameter,
        // matching the lookup above.
        return localConstructor.newInstance(count, data_ ?: throw
                Util.missingProperty("data_", "data", reader), page, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleRecordBean?) {
        // Nulls are rejected here; a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("data")
        listOfSchedulePageBeanAdapter.toJson(writer, value_.data)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
