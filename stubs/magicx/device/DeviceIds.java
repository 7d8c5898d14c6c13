package magicx.device;

import android.content.res.Resources;
import android.provider.Settings;

import com.gli.meta.ae.base.JisLApp;

/**
 * Stand-in for the closed device SDK's ids and screen size that ParamMap reads. The SDK is not rebuilt:
 * the udi is the one its request got (RetryIntervals), the Android id and screen size are read from the
 * system, and IMEIs, the telephony device id and the vendor OS name and version are empty (apps cannot
 * read the first since Android 10; the vendor probe is not rebuilt).
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    public static String getUdid() {
        return RetryIntervals.udi;
    }

    public static String getImei(int slot) {
        return "";
    }

    public static String getDeviceId() {
        return "";
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(JisLApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getMos() {
        return "";
    }

    public static String getMver() {
        return "";
    }
}
