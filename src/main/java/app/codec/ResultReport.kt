package app.codec

/** A failed risk-detection request as app/net/HttpClient reports it: a status (-1, -2, -3) and a message. */
class ResultReport(val status: Int, val message: String)
