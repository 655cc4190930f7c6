/*
 * Gson-mapped response listing non-conformity (NC) details for an audit, together with an
 * OtherData block.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.nc;

import com.raldemex.techfiles.model.fvf_task_v3.OtherData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditNcResponse {
    @SerializedName("nc_detail")
    ArrayList<NcDetail> ncDetail;

    @Expose
    @SerializedName("other_data")
    private OtherData otherData;

    public void setNcDetail(ArrayList<NcDetail> ncDetail) {
        this.ncDetail = ncDetail;
    }

    public ArrayList<NcDetail> getNcDetail() {
        return ncDetail;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
    }
}
