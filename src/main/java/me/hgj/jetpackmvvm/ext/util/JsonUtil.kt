/*
 * Converts between objects and JSON strings through one shared Moshi instance that also handles
 * Kotlin classes by reflection. Every method catches exceptions, prints the stack trace and
 * returns null, so a null result covers both a failure and, when parsing, a JSON null.
 */
package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.intellij.lang.annotations.Language

object JsonUtil {

    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * 对象转 json
     */
    @Language("JSON")
    inline fun <reified T> toJson(value: T): String? {
        return try {
            // T::class.java drops type arguments, so a T such as List<User> gets an adapter for
            // the raw List; use the rawType overload for generic targets.
            var json = moshi.adapter(T::class.java)
            json.toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * json 转 对象
     */
    inline fun <reified T> fromJson(@Language("JSON") string: String): T? {
        return try {
            val json = moshi.adapter(T::class.java)
            json.fromJson(string)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * json 转 对象
     */
    fun <T : Any> fromJson(@Language("JSON") string: String, rawType: Class<*>, vararg typeArguments: Class<*>): T? {
        return try {
            // Example: rawType List::class.java with typeArguments User::class.java describes
            // List<User> to Moshi.
            val json = moshi.adapter<T?>(
                Types.newParameterizedType(
                    rawType,
                    *typeArguments
                )
            )
            json.fromJson(string)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

}
