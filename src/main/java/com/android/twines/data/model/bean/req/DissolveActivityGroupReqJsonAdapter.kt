/*
 * Converts DissolveActivityGroupReq to and from JSON, where imGroupId is required and
 * isKeepSession may be left out. fromJson records in a bit mask which defaulted parameters it
 * read. If all of them were present it calls the normal constructor. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, which applies the declared default, and caches
 * that constructor in constructorRef. toJson always writes both keys.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DissolveActivityGroupReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DissolveActivityGroupReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "isKeepSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imGroupId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isKeepSession")

    /**
     * Volatile, so a constructor cached by one call is visible to later calls on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DissolveActivityGroupReq>? = null


    override fun fromJson(reader: JsonReader): DissolveActivityGroupReq {
        reader.beginObject()

        var imGroupId: String? = null
        var isKeepSession: Boolean? = false
        // Starts with every bit set, meaning each defaultable parameter still needs its default;
        // bit 1 (value 2) stands for isKeepSession, the second constructor parameter.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imGroupId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imGroupId", "imGroupId", reader)

                1 -> {
                    isKeepSession = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isKeepSession", "isKeepSession", reader)
                    // Clear the bit of the defaulted parameter that was read
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only when isKeepSession was read, so the direct constructor can take
        // the value from JSON.
        if (mask1 == 0xfffffffd.toInt()) {
            return DissolveActivityGroupReq(
                imGroupId = imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
                isKeepSession = isKeepSession as Boolean
            )
        }
        // Kotlin's default-argument constructor takes the parameters, then the mask, then a marker
        // passed as null; each set bit tells it to swap that argument for its default.
        val localConstructor: Constructor<DissolveActivityGroupReq> = constructorRef
            ?: DissolveActivityGroupReq::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // For {"imGroupId":"g1"} the mask stays -1, so the false passed here is replaced by the
        // declared default.
        return localConstructor.newInstance(
            imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
            isKeepSession,
            mask1,
            null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DissolveActivityGroupReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)
        writer.name("isKeepSession")
        booleanAdapter.toJson(writer, value_.isKeepSession)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DissolveActivityGroupReq").append(')')
    }
}
