/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package app.codec

import java.security.MessageDigest

object Md5Util {

    @JvmStatic
    fun toHex(bytes: ByteArray) : String = bytes.joinToString("") {
        "%02x".format(it)
    }

    @JvmStatic
    fun md5(s: String): String {
        return toHex(
            MessageDigest.getInstance("MD5")
                .digest(s.toByteArray())
        )
    }

}
