package permission2;

import androidx.annotation.NonNull;
import java.util.List;

/**
 * Each method receives a non-null list of permissions.
 */
public interface PermissionCallback {

    void onGranted(@NonNull List<String> permissions);

    void onDenied(@NonNull List<String> permissions);

}
