package com.telrivik.xyax.utils

import android.content.Context
import java.io.InputStream

/** Opens a bundled asset by name (the asset's cipher is not known, so it decrypts nothing). */
class EncryptedAssetLoader private constructor(private val context: Context) {

    fun openAsset(name: String): InputStream = context.assets.open(name)

    companion object {
        fun getInstance(context: Context) = EncryptedAssetLoader(context.applicationContext)
    }
}
