package settings;

/** Stand-in for the closed SDK's settings type that LaApplication.NullSettings implements. */
public abstract class SdkSettings {

    public abstract String getAppId();

    public abstract int getVersionCode();

    public abstract boolean isDebug();

    public abstract void onInit();

    public abstract boolean isLogEnabled();
}
