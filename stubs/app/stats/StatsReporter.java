package app.stats;

/** Stand-in for the closed SDK's usage-statistics check that DefaultAppStateListener runs when idle: it sends nothing. */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void checkReport() {
    }
}
