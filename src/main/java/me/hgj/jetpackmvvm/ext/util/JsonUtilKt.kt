/*
 * Exposes the same conversions as JsonUtil as String and Any? extension functions, reusing
 * JsonUtil.moshi so both paths share one Moshi instance and its adapters. Errors are printed and
 * turned into null.
 */
@file:JvmName("JsonUtilKt")

package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.Types
import org.intellij.lang.annotations.Language

/**
     * json 转 对象
     */
    inline fun <reified T> String.fromJson(): T? {
        return try {
            // As in JsonUtil, the class literal loses type arguments, so generic targets need the
            // rawType overload below.
            val json = JsonUtil.moshi.adapter(T::class.java)
            json.fromJson(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * json 转 对象
     */
    fun <T : Any> String.fromJson(rawType: Class<*>, vararg typeArguments: Class<*>): T? {
        return try {
            val json = JsonUtil.moshi.adapter<T?>(
                Types.newParameterizedType(
                    rawType,
                    *typeArguments
                )
            )
            json.fromJson(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 对象转 json
     */
    @Language("JSON")
    fun Any?.toJson(): String? {
        return try {
            // The adapter is requested for Any rather than the receiver's own type, so Moshi picks
            // the serializer from the runtime class of the value.
            var json = JsonUtil.moshi.adapter(Any::class.java)
            json.toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
