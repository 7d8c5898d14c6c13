package magicx.device;

/**
 * Stand-in for the closed device SDK's device description that HeaderInterceptor reads. The SDK is
 * not rebuilt: it answers empty values.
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
}
