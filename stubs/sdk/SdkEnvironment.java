package sdk;

/** Stand-in for the closed SDK's environment set-up, which LaApplication runs before the SDK starts. */
public final class SdkEnvironment {

    private SdkEnvironment() {
    }

    public static void prepare() {
    }
}
