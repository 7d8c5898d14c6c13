package app.strings

/** The risk-detection server's answer that app/net/HttpClient hands to its success callback. */
class ResponseData(val value: Float, val errorCode: Int, val errorMessage: String)
