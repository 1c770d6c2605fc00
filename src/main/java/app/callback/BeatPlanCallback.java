package app.callback;

import com.brirelix.module.adapter.datamodel.BeatPlan;

import java.util.ArrayList;

public interface BeatPlanCallback {
    void showBeatPlans(ArrayList<BeatPlan> beatPlanList);

    /**
     * Takes a boolean flag rather than separate show and hide methods.
     */
    void setLoading(boolean showLoading);
}
