/*
 * Keeps its own Moshi instance and recovers full generic types through a reified type reference,
 * so nested types such as List<User> keep their type arguments when parsing or serializing.
 */
package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 说明: 接口返回类 是泛型的需要使用这个
 */

object MoshiUtil {

    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * json 转 对象
     */
    inline fun <reified T> fromJson(jsonStr: String): T? {
        return try {
            moshi.adapter<T>(getGenericType<T>()).fromJson(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 通过匿名子类的泛型父类取出 T 的实际类型
    inline fun <reified T> getGenericType(): Type {
        // The anonymous subclass records the inlined T in its generic superclass: for T =
        // List<User> that is MoshiTypeReference<List<User>>, whose first type argument is
        // returned.
        val type = object : MoshiTypeReference<T>() {}.javaClass.genericSuperclass
        return (type as ParameterizedType).actualTypeArguments.first()!!
    }

    abstract class MoshiTypeReference<T>

    /**
     * 对象转 json
     */
    inline fun <reified T : Any> toJson(src: T?, indent: String = ""): String {
        return try {
            // An empty indent writes compact JSON; a failure returns an empty string rather than
            // null.
            moshi.adapter<T>(getGenericType<T>()).indent(indent).toJson(src)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
