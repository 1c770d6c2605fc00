/*
 * A RecyclerView holder type for the photo adapter with only a protected constructor.
 */
package com.brirelix.module.activity.addclient;

import android.support.v7.widget.RecyclerView;

public class ArtifactsPhotoAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected ArtifactsPhotoAdapter$ViewHolder() {
    super(null);
  }
}
