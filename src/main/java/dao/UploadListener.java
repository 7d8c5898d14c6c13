package dao;

/** The outcome of one event-log upload (ReportUtils.encryptAndSend): sent, or failed with a code. */
public interface UploadListener {

    void onSuccess();

    void onFailure(int statusCode);
}
