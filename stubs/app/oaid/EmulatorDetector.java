package app.oaid;

/**
 * Stand-in for the closed OAID SDK's emulator checks that IdManager reads. The build and property
 * checks are the project's own (app/codec/DeviceInfo); the SDK's other checks are not rebuilt: they
 * check nothing and report a device.
 */
public final class EmulatorDetector {

    private EmulatorDetector() {
    }

    public static boolean isEmulatorBuild() {
        return app.codec.DeviceInfo.INSTANCE.isEmulator();
    }

    public static boolean hasQemuDriver() {
        return false;
    }

    public static boolean hasEmulatorFiles() {
        return false;
    }

    public static boolean hasEmulatorProperties() {
        return app.codec.DeviceInfo.INSTANCE.isEmulatorProps();
    }

    public static boolean hasEmulatorCpu() {
        return false;
    }

    public static boolean hasEmulatorSensors() {
        return false;
    }

    public static boolean hasEmulatorNetwork() {
        return false;
    }

    public static boolean hasEmulatorPackages() {
        return false;
    }

    public static boolean hasEmulatorHardware() {
        return false;
    }
}
