/*
 * Converts HomeUserWithPageResp to and from JSON with Moshi, passing each field to a nested
 * adapter built once in the constructor. fromJson keeps a bitmask of which defaulted fields were
 * present. If both were read, it builds the object directly; otherwise it uses a cached reflective
 * constructor that substitutes the declared defaults for the absent ones. toJson always writes all
 * three fields.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomeUserWithPageRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeUserWithPageResp>() {
    /**
     * The position of each name here is the index selectName returns below: 0 count, 1 page, 2
     * data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "page", "data")

    /**
     * One adapter serves both count and page, which are plain ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val mutableListOfHomeUserRespAdapter:
            JsonAdapter<MutableList<HomeUserResp>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            HomeUserResp::class.java), emptySet(), "data")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeUserWithPageResp>? = null

    override fun fromJson(reader: JsonReader): HomeUserWithPageResp {
        // Seeded with 0, but when a key is absent its mask bit stays set and the constructor uses
        // its own default instead.
        var count: Int? = 0
        var page: Int? = 0
        var data_: MutableList<HomeUserResp>? = null
        reader.beginObject()
        // All bits set means every defaulted parameter still needs its default; bit 0 stands for
        // count and bit 1 for page.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error here, not a fallback to the default.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // data has no default, so it is tracked by nullness rather than by a mask bit.
                    data_ = mutableListOfHomeUserRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the low two bits cleared. For example, if only count arrives,
        // mask0 is 0xfffffffe, which does not match, so the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // Both defaulted parameters were read, so the primary constructor can be called directly.
            return HomeUserWithPageResp(
                count = count!!,
                page = page!!,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomeUserWithPageResp> =
                this.constructorRef ?: HomeUserWithPageResp::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java, MutableList::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and null fills the marker slot; a missing data key still throws first.
            return localConstructor.newInstance(
                count,
                page,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeUserWithPageResp?) {
        // A null value is rejected; callers who need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("data")
        mutableListOfHomeUserRespAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("HomeUserWithPageResp").append(')')
    }
}
