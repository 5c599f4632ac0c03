/*
 * Converts MyStatusListBean to and from a six-key JSON object for Moshi. fromJson matches each key
 * against the options table and decodes it with the shared int or string adapter. It also clears
 * that key's bit in a mask. The mask then decides whether the plain constructor or a reflected,
 * default-filling constructor builds the bean. toJson always writes all six keys in the same
 * order.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyStatusListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MyStatusListBean>() {
    /**
     * The key order here fixes the indexes selectName returns, and the fromJson branches and mask
     * bits follow them: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moodStatusId", "name",
            "picture", "sortNo", "typeId", "typeName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "moodStatusId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This is filled on the first partial object and reused after that. Volatile makes the write
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyStatusListBean>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MyStatusListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): MyStatusListBean {
        // Ints start at 0 and strings at null only to fill the argument list. A set mask bit makes
        // the default-filling constructor ignore that argument.
        var moodStatusId: Int? = 0
        var name: String? = null
        var picture: String? = null
        var sortNo: Int? = 0
        var typeId: Int? = 0
        var typeName: String? = null
        // All bits set means no key has been seen yet. Each decoded key clears its own bit, so a
        // duplicate key only overwrites the value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than counting as missing, so
                    // defaults apply only to absent keys.
                    moodStatusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moodStatusId", "moodStatusId", reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
                            "picture", reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    sortNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortNo",
                            "sortNo", reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    typeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
                            "typeId", reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "typeName", "typeName", reader)
                    mask = mask and 0x0000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, reached only when every key appeared.
        // For example, a body with only name and sortNo leaves mask 0xfffffff5, so the else branch
        // runs.
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults were set, call the primary constructor directly.
            MyStatusListBean(
                    moodStatusId = moodStatusId!!,
                    name = name as String,
                    picture = picture as String,
                    sortNo = sortNo!!,
                    typeId = typeId!!,
                    typeName = typeName as String
            )
        } else {
            // Some parameters were missing; the synthetic constructor fills in their defaults
            // according to the mask.
            val localConstructorRef = constructorRef
                    ?: (MyStatusListBean::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, String::class.java, Int::class.java, Int::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
                        this@MyStatusListBeanJsonAdapter.constructorRef = this
                    })
            // The trailing mask tells the Kotlin default-argument constructor which parameters get
            // their declared defaults, and the final null fills its marker parameter.
            localConstructorRef.newInstance(
                    moodStatusId,
                    name,
                    picture,
                    sortNo,
                    typeId,
                    typeName,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyStatusListBean?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written, even when its value equals a default.
        writer.beginObject()
        writer.name("moodStatusId")
        intAdapter.toJson(writer, value_.moodStatusId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.name("sortNo")
        intAdapter.toJson(writer, value_.sortNo)
        writer.name("typeId")
        intAdapter.toJson(writer, value_.typeId)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }
}
