package app.callback;

import com.brirelix.module.adapter.datamodel.BeatPlan;

import java.util.ArrayList;

public interface BeatPlanCallback {
    void showBeatPlans(ArrayList<BeatPlan> beatPlanList);

    /**
     * True when the current location is within 100 meters of the visit's place; false after the
     * user has dismissed the out-of-range alert.
     */
    void onRangeChecked(boolean withinRange);
}
