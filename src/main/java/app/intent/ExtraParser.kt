/*
 * Converts a string extra into a boxed primitive chosen by the requested class, and returns the
 * string unchanged for any other class.
 */
package app.intent

object ExtraParser {
    fun parse(value: String, toType: Class<*>): Any? =
        parseTyped(value, toType)

    // Converts a string to a value of the given primitive type; null if conversion fails.
    fun parseTyped(arg: String, expected: Class<*>): Any? {
        var value: Any? = arg
        try {
            // The int and Integer classes both resolve to kotlin.Int here, and Char requires
            // exactly one character.
            value = when (expected.kotlin.qualifiedName) {
                "kotlin.Short" -> arg.toShort()
                "kotlin.Int" -> arg.toInt()
                "kotlin.Long" -> arg.toLong()
                "kotlin.Char" -> arg.single()
                "kotlin.Byte" -> arg.toByte()
                "kotlin.Float" -> arg.toFloat()
                "kotlin.Double" -> arg.toDouble()
                "kotlin.Boolean" -> arg.toBoolean()
                else -> arg
            }
        } catch (e: Throwable) {
            // A bad number format or a wrong Char length ends up here.
            value = null
        }
        return value
    }
}
