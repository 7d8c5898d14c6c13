/*
 * Exposes one build timestamp as a public static final Long.
 */
package app.res;

public abstract class BuildInfo {
    public static final Long buildTimestamp = 1767520918764L;
}
