/*
 * Wraps a single asset id under the JSON key mpm_asset_id. With Gson's default settings, a null id
 * is left out of the serialized object entirely.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class MpmAssetsPostData {
    @SerializedName("mpm_asset_id")
    private String mpmAssetId;

    public void setMpmAssetId(String mpmAssetId){
        this.mpmAssetId = mpmAssetId;
    }

    public String getMpmAssetId(){
        return mpmAssetId;
    }

    @Override
    public String toString(){
        return
                "MpmAssetsPostData{" +
                        "mpm_asset_id = '" + mpmAssetId + '\'' +
                        "}";
    }
}
