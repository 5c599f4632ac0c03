/*
 * Converts a LoginResp to and from a JSON object with a string token and a nested UserInfo,
 * skipping unknown names. Only token has a default, so fromJson tracks it with mask bit 0. A
 * missing userInfo fails with a missing-property error whichever constructor path is taken. When
 * token is absent, the synthetic defaults constructor supplies its default.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.UserInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoginRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "userInfo")

    /**
     * The field name passed here is used by Moshi only in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val userInfoAdapter: JsonAdapter<UserInfo> =
        moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): LoginResp {
        var token: String? = null
        var userInfo: UserInfo? = null
        // Only bit 0, for token, is ever cleared, so after parsing the mask is either -1 (token
        // absent) or 0xfffffffe (token present).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // A JSON null token is rejected instead of being replaced by the default.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                    if (userInfo == null) {
                        throw Util.unexpectedNull("userInfo", "userInfo", reader)
                    }
                    // userInfo is non-nullable with no default -> no mask bit reset needed
                }
            }
        }
        reader.endObject()
        // Example: {"userInfo":{...}} leaves mask at -1 and takes the reflective branch, while
        // {"token":"t","userInfo":{...}} clears bit 0 and builds the object directly.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LoginResp(
                token = token!!,
                userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LoginResp> = this.constructorRef
                ?: LoginResp::class.java.getDeclaredConstructor(
                    String::class.java,
                    UserInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // token may still be null here; with bit 0 set, the synthetic constructor ignores that
            // argument and uses the default.
            return localConstructor.newInstance(
                token,
                userInfo
                        ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<LoginResp>? = null

    override fun toJson(writer: JsonWriter, value: LoginResp?) {
        if (value == null) {
            // Callers must wrap the adapter with nullSafe() to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    /**
     * 31 is the exact output length: 21 + 9 characters for "LoginResp" + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginResp").append(')')
    }

}
