package app.callback;

import com.brirelix.module.adapter.datamodel.DailyVisitsLocation;
import com.brirelix.module.adapter.datamodel.VisitMap;

import java.util.ArrayList;

public interface VisitMapCallback {
    /**
     * All four ints share one type; callers must keep the total, checkedIn, pending, checkedOut
     * order.
     */
    void showVisitCounts(int total, int checkedIn, int pending, int checkedOut);
    void showVisitMaps(ArrayList<VisitMap> maps);
    void showDailyVisits(ArrayList<DailyVisitsLocation> visits);
    void onNetConnectionError();
}
