/*
 * Listener for an upload flow: start, uploaded image name, error and info messages, network
 * failure.
 */
package app.callback;

public interface ProgressCallback {
    void onStart();
    void onImageUploaded(String imageName);
    void showErrorMessage(String error);
    void showInfoMessage(String info);
    void onNetConnectionError();
}
