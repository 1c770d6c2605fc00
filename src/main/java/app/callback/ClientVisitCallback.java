/*
 * Listener that receives a list of ClientVisit records to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.ClientVisit;

import java.util.ArrayList;

public interface ClientVisitCallback {
    void showClientVisits(ArrayList<ClientVisit> visits);
}
