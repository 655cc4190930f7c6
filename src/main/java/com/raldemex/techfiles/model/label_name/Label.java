/*
 * Holds display label strings that Gson fills from a JSON object, one field per serialized key,
 * and hands them out through getters, with setters only for the activity, task and approval tab
 * labels. Two flag fields arrive as strings and are turned into booleans by their getters, where
 * only "1" counts as true. The visibility helpers treat a tab as shown when its label is
 * non-empty, meaning neither null nor zero-length as TextUtils.isEmpty judges it. Each helper then
 * tests whether exactly one tab of a group, or a given pair of tabs, is shown. Any setter call
 * changes what those helpers return afterwards.
 */
package com.raldemex.techfiles.model.label_name;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance be written with Java serialization; every field
 * is a String, so all of them travel with it.
 */
public class Label implements Serializable {


    /**
     * Fields with no initializer stay null when their key is missing from the JSON, and the
     * visibility helpers read null as hidden.
     */
    @Expose
    @SerializedName("tab_activity")
    private String tabActivity;

    @Expose
    @SerializedName("tab_advance_search")
    private String tabAdvanceSearch;


    @Expose
    @SerializedName("tab_insight")
    private String tabInsight;

    @Expose
    @SerializedName("tab_tasktome")
    private String tabTaskToMe;


    @Expose
    @SerializedName("tab_schedule")
    private String tabSchedule;


    /**
     * The empty-string initializer applies because Gson can use the implicit no-argument
     * constructor, so getStockInventory returns "" rather than null when the key is absent.
     */
    @Expose
    @SerializedName("stock_inventory")
    private String stock_inventory = "";

    /**
     * Kept as the raw string from the JSON; getIs_stock_inventory turns it into a boolean.
     */
    @Expose
    @SerializedName("is_stock_inventory")
    private String is_stock_inventory = "";

    @Expose
    @SerializedName("production_planning")
    private String production_planning = "";

    @Expose
    @SerializedName("is_production_planning")
    private String is_production_planning = "";

    @SerializedName("app_nc_remark")
    private String app_nc_remark;


    @SerializedName("next_formname_label")
    private String next_formname_label;


    @SerializedName("proxy_date_list")
    private String proxy_date_list;

    @SerializedName("ticket_no_details")
    private String ticketNoDetails;

    @SerializedName("ticket_no_list")
    private String ticketNoList;

    @SerializedName("assigned_by_nclist")
    private String assignedByNclist;



    /**
     * The two activity labels below drive isActivityBothVisible, onlyMySubmissionVisible and
     * isMyDraftVisible.
     */
    @Expose
    @SerializedName("tab_mysubmission")
    private String tabMysubmission;


    @Expose
    @SerializedName("tab_mydraft")
    private String tabMydraft;


    /**
     * The next four labels, together with tab_nc_audit and tab_nc_audit_approval, form the
     * six-member group that onlyOneTaskToMeVisible checks.
     */
    @Expose
    @SerializedName("tab_nc")
    private String tabNc;


    @Expose
    @SerializedName("tab_secondaryform")
    private String tabSecondaryform;


    @Expose
    @SerializedName("tab_subform")
    private String tabSubform;


    @Expose
    @SerializedName("tab_approval")
    private String tabApproval;


    @Expose
    @SerializedName("tab_nc_approval")
    private String tabNcApproval;


    /**
     * tabAuditApproval, tabNcApproval and this field form the three-member group that
     * onlyOneApprovalVisible checks.
     */
    @Expose
    @SerializedName("tab_qty_approval")
    private String tabQtyApproval;


    @Expose
    @SerializedName("report")
    private String report;


    @Expose
    @SerializedName("workflow")
    private String workflow;

    @Expose
    @SerializedName("tab_audit_approval")
    private String tabAuditApproval;

    @SerializedName("approval_date_details")
    private String approvalDateDetails;

    @SerializedName("approved_by_details")
    private String approvedByDetails;

