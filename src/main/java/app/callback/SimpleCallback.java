/*
 * Listener that receives a text and a label string, or a network failure.
 */
package app.callback;

public interface SimpleCallback {
    void showText(String text);
    void showLabel(String label);
    void onNetConnectionError();
}
