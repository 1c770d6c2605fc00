package app.callback;

/**
 * Three abstract methods, so a lambda cannot implement this interface.
 */
public interface ResultCallback {
    void showSuccess(String string);
    void showFailure(String string);
    void onNetConnectionError();
}
