/*
 * Listener with two outcomes: the work completed, or the network connection failed.
 */
package app.callback;

public interface CompletionCallback {
    void onComplete();
    void onNetConnectionError();
}
