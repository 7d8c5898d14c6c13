/*
 * Holds a download's URL, file name, save path, tag, byte counters and listener list, leaving
 * status, target file, size, stop and resume to subclasses. Listeners sit in a copy-on-write list,
 * so they can be added or removed while another thread iterates over it.
 */
package download;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DownloadTask {
    public String url;
    public String fileName;
    public String savePath;
    public String tag;
    public long totalBytes;
    public long receivedBytes;
    public List listeners;
    public boolean enabled;
    public int retryCount;
    public int priority;

    public DownloadTask(String url, String fileName, String savePath, String tag) {
        // A new task starts enabled, with retry count 0 and priority 1.
        this.listeners = new CopyOnWriteArrayList();
        this.enabled = true;
        this.retryCount = 0;
        this.priority = 1;
        this.url = url;
        this.fileName = fileName;
        this.savePath = savePath;
        this.tag = tag;
    }

    public abstract void setMobileAllowed(boolean allow);

    public abstract int getStatus();

    public abstract File getTargetFile();

    public abstract long getFileSize();

    public abstract void stop();

    public abstract void resume();

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean removeListener(DownloadListener listener) {
        // Returns false for null or for a listener that is not registered.
        return listener != null && this.listeners.remove(listener);
    }

    public void addListener(DownloadListener listener) {
        // Null and duplicate listeners are ignored, so each listener is added at most once.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public String getTag() {
        return this.tag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getUrl() {
        return this.url;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public long getReceivedBytes() {
        return this.receivedBytes;
    }
}
