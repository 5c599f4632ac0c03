/*
 * Converts UserPhoto to and from a JSON object with Moshi, handing each field to an Int, String or
 * nullable String adapter obtained once at construction. Reading records in a bit mask which of
 * the three fields with defaults were seen. When all were seen it calls the plain constructor;
 * otherwise a defaults constructor, looked up by reflection and cached in constructorRef, fills in
 * the rest. Writing emits all four names in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPhotoJsonAdapter (moshi: Moshi) : JsonAdapter<UserPhoto>() {

    /**
     * Cached defaults constructor; volatile so one thread sees a value stored by another, though
     * concurrent first reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UserPhoto>? = null

    /**
     * Index order matches the when branches in fromJson: 0 is fileSize, 1 is fileUrl, 2 is id and
     * 3 is title.
     */
    private val options = JsonReader.Options.of("fileSize", "fileUrl", "id", "title")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "fileSize")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "fileUrl")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): UserPhoto {
        // Placeholder values: where a field's mask bit stays set, the defaults constructor ignores
        // the passed value and uses the declared default.
        var fileSize: Int = 0
        reader.beginObject()

        var id: Int = 0
        var fileUrl: String? = null
        var title: String? = null
        // A set bit marks a parameter that still takes its default value.
        var mask0 = -1

        // A repeated name is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fileSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fileSize", "fileSize", reader)
                    // Clears bit 0 for fileSize; bit 1 is fileUrl and bit 2 is id, while title has
                    // no default and so no bit.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    fileUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fileUrl", "fileUrl", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                    mask0 = mask0 and 4.inv()
                }

                // An explicit JSON null is accepted and no mask bit changes; an absent title also
                // stays null.
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, so all three defaulted fields were present and
        // fileUrl is non-null, which makes the cast hold.
        if (mask0 == -8) {
            return UserPhoto(
                fileSize = fileSize,
                fileUrl = fileUrl as String,
                id = id,
                title = title)
        }
        // Looks up the synthetic constructor taking the four fields, an Int mask and the marker.
        // For example, if only id is present, mask0 is -5, and bits 0 and 1 make it use fileSize 0
        // and an empty fileUrl.
        val localConstructor: Constructor<UserPhoto> = this.constructorRef
            ?: UserPhoto::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(fileSize, fileUrl, id, title, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserPhoto?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe lets
        // nulls through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fileSize")
        intAdapter.toJson(writer, value_.fileSize)
        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserPhoto").append(')')
    }
}
