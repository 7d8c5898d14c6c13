package permission2;

import androidx.annotation.NonNull;
import androidx.core.util.edOLS93;

/**
 * Each method receives a non-null edOLS93 value.
 */
public interface PermissionCallback {

    void onGranted(@NonNull edOLS93 permissions);

    void onDenied(@NonNull edOLS93 permissions);

}
