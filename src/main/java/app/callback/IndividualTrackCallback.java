/*
 * Listener that receives IndividualTrackTeamMembers lists or is told that the network connection
 * failed.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;

import java.util.ArrayList;

public interface IndividualTrackCallback {
    void showTrackMembers(ArrayList<IndividualTrackTeamMembers> trackMembers);
    void onNetConnectionError();
}
