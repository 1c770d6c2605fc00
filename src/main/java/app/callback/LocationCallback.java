/*
 * Listener that receives a list of Location entries under the name clientList.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.Location;

import java.util.ArrayList;

public interface LocationCallback {
    void clientList(ArrayList<Location> clientList);
}
