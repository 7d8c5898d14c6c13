/*
 * Wraps an inner token, given directly or parsed from a string by TokenSupport, and exposes its
 * text, which drives printing, equality and hashing.
 */
package app.token

class TokenWrapper( val inner: UserDao.RequestType) {
    constructor(str: String) : this(inner = TokenSupport.instance().parse(str))
    val text: String
        get() = inner.text

    companion object {
        fun zero(): TokenWrapper = TokenSupport.instance().tokens().tokenAt(0)
    }

    override fun toString(): String = text
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TokenWrapper) {
            return false
        }
        if (this === other) {
            return true
        }
        // Wrappers with different inner objects but equal text compare equal.
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()
}
