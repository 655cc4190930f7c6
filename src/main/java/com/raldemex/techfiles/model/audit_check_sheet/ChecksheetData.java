/*
 * Holds check sheet ids, name, type and four yes/no flags that Gson reads as strings. Each flag
 * has a raw getter that returns the string as received and a boolean helper that is true only when
 * the value is exactly "1".
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ChecksheetData {
    @SerializedName("is_allow_new_audit")
    private String isAllowNewAudit;

    @SerializedName("is_checksheet_site")
    private String isChecksheetSite;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("is_checksheet_area")
    private String isChecksheetArea;

    @SerializedName("is_checksheet_plant")
    private String isChecksheetPlant;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("checksheet_type")
    private String checksheetType;

    public String getModuleId() {
        return moduleId;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getIsAllowNewAudit() {
        return isAllowNewAudit;
    }

    /**
     * TextUtils.isEmpty catches null and empty first, so a missing key gives false. The value "1"
     * gives true, while "true", " 1" or "2" give false.
     */
    public boolean isAllowNewAudit() {
        return !TextUtils.isEmpty(isAllowNewAudit) && isAllowNewAudit.equals("1");
    }

    public String getIsChecksheetSite() {
        return isChecksheetSite;
    }

    /**
     * Follows the same rule as isAllowNewAudit, applied to the site flag; the area and plant
     * helpers below follow it too.
     */
    public boolean isCheckSheetSite() {
        return !TextUtils.isEmpty(isChecksheetSite) && isChecksheetSite.equals("1");
    }

    public String getChecksheetName() {
        return checksheetName;
    }

    public String getIsChecksheetArea() {
        return isChecksheetArea;
    }

    public boolean isCheckSheetArea() {
        return !TextUtils.isEmpty(isChecksheetArea) && isChecksheetArea.equals("1");
    }

    public String getIsChecksheetPlant() {
        return isChecksheetPlant;
    }

    public boolean isCheckSheetPlant() {
        return !TextUtils.isEmpty(isChecksheetPlant) && isChecksheetPlant.equals("1");
    }

    public String getCheckSheetType() {
        return checksheetType;
    }
}
