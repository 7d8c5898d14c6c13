package com.gli.meta.ae.ot;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Stand-in for the closed SDK's headless permissions fragment that permission.PermissionRequester
 * adds and asks: it requests the permissions it is given and runs the caller's runnable once the
 * result of that request arrives. {@code timeout} is the SDK's shortest time between two requests
 * (ms); the SDK sets it, so it is 0 here until something does.
 */
public class MunPermissionsFragment extends Fragment {

    public static long timeout;

    private int requestCode;
    private Runnable runnable;

    public void requestPermissions(int requestCode, List permissions, Runnable runnable) {
        this.requestCode = requestCode;
        this.runnable = runnable;
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(permissions.get(i));
        }
        requestPermissions(names, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != this.requestCode || runnable == null) {
            return;
        }
        Runnable done = runnable;
        runnable = null;
        done.run();
    }
}
