package com.telrivik.xyax.utils

import eaACOQ.eE9tDxY
import eaACOQ.edOLS93
import eaACOQ.elV6Lhc
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import strings.StringDecoder

object PinyinConverter {
    fun toPinyin(text: String): String {
        val chinese = text.toCharArray()
        val format = HanyuPinyinOutputFormat()
        format.ebH73WOJ(edOLS93.epGmek1b)
        format.eOD6eu5i(elV6Lhc.epGmek1b)
        format.eR7q4TiS(eE9tDxY.epGmek1b)

        val pinyinBuilder = StringBuilder()
        try {
            for (c in chinese) {
                if (Regex(StringDecoder.decode("", "")).matches(c.toString())) {
                    pinyinBuilder.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0])
                } else {
                    pinyinBuilder.append(c)
                }
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
            return pinyinBuilder.toString().lowercase(Locale.getDefault())
        }

        return pinyinBuilder.toString().replace(Regex(StringDecoder.decode("", "")), "")
    }
}
