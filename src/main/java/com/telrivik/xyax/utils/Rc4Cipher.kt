package com.telrivik.xyax.utils

/** RC4 with the given key: encrypting and decrypting are the same pass over the data. */
class Rc4Cipher(private val key: ByteArray) {

    fun process(data: ByteArray): ByteArray {
        val state = IntArray(256) { it }
        var j = 0
        for (i in 0 until 256) {
            j = (j + state[i] + (key[i % key.size].toInt() and 0xff)) and 0xff
            state[i] = state[j].also { state[j] = state[i] }
        }
        var i = 0
        j = 0
        return ByteArray(data.size) { n ->
            i = (i + 1) and 0xff
            j = (j + state[i]) and 0xff
            state[i] = state[j].also { state[j] = state[i] }
            (data[n].toInt() xor state[(state[i] + state[j]) and 0xff]).toByte()
        }
    }
}
