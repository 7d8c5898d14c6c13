package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the closed SDK's launcher lookup: the class name of the app's launcher activity. */
public final class LauncherHelper {

    private LauncherHelper() {
    }

    public static String getLauncherActivityName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? null : component.getClassName();
    }
}
