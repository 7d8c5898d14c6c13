package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats times for the screens. */
object TimeUtils {

    /** A moment in milliseconds as its local date and time. */
    fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /** A count of seconds as hours, minutes and seconds. */
    fun formatSeconds(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
