/*
 * Central JSON helpers around two shared Gson instances, one that maps every field and one that
 * maps only fields marked @Expose. The bean readers share fromJson. The list reader builds a
 * parameterised List type at runtime. getNoteJsonString reads a single key without any bean class,
 * and deepCopy round-trips an object through JSON.
 */
package com.im.imsdk.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers. Parsing never throws: empty or malformed input gives null (beans) or an empty
 * list.
 */
public class GsonUtil {
    /**
     * Gson instances are thread-safe, so one static copy serves every caller.
     */
    private static final Gson gson = new Gson();
    private static final Gson exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonExcludeFieldsWithoutExposeAnnotation(Object object) {
        return exposeGson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return fromJson(gson, json, cls);
    }

    public static <T> T jsonToBeanExcludeFieldsWithoutExposeAnnotation(String json, Class<T> cls) {
        return fromJson(exposeGson, json, cls);
    }

    private static <T> T fromJson(Gson g, String json, Class<T> cls) {
        // Null or empty input returns null before Gson runs; a parse error also returns null, so
        // callers cannot tell the two apart.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return g.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // List<T>.class cannot be written in Java, so the type is built at runtime; for
                // example, cls GroupsBean gives List<GroupsBean>.
                list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            } catch (Exception ignored) {
            }
        }
        // Gson returns null for the JSON text null, which also ends up as an empty list here.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Value of one top-level key: strings and numbers as plain text, objects and arrays as JSON.
     * A missing key, a JSON null or input that is not a JSON object gives "".
     */
    public static String getNoteJsonString(String json, String key) {
        try {
            // Input such as [1] is not an object, so getAsJsonObject throws and the catch returns
            // an empty string; for {"a":5} and key a the result is 5 as text.
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (element == null || element.isJsonNull()) return "";
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T deepCopy(T object, Class<T> cls) {
        // Copies by writing and re-reading JSON, so fields Gson skips, such as transient ones,
        // come back at their defaults; unlike the readers above, errors here are not caught.
        return gson.fromJson(gson.toJson(object), cls);
    }
}
