package analytics;

/**
 * Stand-in for the closed SDK's feature switches that AppStartup and StatusReporter read. The SDK's
 * remote switches are not rebuilt: both stay off, as they start.
 */
public final class FeatureFlags {

    public static boolean batchingEnabled;
    public static boolean loggingEnabled;

    private FeatureFlags() {
    }
}
