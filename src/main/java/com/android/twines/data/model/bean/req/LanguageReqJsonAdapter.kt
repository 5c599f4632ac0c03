/*
 * Reads and writes LanguageReq as a JSON object that holds one string, appLanguageCode, using a
 * String adapter fetched from Moshi at construction. Unknown keys are skipped on read. The
 * property must be present and non-null, or reading throws.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageReqJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appLanguageCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "appLanguageCode")

    /**
     * 33 is 21 for the prefix, plus 11 for LanguageReq, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("LanguageReq").append(')')
        }

    override fun fromJson(reader: JsonReader): LanguageReq {
        var appLanguageCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for appLanguageCode and -1 for any other key; both the name and
            // the value of such a key are consumed so the loop can move on.
            when (reader.selectName(options)) {
                0 -> appLanguageCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the required-property check runs, so a
        // missing key is reported only after the whole object has been read.
        reader.endObject()
        return LanguageReq(
                    appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appLanguageCode")
        stringAdapter.toJson(writer, value_.appLanguageCode)
        writer.endObject()
    }
}
