package permission2;

import java.util.List;

/**
 * Receives the granted and denied results, each as a list of permissions.
 */
public interface PermissionListener {

    void onGrantedResult(List<String> result);

    void onDeniedResult(List<String> result);

}
