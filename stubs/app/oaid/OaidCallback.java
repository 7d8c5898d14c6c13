package app.oaid;

/** Stand-in for the closed OAID SDK's result callback. */
public interface OaidCallback {

    void onSuccess(String oaid);

    void onError(Exception exception);
}
