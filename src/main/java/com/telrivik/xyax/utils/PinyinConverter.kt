/*
 * Converts text to pinyin one character at a time. Characters that match a pattern are replaced by
 * the first reading pinyin4j returns. All other characters are copied unchanged. The output is
 * lowercase, without tone marks, with ü written as v. On the normal path a second pattern is then
 * removed from the joined result.
 */
package com.telrivik.xyax.utils

import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import strings.StringDecoder

object PinyinConverter {
    fun toPinyin(text: String): String {
        val chinese = text.toCharArray()
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.LOWERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
        format.vCharType = HanyuPinyinVCharType.WITH_V

        val pinyinBuilder = StringBuilder()
        try {
            for (c in chinese) {
                if (Regex(StringDecoder.decode("", "")).matches(c.toString())) {
                    // Characters with several readings always take element 0, so the choice does
                    // not depend on context.
                    pinyinBuilder.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0])
                } else {
                    pinyinBuilder.append(c)
                }
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            // On a format error the text built so far is returned, lowercased, and the removal
            // pattern is not applied.
            e.printStackTrace()
            return pinyinBuilder.toString().lowercase(Locale.getDefault())
        }

        // Only the success path strips the second pattern; unlike the error path, it does not
        // lowercase the copied characters.
        return pinyinBuilder.toString().replace(Regex(StringDecoder.decode("", "")), "")
    }
}
