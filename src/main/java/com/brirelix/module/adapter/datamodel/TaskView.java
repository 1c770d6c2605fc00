/*
 * MyTask's fields plus a job title id that can be set.
 */
package com.brirelix.module.adapter.datamodel;

public class TaskView extends MyTask {

    String jobTitleId;

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }
}
