/*
 * Retrofit callback whose response and failure methods both do nothing; a subclass can override
 * either one.
 */
package app.net2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback implements Callback {

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
