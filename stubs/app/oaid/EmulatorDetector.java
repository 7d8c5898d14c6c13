package app.oaid;

/**
 * Stand-in for the closed OAID SDK's emulator checks that IdManager reads. The SDK is not rebuilt:
 * it checks nothing and reports a device.
 */
public final class EmulatorDetector {

    private EmulatorDetector() {
    }

    public static boolean isEmulatorBuild() {
        return false;
    }

    public static boolean hasQemuDriver() {
        return false;
    }

    public static boolean hasEmulatorFiles() {
        return false;
    }

    public static boolean hasEmulatorProperties() {
        return false;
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
