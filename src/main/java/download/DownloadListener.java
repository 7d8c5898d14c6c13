/*
 * Receives a task's start, failure (code and message) and completion events.
 */
package download;

public interface DownloadListener {
    void onStart(DownloadTask task);
    void onFailed(DownloadTask task, int error, String msg);
    void onComplete(DownloadTask task);
}
