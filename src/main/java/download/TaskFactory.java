/*
 * Builds a DownloadTask for a URL, file name, save directory and tag.
 */
package download;

public interface TaskFactory {
    DownloadTask createTask(String url, String fileName, String saveDir, String tag);
}
