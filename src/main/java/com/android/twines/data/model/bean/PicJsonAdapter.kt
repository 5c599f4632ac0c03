/*
 * Reads and writes Pic as a JSON object with five keys, where any key may be absent but none may
 * be JSON null. fromJson starts each local at the default Pic declares, reads known keys, skips
 * unknown ones and clears one mask bit per key read. When every key was present, the primary
 * constructor is used. Otherwise the mask goes to Kotlin's defaults constructor, which is looked
 * up by reflection once and cached in constructorRef. toJson writes all five keys in options
 * order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pic>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others. It stays null
     * until the first object that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<Pic>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionId", "id",
            "isPublic", "reportPic", "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "appIntroductionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPublic")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reportPic")

    override fun fromJson(reader: JsonReader): Pic {
        var appIntroductionId: Int = 0
        var id: Int = 0
        var isPublic: Boolean = false
        var reportPic: String? = null
        var userId: Int = 0
        // Each bit marks a parameter that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, and each branch clears bit 1 shl index, so
            // reordering options means changing both the branches and the mask bits.
            when (reader.selectName(options)) {
                0 -> {
                    appIntroductionId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appIntroductionId", "appIntroductionId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isPublic = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPublic", "isPublic", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    reportPic = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reportPic", "reportPic", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // The name and its whole value, nested objects included, are consumed so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 gives -32. The cast of reportPic is sound here because
        // bit 8 was cleared only when reportPic was assigned. If only id and userId were read,
        // mask is -19, which leaves bits 1, 4 and 8 set for appIntroductionId, isPublic and
        // reportPic.
        if (mask == -32) {
            // Every parameter was read, so the primary constructor is called directly
            return Pic(appIntroductionId = appIntroductionId, id = id, isPublic = isPublic, reportPic
                    = reportPic as String, userId = userId)
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<Pic> = this.constructorRef
                ?: Pic::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Each set bit in mask makes the defaults constructor replace that argument with its
        // declared default, so a null reportPic is never stored. The trailing null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(appIntroductionId, id, isPublic, reportPic, userId,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Pic?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appIntroductionId")
        intAdapter.toJson(writer, value_.appIntroductionId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("reportPic")
        stringAdapter.toJson(writer, value_.reportPic)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * 25 is the length of "GeneratedJsonAdapter(Pic)": 21 + 3 + 1.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Pic").append(')')
    }
}
