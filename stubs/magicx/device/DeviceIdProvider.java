package magicx.device;

/**
 * Stand-in for the closed device SDK's id provider that HeaderInterceptor reads. The SDK is not
 * rebuilt: it has no device id to give and answers an empty one.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getId() {
        return "";
    }
}
