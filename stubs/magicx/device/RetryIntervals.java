package magicx.device;

/** Stand-in for the closed device SDK's request state that RetryScheduler reads: the device id it got. */
public final class RetryIntervals {

    public static String udi;

    private RetryIntervals() {
    }
}
