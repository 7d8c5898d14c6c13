package app.lifecycle;

public abstract class AppStateListener {

    // Called when the first activity starts.
    public void onForeground() {}

    // Called when the last started activity stops.
    public void onBackground() {}

    // Called when an idle notice is posted.
    public void onIdle() {}

    // Called when a launch notice is posted.
    public void onLaunch() {}

    // Receives a name and value pair.
    public void onEvent(String name, String value) {}

    // Receives a visibility flag.
    public void onVisibility(boolean visible) {}

    // Receives a screen name.
    public void onScreenChanged(String screenName) {}

    // Receives a progress value.
    public void onProgress(float progress) {}
}
