/*
 * One artifact image, held as photo strings and an optional decoded Bitmap. The two-argument
 * constructor sets artifact_photo and the bitmap, while the empty constructor leaves every field
 * null.
 */
package com.brirelix.module.adapter.datamodel;

import android.graphics.Bitmap;

public class ArtifactImages {

    String photo;
    String artifact_photo;
    /**
     * Marked transient so serializers that honour the keyword skip the bitmap.
     */
    transient Bitmap bitmap;

    public ArtifactImages() {
    }

    public ArtifactImages(String artifact_photo, Bitmap bitmap) {
        this.artifact_photo = artifact_photo;
        this.bitmap = bitmap;
    }

    public String getPhoto() {
        return photo;
    }

    public String getArtifact_photo() {
        return artifact_photo;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
