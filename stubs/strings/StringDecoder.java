package strings;

/**
 * Stand-in for the string decoder that the first commit's code calls in place of its string
 * literals. Those strings are hidden and stay hidden: this returns its first argument unchanged
 * and decodes nothing.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
