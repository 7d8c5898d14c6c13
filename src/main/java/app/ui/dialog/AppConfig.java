/*
 * Abstract settings a host app supplies: enable and debug switches, an init hook, an app id and a
 * version code.
 */
package app.ui.dialog;

public abstract class AppConfig {
    public abstract boolean isEnabled();
    public abstract void onInit();
    public abstract boolean isDebug();
    public abstract String getAppId();
    public abstract int getVersionCode();
}
