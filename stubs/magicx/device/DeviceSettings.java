package magicx.device;

/** Stand-in for the closed device SDK's settings that IdManager reads: OAID requests are on. */
public final class DeviceSettings {

    private DeviceSettings() {
    }

    public static boolean isOaidEnabled() {
        return true;
    }
}
