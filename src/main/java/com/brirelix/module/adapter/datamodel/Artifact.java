/*
 * A client's artifact record: description, entry and stage dates, a photo string and a list of
 * ArtifactImages, exposed through getters only.
 */
package com.brirelix.module.adapter.datamodel;

import java.util.ArrayList;

public class Artifact {

    String client_id;
    String description;
    String entered_date;
    String stage_Date;
    String stage_Day;
    String artifact_photo;
    /**
     * The single artifact_photo string and this image list are separate fields, and the class does
     * not relate them.
     */
    ArrayList<ArtifactImages> artifactImages;

    public String getClient_id() {
        return client_id;
    }

    public String getDescription() {
        return description;
    }

    public String getEntered_date() {
        return entered_date;
    }

    public String getStage_Date() {
        return stage_Date;
    }

    public String getStage_Day() {
        return stage_Day;
    }

    public String getArtifact_photo() {
        return artifact_photo;
    }

    public ArrayList<ArtifactImages> getArtifactImages() {
        return artifactImages;
    }
}
