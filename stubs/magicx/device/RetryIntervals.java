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
 * to the report's endpoint on a worker thread; a failed attempt is tried once more after the interval
 * set by setInterval (milliseconds). The outcome is logged under the callback's tag.
 */
public final class RetryIntervals {

    public static String udi;

    private static long interval;

    private static final OkHttpClient client = new OkHttpClient();

    private RetryIntervals() {
    }

    public static void setInterval(int millis) {
        interval = millis;
    }

    public static void send(int type, ReportRequest request, ResponseCallback callback) {
        JsonObject body = new Gson().toJsonTree(request).getAsJsonObject();
        body.addProperty("type", type);
        RequestBody requestBody =
                RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"));
        new Thread(() -> {
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt > 0) {
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                Request post = new Request.Builder().url(request.url).post(requestBody).build();
                try (Response response = client.newCall(post).execute()) {
                    Log.d(callback.getTag(), "report " + type + ": " + response.code());
                    if (response.isSuccessful()) {
                        return;
                    }
                } catch (IOException e) {
                    Log.w(callback.getTag(), "report " + type + " failed", e);
                }
            }
        }).start();
    }
}
