package app.tracking;

/** Stand-in for the closed SDK's launch-time work that DefaultAppStateListener starts: it runs nothing. */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void execute() {
    }
}
