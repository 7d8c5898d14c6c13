package sdk;

import java.util.Map;

import settings.SdkSettings;

/**
 * Stand-in for the closed SDK's entry point that LaApplication configures and starts. It connects to
 * nothing: it runs the settings' init hook and reports itself ready once initialized.
 */
public final class UserDao {

    private static boolean ready;

    private UserDao() {
    }

    public static void setConfig(Map<?, ?> configMap) {
    }

    public static void initialize(ConfigBuilder configBuilder, SdkSettings settings) {
        settings.onInit();
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }
}
