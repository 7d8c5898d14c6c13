package sdk;

import java.util.Map;

import settings.SdkSettings;

/**
 * Stand-in for the closed SDK's entry point that LaApplication configures and starts. It connects to
 * nothing: it keeps its configuration and the values it is given, runs the settings' init hook and reports itself ready once
 * initialized.
 */
public final class UserDao {

    private static boolean ready;
    private static ConfigBuilder config;
    private static Map<?, ?> values = new java.util.HashMap<>();

    private UserDao() {
    }

    public static void setConfig(Map<?, ?> configMap) {
        values = configMap;
    }

    public static Map<?, ?> getConfigValues() {
        return values;
    }

    public static void initialize(ConfigBuilder configBuilder, SdkSettings settings) {
        config = configBuilder;
        settings.onInit();
        ready = true;
    }

    public static ConfigBuilder getConfig() {
        return config;
    }

    public static boolean isReady() {
        return ready;
    }
}
