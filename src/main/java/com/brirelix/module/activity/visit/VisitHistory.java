/*
 * Gson model: the JSON array under AllVisitPlan is read into visitPlans, which stays null when
 * that key is absent.
 */
package com.brirelix.module.activity.visit;

import com.brirelix.module.adapter.datamodel.BeatPlan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VisitHistory {
    @SerializedName("AllVisitPlan")
    ArrayList<BeatPlan> visitPlans;

    public ArrayList<BeatPlan> getVisitPlans() {
        return visitPlans;
    }
}
