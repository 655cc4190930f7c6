/*
 * Holds one question of a form being edited: its definition and stored answer, decoded by Gson
 * through the @SerializedName keys, plus fields for a replacement answer, image, attachment,
 * remark, responsibility and target date that are written through setters. Most server flags
 * arrive as strings and are read through boolean helpers that return true only for a non-empty
 * value equal to "1". The nested FieldOptionsItem holds each selectable option, its own selection
 * state and its follow-up questions. The copy constructor makes a working copy that shares the
 * option list and other mutable objects with its source but resets some per-copy state.
 */
package com.raldemex.techfiles.model.fvf_edit;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FvfEditQuestionModel {

  @SerializedName("fvf_main_ans_id")
  private String fvf_main_ans_id;         // (EDIT FVF ANSWER ID)
  /**
   * Options of a choice question, each carrying its own selection state. A copy made by the copy
   * constructor holds this same list, so a setSelected call on an option is seen through both the
   * copy and its source.
   */
  @SerializedName("field_options")
  private ArrayList<FieldOptionsItem> fieldOptions;
  @SerializedName("fvf_main_field_type")
  private String fvf_main_field_type;  // (Field type ask question)
  @SerializedName("type_settings")
  private String type_settings;
  @SerializedName("fvf_main_field_name")
  private String fvf_main_field_name;     // (Field name question)
  @SerializedName("fvf_main_field_id")
  private String fvf_main_field_id;       // (Field id question)
  /**
   * Read from the JSON key "answer". It is kept apart from new_answer, so the stored answer stays
   * readable through getOld_answer while a replacement is held in new_answer.
   */
  @SerializedName("answer")
  private String old_answer;              // (Ans for question)
  private String new_answer;              // (New Ans for question)
  @SerializedName("answer_number_value")
  private String answer_number_value;     // (Number value answer for question)
  @SerializedName("fvf_main_form_id")
  private String fvf_main_form_id;     // (Form ID)
  @SerializedName("fvf_main_field_option_id")
  private String fvf_main_field_option_id;      //(Radio Field Option ID)
  @SerializedName("answer_material_value")
  private String answer_material_value;
  @SerializedName("answer_image")
  private String answer_image;            // (Answer Image)
  @SerializedName("answer_image_url")
  private String answer_image_url;        // (Answer Image Url)
  @SerializedName("answer_attachment_url")
  private String answer_attachment_url;
  @SerializedName("answer_multiple_image_url")
  private String answer_multiple_image_url;        // (Answer Image Url)
  private boolean isShowRemarkView;       // ( True : Call Visible Remark View , False : REMARK VIEW INVISIBLE )
  @SerializedName("multi_imageupload_limit")
  private String multi_imageupload_limit; // ( Upload limit for multiple images )
  @SerializedName("is_multiimage_mandatory_required")
  private String is_multiimage_mandatory_required; // ( Image Multiple Validation is Required Or Not)
  @SerializedName("attachment_upload_limit")
  private String attachment_upload_limit; // ( Upload limit for multiple attachments )
  @SerializedName("is_attachment_mandatory_required")
  private String is_attachment_mandatory_required; // ( Attachment Multiple Validation is Required Or Not)
  @SerializedName("is_remark_outrange")
  private String is_remark_outrange;
  /**
   * isDisplayInGreater tests this for "1", ignoring case, and not for the word "true"; the same
   * rule applies to displayInlesserEqual through isDisplayInLesser.
   */
  @SerializedName("displayIngreaterEqual")
  private String displayIngreaterEqual;   // ( true : add equal along with greater symbole
  @SerializedName("displayInlesserEqual")
  private String displayInlesserEqual;    // ( true : add equal along with lesser symbole
  @SerializedName("answer_remark")
  private String answerRemark;
  @SerializedName("is_answer_remark")
  private String isAnswerRemark;
  @SerializedName("prefilled_answer")
  private String prefilledAnswer;         // (Pre Answer Value Append In Field Ans)
  @SerializedName("task_responsibility_id")
  private String task_responsibility_id;  // (Responsibility ID)
  @SerializedName("task_responsibility_name")
  private String task_responsibility_name;// (Responsibility Name)
  /**
   * Starts as "". The copy constructor does not assign it, so a copy returns "" from
   * getTaskTargetDate until setTaskTargetDate is called.
   */
  @SerializedName("task_target_date")
  private String TaskTargetDate = "";
  @SerializedName("is_targetdate_required")
  private String is_targetdate_required;
  @SerializedName("past_days")
  private String past_days;
  @SerializedName("future_days")
  private String future_days;
  @SerializedName("task_status")
  private String task_status;
  @SerializedName("plan_minimim")
  private String plan_minimim;
  @SerializedName("plan_maximum")
  private String plan_maximum;
  /**
   * Starts as "", which isEnableAttachment reads as disabled. The copy constructor overwrites it
   * with the source's value, which may be null.
   */
  @SerializedName("enable_attachment")
  private String enable_attachment = ""; // ( INFO :: Attachment capture for the question )
  private String material_value;
  /**
   * Read by getIsNA. The copy constructor assigns neither this nor is_na_ans, so a copy has is_na
   * null, which makes getIsNA false, and is_na_ans "0", which makes isNaSelected false until
   * setNaAnswer is called.
   */
  @SerializedName("is_na")
  private String is_na;
  @SerializedName("is_na_ans")
  private String is_na_ans = "0";
  /**
   * Starts as "" and is not copied, so every copy begins with "" here.
   */
  private String materialQuantity = "";// ( INFO :: SCAN/FETCH (MATERIAL LABEL) QUANTITY FROM PART NUMBER BARCODE)
  /**
   * Read through isHiddenApiCalled. It is never taken from the source: the copy constructor sets
   * it back to false.
   */
  private boolean hiddeApiCall = false;
  /**
   * Each copy gets a new empty list of its own instead of the source's list. setNumber_value
   * replaces the list reference; it does not copy the elements.
   */
  private ArrayList<String> number_value = new ArrayList<>(); // ( INFO :: SAVE VALUES ARRAY AS String)
  @SerializedName("is_nc_marked")
  private String is_nc_marked;            // (INFO :: query is NC Status)

  @SerializedName("is_watermark")
  private String is_watermark;            // ( INFO :: watermark KEY )

  @SerializedName("form_unique_number")
  private String form_unique_number;      // ( INFO :: watermark Number(Form Number) KEY )
  @SerializedName("is_nc_flag")
  private String is_nc_flag;
  @SerializedName("is_countermeasure_required")
  private String is_countermeasure_required;
  @SerializedName("planned_value")
  private String planned_value;
  /**
   * Read by isValue, which needs exactly "1", and by isFetchQuantity, which also needs a non-empty
   * optionId.
   */
  @SerializedName("is_value")
  private String is_value;                // ( INFO :: SCAN/FETCH (MATERIAL LABEL) QUANTITY FROM PART NUMBER BARCODE)
  @SerializedName("is_outrange_nc_enabled")
  private String is_outrange_nc_enabled;
  @SerializedName("is_number_range")
  private String is_number_range;
  @SerializedName("number_min_range")
  private String number_min_range;
  @SerializedName("number_max_range")
  private String number_max_range;
  @SerializedName("is_answer_image")
  private String is_answer_image;
  @SerializedName("is_number_value")
  private String is_number_value;
  @SerializedName("number_value_label")
  private String number_value_label;
  @SerializedName("answer_attachment")
  private String answer_attachment;
  @SerializedName("answer_attachment_fileurl")
  private String answer_attachment_fileurl;
  @SerializedName("created_at")
  private String create_at;
  /**
   * Client-side position, copied as-is by the copy constructor and never changed by this class
   * otherwise.
   */
  private int selectedAnswerPosition;
  private boolean isAnswerImprovement;
  private boolean isAnswerRepeatedNC;
  @SerializedName("scoring_min_range")
  private String scoring_min_range;
  @SerializedName("scoring_max_range")
  private String scoring_max_range;
  @SerializedName("scoring_step_range")
  private String scoring_step_range;
  private String selectedAnswerTime;
  private WorkFlowResponse workFlowResponse;
  private String isRemove;
  private boolean isNCSelected;
  private String ncRemark;
  private String optionId;
  @SerializedName("radio_viewtype")
  private String radio_viewtype;
  /**
   * A JSON number rather than a string, compared with 1 in isImageRadio. An int that was never
   * assigned holds 0, so in that case the question is not treated as an image radio.
   */
  @SerializedName("is_option_image")
  private int is_option_image;
  @SerializedName("workflow_type")
  private String workflow_type;
  @SerializedName("workflow_userids")
  private String workflow_userids;
  /**
   * Filled from the key "fvf_sub_field_info". The mask name and image fields below also use
   * "fvf_sub_field_*" keys, while the NC name uses "fvf_main_field_nc_name".
   */
  @SerializedName("fvf_sub_field_info")
  private String fvf_main_field_info;
  @SerializedName("fvf_sub_field_mask_name")
  private String fvf_main_field_mask_name;
  @SerializedName("fvf_main_field_nc_name")
  private String fvf_main_field_nc_name;
  @SerializedName("fvf_sub_field_image")
  private String fvf_main_field_image;
  @SerializedName("is_critical_point_mapping")
  private String is_critical_point_mapping;
  @SerializedName("image_attachment")
  private String image_attachment;
  @SerializedName("image_attachment_mandatory")
  private String image_attachment_mandatory;
  @SerializedName("show_external_view_flag")
  private String show_external_view_flag;
  @SerializedName("is_improvement")
  private String is_improvement;
  @SerializedName("is_rnc")
  private String is_rnc;
  /**
   * Not assigned by Gson here. The copy constructor shares the same list object with its source.
   */
  private ArrayList<String> barCodeList;
  private String answerDocument;
  private String locationName;
  private String newResponsibilityName;
  private String newTaskTargetDate;
  private boolean isClick;
  private String newResponsibilityId;
  private String new_answer_remark;
  private String new_answer_Image;
  private String new_answer_Url;
  private String new_answer_Image_Url;
  private String newAnswerAttachment;
  private String newAnswerAttachmentUrl;

  /**
   * Set only through setIsNotOkFlag and not copied, so a copy starts with false. It is separate
   * from FieldOptionsItem.isAnswerOptionNotOKFlag, which reads each option's is_notok_flag from
   * the JSON.
   */
  private boolean isNotOkFlag;

  /**
   * Builds a working copy one field at a time. References are copied, not contents: fieldOptions,
   * barCodeList and workFlowResponse are the same objects as in fvfEdit. Fields it does not assign
   * keep their declared initial values: TaskTargetDate "", is_na_ans "0" and materialQuantity "".
   * is_na, answer_material_value, fvf_main_field_option_id, isRemove, newResponsibilityId,
   * newResponsibilityName and newTaskTargetDate stay null, and isNotOkFlag stays false. A null
   * fvfEdit throws NullPointerException at the first field read.
   */
  public FvfEditQuestionModel(FvfEditQuestionModel fvfEdit) {
    fieldOptions = fvfEdit.fieldOptions;
    fvf_main_ans_id = fvfEdit.fvf_main_ans_id;
    answer_number_value = fvfEdit.answer_number_value;
    number_value_label = fvfEdit.number_value_label;
    is_number_value = fvfEdit.is_number_value;
    answer_attachment = fvfEdit.answer_attachment;
    answer_attachment_fileurl = fvfEdit.answer_attachment_fileurl;
    enable_attachment = fvfEdit.enable_attachment;
    multi_imageupload_limit = fvfEdit.multi_imageupload_limit;
    is_multiimage_mandatory_required = fvfEdit.is_multiimage_mandatory_required;
    attachment_upload_limit = fvfEdit.attachment_upload_limit;
    is_attachment_mandatory_required = fvfEdit.is_attachment_mandatory_required;
    type_settings = fvfEdit.type_settings;
    fvf_main_field_name = fvfEdit.fvf_main_field_name;
    fvf_main_form_id = fvfEdit.fvf_main_form_id;
    is_nc_marked = fvfEdit.is_nc_marked;
    past_days = fvfEdit.past_days;
    future_days = fvfEdit.future_days;
    task_status = fvfEdit.task_status;
    fvf_main_field_type = fvfEdit.fvf_main_field_type;
    fvf_main_field_id = fvfEdit.fvf_main_field_id;
    is_nc_flag = fvfEdit.is_nc_flag;
    is_countermeasure_required = fvfEdit.is_countermeasure_required;
    planned_value = fvfEdit.planned_value;
    is_outrange_nc_enabled = fvfEdit.is_outrange_nc_enabled;
    plan_maximum = fvfEdit.plan_maximum;
    plan_minimim = fvfEdit.plan_minimim;
    is_number_range = fvfEdit.is_number_range;
    number_min_range = fvfEdit.number_min_range;
    number_max_range = fvfEdit.number_max_range;
    displayIngreaterEqual = fvfEdit.displayIngreaterEqual;
    displayInlesserEqual = fvfEdit.displayInlesserEqual;
    is_answer_image = fvfEdit.is_answer_image;
    task_responsibility_name = fvfEdit.task_responsibility_name;
    task_responsibility_id = fvfEdit.task_responsibility_id;
    prefilledAnswer = fvfEdit.prefilledAnswer;
    isAnswerRemark = fvfEdit.isAnswerRemark;
    is_remark_outrange = fvfEdit.is_remark_outrange;
    answerRemark = fvfEdit.answerRemark;
    scoring_min_range = fvfEdit.scoring_min_range;
    scoring_max_range = fvfEdit.scoring_max_range;
    scoring_step_range = fvfEdit.scoring_step_range;
    fvf_main_field_info = fvfEdit.fvf_main_field_info;
    fvf_main_field_mask_name = fvfEdit.fvf_main_field_mask_name;
    fvf_main_field_nc_name = fvfEdit.fvf_main_field_nc_name;
    fvf_main_field_image = fvfEdit.fvf_main_field_image;
    is_critical_point_mapping = fvfEdit.is_critical_point_mapping;
    image_attachment = fvfEdit.image_attachment;
    image_attachment_mandatory = fvfEdit.image_attachment_mandatory;
    show_external_view_flag = fvfEdit.show_external_view_flag;
    is_improvement = fvfEdit.is_improvement;
    is_rnc = fvfEdit.is_rnc;
    isShowRemarkView = fvfEdit.isShowRemarkView;
    old_answer = fvfEdit.old_answer;
    new_answer = fvfEdit.new_answer;
    isClick = fvfEdit.isClick;
    new_answer_Url = fvfEdit.new_answer_Url;
    new_answer_Image = fvfEdit.new_answer_Image;
    newAnswerAttachment = fvfEdit.newAnswerAttachment;
    newAnswerAttachmentUrl = fvfEdit.newAnswerAttachmentUrl;
    new_answer_Image_Url = fvfEdit.new_answer_Image_Url;
    locationName = fvfEdit.locationName;
    new_answer_remark = fvfEdit.new_answer_remark;
    selectedAnswerPosition = fvfEdit.selectedAnswerPosition;
    selectedAnswerTime = fvfEdit.selectedAnswerTime;
    answer_image = fvfEdit.answer_image;
    answer_multiple_image_url = fvfEdit.answer_multiple_image_url;
    answer_attachment_url = fvfEdit.answer_attachment_url;
    answer_image_url = fvfEdit.answer_image_url;
    isNCSelected = fvfEdit.isNCSelected;
    ncRemark = fvfEdit.ncRemark;
    is_value = fvfEdit.is_value;
    material_value = fvfEdit.material_value;
    sectionID = fvfEdit.sectionID;
    sectionName = fvfEdit.sectionName;
    is_targetdate_required = fvfEdit.is_targetdate_required;
    is_repeat_question = fvfEdit.is_repeat_question;
    workflow_type = fvfEdit.workflow_type;
    workflow_userids = fvfEdit.workflow_userids;
    isShowRemarkView = fvfEdit.isShowRemarkView;
    answerDocument = fvfEdit.answerDocument;
    isNCSelected = fvfEdit.isNCSelected;
    ncRemark = fvfEdit.ncRemark;
    selectedAnswerTime = fvfEdit.selectedAnswerTime;
    material_value = fvfEdit.material_value;
    isAnswerImprovement = fvfEdit.isAnswerImprovement;
    isAnswerRepeatedNC = fvfEdit.isAnswerRepeatedNC;
    optionId = fvfEdit.optionId;
    sectionID = fvfEdit.sectionID;
    radio_viewtype = fvfEdit.radio_viewtype;
    sectionName = fvfEdit.sectionName;
    barCodeList = fvfEdit.barCodeList;
    is_watermark = fvfEdit.is_watermark;
    form_unique_number = fvfEdit.form_unique_number;
    workFlowResponse = fvfEdit.workFlowResponse;
    create_at = fvfEdit.create_at;
    is_option_image = fvfEdit.is_option_image;
    // These three are not taken from fvfEdit. Each copy starts with hiddeApiCall false, an empty
    // number_value list of its own, and selectionPosition -1.
    hiddeApiCall = false;
    number_value = new ArrayList<>();
    selectionPosition = -1;
  }

  public boolean isHiddenApiCalled() {
    return hiddeApiCall;
  }

  public void setHiddeApiCall(boolean hiddeApiCall) {
    this.hiddeApiCall = hiddeApiCall;
  }

  public String getPast_days() {
    return past_days;
  }

  public void setPast_days(String past_days) {
    this.past_days = past_days;
  }

  public String getType_settings() {
    return type_settings;
  }

  public String getFuture_days() {
    return future_days;
  }

  public void setFuture_days(String future_days) {
    this.future_days = future_days;
  }

  /**
   * Checking isEmpty first means a null radio_viewtype gives false instead of failing. Only the
   * exact string "1" gives true; "0", "" and other values give false.
   */
  public boolean isButtonRadio() {
    return !TextUtils.isEmpty(radio_viewtype) && radio_viewtype.equals("1");
  }

  /**
   * The value is the int is_option_image, compared directly. For example, 1 gives true, while 0 or
   * 2 give false.
   */
  public boolean isImageRadio() {
    return is_option_image == 1;
  }

  public void setIsNotOkFlag(boolean isOptionNotOk){
    isNotOkFlag = isOptionNotOk;
  }
  public boolean isAnswerOptionNotOKFlag(){
    return isNotOkFlag;
  }

  public static class FieldOptionsItem {

    @SerializedName("fvf_main_field_option_id")
    private String fvf_main_field_option_id;        // (Field/Question Option ID)
    @SerializedName("fvf_main_field_type")
    private String fvf_main_field_type;             // (Field/Question Type)
    /**
     * Filled from the key "fvf_main_field_option_name" even though the Java field says "Sub";
     * getFvfSubFieldOptionName returns it.
     */
    @SerializedName("fvf_main_field_option_name")
    private String fvfSubFieldOptionName;           // (Field/Question Option Name)
    @SerializedName("fvf_main_field_option_value")
    private String fvfSubFieldOptionValue;           // (Field/Question Option Value)
    /**
     * Starts as an empty list. The copy constructor and setOptionQuestions both store the given
     * reference rather than a copy.
     */
    @SerializedName("option_questions")
    private ArrayList<EditOptionQuestionsModel> optionQuestions = new ArrayList<>();
    /**
     * Declared as "2". The copy constructor replaces it with raw's value, whatever that value is.
     */
    @SerializedName("is_option_remark_required")
    private String is_option_remark_required = "2";
    @SerializedName("fvf_main_field_option_image")
    private String fvf_main_field_option_image;
    private boolean isSelected;                     // (Selection state for RadioButton / Checkbox)
    @SerializedName("is_color_flag")
    private String is_color_flag;
    @SerializedName("enable_color_code_flag")
    private String enable_color_code_flag;
    @SerializedName("is_parent_question")
    private String is_parent_question;              // ( 0: parent question in "1" : follow up question)
    @SerializedName("is_notok_flag")
    private String is_notok_flag;                   // (: "NOT OK" )

    /**
     * Copies raw's option data but takes the selection from the argument instead of from raw.
     * optionQuestions is the same list as raw's, so follow-up questions added or removed through
     * one object are seen through the other. A null raw throws NullPointerException.
     */
    public FieldOptionsItem(FieldOptionsItem raw, boolean isSelected) {
      optionQuestions = raw.optionQuestions;
      fvf_main_field_option_id = raw.fvf_main_field_option_id;
      fvf_main_field_type = raw.fvf_main_field_type;
      is_notok_flag = raw.is_notok_flag;
      fvfSubFieldOptionName = raw.fvfSubFieldOptionName;
      is_option_remark_required = raw.is_option_remark_required;
      fvfSubFieldOptionValue = raw.fvfSubFieldOptionValue;
      this.isSelected = isSelected;
      is_parent_question = raw.is_parent_question;
      fvf_main_field_option_image = raw.fvf_main_field_option_image;
      is_color_flag = raw.is_color_flag;
      enable_color_code_flag = raw.enable_color_code_flag;
    }

    /**
     * Returns the raw is_color_flag string unchanged. isColorCodeEnable is a separate check, read
     * from enable_color_code_flag.
     */
    public String getColorCode() {
      return is_color_flag;
    }

    public boolean isColorCodeEnable() {
      return !TextUtils.isEmpty(enable_color_code_flag) && enable_color_code_flag.equals("1");
    }

    public String getFvf_main_field_option_image() {
      return fvf_main_field_option_image;
    }

    public void setFvf_main_field_option_image(String fvf_main_field_option_image) {
      this.fvf_main_field_option_image = fvf_main_field_option_image;
    }

    /**
     * Reads this option's own is_notok_flag and returns true only for "1". It does not touch the
     * question-level isNotOkFlag, which is set only through setIsNotOkFlag.
     */
    public boolean isAnswerOptionNotOKFlag(){
      return !TextUtils.isEmpty(is_notok_flag) && is_notok_flag.equals("1");
    }

    public String getIsOptionRemarkRequired() {
      return is_option_remark_required;
    }

    public void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
    }

    public boolean isSelected() {
      return isSelected;
    }

    public String getFvfSubFieldOptionName() {
      return fvfSubFieldOptionName;
    }

    public String getFvfFieldOptionValue() {
      return fvfSubFieldOptionValue;
    }

    public String getFvfSubFieldOptionId() {
      return fvf_main_field_option_id;
    }

    public String getFvfSubFieldType() {
      return fvf_main_field_type;
    }

    public ArrayList<EditOptionQuestionsModel> getOptionQuestions() {
      return optionQuestions;
    }

    public void setOptionQuestions(ArrayList<EditOptionQuestionsModel> optionQuestion) {
      this.optionQuestions = optionQuestion;
    }

    /**
     * A null or empty is_parent_question gives false, the same result as "0".
     */
    public boolean isParentQuestionView() {
      return !TextUtils.isEmpty(is_parent_question) && is_parent_question.equals("1");// is_parent_question: 0 (Parent Question), 1 (Follow-up Question)
    }
  }

  // <editor-fold desc=" ( Section SPINNER JUST DATA HOLDER)" defaultstate="collapsed">
  private int selectionPosition = -1;

  /**
   * Returns -1 until setSelectionPosition stores a position. Each copy also starts at -1, whatever
   * its source held.
   */
  public int getSelectionPosition() {
    return selectionPosition;
  }

  public void setSelectionPosition(int selectionPosition) {
    this.selectionPosition = selectionPosition;
  }
  // </editor-fold>

  // <editor-fold desc="( Section SPINNER JUST DATA HOLDER)" defaultstate="collapsed">
  private String sectionID;
  private String sectionName;

  /**
   * Copied by the copy constructor, unlike selectionPosition, so a copy keeps its source's
   * section.
   */
  public String getSectionID() {
    return sectionID;
  }

  public void setSectionID(String sectionID) {
    this.sectionID = sectionID;
  }

  public String getSectionName() {
    return sectionName;
  }

  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }
  // </editor-fold>

  public boolean isValue() {
    // Uses the same is_value flag as isFetchQuantity, which adds the condition that optionId is
    // non-empty.
    return !TextUtils.isEmpty(is_value) && is_value.equals("1");
  }

  /**
   * Declared beside its reader and copied by the copy constructor. isRepeate returns true only for
   * "1".
   */
  @SerializedName("is_repeat_question")
  private String is_repeat_question;
  public boolean isRepeate(){
    return !TextUtils.isEmpty(is_repeat_question) && is_repeat_question.equals("1");
  }

  public void setIs_repeat_question(String is_repeat_question) {
    this.is_repeat_question = is_repeat_question;
  }

  public String getOptionId() {
    return optionId;
  }

  public void setOptionId(String optionId) {
    this.optionId = optionId;
  }

  /**
   * Needs both is_value equal to "1" (case makes no difference for a digit) and a non-empty
   * optionId set through setOptionId. For example, is_value "1" with optionId null gives false,
   * and the same is_value with optionId "7" gives true.
   */
  public boolean isFetchQuantity() {
    return !TextUtils.isEmpty(is_value) && is_value.equalsIgnoreCase("1") && !TextUtils.isEmpty(optionId);
  }

  public String getMaterialQuantity() {
    return materialQuantity;
  }

  public void setMaterialQuantity(String materialQuantity) {
    this.materialQuantity = materialQuantity;
  }

  public void setMaterialValue(String material_value) {
    this.material_value = material_value;
  }

  public String getMaterialValue() {
    return material_value;
  }

  public String getScoring_min_range() {
    return scoring_min_range;
  }

  public String getScoring_max_range() {
    return scoring_max_range;
  }

  public String getScoring_step_range() {
    return scoring_step_range;
  }

  public void setSelectedAnswerTime(String selectedAnswerTime) {
    this.selectedAnswerTime = selectedAnswerTime;
  }

  public String getSelectedAnswerTime() {
    return selectedAnswerTime;
  }

  public void setAnswerRemark(String answerRemark) {
    this.answerRemark = answerRemark;
  }

  public void setShowRemarkView(boolean showRemarkView) {
    isShowRemarkView = showRemarkView;
  }

  public boolean isShowRemarkView() {
    return isShowRemarkView;
  }

  public String getAnswerRemark() {
    return answerRemark;
  }

  /**
   * Flag check for remarks. The remark text itself comes from getAnswerRemark and is stored by
   * setAnswerRemark, independently of this flag.
   */
  public boolean isAnswerRemark() {
    return !TextUtils.isEmpty(isAnswerRemark) && isAnswerRemark.equals("1");
  }

  /**
   * Returns a boxed Boolean, but the value is always true or false, never null.
   */
  public Boolean getIsRemarkOutRange() {
    return !TextUtils.isEmpty(is_remark_outrange) && is_remark_outrange.equals("1");
  }

  public String getTaskTargetDate() {
    return TaskTargetDate;
  }

  public String getTaskResponsibilityName() {
    return task_responsibility_name;
  }

  public String getTaskResponsibilityID() {
    return task_responsibility_id;
  }

  public void setTaskResponsibilityID(String TaskResponsibilityID) {
    this.task_responsibility_id = TaskResponsibilityID;
  }

  public void setTaskTargetDate(String TaskTargetDate) {
    this.TaskTargetDate = TaskTargetDate;
  }

  public void setTaskResponsibilityName(String TaskResponsibilityName) {
    this.task_responsibility_name = TaskResponsibilityName;
  }

  /**
   * "1".equals(...) is null-safe by itself, so no isEmpty guard is needed. Null, "" and "0" all
   * give false.
   */
  public boolean isAnswerImage() {
    return "1".equals(is_answer_image);
  }

  public void setNcRemark(String ncRemark) {
    this.ncRemark = ncRemark;
  }

  public String getNcRemark() {
    return ncRemark;
  }

  public void setNCSelected(boolean NCSelected) {
    isNCSelected = NCSelected;
  }

  public boolean isNCSelected() {
    return isNCSelected;
  }

  /**
   * Same "1"-only rule as the other flag helpers; null or empty gives false.
   */
  public boolean isCounterMeasureRequired() {
    return !TextUtils.isEmpty(is_countermeasure_required) && is_countermeasure_required.equals("1");
  }

  public boolean isQuestionNC() {
    return !TextUtils.isEmpty(is_nc_flag) && is_nc_flag.equals("1");
  }

  public String getPrefilledAnswer() {
    return prefilledAnswer;
  }

  public String getOld_answer() {
    return old_answer;
  }

  public void setOld_answer(String answer) {
    this.old_answer = answer;
  }

  public String getNew_answer() {
    return new_answer;
  }

  public void setNew_answer(String answer) {
    this.new_answer = answer;
  }

  public void setAnswerDocument(String Document) {
    this.answerDocument = Document;
  }

  /**
   * Returns the live list, not a copy. Changes to its items affect every copy that shares the
   * list.
   */
  public ArrayList<FieldOptionsItem> getFieldOptions() {
    return fieldOptions;
  }

  public void setFieldOptions(ArrayList<FieldOptionsItem> fieldOptions) {
    this.fieldOptions = fieldOptions;
  }

  public String getFvfSubFieldName() {
    return fvf_main_field_name;
  }

  public String getFvfSubFieldType() {
    return fvf_main_field_type;
  }

  public String getFvfSubFieldId() {
    return fvf_main_field_id;
  }

  public String getAnswerImage() {
    return answer_image;
  }

  public void setAnswerImage(String Image) {
    this.answer_image = Image;
  }

  public String getAnswerImageUrl() {
    return answer_image_url;
  }

  public void setAnswerImageUrl(String Image) {
    this.answer_image_url = Image;
  }

  public String getAnswerMultipleImageUrl() {
    return answer_multiple_image_url;
  }

  public void setAnswerMultipleImageUrl(String Image) {
    this.answer_multiple_image_url = Image;
  }

  public String getAnswer_attachment_url() {
    return answer_attachment_url;
  }

  public void setAnswer_attachment_url(String answer_attachment_url) {
    this.answer_attachment_url = answer_attachment_url;
  }

  public String getFvf_main_field_info() {
    return fvf_main_field_info;
  }

  public String getFvf_main_field_mask_name() {
    return fvf_main_field_mask_name;
  }

  public String getFvf_main_field_nc_name() {
    return fvf_main_field_nc_name;
  }

  public String getFvf_main_field_image() {
    return fvf_main_field_image;
  }

  public String getIs_critical_point_mapping() {
    return is_critical_point_mapping;
  }

  public String getImage_attachment() {
    return image_attachment;
  }

  public String getImage_attachment_mandatory() {
    return image_attachment_mandatory;
  }

  public String getShow_external_view_flag() {
    return show_external_view_flag;
  }

  /**
   * Calls equals on is_improvement directly, so it throws NullPointerException when the field is
   * null. isImprovement gives the same answer for non-null values and returns false for null or
   * empty.
   */
  public boolean getIs_improvement() {
    return is_improvement.equals("1");
  }

  /**
   * Calls equals on is_rnc directly and throws NullPointerException when it is null. isRepeatedNC
   * returns false in that case instead.
   */
  public boolean getIs_rnc() {
    return is_rnc.equals("1");
  }

  public boolean isImprovement() {
    return !TextUtils.isEmpty(is_improvement) && is_improvement.equals("1");
  }

  public boolean isRepeatedNC() {
    return !TextUtils.isEmpty(is_rnc) && is_rnc.equals("1");
  }

  public boolean isImageAttachment() {
    return !TextUtils.isEmpty(image_attachment) && image_attachment.equals("1");
  }

  public boolean isImageAttachmentMandatory() {
    return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
  }

  public boolean isShowExternalViewFlag() {
    return !TextUtils.isEmpty(show_external_view_flag) && show_external_view_flag.equals("1");
  }

  /**
   * A client-side flag set by setAnswerImprovement and copied by the copy constructor. It is
   * separate from isImprovement, which reads the is_improvement string from the JSON.
   */
  public boolean isAnswerImprovement() {
    return isAnswerImprovement;
  }

  public boolean isAnswerRepeatedNC() {
    return isAnswerRepeatedNC;
  }

  public void setAnswerImprovement(boolean answerImprovement) {
    isAnswerImprovement = answerImprovement;
  }

  public void setAnswerRepeatedNC(boolean answerRepeatedNC) {
    isAnswerRepeatedNC = answerRepeatedNC;
  }

  public void setSelectedAnswerPosition(int selectedAnswerPosition) {
    this.selectedAnswerPosition = selectedAnswerPosition;
  }

  public int getSelectedAnswerPosition() {
    return selectedAnswerPosition;
  }

  public boolean isWaterMarkEnable() {
    return !TextUtils.isEmpty(is_watermark) && is_watermark.equals("1");
  }

  public String getForm_unique_number() {
    return form_unique_number;
  }

  /**
   * The limit is kept as the raw string. No parsing or range check happens in this class.
   */
  public String getMulti_imageupload_limit() {
    return multi_imageupload_limit;
  }

  public void setMulti_imageupload_limit(String multi_imageupload_limit) {
    this.multi_imageupload_limit = multi_imageupload_limit;
  }

  /**
   * Returns true only when is_multiimage_mandatory_required is "1"; null, "" and "0" give false.
   */
  public boolean isMultipleValidationRequired() {
    return !TextUtils.isEmpty(is_multiimage_mandatory_required) && is_multiimage_mandatory_required.equals("1");
  }

  public String getAttachment_upload_limit() {
    return attachment_upload_limit;
  }

  public void setAttachment_upload_limit(String attachment_upload_limit) {
    this.attachment_upload_limit = attachment_upload_limit;
  }

  public boolean isMultipleAttachmentValidationRequired() {
    return !TextUtils.isEmpty(is_attachment_mandatory_required) && is_attachment_mandatory_required.equals("1");
  }

  // Any value other than "0" enables the attachment
  public Boolean isEnableAttachment() {
    // For example, "1" or "2" enable it, while "0", "", and null do not. The comparison with "0"
    // ignores case.
    return !TextUtils.isEmpty(enable_attachment) && !enable_attachment.equalsIgnoreCase("0");
  }

  public String getEnable_attachment() {
    return enable_attachment;
  }

  public String getAnswer_attachment_fileurl() {
    return answer_attachment_fileurl;
  }

  public String getAnswer_attachment() {
    return answer_attachment;
  }

  public String getNewAnswerAttachment() {
    return newAnswerAttachment;
  }

  public void setNewAnswerAttachment(String newAnswerAttachment) {
    this.newAnswerAttachment = newAnswerAttachment;
  }

  public String getNewAnswerAttachmentUrl() {
    return newAnswerAttachmentUrl;
  }

  public void setNewAnswerAttachmentUrl(String newAnswerAttachmentUrl) {
    this.newAnswerAttachmentUrl = newAnswerAttachmentUrl;
  }

  public boolean isNumberValue() {
    // Accepts either "1" or "2". isNumberValueAsNumber narrows this to "1", so for "2" this method
    // returns true and that one returns false.
    return !TextUtils.isEmpty(is_number_value) && (is_number_value.equals("1") || is_number_value.equals("2"));
  }

  public boolean isNumberValueAsNumber() {
    return !TextUtils.isEmpty(is_number_value) && is_number_value.equals("1");
  }

  public String getNumber_value_label() {
    return number_value_label;
  }

  /**
   * Replaces the stored list with the given reference; later changes to that list show through
   * getNumber_value.
   */
  public void setNumber_value(ArrayList<String> NumberValue) {
    this.number_value = NumberValue;
  }

  public ArrayList<String> getNumber_value() {
    return number_value;
  }

  public String getAnswer_number_value() {
    return answer_number_value;
  }

  public String getFvf_main_field_option_id() {
    return fvf_main_field_option_id;
  }

  public void setFvf_main_field_option_id(String fvf_main_field_option_id) {
    this.fvf_main_field_option_id = fvf_main_field_option_id;
  }

  public String getFvf_main_ans_id() {
    return fvf_main_ans_id;
  }

  public String getPlannedValue(){
    return planned_value;
  }
  /**
   * The comparison ignores case; any value except "1" disables the check, including null.
   */
  public boolean isOutRangeEnabled() {
    return !TextUtils.isEmpty(is_outrange_nc_enabled) && is_outrange_nc_enabled.equalsIgnoreCase("1");
  }

  /**
   * Range bounds stay strings. Converting them to numbers, and handling empty or non-numeric
   * values, is left to the caller.
   */
  public String getNumber_min_range() {
    return number_min_range;
  }
  public String getNumber_max_range() {
    return number_max_range;
  }

  public String getPlan_minimim() {
    return plan_minimim;
  }

  public String getPlan_maximum() {
    return plan_maximum;
  }

  public boolean isDisplayInGreater() {
    return !TextUtils.isEmpty(displayIngreaterEqual) && displayIngreaterEqual.equalsIgnoreCase("1");
  }

  /**
   * Returns a boxed Boolean that is never null: true only for "1".
   */
  public Boolean getIs_number_range() {
    return !TextUtils.isEmpty(is_number_range) && is_number_range.equals("1");
  }

  public boolean isDisplayInLesser() {
    return !TextUtils.isEmpty(displayInlesserEqual) && displayInlesserEqual.equalsIgnoreCase("1");
  }

  public String getFvf_main_form_id() {
    return fvf_main_form_id;
  }

  public WorkFlowResponse getWorkFlowResponse() {
    return workFlowResponse;
  }

  public void setWorkFlowResponse(WorkFlowResponse workFlowResponse) {
    this.workFlowResponse = workFlowResponse;
  }

  public String getCreate_at() {
    return create_at;
  }

  public void setCreate_at(String create_at) {
    this.create_at = create_at;
  }

  public String getWorkflow_type() {
    return workflow_type;
  }

  public void setWorkflow_type(String workflow_type) {
    this.workflow_type = workflow_type;
  }

  public String getWorkflow_userids() {
    return workflow_userids;
  }

  public void setWorkflow_userids(String workflow_userids) {
    this.workflow_userids = workflow_userids;
  }

  public boolean isClick() {
    return isClick;
  }

  public void setClick(boolean click) {
    isClick = click;
  }

  public Boolean getIsNA() {
    return !TextUtils.isEmpty(is_na) && is_na.equals("1");
  }

  /**
   * is_na_ans starts as "0", so this is false until setNaAnswer stores "1".
   */
  public Boolean isNaSelected() {
    return !TextUtils.isEmpty(is_na_ans) && is_na_ans.equals("1");
  }

  /**
   * Stores the raw string. Only "1" makes isNaSelected true; any other value, including null,
   * makes it false.
   */
  public void setNaAnswer(String is_na_ans) {
    this.is_na_ans = is_na_ans;
  }

  public String getNew_answer_Url() {
    return new_answer_Url;
  }

  public void setNew_answer_Url(String new_answer_Url) {
    this.new_answer_Url = new_answer_Url;
  }

  public String getNew_answer_Image() {
    return new_answer_Image;
  }

  public void setNew_answer_Image(String new_answer_Image) {
    this.new_answer_Image = new_answer_Image;
  }

  public String getLocationName() {
    return locationName;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public String getNew_answer_Image_Url() {
    return new_answer_Image_Url;
  }

  public void setNew_answer_Image_Url(String new_answer_Image_Url) {
    this.new_answer_Image_Url = new_answer_Image_Url;
  }

  public boolean isTargetDateRequired() {
    return !TextUtils.isEmpty(is_targetdate_required) && is_targetdate_required.equals("1");
  }

  public String getNewTaskTargetDate() {
    return newTaskTargetDate;
  }

  public void setNewTaskTargetDate(String newTaskTargetDate) {
    this.newTaskTargetDate = newTaskTargetDate;
  }

  public String getNewResponsibilityName() {
    return newResponsibilityName;
  }

  public void setNewResponsibilityName(String newResponsibilityName) {
    this.newResponsibilityName = newResponsibilityName;
  }

  public String getNew_answer_remark() {
    return new_answer_remark;
  }

  public void setNew_answer_remark(String new_answer_remark) {
    this.new_answer_remark = new_answer_remark;
  }

  public String getNewResponsibilityId() {
    return newResponsibilityId;
  }

  public void setNewResponsibilityId(String newResponsibilityId) {
    this.newResponsibilityId = newResponsibilityId;
  }

  /**
   * The comparison ignores case. setIsNcMarked changes the result: for example, storing "1" makes
   * this true and getIs_nc_marked return "1".
   */
  public Boolean isNcMarkEnable() {
    return !TextUtils.isEmpty(is_nc_marked) && is_nc_marked.equalsIgnoreCase("1");
  }

  public String getIs_nc_marked() {
    return is_nc_marked;
  }

  public void setIsNcMarked(String is_nc_marked) {
    this.is_nc_marked = is_nc_marked;
  }

  public String getTaskStatus() {
    return task_status;
  }

  public String getAnswer_material_value() {
    return answer_material_value;
  }

  /**
   * Returns the stored reference. Copies made by the copy constructor share this same list object.
   */
  public ArrayList<String> getBarCodeList() {
    return barCodeList;
  }

  public void setBarCodeList(ArrayList<String> barCodeList) {
    this.barCodeList = barCodeList;
  }

  public String getAnswerDocument() {
    return answerDocument;
  }

  public String getIsRemove() {
    return isRemove;
  }

  public void setIsRemove(String IsRemove) {
    this.isRemove = IsRemove;
  }

  /**
   * isRemove starts as null and is not copied, so this returns false until setIsRemove("1") is
   * called.
   */
  public boolean isRemoveHide() {
    return !TextUtils.isEmpty(isRemove) && isRemove.equals("1");
  }
}
