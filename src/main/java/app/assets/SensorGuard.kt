package app.assets

/** The value app/net/HttpClient takes when the server's data holds no number under its key. */
object SensorGuard {
    fun lastValue(): Double = 0.0
}
