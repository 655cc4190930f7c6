/*
 * Holds one main form audit entry as Gson reads it: user, audit and form ids, creation time,
 * auditor, an audit color, an answer, SKU and resource labels, a proxy date and a list of
 * structured answers. No field carries @Expose, so a Gson instance set to require that annotation
 * would leave every field empty. The SKU, resource, proxy date and answer list fields have getters
 * only, so only deserialization fills them.
 */
package com.raldemex.techfiles.model.fvf_task_v3.subForm;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubTaskModel implements Serializable {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    @SerializedName("audited_by")
    private String auditedBy;


    /**
     * The Java name differs from the JSON key process_cate_auditcolor; renaming the field is
     * harmless, but changing the annotation breaks the mapping.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;

    @SerializedName("answer")
    private String answer;

    @SerializedName("sku_name")
    private String sku_name;

    @SerializedName("sku_label")
    private String sku_label;

    @SerializedName("resource_label")
    private String resource_label;
    @SerializedName("resource_name")
    private String resource_name;

    /**
     * This key is camel case, unlike the snake_case keys around it, so the annotation must match
     * it exactly.
     */
    @SerializedName("proxyDate")
    private String proxyDate;

    /**
     * Starts empty, so a response without answer_json still gives an iterable list; an explicit
     * JSON null replaces it with null. The getter hands out this same list, so changes made by
     * callers change the model.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<>();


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
