/*
 * Listener for MembersWithoutSuperUser lists, an empty-result signal, a members-assigned signal
 * and network connection failures.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.MembersWithoutSuperUser;

import java.util.ArrayList;

public interface MembersWithoutSuperUserCallback {

    void showNoRecords();

    void onMembersAssigned();

    void onNetConnectionError();

    void showMembersWithoutSuperUser(ArrayList<MembersWithoutSuperUser> mMenuList);

}
