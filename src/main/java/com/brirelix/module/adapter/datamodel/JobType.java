/*
 * Pairs a job type id with its name, both strings and null until set.
 */
package com.brirelix.module.adapter.datamodel;

public class JobType {

    String id;
    String jobName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
