/*
 * Maps a Gson-parsed question response into a tree. At the top are status and message. Below them
 * is a list of Root sections, and each section holds QuestionList rows. Each row holds
 * AnswerOption choices, and each choice carries nested AnswerOptionQuestions. QuestionList and
 * AnswerOption also hold client-side state with no @SerializedName, such as selection, view type,
 * row count and view toggles, which callers set through setters. Server flags arrive as strings,
 * and the is... methods turn them into booleans by comparing with "1". The QuestionList copy
 * constructor clones a row as view type 1 and shares its nested lists with the original.
 */
package com.raldemex.techfiles.model;

import android.text.TextUtils;

import com.raldemex.techfiles.model.answer_option_questions.AnswerOptionQuestions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response envelope whose fields stay null until their keys appear. root starts as null rather
 * than an empty list, so callers must check getRoot() before iterating it.
 */
public class QuestionModel {
    public QuestionModel() {
    }

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The JSON key is the capitalised "Root", unlike the snake_case keys used elsewhere, so the
     * name must match the server's spelling exactly.
     */
    @Expose
    @SerializedName("Root")
    private List<Root> root = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Root> getRoot() {
        return root;
    }

    public void setRoot(List<Root> root) {
        this.root = root;
    }


    /**
     * One selectable choice of a question. It mixes server fields with a local selection flag and
     * a list of follow-up questions.
     */
    public static class AnswerOption {
        @Expose
        @SerializedName("ans_option_id")
        private String ansOptionId;
        @Expose
        @SerializedName("ans_option_name")
        private String ansOptionName;
        @Expose
        @SerializedName("ans_option_note")
        private String ansOptionNote;
        @Expose
        @SerializedName("answer_type")
        private String answerType;
        @Expose
        @SerializedName("question_id")
        private String questionId;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("deleted_at")
        private String deletedAt;

        @SerializedName("task_responsibility_name_workflow")
        private String task_responsibility_name_workflow;

        /**
         * Server-side marker of an earlier selection. It is only read through isAlreadySelected(),
         * which treats the exact string "1" as true.
         */
        @Expose
        @SerializedName("is_already_selected")
        private String is_already_selected;

        /**
         * Local selection state with no JSON name, independent of is_already_selected.
         * isAlreadySelected() and isSelected() can therefore disagree until a caller copies one
         * into the other with setSelected.
         */
        private boolean isSelected;

      /**
       * Follow-up questions attached to this option. The field stays null when the key is missing,
       * and it has no setter, so only parsing fills it.
       */
      @Expose
        @SerializedName("option_questions")
        private ArrayList<AnswerOptionQuestions> optionQuestions;

        public String getTaskResponsibilityNameWorkflow() {
            return task_responsibility_name_workflow;
        }

