package app.core;

import sdk.UserDao;

/**
 * Stand-in for the closed SDK's configuration values that StatusReporter reads by key: the values the
 * app handed the SDK (sdk.UserDao.setConfig).
 */
public final class ConfigMap {

    private ConfigMap() {
    }

    public static String getValue(String key) {
        Object value = UserDao.getConfigValues().get(key);
        return value == null ? null : String.valueOf(value);
    }
}
