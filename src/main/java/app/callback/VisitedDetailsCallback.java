/*
 * Listener that receives a chosen date string and lists of VisitedDetails records.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.VisitedDetails;

import java.util.ArrayList;

public interface VisitedDetailsCallback {
    void onDateSelected(String date);
    void showVisitedDetails(ArrayList<VisitedDetails> details);
}
