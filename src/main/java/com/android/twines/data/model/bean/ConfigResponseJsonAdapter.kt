/*
 * Converts between JSON objects and ConfigResponse with Moshi, using one adapter per value type
 * and a fixed option table of 26 JSON names. fromJson walks the object once, matching each name
 * against the option table, keeping each value in a local variable and clearing a bit in a mask
 * when one of the three defaulted properties is read. After the object ends, it either calls the
 * primary constructor directly or, if any defaulted property was absent, calls the synthetic
 * defaults constructor with the mask. The constructor is looked up by reflection and cached
 * between calls. toJson writes every property back under the same names and in the same order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The Moshi instance passed in is used only during construction, to resolve the five delegate
 * adapters once. Afterwards the adapter needs only the reader or writer it is given on each call.
 */
class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on. It is also the bit position used in the mask for defaulted
     * properties, so reordering or inserting names shifts every branch and the 1 shl 20, 21 and 22
     * masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appDownloadUrl",
        "appWebDownloadUrl",
        "isUpdate",
        "updateContent",
        "resourceDownloadUrl",
        "apiUrl",
        "supportEmail",
        "imageUrl",
        "fileUrl",
        "videoUrl",
        "moodStatusUrl",
        "avatarUrl",
        "appResourceUrl",
        "docUrl",
        "resources",
        "maintenance",
        "checkIPUrl",
        "imBaseUrl",
        "imAppId",
        "imAppKey",
        "apiVersion",
        "steadyShareUrl",
        "imApiVersion",
        "userProtocolBaseUrl",
        "h5BaseUrl",
        "callCountdownSecond"
    )

    /**
     * One String adapter is shared by every non-null String property. The field name given here
     * only names the lookup, so the other properties do not get their own adapters.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appDownloadUrl"
    )
    /**
     * Resolves to the primitive int adapter, which is used for both isUpdate and
     * callCountdownSecond.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "isUpdate"
        )
    /**
     * Same String type as stringAdapter but used for the nullable properties; its result may be
     * null without raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "updateContent"
    )
    /**
     * Built from the parameterized type List<ConfigResponse.ResourcesBean>, so Moshi supplies a
     * collection adapter that delegates each element to the ResourcesBean adapter.
     */
    private val listOfResourcesBeanAdapter: JsonAdapter<MutableList<ConfigResponse.ResourcesBean>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ConfigResponse.ResourcesBean::class.java
            ),
            emptySet(),
            "resources"
        )
    /**
     * Used for the single nullable nested object; a JSON null or an absent key leaves maintenance
     * as null.
     */
    private val nullableMaintenanceBeanAdapter: JsonAdapter<ConfigResponse.MaintenanceBean?> =
        moshi.adapter(
            ConfigResponse.MaintenanceBean::class.java,
            emptySet(),
            "maintenance"
        )

    // Synthetic defaults constructor, looked up lazily when a property with a default value is absent
    @Volatile
    private var constructorRef: Constructor<ConfigResponse>? = null

    /**
     * The capacity of 36 matches the length of the finished string,
     * GeneratedJsonAdapter(ConfigResponse), so the builder never grows.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
    }

    /**
     * An explicit JSON null for a required property fails at once through unexpectedNull. A
     * required key that is missing fails only after the whole object is read, through
     * missingProperty. When a key appears twice, the later value overwrites the earlier one. Names
     * not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): ConfigResponse {
        reader.beginObject()

        // One bit per parameter; a cleared bit means the value was read and its default is not used
        var mask0 = -1
        // Each local starts as null, meaning not seen yet; the later checks tell absence apart
        // from a value.
        var appDownloadUrl: String? = null
        var appWebDownloadUrl: String? = null
        var isUpdate: Int? = null
        var updateContent: String? = null
        var resourceDownloadUrl: String? = null
        var apiUrl: String? = null
        var supportEmail: String? = null
        var imageUrl: String? = null
        var fileUrl: String? = null
        var videoUrl: String? = null
        var moodStatusUrl: String? = null
        var avatarUrl: String? = null
        var appResourceUrl: String? = null
        var docUrl: String? = null
        var resources: MutableList<ConfigResponse.ResourcesBean>? = null
        var maintenance: ConfigResponse.MaintenanceBean? = null
        var checkIPUrl: String? = null
        var imBaseUrl: String? = null
        var imAppId: String? = null
        var imAppKey: String? = null
        var apiVersion: String? = null
        var steadyShareUrl: String? = null
        var imApiVersion: String? = null
        var userProtocolBaseUrl: String? = null
        var h5BaseUrl: String? = null
        var callCountdownSecond: Int? = null

        // Loops until the reader reaches the end of the current object. Each pass consumes exactly
        // one name and its value, so every branch must read or skip the value.
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 if the next name is not in the table. For
            // example, an unknown key "extra" goes to the -1 branch, while "imAppId" returns 18.
            when (reader.selectName(options)) {
                // Reading a non-null adapter can return null only for a JSON null literal; the
                // elvis turns that into an error naming the property and the reader's path.
                0 -> appDownloadUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "appDownloadUrl",
                        "appDownloadUrl",
                        reader
                    )

                1 -> appWebDownloadUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "appWebDownloadUrl",
                        "appWebDownloadUrl",
                        reader
                    )

                2 -> isUpdate = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isUpdate", "isUpdate", reader)

                // Nullable properties without defaults need no mask bit: if absent they stay null,
                // and the constructor receives null either way.
                3 -> updateContent = nullableStringAdapter.fromJson(reader)

                4 -> resourceDownloadUrl = nullableStringAdapter.fromJson(reader)

                5 -> apiUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("apiUrl", "apiUrl", reader)

                6 -> supportEmail = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "supportEmail",
                        "supportEmail",
                        reader
                    )

                7 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imageUrl", "imageUrl", reader)

                8 -> fileUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fileUrl", "fileUrl", reader)

                9 -> videoUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("videoUrl", "videoUrl", reader)

                10 -> moodStatusUrl = nullableStringAdapter.fromJson(reader)

                11 -> avatarUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("avatarUrl", "avatarUrl", reader)

                12 -> appResourceUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "appResourceUrl",
                        "appResourceUrl",
                        reader
                    )

                13 -> docUrl = nullableStringAdapter.fromJson(reader)

                // The list itself must not be null, but it may be empty; its elements are
                // validated by the element adapter.
                14 -> resources = listOfResourcesBeanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("resources", "resources", reader)

                15 -> maintenance = nullableMaintenanceBeanAdapter.fromJson(reader)

                16 -> checkIPUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("checkIPUrl", "checkIPUrl", reader)

                17 -> imBaseUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imBaseUrl", "imBaseUrl", reader)

                18 -> imAppId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imAppId", "imAppId", reader)

                19 -> imAppKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imAppKey", "imAppKey", reader)

                // apiVersion has a default in ConfigResponse, so reading it must be recorded
                // separately from its value. A JSON null still counts as present and overrides the
                // default with null.
                20 -> {
                    apiVersion = nullableStringAdapter.fromJson(reader)
                    // Clears bit 20 only. For example, -1 and ~(1 shl 20) give 0xFFEFFFFF, marking
                    // apiVersion as supplied.
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    steadyShareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    imApiVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> userProtocolBaseUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "userProtocolBaseUrl",
                        "userProtocolBaseUrl",
                        reader
                    )

                24 -> h5BaseUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("h5BaseUrl", "h5BaseUrl", reader)

                // callCountdownSecond uses the same primitive int adapter as isUpdate, so a
                // non-numeric or null value fails here.
                25 -> callCountdownSecond = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "callCountdownSecond",
                        "callCountdownSecond",
                        reader
                    )

                -1 -> {
                    // The name must be consumed before its value; skipValue then discards a nested
                    // object or array whole, so the loop stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closing the object before any constructor call means that a missingProperty error
        // reports the path of the finished object.
        reader.endObject()
        // All parameters with default values were present: call the primary constructor directly
        if (mask0 == ((1 shl 20) or (1 shl 21) or (1 shl 22)).inv()) {
            // Taken only when bits 20, 21 and 22 are all cleared, so mask0 equals 0xFF8FFFFF. The
            // required values are checked again here because they may still be null if their keys
            // never appeared.
            return ConfigResponse(
                appDownloadUrl = appDownloadUrl
                    ?: throw missingProperty(
                        "appDownloadUrl",
                        "appDownloadUrl",
                        reader
                    ),
                appWebDownloadUrl = appWebDownloadUrl
                    ?: throw missingProperty(
                        "appWebDownloadUrl",
                        "appWebDownloadUrl",
                        reader
                    ),
                isUpdate = isUpdate
                    ?: throw missingProperty("isUpdate", "isUpdate", reader),
                updateContent = updateContent,
                resourceDownloadUrl = resourceDownloadUrl,
                apiUrl = apiUrl ?: throw missingProperty("apiUrl", "apiUrl", reader),
                supportEmail = supportEmail
                    ?: throw missingProperty(
                        "supportEmail",
                        "supportEmail",
                        reader
                    ),
                imageUrl = imageUrl
                    ?: throw missingProperty("imageUrl", "imageUrl", reader),
                fileUrl = fileUrl
                    ?: throw missingProperty("fileUrl", "fileUrl", reader),
                videoUrl = videoUrl
                    ?: throw missingProperty("videoUrl", "videoUrl", reader),
                moodStatusUrl = moodStatusUrl,
                avatarUrl = avatarUrl
                    ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
                appResourceUrl = appResourceUrl
                    ?: throw missingProperty("appResourceUrl", "appResourceUrl", reader),
                docUrl = docUrl,
                resources = resources
                    ?: throw missingProperty("resources", "resources", reader),
                maintenance = maintenance,
                checkIPUrl = checkIPUrl
                    ?: throw missingProperty("checkIPUrl", "checkIPUrl", reader),
                imBaseUrl = imBaseUrl
                    ?: throw missingProperty("imBaseUrl", "imBaseUrl", reader),
                imAppId = imAppId
                    ?: throw missingProperty("imAppId", "imAppId", reader),
                imAppKey = imAppKey
                    ?: throw missingProperty("imAppKey", "imAppKey", reader),
                apiVersion = apiVersion,
                steadyShareUrl = steadyShareUrl,
                imApiVersion = imApiVersion,
                userProtocolBaseUrl = userProtocolBaseUrl
                    ?: throw missingProperty(
                        "userProtocolBaseUrl",
                        "userProtocolBaseUrl",
                        reader
                    ),
                h5BaseUrl = h5BaseUrl
                    ?: throw missingProperty("h5BaseUrl", "h5BaseUrl", reader),
                callCountdownSecond = callCountdownSecond
                    ?: throw missingProperty(
                        "callCountdownSecond",
                        "callCountdownSecond",
                        reader
                    )
            )
        }

        // Otherwise go through the synthetic constructor so the absent values get their defaults
        val localConstructor: Constructor<ConfigResponse> = this.constructorRef
            ?: ConfigResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                ConfigResponse.MaintenanceBean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the primary constructor's order, then mask0, then null for the
        // marker parameter. For example, if only steadyShareUrl was read, mask0 is ~(1 shl 21);
        // bits 20 and 22 stay set, so apiVersion and imApiVersion take their defaults and the
        // passed nulls are ignored. An int read as Int? is unboxed by reflection for the primitive
        // parameters.
        return localConstructor.newInstance(
            appDownloadUrl
                ?: throw missingProperty(
                    "appDownloadUrl",
                    "appDownloadUrl",
                    reader
                ),
            appWebDownloadUrl
                ?: throw missingProperty(
                    "appWebDownloadUrl",
                    "appWebDownloadUrl",
                    reader
                ),
            isUpdate
                ?: throw missingProperty("isUpdate", "isUpdate", reader),
            updateContent,
            resourceDownloadUrl,
            apiUrl ?: throw missingProperty("apiUrl", "apiUrl", reader),
            supportEmail
                ?: throw missingProperty(
                    "supportEmail",
                    "supportEmail",
                    reader
                ),
            imageUrl
                ?: throw missingProperty("imageUrl", "imageUrl", reader),
            fileUrl
                ?: throw missingProperty("fileUrl", "fileUrl", reader),
            videoUrl
                ?: throw missingProperty("videoUrl", "videoUrl", reader),
            moodStatusUrl,
            avatarUrl
                ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
            appResourceUrl
                ?: throw missingProperty("appResourceUrl", "appResourceUrl", reader),
            docUrl,
            resources
                ?: throw missingProperty("resources", "resources", reader),
            maintenance,
            checkIPUrl
                ?: throw missingProperty("checkIPUrl", "checkIPUrl", reader),
            imBaseUrl
                ?: throw missingProperty("imBaseUrl", "imBaseUrl", reader),
            imAppId
                ?: throw missingProperty("imAppId", "imAppId", reader),
            imAppKey
                ?: throw missingProperty("imAppKey", "imAppKey", reader),
            apiVersion,
            steadyShareUrl,
            imApiVersion,
            userProtocolBaseUrl
                ?: throw missingProperty(
                    "userProtocolBaseUrl",
                    "userProtocolBaseUrl",
                    reader
                ),
            h5BaseUrl
                ?: throw missingProperty("h5BaseUrl", "h5BaseUrl", reader),
            callCountdownSecond
                ?: throw missingProperty(
                    "callCountdownSecond",
                    "callCountdownSecond",
                    reader
                ),
            mask0,
            null
        )
    }

    /**
     * Writes all 26 properties in the same order as the options table, each through the adapter
     * that matches its nullability.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        // A null root value is refused here; callers needing null support must wrap the adapter
        // with nullSafe, as the message states.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name call must be followed by exactly one value write, or the writer rejects the
        // next name.
        writer.beginObject()
        writer.name("appDownloadUrl")
        stringAdapter.toJson(writer, value_.appDownloadUrl)
        writer.name("appWebDownloadUrl")
        stringAdapter.toJson(writer, value_.appWebDownloadUrl)
        writer.name("isUpdate")
        intAdapter.toJson(writer, value_.isUpdate)
        writer.name("updateContent")
        // For a null value, Moshi's writer drops both the name and the null unless serializeNulls
        // is enabled, so nullable properties may be missing from the output.
        nullableStringAdapter.toJson(writer, value_.updateContent)
        writer.name("resourceDownloadUrl")
        nullableStringAdapter.toJson(writer, value_.resourceDownloadUrl)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("supportEmail")
        stringAdapter.toJson(writer, value_.supportEmail)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("moodStatusUrl")
        nullableStringAdapter.toJson(writer, value_.moodStatusUrl)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("appResourceUrl")
        stringAdapter.toJson(writer, value_.appResourceUrl)
        writer.name("docUrl")
        nullableStringAdapter.toJson(writer, value_.docUrl)
        writer.name("resources")
        // The list is written as a JSON array, each element through the ResourcesBean adapter
        // resolved in the constructor.
        listOfResourcesBeanAdapter.toJson(writer, value_.resources)
        writer.name("maintenance")
        nullableMaintenanceBeanAdapter.toJson(writer, value_.maintenance)
        writer.name("checkIPUrl")
        stringAdapter.toJson(writer, value_.checkIPUrl)
        writer.name("imBaseUrl")
        stringAdapter.toJson(writer, value_.imBaseUrl)
        writer.name("imAppId")
        stringAdapter.toJson(writer, value_.imAppId)
        writer.name("imAppKey")
        stringAdapter.toJson(writer, value_.imAppKey)
        writer.name("apiVersion")
        nullableStringAdapter.toJson(writer, value_.apiVersion)
        writer.name("steadyShareUrl")
        nullableStringAdapter.toJson(writer, value_.steadyShareUrl)
        writer.name("imApiVersion")
        nullableStringAdapter.toJson(writer, value_.imApiVersion)
        writer.name("userProtocolBaseUrl")
        stringAdapter.toJson(writer, value_.userProtocolBaseUrl)
        writer.name("h5BaseUrl")
        stringAdapter.toJson(writer, value_.h5BaseUrl)
        writer.name("callCountdownSecond")
        // The int adapter writes a plain JSON number, which fromJson reads back through the same
        // adapter.
        intAdapter.toJson(writer, value_.callCountdownSecond)
        writer.endObject()
    }
}
