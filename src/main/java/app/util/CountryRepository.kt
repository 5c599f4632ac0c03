/*
 * Finds a country by code in a list that is parsed lazily from a JSON file on disk. findCountry
 * triggers loadCountries on first use, which reads the file through readFileText and hands the
 * text to Gson. The TypeToken subclass keeps the List<CountryBean> element type at runtime. If the
 * file is missing or blank, the list stays empty, so every later lookup tries the load again.
 */
package app.util

import app.config.AppConfig
import com.android.twines.data.model.bean.CountryBean
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object CountryRepository {

    private var countries: MutableList<CountryBean> = ArrayList()

    class CountryListType : com.google.gson.reflect.TypeToken<List<CountryBean>>()

    private fun parseCountries(json: String): MutableList<CountryBean> {
        val gson  = com.google.gson.GsonBuilder().setLenient().create()
        val type = CountryListType().type
        return gson.fromJson(json,type)
    }

    fun findCountry(key: String): CountryBean? {
        if (countries.isEmpty()) {
            loadCountries("country.json", AppConfig.getSteadyDownloadDir())
        }
        for (country in countries) {
            if (country.countryCode.equals(key)) {
                return country
            }
        }
        return null
    }

    fun readFileText(fileName: String, path: String): String {
        val sb = StringBuilder()
        val file = File(path + "/common/" + fileName) //指定读取文件的名称
        // A missing file yields an empty string, which loadCountries treats as nothing to load.
        if (!file.exists()) return ""
        var `is`: FileInputStream? = null
        var isr: InputStreamReader? = null
        var br: BufferedReader? = null
        try {
            `is` = FileInputStream(file)
            isr = InputStreamReader(`is`)
            br = BufferedReader(isr)
            var mimeTypeLine: String? = null
            // Line breaks are dropped, so the returned text is the file's lines joined directly
            // together.
            while (br.readLine().also { mimeTypeLine = it } != null) {
                sb.append(mimeTypeLine)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            isr?.close()
            br?.close()
        }
        return sb.toString()
    }

    private fun loadCountries(jsonFileName: String, dirs: String) {
        val json = readFileText(jsonFileName, dirs)
        if (json.isNotEmpty()) {
            countries.clear()
            countries = parseCountries(json)
        }
    }
}
