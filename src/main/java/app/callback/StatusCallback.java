package app.callback;

public interface StatusCallback {
    /**
     * Both take date before displayDate; swapping the two Strings still compiles.
     */
    void onFromDateSelected(String date, String displayDate);
    void onToDateSelected(String date, String displayDate);
}
