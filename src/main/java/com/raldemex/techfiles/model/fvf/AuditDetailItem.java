/*
 * Describes one answered question of an audit, parsed from JSON by Gson. It carries the question's
 * section, field, answer text, number, image and remark, its order keys and any option audit
 * entries. isEditable, isNcEnabled and isQtyAction turn three string flags into Booleans using one
 * shared rule: null, empty or "0" means false, and any other text means true.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditDetailItem {
    @SerializedName("is_edit_icon")
    private String is_edit_icon;
    @SerializedName("is_nc_marked")
    private String is_nc_marked;
    @SerializedName("is_qty_apr_btn")
    private String is_qty_apr_btn;
    @SerializedName("answer_remark")
    private String answerRemark;
    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;
    @SerializedName("answer_image")
    private String answerImage;
    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;
    @SerializedName("fvf_section_name")
    private String fvfSectionName;
    /**
     * Both order keys are strings, and compared as text "10" sorts before "2", so numeric ordering
     * needs them parsed first.
     */
    @SerializedName("order_sequence_section")
    private String order_sequence_section;
    @SerializedName("order_sequence_question")
    private String order_sequence_question;
    @SerializedName("is_answer_color")
    private String is_answer_color;

    @SerializedName("fvf_main_ans_id")
    private String fvf_main_ans_id;


    @SerializedName("answer_number_value")
    private String answer_number_value;
    @SerializedName("is_value")
    private String is_value;

    public ArrayList<SubmittedOptionAudit> getSubmittedOptionAudit() {
        return submittedOptionAudit;
    }

    /**
     * Has no initializer, so it stays null when the JSON has no option_audit key.
     */
    @SerializedName("option_audit")
    private ArrayList<SubmittedOptionAudit> submittedOptionAudit;

    public String getOrder_sequence_question() {
        return order_sequence_question;
    }

    public String getOrder_sequence_section() {
        return order_sequence_section;
    }

    public String getIs_answer_color() {
        return is_answer_color;
    }

    public String getFvf_main_ans_id() {
        return fvf_main_ans_id;
    }

    public String getFvfSectionName() {
        return fvfSectionName;
    }


    @SerializedName("answer")
    private String answer;

    @SerializedName("fvf_main_field_id")
    private String fvfMainFieldId;

    public String getAnswerRemark() {
        return answerRemark;
    }

    public String getFvfMainFieldId() {
        return fvfMainFieldId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_number_value() {
        return answer_number_value;
    }

    public String getIs_value() {
        return is_value;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    /**
     * Returns FALSE for null, "" or "0" and TRUE for any other text, so "1", "2" or "yes" all
     * enable the edit icon. The result is never null even though the type is boxed.
     */
    public Boolean isEditable() {
        if (TextUtils.isEmpty(is_edit_icon) || is_edit_icon.equalsIgnoreCase("0")) {
            return false;
        }
        return true;
    }

    /**
     * Applies the isEditable rule to is_nc_marked: for example "0" gives false and "1" gives true.
     */
    public Boolean isNcEnabled() {
        if (TextUtils.isEmpty(is_nc_marked) || is_nc_marked.equalsIgnoreCase("0")) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null, empty or "0" rule to is_qty_apr_btn.
     */
    public Boolean isQtyAction() {
        if (TextUtils.isEmpty(is_qty_apr_btn) || is_qty_apr_btn.equalsIgnoreCase("0")) {
            return false;
        }
        return true;
    }
}
