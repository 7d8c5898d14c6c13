/*
 * Reads city records line by line from an asset opened through `EncryptedAssetLoader`, and builds
 * one `CityEntity` per line that has both an id and a name. Each entity is tagged with the
 * uppercase first letter of the pinyin of its name's first character. The result is sorted by that
 * letter. It lives in a `ViewModel` but holds no state, so each call reads the asset again.
 */
package com.telrivik.xyax.ui.info.city

import android.content.Context
import androidx.lifecycle.ViewModel
import com.telrivik.xyax.entity.CityEntity
import com.telrivik.xyax.utils.EncryptedAssetLoader
import com.telrivik.xyax.utils.FileUtils
import com.telrivik.xyax.utils.PinyinConverter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CityListLoader : ViewModel() {
    fun loadCities(context: Context): List<CityEntity> {
        val result = mutableListOf<CityEntity>()
        var reader: BufferedReader? = null
        // On an `IOException` the stack trace is printed and the cities parsed so far are still
        // sorted and returned. The `finally` block closes the reader even when opening failed and
        // it is still null.
        try {
            val loader = EncryptedAssetLoader.getInstance(context)
            val inputStream = loader.openAsset("")
            reader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = reader.readLine()
            while (line != null) {
                val parts = line.split("")
                val id = parts[0]
                val name = parts[1]
                // Lines with an empty id or name are skipped rather than added.
                if (name.isNotEmpty() && id.isNotEmpty()) {
                    // 获取首字母
                    val firstChar = name.substring(0, 1)
                    val pinyin = PinyinConverter.toPinyin(firstChar)
                    // For example, a pinyin of "bei" gives "B".
                    val firstLetter = pinyin.substring(0, 1).uppercase()
                    val cityEntity = CityEntity(id, name, firstLetter)
                    result.add(cityEntity)
                }
                line = reader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            FileUtils.closeQuietly(reader)
        }
        // 按字母排序
        return result.sortedWith(CityComparator())
    }

    /**
     * A null `firstLetter` counts as empty, so such cities sort first. `sortedWith` is stable, so
     * cities with the same letter keep their file order.
     */
    private class CityComparator : Comparator<CityEntity> {
        override fun compare(o1: CityEntity, o2: CityEntity): Int {
            return o1.firstLetter.orEmpty().compareTo(o2.firstLetter.orEmpty())
        }
    }
}
