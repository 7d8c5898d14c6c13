package magicx.device;

/**
 * Stand-in for the closed device SDK's device description that HeaderInterceptor, LocaleInfo and
 * LogReporter read. The SDK is not rebuilt: it answers empty ids (the qid its server gives among them),
 * no network type (its network probe is not rebuilt) and the default time zone.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getIdentifier() {
        return "";
    }

    public static String getDescriptor() {
        return "";
    }

    public static String getQid() {
        return "";
    }

    public static String getNetworkType() {
        return "";
    }

    public static String getTimeZoneId() {
        return java.util.TimeZone.getDefault().getID();
    }

    public static String getTimeZoneName() {
        return java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT);
    }
}
