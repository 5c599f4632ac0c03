/*
 * Converts AllCountryResp to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against options by index, decodes it through a per-type adapter and records in a bitmask
 * which keys arrived. The mask then picks either the primary constructor or Kotlin's defaults
 * constructor, which is found by reflection on first need and cached. toJson writes all seven
 * properties in a fixed order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCountryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllCountryResp>() {
    /**
     * The order of these keys fixes the indexes that selectName returns, so the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
        "cnName",
        "countryCode",
        "enName",
        "sortNo",
        "tcName",
        "select")
    /**
     * One String adapter is shared by all five text fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "areaCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "sortNo")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "select")

    @Volatile
    private var constructorRef: Constructor<AllCountryResp>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AllCountryResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AllCountryResp {
        var areaCode: String? = null
        var cnName: String? = null
        var countryCode: String? = null
        var enName: String? = null
        var sortNo: Int? = 0
        var tcName: String? = null
        var select: Boolean? = false
        // All bits start set, and each decoded key clears its own bit (areaCode is bit 0, up
        // through select at bit 6), so a bit still set marks a property left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    areaCode = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here even though the property has a default;
                    // only an absent key gets the default.
                    if (areaCode == null) {
                        throw Util.unexpectedNull("areaCode", "areaCode", reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> {
                    cnName = this.stringAdapter.fromJson(reader)
                    if (cnName == null) {
                        throw Util.unexpectedNull("cnName", "cnName", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> {
                    countryCode = this.stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                    mask = mask and (4.inv())
                }
                3 -> {
                    enName = this.stringAdapter.fromJson(reader)
                    if (enName == null) {
                        throw Util.unexpectedNull("enName", "enName", reader)
                    }
                    mask = mask and (8.inv())
                }
                4 -> {
                    sortNo = this.intAdapter.fromJson(reader)
                    if (sortNo == null) {
                        throw Util.unexpectedNull("sortNo", "sortNo", reader)
                    }
                    mask = mask and (16.inv())
                }
                5 -> {
                    tcName = this.stringAdapter.fromJson(reader)
                    if (tcName == null) {
                        throw Util.unexpectedNull("tcName", "tcName", reader)
                    }
                    mask = mask and (32.inv())
                }
                6 -> {
                    select = this.booleanAdapter.fromJson(reader)
                    if (select == null) {
                        throw Util.unexpectedNull("select", "select", reader)
                    }
                    mask = mask and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 means the low seven bits are all clear, so every key was present: -1 and the
        // inverse of 127 gives -128.
        if (mask == -128) {
            return AllCountryResp(areaCode!!, cnName!!, countryCode!!, enName!!, sortNo!!, tcName!!, select!!)
        } else {
            // Otherwise, for example when sortNo and select are missing, bits 4 and 6 stay set,
            // and the defaults constructor fills exactly those parameters.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the seven properties, followed by the Int mask and the marker
                // type that Kotlin appends to its defaults constructor.
                localConstructor = AllCountryResp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments whose bit is still set, such as a null areaCode, are replaced by defaults;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(areaCode, cnName, countryCode, enName, sortNo, tcName, select, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: AllCountryResp?) {
        // A null value is rejected here; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, select included, so the output always carries all seven keys.
        writer.beginObject()
        writer.name("areaCode")
        this.stringAdapter.toJson(writer, `value`.areaCode)
        writer.name("cnName")
        this.stringAdapter.toJson(writer, `value`.cnName)
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, `value`.countryCode)
        writer.name("enName")
        this.stringAdapter.toJson(writer, `value`.enName)
        writer.name("sortNo")
        this.intAdapter.toJson(writer, `value`.sortNo)
        writer.name("tcName")
        this.stringAdapter.toJson(writer, `value`.tcName)
        writer.name("select")
        this.booleanAdapter.toJson(writer, `value`.select)
        writer.endObject()
    }
}
