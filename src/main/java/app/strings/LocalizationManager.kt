/*
 * Loads one language's string table from JSON and serves lookups and simple placeholder
 * substitution from it. The JSON comes either from bundled assets or from a directory on disk.
 * Both setLanguage paths pick a file name from the language code, read the whole file as one
 * string, and replace the shared translations map only when that string is non-empty. Lookups made
 * before any load return empty strings.
 */
package app.strings

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object LocalizationManager {
    var currentLanguage = "en"
        private set
    var translations: MutableMap<String, String> = mutableMapOf()

    // 读取文件的辅助方法
    private fun readAssetFile(context: Context, fileName: String): String {
        val content = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                content.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return content.toString()
    }

    // 读取文件的辅助方法（本地路径）
    private fun readLocalFile(fileName: String, localPath: String): String {
        val file = File(localPath + "/common/" + fileName)
        // The file is looked for under localPath/common/; a missing file yields an empty string,
        // which callers treat as nothing to load.
        if (!file.exists()) return ""
        
        val content = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                content.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return content.toString()
    }

    // 从Asset目录读取翻译文件
    fun setLanguage(context: Context, language: String) {
        currentLanguage = language
        val mapFileName = when (language) {
            "zh-Hans" -> "local-android-zh-Hans.json"
            "zh-Hant" -> "local-android-zh-Hant.json"
            else -> "local-android-en.json"
        }
        
        val jsonString = readAssetFile(context, mapFileName)
        // On empty input the previous translations stay in place, even though currentLanguage
        // already names the new language.
        if (jsonString.isNotEmpty()) {
            // Clearing empties the old map object itself, so anyone still holding the previous
            // reference also sees it empty.
            translations.clear()
            translations = parseTranslations(jsonString)
        }
    }

    // 从本地路径读取翻译文件
    fun setLanguageFromPath(context: Context, language: String, localPath: String) {
        currentLanguage = language
        val mapFileName = when (language) {
            "zh-Hans" -> "android-zh-Hans.json"
            "zh-Hant" -> "android-zh-Hant.json"
            else -> "android-en.json"
        }
        
        val jsonString = readLocalFile(mapFileName, localPath)
        if (jsonString.isNotEmpty()) {
            translations.clear()
            translations = parseTranslations(jsonString)
        }
    }

    // 解析JSON字符串为Map
    private fun parseTranslations(jsonString: String): MutableMap<String, String> {
        val json = GsonBuilder()
            .setLenient()
            .create()
        return json.fromJson(jsonString, object : TypeToken<Map<String, String>>() {}.type)
    }

    // 获取翻译
    fun translate(key: String): String {
        return translations[key] ?: ""
    }

    // 带格式化的翻译：按顺序用参数替换第一种出现的占位符
    fun format(key: String, vararg args: Any): String {
        var translation = translations[key] ?: return ""
        // Only the first placeholder kind found, checked in this order, is substituted, one arg
        // per occurrence: "%s of %s" with ("3", 5) gives "3 of 5". Extra args are ignored, and
        // placeholders left without an arg stay in the text.
        val placeholder = when {
            translation.contains("%@") -> "%@"
            translation.contains("%s") -> "%s"
            translation.contains("%d") -> "%d"
            translation.contains("%ld") -> "%ld"
            else -> return translation
        }
        for (arg in args) {
            translation = translation.replaceFirst(placeholder, arg.toString())
        }
        return translation
    }
}
