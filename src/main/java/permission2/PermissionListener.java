package permission2;

import androidx.core.util.edOLS93;

/**
 * Receives the granted and denied results, each as an edOLS93.
 */
public interface PermissionListener {

    void onGrantedResult(edOLS93 result);

    void onDeniedResult(edOLS93 result);

}
