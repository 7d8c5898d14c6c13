package ui;

import com.tencent.bugly.beta.ui.a;

/** Stand-in for Bugly's upgrade UI helper: shows an upgrade dialog (the stand-in shows it at once, whatever the flag). */
public final class UiHelper {

    private UiHelper() {
    }

    public static void show(a dialog, boolean force) {
        dialog.show();
    }
}
