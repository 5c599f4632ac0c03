/*
 * Maps LoginByOauthReq to and from a JSON object with seven keys through Moshi. fromJson scans the
 * keys in any order into nullable locals, skips unknown keys, and constructs the request only
 * after the object closes, so required keys are checked together at the end. openId and
 * appLanguageCode share one non-null String adapter, and email and countryCode share a nullable
 * one. loginType and registerChannel share the Int adapter. toJson writes all seven keys in the
 * same order as the options list.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class LoginByOauthReqJsonAdapter (moshi: Moshi) : JsonAdapter<LoginByOauthReq>() {
    /**
     * Each position here matches a branch in fromJson, from 0 for openId through 6 for
     * isLoginByOauth; adding or reordering names must keep the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openId",
            "email",
            "countryCode",
            "appLanguageCode",
            "loginType",
            "registerChannel",
          "isLoginByOauth")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "openId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "loginType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLoginByOauth")
    override fun fromJson(reader: JsonReader): LoginByOauthReq {
        reader.beginObject()
        var openId: String? = null
        var email: String? = null
        var countryCode: String? = null
        var appLanguageCode: String? = null
        // The numbers and the flag are held as nullable boxes so that an absent key can be told
        // apart from a real 0 or false.
        var loginType: Int? = null
        var registerChannel: Int? = null
        var isLoginByOauth: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> openId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openId", "openId", reader)
                // email and countryCode accept JSON null and stay null when absent, so they skip
                // the missing-property checks below.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> countryCode = nullableStringAdapter.fromJson(reader)
                3 -> appLanguageCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
                4 -> loginType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginType", "loginType", reader)
                5 -> registerChannel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerChannel", "registerChannel", reader)
                6 -> isLoginByOauth = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoginByOauth", "isLoginByOauth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"openId":"a","appLanguageCode":"en","loginType":1,"registerChannel":2}
        // passes every earlier check but throws on isLoginByOauth, because that key never
        // appeared.
        return LoginByOauthReq(
                openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
                email = email,
                countryCode =countryCode,
                appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader),
                loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
            registerChannel = registerChannel ?: throw Util.missingProperty("registerChannel", "registerChannel", reader),
          isLoginByOauth = isLoginByOauth ?: throw Util.missingProperty("isLoginByOauth", "isLoginByOauth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginByOauthReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openId")
        stringAdapter.toJson(writer, value.openId)
        writer.name("email")
        // The nullable fields go through the nullable adapter, so a null email or countryCode does
        // not throw while writing.
        nullableStringAdapter.toJson(writer,value.email)
        writer.name("countryCode")
        nullableStringAdapter .toJson(writer, value.countryCode)
        writer.name("appLanguageCode")
        stringAdapter.toJson(writer, value.appLanguageCode)
        writer.name("loginType")
        intAdapter.toJson(writer, value.loginType)
        writer.name("registerChannel")
        intAdapter.toJson(writer, value.registerChannel)
      writer.name("isLoginByOauth")
        booleanAdapter.toJson(writer ,value.isLoginByOauth)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LoginByOauthReq").append(')')
    }

}
