package analytics;

import java.util.List;

/** Stand-in for the closed SDK's event tracker: it sends nothing. */
public final class Analytics {

    private Analytics() {
    }

    public static void track(String event, List<String> values) {
    }
}
