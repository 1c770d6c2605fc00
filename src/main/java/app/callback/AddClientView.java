package app.callback;

import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.retrofit.DistForCompany;

import java.util.ArrayList;

/**
 * What AddClientModel reports back to a client form (add / update client, lead or opportunity).
 */
public interface AddClientView {
    void onClientTypesLoaded(ArrayList<ClientType> clientTypes);

    void onCategoriesLoaded(ArrayList<ClientCategory> categories);

    void onDistributorsLoaded(ArrayList<DistForCompany> distributors);

    void onBranchesLoaded(ArrayList<ClientBranches> branches);

    /** The stored details of one client, for the edit form. */
    void onSaveResult(int flag, String moduleName, String type, String locId, String name, String contactPerson,
                      String email, String contactNumber, String address, String distName, String distId,
                      String distLogin, String distPassword, String gstNumber, String birthdate, String category,
                      String anniversary, String age, String gender);

    /** A new client type was refused (it exists already). */
    void onClientTypeAddError(String message);

    /** A new client type was created; the type list is to be reloaded. */
    void onClientTypeAdded(String message);

    void onClientAdded(String message);

    void onSaveError(String message);

    void onNetConnectionError();
}
