/*
 * Holds one asset type as Gson parses it: the JSON keys id and type fill assetTypeId and
 * assetType, both kept as strings. AssetTypeAdapter shows the type, and AddNewAssetActivity sends
 * the id when saving.
 */
package com.brirelix.module.activity.assets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssetTypeModel implements Serializable {

    @SerializedName("id")
    private String assetTypeId;

    @SerializedName("type")
    private String assetType;

    public String getAssetTypeId() {
        return assetTypeId;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetTypeId(String assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }
}
