package app.core;

import android.net.NetworkInfo;

import com.gli.meta.ae.base.JisLApp;

import net.NetworkUtils;

/**
 * Stand-in for the closed SDK's device state that AppStartup, ProgressDialog and StatusReporter read.
 * The network and serial are the device's (net.NetworkUtils, app/codec/DeviceInfo). The SDK's switches are not rebuilt: they hold the
 * values they start with (the progress overlay's switch on, the other two off); {@code checked} is the
 * SDK's init-done mark, which AppStartup sets.
 */
public final class DeviceInfo {

    public static boolean checked;

    private static boolean settingEnabled = true;
    private static boolean flagSet;
    private static boolean presetBrightness;

    private DeviceInfo() {
    }

    public static boolean isSettingEnabled() {
        return settingEnabled;
    }

    public static boolean isFlagSet() {
        return flagSet;
    }

    public static boolean isPresetBrightness() {
        return presetBrightness;
    }

    public static boolean hasNetwork() {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(JisLApp.appContext);
        return info != null && info.isConnected();
    }

    public static String getSerialNumber() {
        return app.codec.DeviceInfo.INSTANCE.getSerialNumber();
    }
}
