package app.callback;

public interface StatusCallback {
    /**
     * Both take status before message; swapping the two Strings still compiles.
     */
    void showResult(String status, String message);
    void showStatus(String status, String message);
}
