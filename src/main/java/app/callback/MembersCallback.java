/*
 * Listener that receives a list of Members records to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.Members;

import java.util.ArrayList;

public interface MembersCallback {
    void showMembers(ArrayList<Members> membersList);
}
