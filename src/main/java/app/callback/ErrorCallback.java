/*
 * Single-method listener whose only method reports that members were added, with a message.
 */
package app.callback;

public interface ErrorCallback {
    void onMembersAdded(String message);
}
