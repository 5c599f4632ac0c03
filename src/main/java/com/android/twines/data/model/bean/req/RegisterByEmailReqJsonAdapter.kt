/*
 * Converts a RegisterByEmailReq to and from a JSON object with five required string keys and an
 * optional integer registerChannel. fromJson gathers each key into a nullable local and records in
 * mask0 whether registerChannel was read. After endObject it calls the primary constructor with
 * all six values. When registerChannel was absent, it instead calls Kotlin's synthetic default
 * constructor through reflection, so the class's declared default applies. The reflected
 * constructor is looked up once and cached in constructorRef. toJson writes all six keys.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class RegisterByEmailReqJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterByEmailReq>() {
    /**
     * Indices 0 to 5 match the when branches in fromJson. Index 5, registerChannel, is also the
     * bit that gets cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "password",
        "code",
        "countryCode",
        "appLanguageCode",
        "registerChannel",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "registerChannel",
    )

    @Volatile
    private var constructorRef: Constructor<RegisterByEmailReq>? = null

    override fun fromJson(reader: JsonReader): RegisterByEmailReq {
        var email: String? = null
        var password: String? = null
        var code: String? = null
        var countryCode: String? = null
        var appLanguageCode: String? = null
        // This 0 reaches a constructor only when the key is absent. In that case bit 5 of the mask
        // makes the synthetic constructor use its declared default instead.
        var registerChannel: Int? = 0
        // All bits start set, meaning "use the default". Only bit 5 is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped by name and value, since selectName does not consume them.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. An absent key throws only after endObject.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                4 -> appLanguageCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appLanguageCode", "appLanguageCode", reader,
                    )
                5 -> {
                    registerChannel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "registerChannel", "registerChannel", reader,
                        )
                    // Clearing bit 5 (0x20 = 32) marks registerChannel as supplied: -1 with 32
                    // cleared gives -33.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -33 means registerChannel was read, so every argument is known and no reflection is
        // needed. For example, "registerChannel":2 yields 2 directly. The !! below cannot fail,
        // because the branch that clears the bit also assigns a non-null value.
        if (mask0 == -33) {
            return RegisterByEmailReq(
                email = email
                    ?: throw Util.missingProperty("email", "email", reader),
                password = password
                    ?: throw Util.missingProperty("password", "password", reader),
                code = code
                    ?: throw Util.missingProperty("code", "code", reader),
                countryCode = countryCode
                    ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                appLanguageCode = appLanguageCode
                    ?: throw Util.missingProperty(
                        "appLanguageCode", "appLanguageCode", reader,
                    ),
                registerChannel = registerChannel!!,
            )
        } else {
            // The parameter list is the data class's five Strings and one Int, then an Int for the
            // default mask and the marker type that Kotlin's synthetic default constructor takes
            // last.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef
                ?: RegisterByEmailReq::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            // mask0 is -1 here, so bit 5 is set and registerChannel becomes
            // RegisterChannelType.Android.type instead of the 0 passed. The trailing null fills
            // the marker parameter. Missing required keys still throw before the call.
            return ctor.newInstance(
                email
                    ?: throw Util.missingProperty("email", "email", reader),
                password
                    ?: throw Util.missingProperty("password", "password", reader),
                code
                    ?: throw Util.missingProperty("code", "code", reader),
                countryCode
                    ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                appLanguageCode
                    ?: throw Util.missingProperty(
                        "appLanguageCode", "appLanguageCode", reader,
                    ),
                registerChannel,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterByEmailReq?) {
        // A null value is rejected here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("password")
        stringAdapter.toJson(writer, value.password)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)

        writer.name("appLanguageCode")
        stringAdapter.toJson(writer, value.appLanguageCode)

        writer.name("registerChannel")
        intAdapter.toJson(writer, value.registerChannel)

        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: a 21-character prefix, 18 characters for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RegisterByEmailReq").append(')')
    }
}
