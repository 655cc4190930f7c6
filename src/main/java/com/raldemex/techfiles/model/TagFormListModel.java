/*
 * Maps a JSON reply with Gson into a status, a message and a list of form fields, each field
 * carrying its own list of options. Gson fills the private fields by reflection through the
 * @SerializedName keys, so the getters are the only read path. A key missing from the reply leaves
 * its field null, or false for an option's checked flag.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields of the tag form: Dropdown, Textbox or Checkbox, with their options.
 */
public class TagFormListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Bound to the capitalised key "Root"; a reply that used "root" instead would leave this list
     * null.
     */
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
     * One field.
     */
    public static class Root {

        @SerializedName("tags_form_id")
        @Expose
        private String tagsFormId;
        @SerializedName("field_name")
        @Expose
        private String fieldName;
        @SerializedName("field_type")
        @Expose
        private String fieldType;
        /**
         * Null, not empty, when the reply omits option_array, so code that loops over it must
         * check for null first.
         */
        @SerializedName("option_array")
        @Expose
        private List<OptionArray> optionArray;

        public String getTagsFormId() {
            return tagsFormId;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldType() {
            return fieldType;
        }

        public List<OptionArray> getOptionArray() {
            return optionArray;
        }
    }

    /**
     * One option; checked is the user's pick, not sent by the server.
     */
    public static class OptionArray {

        @SerializedName("tags_form_option_id")
        @Expose
        private String tagsFormOptionId;
        @SerializedName("option_name")
        @Expose
        private String optionName;
        /**
         * Starts false on each parsed option, and setChecked is the only method that changes it.
         * Picks therefore live only on the objects they were set on and are lost when the list is
         * parsed again.
         */
        private boolean checked;

        public String getTagsFormOptionId() {
            return tagsFormOptionId;
        }

        public String getOptionName() {
            return optionName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
