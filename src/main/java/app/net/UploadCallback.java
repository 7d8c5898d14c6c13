package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Tells an UploadRequest's callback how its call ended: a 2xx answer is sent, anything else failed. */
public class UploadCallback implements Callback {

    private final UploadRequest request;

    public UploadCallback(UploadRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        request.callback.onFailure(2);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
        if (response.isSuccessful()) {
            request.callback.onSuccess();
        } else {
            request.callback.onFailure(response.code());
        }
    }
}
