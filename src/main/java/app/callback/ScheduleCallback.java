package app.callback;

public interface ScheduleCallback {
    /**
     * Seven ints in a row; any argument mix-up still compiles unnoticed.
     */
    void showSchedule(int fromRow, int fromIndex, int fromValue, int toRow, int toIndex, int toValue, int slotCount);
    void onNetConnectionError();
}
