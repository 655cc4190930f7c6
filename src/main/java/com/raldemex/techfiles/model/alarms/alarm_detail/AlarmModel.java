/*
 * Parses one alarm event: identity, title and description, the tag value, timing strings, closure
 * details, links to audit and closure forms, and a list of type and value pairs. Everything except
 * two booleans is kept as a string. A selected flag with no JSON key mapping is the only field
 * with a setter.
 */
package com.raldemex.techfiles.model.alarms.alarm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("row_id")
    @Expose
    private String row_id;
    @SerializedName("analog_id")
    @Expose
    private String analog_id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("tag_value")
    @Expose
    private String tagValue;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("end_at")
    @Expose
    private String end_at;
    /**
     * A ready-made string from the reply; nothing here derives it from created_at and end_at.
     */
    @SerializedName("time_difference")
    @Expose
    private String time_difference;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Declared boolean, so a missing key leaves it false, which cannot be told apart from an
     * explicit false.
     */
    @SerializedName("trigger_date_type_status")
    @Expose
    private boolean trigger_date_type_status;
    /**
     * A plain boolean. The closure remark and image are separate strings, and no check here ties
     * them to this flag.
     */
    @SerializedName("alarm_closure")
    @Expose
    private boolean alarmClosure;
    @SerializedName("alarm_closure_remark")
    @Expose
    private String alarmClosureRemark;
    @SerializedName("alarm_closure_image")
    @Expose
    private String alarmClosureImage;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvf_main_audit_id;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    /**
     * closure_module_id and closure_form_id are separate from the fvf ids above, and the model
     * keeps all four without relating them.
     */
    @SerializedName("closure_module_id")
    @Expose
    private String closure_module_id;
    @SerializedName("closure_form_id")
    @Expose
    private String closure_form_id;
    @SerializedName("alarm_notification_id")
    @Expose
    private String alarm_notification_id;
    @SerializedName("alarm_type")
    @Expose
    private String alarm_type;
    /**
     * Null, not empty, when alarm_data is absent; each entry is an AlarmData type and value pair.
     */
    @SerializedName("alarm_data")
    @Expose
    private List<AlarmData> alarmData;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getRow_id() {
        return row_id;
    }

    public String getAnalog_id() {
        return analog_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTagValue() {
        return tagValue;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getTime_difference() {
        return time_difference;
    }

    public String getDate() {
        return date;
    }

    public boolean getTrigger_date_type_status() {
        return trigger_date_type_status;
    }

    public boolean getAlarmClosure() {
        return alarmClosure;
    }

    public String getAlarmClosureRemark() {
        return alarmClosureRemark;
    }

    public String getAlarmClosureImage() {
        return alarmClosureImage;
    }

    public String getFvf_main_audit_id() {
        return fvf_main_audit_id;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getClosure_module_id() {
        return closure_module_id;
    }

    public String getClosure_form_id() {
        return closure_form_id;
    }

    public String getAlarm_notification_id() {
        return alarm_notification_id;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public List<AlarmData> getAlarmData() {
        return alarmData;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
