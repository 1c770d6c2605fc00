/*
 * Listener that routes one string as a message, warning or error, or reports a network failure.
 */
package app.callback;

public interface MessageCallback {
    void onNetConnectionError();
    void showMessage(String message);
    void showWarning(String message);
    void showError(String error);
}
