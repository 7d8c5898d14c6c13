package app.net;

import dao.UploadListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import sdk.UserDao;

/** One event-log upload: the framed, base64 payload POSTed to the SDK's base URL, and who hears the outcome. */
public class UploadRequest {

    public static OkHttpClient httpClient = new OkHttpClient();

    public Request data;
    public UploadListener callback;

    public UploadRequest(String payload, UploadListener callback) {
        this.callback = callback;
        this.data = new Request.Builder().url(UserDao.getConfig().getBaseUrl())
                .post(RequestBody.create(payload, MediaType.get("text/plain; charset=utf-8"))).build();
    }
}
