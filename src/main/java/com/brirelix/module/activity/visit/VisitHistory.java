package com.brirelix.module.activity.visit;

import com.brirelix.module.adapter.datamodel.BeatPlan;

import j5.c_2;

import java.util.ArrayList;

/**
 * Wraps the visit plan list. getVisitPlans returns the stored list itself, not a copy.
 */
public class VisitHistory {
    @c_2("AllVisitPlan")
    ArrayList<BeatPlan> visitPlans;

    public ArrayList<BeatPlan> getVisitPlans() {
        return visitPlans;
    }
}
