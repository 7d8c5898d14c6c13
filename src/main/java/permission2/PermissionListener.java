package permission2;

import java.util.List;

/**
 * Receives the granted and denied results, each as an edOLS93.
 */
public interface PermissionListener {

    void onGrantedResult(List<String> result);

    void onDeniedResult(List<String> result);

}
