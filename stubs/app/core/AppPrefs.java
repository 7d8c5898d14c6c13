package app.core;

/**
 * Stand-in for the closed SDK's preferences, as far as SessionChecker and AppStartup read them: the
 * session's expiry state and a feature switch. It holds the state the SDK would have stored; nothing
 * here sets or forces it.
 */
public final class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();

    private int expiryState;
    private boolean featureEnabled;

    private AppPrefs() {
    }

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public int getExpiryState() {
        return expiryState;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
