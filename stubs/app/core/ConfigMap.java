package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the closed SDK's configuration values that StatusReporter reads by key. Nothing in the
 * app hands the SDK a value here, so every key reads as absent.
 */
public final class ConfigMap {

    private static final Map<String, String> values = new HashMap<>();

    private ConfigMap() {
    }

    public static String getValue(String key) {
        return values.get(key);
    }
}
