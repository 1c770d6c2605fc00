package app.callback;

public interface PairCallback {
    /**
     * Both take date before displayDate; swapping the two Strings still compiles.
     */
    void onToDateSelected(String date, String displayDate);
    void onFromDateSelected(String date, String displayDate);
}