        /**
         * TextUtils.isEmpty covers both null and "", so this never throws. "1" gives true, while
         * null, "", "0" or "true" all give false.
         */
        public boolean isAlreadySelected() {
            return !TextUtils.isEmpty(is_already_selected) && is_already_selected.equals("1");
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public ArrayList<AnswerOptionQuestions> getOptionQuestions() {
            return optionQuestions;
        }


        public String getAnsOptionId() {
            return ansOptionId;
        }

        public void setAnsOptionId(String ansOptionId) {
            this.ansOptionId = ansOptionId;
        }

        public String getAnsOptionName() {
            return ansOptionName;
        }

        public void setAnsOptionName(String ansOptionName) {
            this.ansOptionName = ansOptionName;
        }

        public String getAnsOptionNote() {
            return ansOptionNote;
        }

        /**
         * Exact, case-sensitive comparison made on the field itself, so ansOptionNote must be
         * non-null before this is called. "notok" gives false here, whereas
         * QuestionList.isAnswerOptionNotOK ignores case and tolerates null.
         */
        public boolean isAnsOptionNoteNotOk() {
            return ansOptionNote.equals("NotOk");
        }

        public void setAnsOptionNote(String ansOptionNote) {
            this.ansOptionNote = ansOptionNote;
        }

        public String getAnswerType() {
            return answerType;
        }

        public void setAnswerType(String answerType) {
            this.answerType = answerType;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

    }

    /**
     * One question row of a section, either parsed from JSON or built by one of the two
     * constructors. Most server values are kept as strings, with "1"/other flags read through the
     * is... methods. Local booleans and ints alongside them hold view state.
     */
    public static class QuestionList {
        /**
         * These five booleans have no JSON name and start false. They are set through their
         * setters and carried over by the copy constructor, independently of the
         * is_improvement_point and is_repeated_nc strings from the server.
         */
        private boolean isShowSelectedDeviationView;
        private boolean isShowRemarkView;
        private boolean isNCDeviation;
        private boolean isImprovement;
        private boolean isRepeatedNC;

        /**
         * The scoring bounds and step are kept as the raw strings received. Nothing in this class
         * parses them to numbers, and the step has no setter.
         */
        @SerializedName("scoring_min_range")
        @Expose
        private String scoring_min_range;
        @SerializedName("scoring_max_range")
        @Expose
        private String scoring_max_range;
        @SerializedName("scoring_step_range")
        @Expose
        private String scoring_step_range;
        @SerializedName("ans_deviation")
        @Expose
        private String ans_deviation;
        @SerializedName("question_image")
        @Expose
        private String question_image;
        @SerializedName("is_scoring_value_comment")
        @Expose
        private String is_scoring_value_comment;
        @SerializedName("is_scoring_value")
        @Expose
        private String is_scoring_value;
        @SerializedName("is_improvement_point")
        @Expose
        private String is_improvement_point;
        @SerializedName("is_repeated_nc")
        @Expose
        private String is_repeated_nc;
        @SerializedName("task_target_date")
        @Expose
        private String task_target_date;
        @SerializedName("task_responsibility_id")
        @Expose
        private String task_responsibility_id;
        @SerializedName("task_responsibility_name")
        @Expose
        private String task_responsibility_name;
        @SerializedName("task_counter_measure")
        @Expose
        private String task_counter_measure;
        @SerializedName("map_assets_id")
        @Expose
        private String map_assets_id;
        @SerializedName("answer_image_name")
        @Expose
        private String answer_image_name;
        @SerializedName("question_info")
        @Expose
        private String question_info;
        @SerializedName("checksheet_workflow")
        private String checkSheetWorkflow;
        @SerializedName("task_responsibility_name_workflow")
        private String taskResponsibilityNameWorkflow;

        @SerializedName("task_target_date_workflow")
        private String taskTargetDateWorkflow;


        @SerializedName("is_critical_point_mapping")
        private String isCriticalPointMapping;

        @SerializedName("is_nc_form")
        private String is_nc_form ;

        @SerializedName("total_score")
        private String total_score;
        /**
         * No JSON name or annotation. It is set through setAnsOptionNote and is the value
         * isAnswerOptionNotOK tests.
         */
        private String ansOptionNote;

        public String getTotalScore() {
            return total_score;
        }

        public void setTotalScore(String total_score) {
            this.total_score = total_score;
        }

        public boolean isNCDeviation() {
            return isNCDeviation;
        }

        public void setNCDeviation(boolean NCDeviation) {
            isNCDeviation = NCDeviation;
        }

        public boolean isImprovement() {
            return isImprovement;
        }

        public void setImprovement(boolean improvement) {
            isImprovement = improvement;
        }

        public boolean isRepeatedNC() {
            return isRepeatedNC;
        }

        public void setRepeatedNC(boolean repeatedNC) {
            isRepeatedNC = repeatedNC;
        }

        public boolean isShowSelectedDeviationView() {
            return isShowSelectedDeviationView;
        }

        public void setShowSelectedDeviationView(boolean showSelectedDeviationView) {
            isShowSelectedDeviationView = showSelectedDeviationView;
        }

        public boolean isShowRemarkView() {
            return isShowRemarkView;
        }

        public void setShowRemarkView(boolean showRemarkView) {
            isShowRemarkView = showRemarkView;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Not annotated, so parsed rows keep 0 unless the JSON carries a viewType key. The
         * two-argument constructor sets it from its argument, and the copy constructor always sets
         * 1.
         */
        private int viewType;

        public int getViewType() {
            return viewType;
        }

        /**
         * Builds a bare row holding only a view type and a name. Every other field stays null, 0
         * or false, so predicates that call equals on a field, such as isValue() or
         * isScoringValue(), must not be called on such a row.
         */
        public QuestionList(int viewType, String questionName) {
            this.viewType = viewType;
            this.questionName = questionName;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        /**
         * Local counter with no JSON name. Only setQuestionCount and the copy constructor assign
         * it.
         */
        private int questionCount;

       /**
        * Shallow copy: every field except viewType is assigned from q, and viewType is set to 1.
        * answerOption and workflow_users become the same list objects as in q, so toggling an
        * option's selection through the copy also changes it in q. A field added to this class
        * must also be assigned here, or the copy leaves it at its default.
        */
       public  QuestionList(QuestionList q) {
           this.viewType = 1;
            this.questionCount = q.questionCount;
            this.questionId = q.questionId;
            this.userId = q.userId;
            this.sectionId = q.sectionId;
            this.checksheetId = q.checksheetId;
            this.questionName = q.questionName;
            this.createdAt = q.createdAt;
            this.updatedAt = q.updatedAt;
            this.deletedAt = q.deletedAt;
            this.answerType = q.answerType;
            this.isValue = q.isValue;
            this.isDescription = q.isDescription;
            this.sectionName = q.sectionName;
            this.answer = q.answer;
            this.scheduleId = q.scheduleId;
            this.answerRemark = q.answerRemark;
            this.isValueComment = q.isValueComment;
            this.answerImage = q.answerImage;
            this.answerDescription = q.answerDescription;
            this.answerOption = q.answerOption;
            this.number_min_range = q.number_min_range;
            this.number_max_range = q.number_max_range;
            this.scoring_min_range = q.scoring_min_range;
            this.scoring_max_range = q.scoring_max_range;
            this.scoring_step_range = q.scoring_step_range;
            this.ans_deviation = q.ans_deviation;
            this.question_image = q.question_image;
            this.is_scoring_value_comment = q.is_scoring_value_comment;
            this.is_scoring_value = q.is_scoring_value;
            this.is_improvement_point = q.is_improvement_point;
            this.is_repeated_nc = q.is_repeated_nc;
            this.task_target_date = q.task_target_date;
            this.task_responsibility_id = q.task_responsibility_id;
            this.task_responsibility_name = q.task_responsibility_name;
            this.task_counter_measure = q.task_counter_measure;
            this.map_assets_id = q.map_assets_id;
            this.answer_image_name = q.answer_image_name;
            this.question_info = q.question_info;
            this.checkSheetWorkflow = q.checkSheetWorkflow;
            this.taskResponsibilityNameWorkflow = q.taskResponsibilityNameWorkflow;
            this.taskTargetDateWorkflow = q.taskTargetDateWorkflow;
            this.isCriticalPointMapping = q.isCriticalPointMapping;
            this.is_nc_form = q.is_nc_form;
            this.total_score = q.total_score;
            this.ansOptionNote = q.ansOptionNote;
            this.isShowSelectedDeviationView = q.isShowSelectedDeviationView;
            this.isShowRemarkView = q.isShowRemarkView;
            this.isNCDeviation = q.isNCDeviation;
            this.isImprovement = q.isImprovement;
            this.isRepeatedNC = q.isRepeatedNC;

            this.imageAttachment = q.imageAttachment;
            this.imageAttachmentMandatory = q.imageAttachmentMandatory;
            this.selectedAnswerTime = q.selectedAnswerTime;
            this.isEditableAnswer = q.isEditableAnswer;
            this.cwUniqueID = q.cwUniqueID;
            this.workflowType = q.workflowType;
            this.workflow_users = q.workflow_users;
            this.ansOptionNote = q.ansOptionNote;

            this.questionNCName = q.questionNCName;
            this.showExternalViewFlag = q.showExternalViewFlag;
            this.is_question_remark = q.is_question_remark;
            this.is_question_improvement = q.is_question_improvement;
            this.is_question_nc = q.is_question_nc;
            this.is_question_rnc = q.is_question_rnc;
        }

        /**
         * Raw server value, as opposed to the boolean reading below.
         */
        public int getEditableAnswer() {
            return isEditableAnswer;
        }

        /**
         * Inverted reading: is_editable_answer 0 gives true and 1 gives false. A missing key
         * leaves the int at 0, so the answer then counts as editable.
         */
        public boolean isEditableAnswer() {
            return isEditableAnswer==0;
        }

        public String getSelectedAnswerTime() {
            return selectedAnswerTime;
        }

        public void setSelectedAnswerTime(String selectedAnswerTime) {
            this.selectedAnswerTime = selectedAnswerTime;
        }

        /**
         * Returns the list itself, or null when the key was absent. There is no setter, so parsing
         * and the copy constructor are the only ways it is filled.
         */
        public ArrayList<ResponsibilityModel.Root> getWorkflowUsers() {
            return workflow_users;
        }

        public String getCwUniqueID() {
            return cwUniqueID;
        }

        public String getWorkflowType() {
            return workflowType;
        }

        /**
         * Both attachment checks are null-safe and accept only the exact string "1", so null, ""
         * and "0" all read as false.
         */
        public boolean isImageAttachment() {
            return !TextUtils.isEmpty(imageAttachment) && imageAttachment.equals("1");
        }
        public boolean isImageAttachmentMandatory() {
            return !TextUtils.isEmpty(imageAttachmentMandatory) && imageAttachmentMandatory.equals("1");
        }
        public String getQuestionNCName() {
            return questionNCName;
        }

        @SerializedName("image_attachment")
        private String imageAttachment;

        @SerializedName("image_attachment_mandatory")
        private String imageAttachmentMandatory;

        public String getAnsOptionNote() {
            return ansOptionNote;
        }

        public void setAnsOptionNote(String ansOptionNote) {
            this.ansOptionNote = ansOptionNote;
        }

        /**
         * Local time string with no JSON name, set through setSelectedAnswerTime. Nothing in this
         * class parses or validates it.
         */
        private String selectedAnswerTime;
        /**
         * Kept as an int rather than a "1"/"0" string, unlike the other flags, and read through
         * isEditableAnswer().
         */
        @SerializedName("is_editable_answer")
        private int isEditableAnswer;

        @SerializedName("cw_unique_id")
        private String cwUniqueID;

        @SerializedName("workflow_type")
        private String workflowType;

        @SerializedName("workflow_users")
        private ArrayList<ResponsibilityModel.Root> workflow_users;

        /**
         * Maps the question_nc key, which is separate from is_question_nc below. That key only
         * feeds the isQuestionNC() flag.
         */
        @SerializedName("question_nc")
        private String questionNCName;
        @SerializedName("show_external_view_flag")
        private String showExternalViewFlag;
        @SerializedName("is_question_remark")
        private String is_question_remark;
        @SerializedName("is_question_improvement")
        private String is_question_improvement;
        @SerializedName("is_question_nc")
        private String is_question_nc;
        @SerializedName("is_question_rnc")
        private String is_question_rnc;

        /**
         * Null-safe, like the image checks: only "1" yields true.
         */
        public boolean isNcForm() {
            return !TextUtils.isEmpty(is_nc_form) && is_nc_form.equals("1");
        }

        /**
         * Returned as the raw string; no boolean reading of this mapping flag exists in this
         * class.
         */
        public String getCriticalPointMapping()
        {
            return isCriticalPointMapping;
        }

        public String getTaskResponsibilityNameWorkflow() {
            return taskResponsibilityNameWorkflow;
        }

        public void setTaskResponsibilityNameWorkflow(String taskResponsibilityNameWorkflow) {
            this.taskResponsibilityNameWorkflow = taskResponsibilityNameWorkflow;
        }

        public String getTaskTargetDateWorkflow() {
            return taskTargetDateWorkflow;
        }

        public String getCheckSheetWorkflow() {
            return checkSheetWorkflow;
        }

        /**
         * This check and the four question-level checks below are null-safe and match only the
         * exact string "1".
         */
        public boolean isShowExternalViewFlag() {
            return !TextUtils.isEmpty(showExternalViewFlag) && showExternalViewFlag.equals("1");
        }
        public boolean isQuestionRemark() {
            return !TextUtils.isEmpty(is_question_remark) && is_question_remark.equals("1");
        }

        public boolean isQuestionImprovement() {
            return !TextUtils.isEmpty(is_question_improvement) && is_question_improvement.equals("1");
        }
        public boolean isQuestionNC() {
            return !TextUtils.isEmpty(is_question_nc) && is_question_nc.equals("1");
        }
        public boolean isQuestionRNC() {
            return !TextUtils.isEmpty(is_question_rnc) && is_question_rnc.equals("1");
        }

        public String getQuestion_info() {
            return question_info;
        }

        public void setQuestion_info(String question_info) {
            this.question_info = question_info;
        }

        public String getAnswerImageName() {
            return answer_image_name;
        }

        public void setAnswerImageName(String answer_image_name) {
            this.answer_image_name = answer_image_name;
        }

        public String getMap_assets_id() {
            return map_assets_id;
        }

        public void setMap_assets_id(String map_assets_id) {
            this.map_assets_id = map_assets_id;
        }

        public String getTaskTargetDate() {
            return task_target_date;
        }

        public void setTaskTargetDate(String task_target_date) {
            this.task_target_date = task_target_date;
        }

        public String getTaskResponsibilityId() {
            return task_responsibility_id;
        }

        public void setTask_responsibility_id(String task_responsibility_id) {
            this.task_responsibility_id = task_responsibility_id;
        }

        public String getTaskCounterMeasure() {
            return task_counter_measure;
        }

        public void setTaskCounterMeasure(String task_counter_measure) {
            this.task_counter_measure = task_counter_measure;
        }

        public String getTask_responsibility_name() {
            return task_responsibility_name;
        }

        public void setTask_responsibility_name(String task_responsibility_name) {
            this.task_responsibility_name = task_responsibility_name;
        }

        public String getIs_repeated_nc() {
            return is_repeated_nc;
        }

        /**
         * Calls equals on the field directly, so is_repeated_nc must be non-null. It reads the
         * server string, not the local isRepeatedNC boolean set through setRepeatedNC.
         */
        public boolean isSelectedRepeatedNC() {
            return is_repeated_nc.equals("1");
        }

        public void setIs_repeated_nc(String is_repeated_nc) {
            this.is_repeated_nc = is_repeated_nc;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getChecksheetId() {
            return checksheetId;
        }

        public void setChecksheetId(String checksheetId) {
            this.checksheetId = checksheetId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getAnswerType() {
            return answerType;
        }

        public void setAnswerType(String answerType) {
            this.answerType = answerType;
        }

        public String getIsValue() {
            return isValue;
        }

        /**
         * is_value must be non-null, because equals is called on the field. "1" gives true and any
         * other string gives false.
         */
        public boolean isValue() {
            return isValue.equals("1");
        }

        public void setIsValue(String isValue) {
            this.isValue = isValue;
        }

        public String getIsDescription() {
            return isDescription;
        }

        /**
         * Same precondition as isValue(): is_description must be non-null.
         */
        public boolean isDescription() {
            return isDescription.equals("1");
        }

        public void setIsDescription(String isDescription) {
            this.isDescription = isDescription;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Null-safe and case-insensitive: "NotOk", "NOTOK" and "notok" all give true, while null
         * or "" give false. It reads this row's local ansOptionNote, not the note of any
         * AnswerOption in answerOption.
         */
        public boolean isAnswerOptionNotOK() {
            return !TextUtils.isEmpty(ansOptionNote) && ansOptionNote.equalsIgnoreCase("NotOk");
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getAnswerRemark() {
            return answerRemark;
        }

        public void setAnswerRemark(String answerRemark) {
            this.answerRemark = answerRemark;
        }

        /**
         * getIsValueComment and getValueComment return the same field. setValueComment and
         * setIsValueComment both write it, so either pair can be used interchangeably.
         */
        public String getIsValueComment() {
            return isValueComment;
        }

        public String getValueComment()
        {
            return isValueComment;
        }

        public void setValueComment(String valueComment)
        {
            isValueComment = valueComment;
        }

        public void setIsValueComment(String isValueComment) {
            this.isValueComment = isValueComment;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(String answerImage) {
            this.answerImage = answerImage;
        }

        public String getAnswerDescription() {
            return answerDescription;
        }

        public void setAnswerDescription(String answerDescription) {
            this.answerDescription = answerDescription;
        }

        /**
         * Returns the list itself, or null when answer_option was absent, since the field starts
         * null.
         */
        public List<AnswerOption> getAnswerOption() {
            return answerOption;
        }

        public void setAnswerOption(List<AnswerOption> answerOption) {
            this.answerOption = answerOption;
        }

        /**
         * The number range bounds are raw strings, kept separate from the scoring range fields
         * above.
         */
        public String getNumber_min_range() {
            return number_min_range;
        }

        public void setNumber_min_range(String number_min_range) {
            this.number_min_range = number_min_range;
        }

        public String getNumber_max_range() {
            return number_max_range;
        }

        public void setNumber_max_range(String number_max_range) {
            this.number_max_range = number_max_range;
        }

        public String getScoring_min_range() {
            return scoring_min_range;
        }

        public void setScoring_min_range(String scoring_min_range) {
            this.scoring_min_range = scoring_min_range;
        }

        public String getScoring_max_range() {
            return scoring_max_range;
        }

        /**
         * No matching setter exists for the step. It changes only through parsing or the copy
         * constructor.
         */
        public String getScoring_step_range() {
            return scoring_step_range;
        }

        public void setScoring_max_range(String scoring_max_range) {
            this.scoring_max_range = scoring_max_range;
        }

        public String getAnsDeviation() {
            return ans_deviation;
        }

        public void setAnsDeviation(String ans_deviation) {
            this.ans_deviation = ans_deviation;
        }

        public String getQuestion_image() {
            return question_image;
        }

        public void setQuestion_image(String question_image) {
            this.question_image = question_image;
        }

        public String getIs_scoring_value_comment() {
            return is_scoring_value_comment;
        }

        public void setIs_scoring_value_comment(String is_scoring_value_comment) {
            this.is_scoring_value_comment = is_scoring_value_comment;
        }

        public String getIs_scoring_value() {
            return is_scoring_value;
        }

        /**
         * is_scoring_value must be non-null, because equals is called on the field directly.
         */
        public boolean isScoringValue() {
            return is_scoring_value.equals("1");
        }


        public void setIs_scoring_value(String is_scoring_value) {
            this.is_scoring_value = is_scoring_value;
        }

        public String getIs_improvement_point() {
            return is_improvement_point;
        }
        /**
         * is_improvement_point must be non-null for the same reason. It is independent of the
         * local isImprovement boolean.
         */
        public boolean isImprovementPoint() {
            return is_improvement_point.equals("1");
        }
        public void setIs_improvement_point(String is_improvement_point) {
            this.is_improvement_point = is_improvement_point;
        }

        public void setShowExternalViewFlag(String showExternalViewFlag) {
            this.showExternalViewFlag = showExternalViewFlag;
        }

        public void setIs_question_remark(String is_question_remark) {
            this.is_question_remark = is_question_remark;
        }

        public void setIs_question_improvement(String is_question_improvement) {
            this.is_question_improvement = is_question_improvement;
        }

        public void setIs_question_nc(String is_question_nc) {
            this.is_question_nc = is_question_nc;
        }

        public void setIs_question_rnc(String is_question_rnc) {
            this.is_question_rnc = is_question_rnc;
        }

        @Expose
        @SerializedName("question_id")
        private String questionId;
        @Expose
        @SerializedName("user_id")
        private String userId;
        @Expose
        @SerializedName("section_id")
        private String sectionId;
        @Expose
        @SerializedName("checksheet_id")
        private String checksheetId;
        @Expose
        @SerializedName("question_name")
        private String questionName;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("deleted_at")
        private String deletedAt;
        @Expose
        @SerializedName("answer_type")
        private String answerType;
        @Expose
        @SerializedName("is_value")
        private String isValue;
        @Expose
        @SerializedName("is_description")
        private String isDescription;

        @Expose
        @SerializedName("section_name")
        private String sectionName;
        @Expose
        @SerializedName("answer")
        private String answer;
        @Expose
        @SerializedName("schedule_id")
        private String scheduleId;
        @Expose
        @SerializedName("answer_remark")
        private String answerRemark;
        @Expose
        @SerializedName("is_value_comment")
        private String isValueComment;
        @Expose
        @SerializedName("answer_image")
        private String answerImage;
        @Expose
        @SerializedName("answer_description")
        private String answerDescription;

        /**
         * Starts as null, so a question sent without options yields null rather than an empty
         * list.
         */
        @Expose
        @SerializedName("answer_option")
        private List<AnswerOption> answerOption = null;

        @Expose
        @SerializedName("number_min_range")
        private String number_min_range;
        @Expose
        @SerializedName("number_max_range")
        private String number_max_range;




    }

    /**
     * One section, made of its id, name, signature flag and the ordered list of question rows
     * belonging to it.
     */
    public static class Root {
        @SerializedName("is_signature")
        private String is_signature;

        @Expose
        @SerializedName("question_list")
        private List<QuestionList> questionList;
        @Expose
        @SerializedName("section_id")
        private String sectionId;
        @Expose
        @SerializedName("section_name")
        private String sectionName;

        /**
         * Boxed Integer, so a missing key leaves null rather than 0.
         */
        @Expose
        @SerializedName("itemViewType")
        private Integer itemViewType;

        public Root() {
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public List<QuestionList> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionList> questionList) {
            this.questionList = questionList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Primitive int, so a section without an id reads as 0 and cannot be told apart from a
         * real id 0.
         */
        @Expose
        @SerializedName("id")
        private int id;

        /**
         * equals is called on is_signature directly, so it must be non-null. "1" gives true and
         * anything else false.
         */
        public boolean isSignature() {
            return is_signature.equals("1");
        }
    }
}
