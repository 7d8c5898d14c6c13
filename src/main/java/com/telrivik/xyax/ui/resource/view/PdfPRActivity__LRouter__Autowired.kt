package com.telrivik.xyax.ui.resource.view

import app.intent.ExtrasReader
import annotations.Generated

@Generated
object `PdfPRActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is PdfPRActivity) {
            val pdfUrl = ExtrasReader.getTypedExtra(target, strings.StringDecoder.decode("", ""), String::class.java) as String?
            if (pdfUrl != null) {
                target.pdfUrl = pdfUrl
            }
            val pdfTitle = ExtrasReader.getTypedExtra(target, strings.StringDecoder.decode("", ""), String::class.java) as String?
            if (pdfTitle != null) {
                target.pdfTitle = pdfTitle
            }
        }
    }
}
