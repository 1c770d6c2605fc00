/*
 * Listener that receives a list of TeamMembers records to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.TeamMembers;

import java.util.ArrayList;

public interface TeamMembersCallback {
    void showTeamMembers(ArrayList<TeamMembers> teamMembers);
}
