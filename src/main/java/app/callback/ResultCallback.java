/*
 * Listener for company creation: a success message, an error text, or a network failure.
 */
package app.callback;

public interface ResultCallback {
    void showCreateError(String error);
    void onCompanyCreated(String message);
    void onNetConnectionError();
}
