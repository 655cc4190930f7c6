/*
 * Two schedule flags decoded by Gson and made Serializable; each getter turns its raw string into
 * a Boolean, where only "1" means true.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleNotPlanned implements Serializable {

    @SerializedName("is_remove_schedule")
    private String isRemoveSchedule;

    @SerializedName("is_notplanned_marked")
    private String isNotplannedMarked;

    private static final long serialVersionUID = -6659492437181834265L;

    /**
     * Null or "" gives false without calling equalsIgnoreCase. "1" gives true, and any other text
     * such as "0" gives false.
     */
    public Boolean getIsNotplannedMarked() {
        if (!TextUtils.isEmpty(isNotplannedMarked))
            return isNotplannedMarked.equalsIgnoreCase("1");
        return false;
    }

    public void setIsNotplannedMarked(String isNotplannedMarked) {
        this.isNotplannedMarked = isNotplannedMarked;
    }

    /**
     * Same rule as getIsNotplannedMarked, applied to the is_remove_schedule value.
     */
    public Boolean getIsRemoveSchedule() {
        if (!TextUtils.isEmpty(isRemoveSchedule))
            return isRemoveSchedule.equalsIgnoreCase("1");
        return false;
    }

    public void setIsRemoveSchedule(String isRemoveSchedule) {
        this.isRemoveSchedule = isRemoveSchedule;
    }
}
