/*
 * Listener for team lists, a team-created message, and network connection failures.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.Team;

import java.util.ArrayList;

public interface TeamCallback {
    void onNetConnectionError();
    void showTeams(ArrayList<Team> teamList);
    void onTeamCreated(String message);
}
