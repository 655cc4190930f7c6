/*
 * Carries a shift definition mapped by Gson from JSON: its id, owning company id, name, total
 * hours and working days, all as Strings. Accessors do plain reads and writes, and Serializable
 * with the fixed id below allows Java serialization.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shift implements Serializable {
    private static final long serialVersionUID = 4058549400965874598L;

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    /**
     * Total hours is a String as received, so any sum or comparison across shifts first needs
     * parsing, and null text fails that parse.
     */
    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * working_days is kept as one String, with no splitting or validation of days in this class.
     */
    public String getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }

    @SerializedName("shift_id")
    @Expose
    private String shiftId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("shift_name")
    @Expose
    private String shiftName;
    @SerializedName("total_hours")
    @Expose
    private String totalHours;
    @SerializedName("working_days")
    @Expose
    private String workingDays;

}
