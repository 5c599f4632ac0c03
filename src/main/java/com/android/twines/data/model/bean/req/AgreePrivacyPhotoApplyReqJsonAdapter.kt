/*
 * Converts AgreePrivacyPhotoApplyReq to and from JSON with int fields id and status and a string
 * remark. id and status must appear. remark may be absent, and then fromJson builds the object
 * through the Kotlin synthetic default constructor so the class's own default for remark applies.
 * A bit mask records which defaultable parameters were read and picks between that constructor and
 * the plain one. toJson always writes all three fields.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// 同意或拒绝隐私照片申请请求参数
class AgreePrivacyPhotoApplyReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreePrivacyPhotoApplyReq>() {
    /**
     * Reflected default constructor, looked up the first time it is needed and then cached; if two
     * threads race, both look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AgreePrivacyPhotoApplyReq>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "remark")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "remark")

    override fun fromJson(reader: JsonReader): AgreePrivacyPhotoApplyReq {
        var id: kotlin.Int? = null
        var status: kotlin.Int? = null
        var remark: kotlin.String? = null
        // All bits set means every parameter still takes its default; bit 2 (0x4) stands for
        // remark, the third parameter.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
                    mask1 = mask1 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"status":1,"remark":"ok"} clears bit 2, which gives 0xFFFFFFFB, so the
        // primary constructor runs and the cast of remark holds; without remark the mask stays -1
        // and the else branch runs.
        if (mask1 == 0xFFFFFFFB.toInt()) {
            return AgreePrivacyPhotoApplyReq(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                remark = remark as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AgreePrivacyPhotoApplyReq> = this.constructorRef ?:
                AgreePrivacyPhotoApplyReq::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the three parameters, then the mask, then
            // a null marker. When remark is absent it is passed as null, and its set bit makes the
            // constructor use the default instead.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                remark,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgreePrivacyPhotoApplyReq?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("AgreePrivacyPhotoApplyReq").append(')') }
}
