/*
 * Holds one field answer of a tag form as the app builds it before serialising: the form id, the
 * field's name and type, and the answer text. Each field has a setter and a SerializedName key, so
 * Gson writes each value under that key.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a tag form, sent as JSON in the tag audit.
 */
public class TagAnswerModel {

    @SerializedName("tags_form_id")
    @Expose
    private String tags_form_id;
    @SerializedName("tags_field_name")
    @Expose
    private String tags_field_name;
    @SerializedName("tags_field_type")
    @Expose
    private String tags_field_type;
    @SerializedName("tags_field_answer")
    @Expose
    private String tags_field_answer;

    public String getTags_form_id() {
        return tags_form_id;
    }

    public void setTags_form_id(String tags_form_id) {
        this.tags_form_id = tags_form_id;
    }

    public String getTags_field_name() {
        return tags_field_name;
    }

    public void setTags_field_name(String tags_field_name) {
        this.tags_field_name = tags_field_name;
    }

    /**
     * The field type has a setter but no getter; it is set to go out in the JSON and is never read
     * back through this class.
     */
    public void setTags_field_type(String tags_field_type) {
        this.tags_field_type = tags_field_type;
    }

    public String getTags_field_answer() {
        return tags_field_answer;
    }

    public void setTags_field_answer(String tags_field_answer) {
        this.tags_field_answer = tags_field_answer;
    }
}
