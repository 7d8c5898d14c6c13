package app.core;

/**
 * Stand-in for the closed SDK's preferences, as far as SessionChecker and AppStartup read them: the
 * session's expiry state and a feature switch. It holds the state the SDK would have stored; nothing
 * here sets or forces it. permission.PermissionRequester stores and reads the time of its last request here.
 */
public final class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();

    private int expiryState;
    private boolean featureEnabled;

    /** When permissions were last requested (wall-clock time, ms), as the requester stores it. */
    private long lastTime;

    private AppPrefs() {
    }

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public int getExpiryState() {
        return expiryState;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
