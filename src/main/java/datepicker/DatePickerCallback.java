package datepicker;

/**
 * Receives the dates picked through DatePickerHelper, as dd/MM/yyyy.
 */
public interface DatePickerCallback {
    void setFromDate(String date);

    void setToDate(String date);
}
