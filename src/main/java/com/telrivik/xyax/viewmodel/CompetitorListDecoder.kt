/*
 * Turns the competitor-list response body into a string map and resumes the waiting coroutine with
 * it, or with null when the body is null or empty.
 */
package com.telrivik.xyax.viewmodel

import android.util.Base64
import com.google.gson.Gson
import app.net.HttpClient
import kotlinx.coroutines.CancellableContinuation
import strings.StringDecoder
import java.nio.charset.Charset
import kotlin.coroutines.resume

internal class CompetitorListDecoder(private val continuation: CancellableContinuation<Map<String, String>?>) {
    // The payload is Base64 text of an encrypted JSON object
    suspend operator fun invoke(payload: String?) {
        if (!payload.isNullOrEmpty()) {
            val base64Bytes = payload.toByteArray(Charsets.UTF_8)
            // NO_WRAP decoding of the Base64 text; Base64.decode throws IllegalArgumentException
            // on malformed input.
            val encryptedBytes = Base64.decode(base64Bytes, Base64.NO_WRAP)
            // RC4 is symmetric, so this one call decrypts, using a key that StringDecoder
            // produces.
            val decryptedBytes = HttpClient.rc4(encryptedBytes, StringDecoder.decode("", "").toByteArray(Charsets.UTF_8))
            val jsonString = String(decryptedBytes, Charset.forName(StringDecoder.decode("", "")))
            // StringMapTypeToken supplies the full Map<String, String> type that Gson needs to
            // build the map.
            val map: Map<String, String>? = Gson().fromJson(jsonString, StringMapTypeToken().type)
            continuation.resume(map)
        } else {
            continuation.resume(null)
        }
    }
}
