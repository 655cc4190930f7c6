/*
 * Describes one general task form field as sent in JSON: id, name, type and a list of selectable
 * options, plus an answer that can be set locally. Each FieldOptions item carries its own id, name
 * and type and a selection flag, and its toString yields the option name.
 */
package com.raldemex.techfiles.model.additional_information_form;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GeneralTaskFromFieldsModel {

//    task_form_field_id
//    task_form_field_name

    @SerializedName("task_form_field_id")
    private String taskFormFieldId;

    @SerializedName("task_form_field_name")
    private String taskFormFieldName;

    @SerializedName("task_form_field_type")
    private String taskFormFieldType;

    private String answer;

    @SerializedName("field_options")
    private ArrayList<FieldOptions> fieldOptions;


    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getTaskFormFieldID() {
        return taskFormFieldId;
    }

    public String getTaskFormFieldType() {
        return taskFormFieldType;
    }

    public String getTaskFormFieldName() {
        return taskFormFieldName;
    }

    public ArrayList<FieldOptions> getFieldOptions() {
        return fieldOptions;
    }

    public class FieldOptions {
        /**
         * Defaults to false on parse unless the JSON has an "isSelected" key; setSelected records
         * a choice on the option object itself.
         */
        private boolean isSelected;

        @SerializedName("task_form_field_option_id")
        private String taskFormFieldOptionID;

        @SerializedName("task_form_field_option_name")
        private String taskFormFieldOptionName;

        /**
         * Uses the same JSON key as the outer field's type, read here from each option object.
         */
        @SerializedName("task_form_field_type")
        private String taskFormFieldOptionType;

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public String getTaskFormFieldOptionID() {
            return taskFormFieldOptionID;
        }

        public String getTaskFormFieldOptionType() {
            return taskFormFieldOptionType;
        }

        public String getTaskFormFieldOptionName() {
            return taskFormFieldOptionName;
        }

        @Override
        public String toString() {
            return taskFormFieldOptionName;
        }
    }
}
