/*
 * Holds one secondary-form answer row from JSON: sku and resource labels, proxyDate, the audit and
 * form ids, creator, audit color, answer text and a list of structured answers. Its fields are a
 * subset of FvfQtyApproval's and use the same JSON keys, so one payload shape can be read into
 * either type. Only some fields carry @Expose, which matters only for a Gson instance built to
 * require it.
 */
package com.raldemex.techfiles.model.fvf_task_v3.secondary;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecondaryModel implements Serializable {
    @SerializedName("sku_name")
    private String sku_name;
    @SerializedName("sku_label")
    private String sku_label;
    @SerializedName("resource_label")
    private String resource_label;
    @SerializedName("resource_name")
    private String resource_name;
    @SerializedName("proxyDate")
    private String proxyDate;
    /**
     * Starts empty, so a missing answer_json key gives an empty list under default construction.
     * getAnswer_json returns this same list, so edits made through it change the model.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<>();
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @Expose
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @Expose
    @SerializedName("audited_by")
    private String auditedBy;
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;
    @SerializedName("answer")
    private String answer;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getFvfMainFieldOptionColor() {
        return fvfMainFieldOptionColor;
    }

    public void setFvfMainFieldOptionColor(String fvfMainFieldOptionColor) {
        this.fvfMainFieldOptionColor = fvfMainFieldOptionColor;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_label() {
        return sku_label;
    }

    public String getResource_label() {
        return resource_label;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getProxyDate() {
        return proxyDate;
    }

    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
