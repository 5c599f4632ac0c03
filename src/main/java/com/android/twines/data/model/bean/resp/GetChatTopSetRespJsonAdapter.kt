/*
 * Reads and writes GetChatTopSetResp with Moshi when both constructor parameters have defaults.
 * fromJson records which fields appeared in a bit mask. If both appeared, it calls the normal
 * constructor. Otherwise it reflects into the synthetic defaults constructor and passes the mask,
 * so absent fields take their declared defaults. toJson always writes both fields.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GetChatTopSetRespJsonAdapter(moshi: Moshi) : JsonAdapter<GetChatTopSetResp>() {
    /**
     * Caches the reflected defaults constructor. It is volatile so other threads see it once set,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetChatTopSetResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imGroupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetChatTopSetResp {
        // Bit mask of parameters left at their defaults; a bit is cleared once the value is read
        var _flag = -1
        reader.beginObject()
        var imGroupId: kotlin.String? = null
        // status starts at 0 instead of null because the defaults constructor takes a primitive
        // int and cannot receive null. Its real default still comes from the mask.
        var status: kotlin.Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // imGroupId
                    imGroupId = this.stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("imGroupId",
                            "imGroupId", reader)
                    _flag = _flag and 0x1.inv()
                }
                1 -> {
                    // status
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    _flag = _flag and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this branch runs only when both names were read.
        // For example, input with only imGroupId leaves _flag at -2 with bit 1 still set, and the
        // defaults path gives status its default.
        if (_flag == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetChatTopSetResp(imGroupId as kotlin.String,
            status as kotlin.Int)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetChatTopSetResp> = this.constructorRef ?:
            GetChatTopSetResp::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // imGroupId may still be null here, but its set bit 0 makes the defaults constructor
            // ignore it. The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(imGroupId, status, _flag, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetChatTopSetResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is 21 prefix characters plus 17 for the type name plus 1 for the parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("GetChatTopSetResp")
            append(')')
        }
    }
}
