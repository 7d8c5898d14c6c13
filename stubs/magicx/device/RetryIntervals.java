package magicx.device;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the closed device SDK's request state and sender: the device id RetryScheduler reads,
 * and the status report StatusReporter sends. send() posts the report as JSON (its fields and its type)
 * to the report's endpoint on a worker thread and logs the outcome under the callback's tag. The SDK's
 * retry interval (setInterval) is not rebuilt.
 */
public final class RetryIntervals {

    public static String udi;

    private static final OkHttpClient client = new OkHttpClient();

    private RetryIntervals() {
    }

    public static void setInterval(int millis) {
    }

    public static void send(int type, ReportRequest request, ResponseCallback callback) {
        JsonObject body = new Gson().toJsonTree(request).getAsJsonObject();
        body.addProperty("type", type);
        RequestBody requestBody =
                RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"));
        new Thread(() -> {
            Request post = new Request.Builder().url(request.url).post(requestBody).build();
            try (Response response = client.newCall(post).execute()) {
                Log.d(callback.getTag(), "report " + type + ": " + response.code());
            } catch (IOException e) {
                Log.w(callback.getTag(), "report " + type + " failed", e);
            }
        }).start();
    }
}
