/*
 * Holds one scheduled audit entry parsed by Gson: form, schedule and interval ids, status,
 * frequency, date, labels and names for plant, area, resource and sub-resource, today's counts,
 * and several flags. Values stay as JSON strings. The yes/no methods treat only "1" as set, while
 * isAuditDoneToday treats any non-empty value other than "0" as done. The copy constructor clones
 * an entry field by field, and setSchedule_user_remark is the only setter, so the remark is the
 * one value callers can change after parsing.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FvfScheduleModel {
    @SerializedName("fvf_main_audit_id")
    private String fvf_main_audit_id;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("schedule_audit_status")
    private String scheduleAuditStatus;

    @SerializedName("interval_id")
    private String interval_id;

    @SerializedName("fvf_schedule_id")
    private String fvfScheduleId;

    @SerializedName("fvf_schedule_frequency")
    private String fvfScheduleFrequency;

    @SerializedName("schedule_date")
    private String scheduleDate;

    @SerializedName("form_name")
    private String formName;

    @SerializedName("fvf_schedule_type")
    private String fvfScheduleType;

    @SerializedName("is_section_wise_audit")
    private String is_section_wise_audit;

    @SerializedName("schedule_user_remark")
    private String schedule_user_remark;

    /**
     * Normalises to a string rather than a boolean: "1" gives "1", while null, "", "0" or "2" give
     * "0"; ignoring case makes no difference for a digit.
     */
    public String getIs_daily_frequency() {
        return !TextUtils.isEmpty(is_daily_frequency) && is_daily_frequency.equalsIgnoreCase("1") ? "1" : "0";
    }

    public String getAudit_total_today() {
        return audit_total_today;
    }

    public String getFvf_section_id() {
        return fvf_section_id;
    }

    public String getIntervalId() {
        return interval_id;
    }

    /**
     * Copies the listed fields by reference; fvf_main_audit_id is not among them, so
     * getFvfMainAuditID on the copy returns null. A null argument throws NullPointerException.
     */
    public FvfScheduleModel(FvfScheduleModel fvfScheduleModel) {
        fvfMainFormId = fvfScheduleModel.fvfMainFormId;
        scheduleAuditStatus = fvfScheduleModel.scheduleAuditStatus;
        interval_id = fvfScheduleModel.interval_id;
        fvfScheduleId = fvfScheduleModel.fvfScheduleId;
        fvfScheduleFrequency = fvfScheduleModel.fvfScheduleFrequency;
        scheduleDate = fvfScheduleModel.scheduleDate;
        formName = fvfScheduleModel.formName;
        fvfScheduleType = fvfScheduleModel.fvfScheduleType;
        is_section_wise_audit = fvfScheduleModel.is_section_wise_audit;
        schedule_user_remark = fvfScheduleModel.schedule_user_remark;
        area_name = fvfScheduleModel.area_name;
        resource_id = fvfScheduleModel.resource_id;
        resource_name = fvfScheduleModel.resource_name;
        area_label = fvfScheduleModel.area_label;
        resource_label = fvfScheduleModel.resource_label;
        plant_label = fvfScheduleModel.plant_label;
        plant_name = fvfScheduleModel.plant_name;
        subresource_label = fvfScheduleModel.subresource_label;
        subresource_name = fvfScheduleModel.subresource_name;
        subresource_id = fvfScheduleModel.subresource_id;
        audit_done_today = fvfScheduleModel.audit_done_today;
        fvf_section_id = fvfScheduleModel.fvf_section_id;
        is_daily_frequency = fvfScheduleModel.is_daily_frequency;
        audit_total_today = fvfScheduleModel.audit_total_today;
        schedule_json_data = fvfScheduleModel.schedule_json_data;
        is_notplanned_marked = fvfScheduleModel.is_notplanned_marked;
        is_not_planned = fvfScheduleModel.is_not_planned;
        is_section_show=fvfScheduleModel.is_section_show;
    }

    public String getPlant_label() {
        return plant_label;
    }

    @SerializedName("plant_label")
    private String plant_label;

    public String getPlant_name() {
        return plant_name;
    }

    @SerializedName("plant_name")
    private String plant_name;

    public String getArea_label() {
        return area_label;
    }

    public String getResource_label() {
        return resource_label;
    }

    @SerializedName("area_label")
    private String area_label;
    @SerializedName("resource_label")
    private String resource_label;

    public String getArea_name() {
        return area_name;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getSubresource_id() {
        return subresource_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    @SerializedName("subresource_label")
    private String subresource_label;

    @SerializedName("subresource_name")
    private String subresource_name;

    public String getSubresource_label() {
        return subresource_label;
    }

    public String getSubresource_name() {
        return subresource_name;
    }

    @SerializedName("subresource_id")
    private String subresource_id;

    @SerializedName("resource_id")
    private String resource_id;

    /**
     * isSectionWiseAudit and isSectionShow read separate keys, and each is true only for "1".
     */
    public boolean isSectionWiseAudit() {
        return !TextUtils.isEmpty(is_section_wise_audit) && is_section_wise_audit.equals("1");
    }
    public boolean isSectionShow() {
        return !TextUtils.isEmpty(is_section_show) && is_section_show.equals("1");
    }



    /**
     * audit_done_today and audit_total_today stay strings with no numeric parsing; only
     * isAuditDoneToday reads audit_done_today.
     */
    @SerializedName("audit_done_today")
    private String audit_done_today;

    @SerializedName("fvf_section_id")
    private String fvf_section_id;

    /**
     * isNotPlannedMarked reads is_notplanned_marked, while isShowCheckBox reads is_not_planned;
     * the method names do not follow the keys, so match on the key when changing either.
     */
    public boolean isNotPlannedMarked() {
        return !TextUtils.isEmpty(is_notplanned_marked) && is_notplanned_marked.equals("1");
    }

    public boolean isShowCheckBox() {
        return !TextUtils.isEmpty(is_not_planned) && is_not_planned.equals("1");
    }

    @SerializedName("is_daily_frequency")
    private String is_daily_frequency;

    @SerializedName("audit_total_today")
    private String audit_total_today;

    /**
     * Kept as a string; this class does not parse its contents.
     */
    @SerializedName("schedule_json_data")
    private String schedule_json_data;

    @SerializedName("area_name")
    private String area_name;

    @SerializedName("resource_name")
    private String resource_name;

    @SerializedName("is_notplanned_marked")
    private String is_notplanned_marked;

    @SerializedName("is_not_planned")
    private String is_not_planned;


    @SerializedName("is_section_show")
    private String is_section_show;

    public String getFvfMainAuditID() {
        return fvf_main_audit_id;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getScheduleAuditStatus() {
        return scheduleAuditStatus;
    }

    public String getFvfScheduleId() {
        return fvfScheduleId;
    }

    public String getFvfScheduleFrequency() {
        return fvfScheduleFrequency;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getFormName() {
        return formName;
    }

    public String getFvfScheduleType() {
        return fvfScheduleType;
    }

    public String getSchedule_user_remark() {
        return schedule_user_remark;
    }

    public String getSchedule_json_data() {
        return schedule_json_data;
    }

    public String getAudit_done_today() {
        return audit_done_today;
    }

    public void setSchedule_user_remark(String schedule_user_remark) {
        this.schedule_user_remark = schedule_user_remark;
    }

    /**
     * Returns a boxed Boolean that is never null. "3" gives true, "0" gives false, and "" or null
     * give false; "00" gives true, because only the exact text "0" means not done.
     */
    public Boolean isAuditDoneToday() {
        if (!TextUtils.isEmpty(audit_done_today) && !audit_done_today.equalsIgnoreCase("0")) {
            return true;
        } else {
            return false;
        }
    }
}
