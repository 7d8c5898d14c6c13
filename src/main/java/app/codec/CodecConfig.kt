/*
 * Fixes UTF-8 as the shared charset and builds, when the object is initialized, the alphabet A–Z,
 * a–z, 0–9 followed by two characters given as bytes.
 */
package app.codec

import java.nio.charset.Charset

object CodecConfig {

    var alphabet : CharArray = CharArray(0)
        private set

    val charset: Charset = Charsets.UTF_8

    private val alphabetLazy : Lazy<CharArray> = lazy(AlphabetProvider)

    init{
        val trailingAlphabet = byteArrayOf(0x2b, 0x2f)
        val list = ArrayList<Char>()
        for(char in 'A' .. 'Z'){
            list.add(char)
        }
        for(char in 'a' .. 'z'){
            list.add(char)
        }
        for(char in '0' .. '9'){
            list.add(char)
        }
        // Each byte becomes the Char with the same code, giving 26 + 26 + 10 + 2 = 64 entries.
        for(char in trailingAlphabet){
            list.add(char.toChar())
        }
        alphabet = list.toCharArray()
    }

    private object AlphabetProvider : ()-> CharArray {

        override fun invoke(): CharArray {
            return CodecConfig.alphabet
        }
    }


}