    @SerializedName("approval_remark_details")
    private String approvalRemarkDetails;

    @SerializedName("approval_status_details")
    private String approvalStatusDetails;

    @SerializedName("infra_details_details")
    private String infraDetailsDetails;

    @SerializedName("infra_details_list")
    private String infraDetailsList;

    @SerializedName("audit_qr_details")
    private String auditQrDetails;

    @SerializedName("audit_qr_list")
    private String auditQrList;

    @SerializedName("proxy_date_details")
    private String proxyDateDetails;

    @SerializedName("audit_date_details")
    private String auditDateDetails;

    @SerializedName("audit_date_list")
    private String auditDateList;

    @SerializedName("submitted_by_details")
    private String submittedByDetails;

    @SerializedName("submitted_by_list")
    private String submittedByList;

    @SerializedName("submission_duration_details")
    private String submissionDurationDetails;

    @SerializedName("submission_duration_list")
    private String submissionDurationList;


    @SerializedName("app_question")
    private String appQuestion;


    @SerializedName("app_answer")
    private String appAnswer;

    @SerializedName("pdf_question")
    private String pdfQuestion;


    @SerializedName("pdf_answer")
    private String pdfAnswer;

    @SerializedName("pdf_audited_by")
    private String pdfAuditedBy;


    @SerializedName("pdf_audit_date")
    private String pdfAuditDate;


    @SerializedName("pdf_checksheet_name")
    private String pdfChecksheetName;

    @SerializedName("tab_nc_audit")
    private String tab_nc_audit;


    @SerializedName("tab_nc_audit_approval")
    private String tab_nc_audit_approval;

    public String getTabActivity() {
        return tabActivity;
    }

    public String getTabAdvanceSearch() {
        return tabAdvanceSearch;
    }

    public String getTabInsight() {
        return tabInsight;
    }

    public String getTabTaskToMe() {
        return tabTaskToMe;
    }

    public String getTabSchedule() {
        return tabSchedule;
    }

    /**
     * Returns "" instead of null when the key was missing, because of the field initializer.
     */
    public String getStockInventory() {
        return stock_inventory;
    }

    /**
     * The emptiness check runs first so a null field never reaches equalsIgnoreCase. Only the
     * exact text "1" gives true; "0", "true", "", null or "11" all give false. The boxed result is
     * never null.
     */
    public Boolean getIs_stock_inventory() {
        return !TextUtils.isEmpty(is_stock_inventory) && is_stock_inventory.equalsIgnoreCase("1");
    }

    public String getProduction_planning() {
        return production_planning;
    }

    /**
     * Same rule as getIs_stock_inventory: true only for the text "1".
     */
    public Boolean getIs_production_planning() {
        return !TextUtils.isEmpty(is_production_planning) && is_production_planning.equalsIgnoreCase("1");
    }

    public String getApp_nc_remark() {
        return app_nc_remark;
    }

    public String getNext_formname_label() {
        return next_formname_label;
    }

    public String getProxy_date_list()
    {
        return proxy_date_list;
    }

    public String getTabMysubmission() {
        return tabMysubmission;
    }

    /**
     * The setters below replace the labels that the visibility helpers read. For example,
     * setTabNc(null) on an object where only tabNc was set turns onlyNcVisible and
     * onlyOneTaskToMeVisible from true to false.
     */
    public void setTabMysubmission(String tabMysubmission) {
        this.tabMysubmission = tabMysubmission;
    }

    public String getTabMydraft() {
        return tabMydraft;
    }

    public void setTabMydraft(String tabMydraft) {
        this.tabMydraft = tabMydraft;
    }

    public String getTabNc() {
        return tabNc;
    }

    public void setTabNc(String tabNc) {
        this.tabNc = tabNc;
    }

    public String getTabSecondaryform() {
        return tabSecondaryform;
    }

    public void setTabSecondaryform(String tabSecondaryform) {
        this.tabSecondaryform = tabSecondaryform;
    }

