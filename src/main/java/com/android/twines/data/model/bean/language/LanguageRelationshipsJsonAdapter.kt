/*
 * Reads and writes LanguageRelationships as a six-key JSON object with Moshi. One shared Int
 * adapter handles the three ids and one shared String adapter handles the three text fields.
 * fromJson collects each recognised key into a nullable local and skips keys that are not listed.
 * It builds the object only once the closing brace is consumed, and fails if any key was absent or
 * held null. toJson emits the same six keys in the order of the options table.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageRelationshipsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageRelationships>() {

    /**
     * The indexes 0 to 5 here must line up with the when branches in fromJson: id is 0 and content
     * is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "sourceId",
            "languageId",
            "languageCode",
            "languageName",
            "content"
        )

    /**
     * Decodes id, sourceId and languageId alike, even though the only name given to Moshi is id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "id"
    )

    /**
     * Shared by languageCode, languageName and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "languageCode"
    )

    /**
     * 43 is the exact length of the result: the 21-character prefix, the 21-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LanguageRelationships").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageRelationships {
        // A null left here after the loop means the key never appeared, which is the case
        // missingProperty reports.
        var id: Int? = null
        var sourceId: Int? = null
        var languageId: Int? = null
        var languageCode: String? = null
        var languageName: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from options gives -1, and a duplicate key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in any field throws unexpectedNull at once, naming that field.
                0 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                1 ->
                    sourceId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sourceId", "sourceId", reader
                        )
                2 ->
                    languageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageId",
                        "languageId", reader
                    )
                3 -> languageCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode",
                        "languageCode", reader
                    )
                4 -> languageName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageName",
                        "languageName", reader
                    )
                5 ->
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content", reader
                    )
            }
        }
        reader.endObject()
        // The checks run in constructor argument order. For an object missing both sourceId and
        // content, the error names sourceId.
        return LanguageRelationships(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sourceId = sourceId ?: throw Util.missingProperty("sourceId", "sourceId", reader),
            languageId = languageId ?: throw Util.missingProperty(
                "languageId", "languageId", reader
            ),
            languageCode = languageCode ?: throw Util.missingProperty(
                "languageCode",
                "languageCode", reader
            ),
            languageName = languageName ?: throw Util.missingProperty(
                "languageName",
                "languageName", reader
            ),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageRelationships?) {
        // A null is rejected before beginObject, so nothing is written for it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The property order written here matches the order of the options table.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sourceId")
        intAdapter.toJson(writer, value_.sourceId)
        writer.name("languageId")
        intAdapter.toJson(writer, value_.languageId)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("languageName")
        stringAdapter.toJson(writer, value_.languageName)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
