/*
 * Parses a two-level form description: the reply's "Root" array yields headings, and each heading
 * carries the fields shown under it. A reader walks getRoot, then getFormFields for each heading,
 * and each field's type string tells which kind of input it is. Every value stays a string exactly
 * as sent.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The task form of a tag task: headings, each with its fields.
 */
public class TagTaskToMeFormModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Root")
    @Expose
    private List<Root> root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Root> getRoot() {
        return root;
    }

    /**
     * One heading.
     */
    public static class Root {

        @SerializedName("form_heading")
        @Expose
        private String formHeading;
        /**
         * Null when a heading has no form_fields key, so a heading may carry no list at all rather
         * than an empty one.
         */
        @SerializedName("form_fields")
        @Expose
        private List<FormField> formFields;

        public String getFormHeading() {
            return formHeading;
        }

        public List<FormField> getFormFields() {
            return formFields;
        }
    }

    /**
     * One field: Textarea, Textbox, Date or Number.
     */
    public static class FormField {

        @SerializedName("tag_task_form_field_id")
        @Expose
        private String tagTaskFormFieldId;
        @SerializedName("task_field_name")
        @Expose
        private String taskFieldName;
        /**
         * Case and spelling come straight from the reply, and nothing here checks the value
         * against the four kinds named above.
         */
        @SerializedName("task_field_type")
        @Expose
        private String taskFieldType;

        public String getTagTaskFormFieldId() {
            return tagTaskFormFieldId;
        }

        public String getTaskFieldName() {
            return taskFieldName;
        }

        public String getTaskFieldType() {
            return taskFieldType;
        }
    }
}