    public String getTabSubform() {
        return tabSubform;
    }

    public void setTabSubform(String tabSubform) {
        this.tabSubform = tabSubform;
    }

    public String getTabApproval() {
        return tabApproval;
    }

    public void setTabApproval(String tabApproval) {
        this.tabApproval = tabApproval;
    }

    public String getTabNcApproval() {
        return tabNcApproval;
    }

    public void setTabNcApproval(String tabNcApproval) {
        this.tabNcApproval = tabNcApproval;
    }

    public String getTabQtyApproval() {
        return tabQtyApproval;
    }

    public void setTabQtyApproval(String tabQtyApproval) {
        this.tabQtyApproval = tabQtyApproval;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getTabAuditApproval() {
        return tabAuditApproval;
    }

    public void setTabAuditApproval(String tabAuditApproval) {
        this.tabAuditApproval = tabAuditApproval;
    }

    public String getApprovalDateDetails() {
        return approvalDateDetails;
    }

    public String getApprovedByDetails() {
        return approvedByDetails;
    }

    public String getApprovalRemarkDetails() {
        return approvalRemarkDetails;
    }

    public String getApprovalStatusDetails() {
        return approvalStatusDetails;
    }

    public String getInfraDetailsDetails() {
        return infraDetailsDetails;
    }

    public String getInfraDetailsList() {
        return infraDetailsList;
    }

    public String getAuditQrDetails() {
        return auditQrDetails;
    }

    public String getAuditQrList() {
        return auditQrList;
    }

    public String getProxyDateDetails() {
        return proxyDateDetails;
    }

    public String getTicketNoList() {
        return ticketNoList;
    }

    public String getAuditDateDetails() {
        return auditDateDetails;
    }

    public String getAuditDateList() {
        return auditDateList;
    }

    public String getSubmittedByDetails() {
        return submittedByDetails;
    }

    public String getSubmittedByList() {
        return submittedByList;
    }

    public String getSubmissionDurationDetails() {
        return submissionDurationDetails;
    }

    public String getSubmissionDurationList() {
        return submissionDurationList;
    }

    public String getAppQuestion() {
        return appQuestion;
    }

    public String getAppAnswer() {
        return appAnswer;
    }

    public String getPdfAnswer() {
        return pdfAnswer;
    }

    public String getPdfQuestion() {
        return pdfQuestion;
    }


    public String getPdfAuditedBy() {
        return pdfAuditedBy;
    }

    public String getPdfAuditDate() {
        return pdfAuditDate;
    }

    public String getPdfChecksheetName() {
        return pdfChecksheetName;
    }

    public String getTab_nc_audit() {
        return tab_nc_audit;
    }

    /**
     * Returns tab_nc_audit_approval, the sixth member of the group that onlyOneTaskToMeVisible
     * checks.
     */
    public String getTabNcAuditApproval() {
        return tab_nc_audit_approval;
    }

    /**
     * Returns true when exactly one of the six labels tabNc, tabSecondaryform, tabSubform,
     * tabApproval, tab_nc_audit and tab_nc_audit_approval is non-empty. Each branch requires one
     * label set and the other five empty. For example, tabNc "NC" with the rest null matches the
     * first branch and returns true. tabNc and tabSubform both set match no branch, and neither
     * does all six empty, so both give false. The result equals the OR of the six single-tab
     * helpers that follow, and tabTaskToMe itself is never consulted.
     */
    public boolean onlyOneTaskToMeVisible() {

        if (!TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabNc())
                && !TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && !TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && !TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && !TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && !TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabNc is the single non-empty label of the six-member group; this is the
     * first branch of onlyOneTaskToMeVisible on its own.
     */
    public boolean onlyNcVisible() {

        if (!TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * Same test as the fifth branch of onlyOneTaskToMeVisible: tab_nc_audit set and the other five
     * empty.
     */
    public boolean onlyNewNcVisible() {

        if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && !TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tab_nc_audit_approval is the sole non-empty label of the six; this is the
     * last branch of onlyOneTaskToMeVisible.
     */
    public boolean onlyNcAuditApprovalVisible() {

        if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && !TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabSecondaryform alone of the six is non-empty.
     */
    public boolean onlySecondaryVisible() {

        if (TextUtils.isEmpty(getTabNc())
                && !TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabSubform alone of the six is non-empty.
     */
    public boolean onlySubVisible() {

        if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && !TextUtils.isEmpty(getTabSubform())
                && TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabApproval alone of the six is non-empty. The approval-group labels below do
     * not affect this test.
     */
    public boolean onlyApprovalVisible() {

        if (TextUtils.isEmpty(getTabNc())
                && TextUtils.isEmpty(getTabSecondaryform())
                && TextUtils.isEmpty(getTabSubform())
                && !TextUtils.isEmpty(getTabApproval())
                && TextUtils.isEmpty(getTab_nc_audit())
                && TextUtils.isEmpty(getTabNcAuditApproval()))
            return true;
        else
            return false;
    }

    /**
     * Returns true when exactly one of tabAuditApproval, tabNcApproval and tabQtyApproval is
     * non-empty; tabApproval is not part of this group. For example, only tabQtyApproval set
     * matches the third branch and returns true. Audit and NC approval both set, or none of the
     * three set, falls through to false. The result equals the OR of the three helpers below.
     */
    public boolean onlyOneApprovalVisible() {

        if (!TextUtils.isEmpty(getTabAuditApproval()) && TextUtils.isEmpty(getTabNcApproval())
                && TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabAuditApproval()) && !TextUtils.isEmpty(getTabNcApproval())
                && TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else if (TextUtils.isEmpty(getTabAuditApproval()) && TextUtils.isEmpty(getTabNcApproval())
                && !TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabNcApproval is the sole non-empty label of the three approval labels.
     */
    public boolean onlyNcApprovalVisible() {

        if (TextUtils.isEmpty(getTabAuditApproval()) && !TextUtils.isEmpty(getTabNcApproval())
                && TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabAuditApproval is the sole non-empty label of the three approval labels.
     */
    public boolean onlyAuditApprovalVisible() {

        if (!TextUtils.isEmpty(getTabAuditApproval()) && TextUtils.isEmpty(getTabNcApproval())
                && TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else
            return false;
    }

    /**
     * True only when tabQtyApproval is the sole non-empty label of the three approval labels.
     */
    public boolean onlyQtyApprovalVisible() {

        if (TextUtils.isEmpty(getTabAuditApproval()) && TextUtils.isEmpty(getTabNcApproval())
                && !TextUtils.isEmpty(getTabQtyApproval()))
            return true;
        else
            return false;
    }


    /**
     * True when both the submission and draft labels are non-empty. With exactly one of them set
     * it is false, and onlyMySubmissionVisible or isMyDraftVisible covers that case.
     */
    public boolean isActivityBothVisible() {
        if (!TextUtils.isEmpty(getTabMysubmission()) && !TextUtils.isEmpty(getTabMydraft()))
            return true;
        else
            return false;


    }

    /**
     * True when the submission label is set and the draft label is empty, so it can never be true
     * together with isActivityBothVisible. If both labels are empty, all three activity helpers
     * return false.
     */
    public boolean onlyMySubmissionVisible() {
        if (!TextUtils.isEmpty(getTabMysubmission()) && TextUtils.isEmpty(getTabMydraft()))
            return true;
        else
            return false;


    }

    /**
     * Checks only the draft label, so it is also true whenever isActivityBothVisible is true.
     * Callers that need "draft alone" must also test that the submission label is empty.
     */
    public boolean isMyDraftVisible() {
        if (!TextUtils.isEmpty(getTabMydraft()))
            return true;
        else
            return false;


    }

    public String getAssignedByNclist() {
        return assignedByNclist;
    }
}
