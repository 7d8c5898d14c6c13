package app.ui

object UrlUtils {
    // Last path segment of the URL, without fragment and query
    fun getFileName(url: String): String {
        val withoutHash = url.substringBefore('#')
        val withoutQuery = withoutHash.substringBefore('?')
        return withoutQuery.substringAfterLast('/')
    }

    fun getFileExtension(url: String): String {
        return getFileName(url).substringAfterLast('.', "")
    }
}
