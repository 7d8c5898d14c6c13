/*
 * Reacts to a change between two network state codes with one of two behaviours picked by the type
 * fixed at construction, reading its inputs from args. For type 2 it resumes or stops the download
 * task in args[0] and shows or dismisses the dialog in args[2], keeping a flag in args[1] across
 * calls; for type 1 it hands any pending items from p.a to UpgradeManager.handler.
 */
package download;

import app.beta.BetaUpgradeManager;
import com.tencent.bugly.beta.ui.a;
import com.tencent.bugly.beta.ui.f;
import com.tencent.bugly.proguard.an;
import com.tencent.bugly.proguard.p;
import com.tencent.bugly.proguard.x;

import upgrade.UpgradeManager;
import net.NetworkUtils;
import ui.UiHelper;

import java.util.ArrayList;

public class DownloadAction {
    public final int type;
    public final Object[] args;

    public DownloadAction(int type, Object... args) {
        this.type = type;
        this.args = args;
    }

    public synchronized void handleEvent(int prev, int now) {
        try {
            // Type 2: args hold the task, a "stopped by network change" flag and the dialog
            if (type == 2) {
                DownloadTask task = (DownloadTask) args[0];
                a dialog = (f) args[2];
                if (now == 1) {
                    task.resume();
                    an.c("continue download");
                    args[1] = false;
                    dialog.a();
                } else if (prev == 1 || (boolean) args[1]) {
                    if (!(BetaUpgradeManager.instance.enableLog || BetaUpgradeManager.instance.mobileDownloadAllowed)) {
                        task.stop();
                        an.c("wifi network change to mobile network, stop download");
                        args[1] = true;
                        if (NetworkUtils.getActiveNetworkInfo(BetaUpgradeManager.instance.appContext) != null) {
                            UiHelper.show(dialog, true);
                            args[1] = false;
                        }
                    }
                }
                return;
            }
            if (type == 1) {
                if (now == 1 || now == 3 || now == 4) {
                    ArrayList pending = (ArrayList) p.a.a();
                    if(pending == null || pending.isEmpty()) {
                        return;
                    }
                    UpgradeManager.handler.handle(new x(pending), true);
                }
            }
        } catch (Exception e) {
            // Any failure, including a bad cast of args, is swallowed here.
            if (!an.b(e)) {
                e.printStackTrace();
            }
        }
    }
}
