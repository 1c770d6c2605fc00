package app.callback;

/**
 * Five abstract methods, so a lambda cannot implement this interface.
 */
public interface ProgressCallback {
    void onStart();
    void showWarningMessage(String message);
    void showErrorMessage(String error);
    void showInfoMessage(String info);
    void onNetConnectionError();
}
