/*
 * Listener that receives a list of TrackingTeam records to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.TrackingTeam;

import java.util.ArrayList;

public interface TrackingTeamCallback {
    void showTrackingTeams(ArrayList<TrackingTeam> trackingTeamList);
}
