/*
 * Holds one form session's identifiers and settings as strings, plus the form content as a
 * JSONArray, and makes all of it Java-serializable. Getters and setters read and write the fields
 * directly. The only logic is the custom serialization pair. writeObject emits the default fields
 * with form_json cleared and then appends the array's JSON text. readObject reads both back in the
 * same order and parses that text into a new array.
 */
package com.raldemex.techfiles.database;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public class SessionDataModel implements Serializable {


    /**
     * Defaults to 0 until setId runs. Every String field below starts as an empty string rather
     * than null, so a getter returns "" for a field that was never set, though a setter can still
     * store null.
     */
    int id;
    String user_id = "";
    String form_name = "";
    String form_id = "";
    String audit_duration = "";
    String module_id = "";
    String section_id = "";
    String main_audit_id = "";
    String main_linked_audit_id = "";
    String qrcode_id = "";
    String resource = "";
    String material = "";
    String schedule = "";
    String unique_number = "";
    String alarm_notification = "";
    String alarm_type = "";
    String site_id = "";
    String plant_id = "";
    String area_id = "";
    String resource_question = "";
    String resource_id = "";
    String sub_resource_question = "";
    String sub_resource_id = "";
    String sku_id = "";
    String proxy_date_question = "";
    String proxy_date = "";
    String nc_form_id = "";
    String area_qr_code_id = "";
    String current_date = "";
    String skuQuestion = "";
    String lineId = "";
    String signature = "";

    /**
     * Starts null, so getForm_json returns null until setForm_json runs. Serialization stores it
     * only as text, through writeObject and readObject.
     */
    JSONArray form_json;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getAudit_duration() {
        return audit_duration;
    }

    public void setAudit_duration(String audit_duration) {
        this.audit_duration = audit_duration;
    }

    /**
     * Returns the stored array itself, so edits made through the result change this model.
     */
    public JSONArray getForm_json() {
        return form_json;
    }

    /**
     * Keeps the caller's reference, so later edits the caller makes to that array show up here and
     * in what writeObject writes.
     */
    public void setForm_json(JSONArray form_json) {
        this.form_json = form_json;
    }

    /**
     * ObjectOutputStream calls this instead of writing the fields itself. The stream gets the
     * default fields first and then one extra object: the array's JSON text, or null when
     * form_json is null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JSONArray json = form_json;
        // Clearing the field makes defaultWriteObject write null in its slot, so the array reaches
        // the stream only as the string written afterwards.
        form_json = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restoring in finally puts the array back even if defaultWriteObject throws, so
            // serializing never leaves the live model without its form content.
            form_json = json;
        }
        // For example, an array holding the single object {"q":1} goes out as the string
        // [{"q":1}]; a null array goes out as a null object, which readObject treats as no array.
        out.writeObject(json == null ? null : json.toString());
    }

    /**
     * Follows writeObject's order: default fields first, which leave form_json null, then the
     * trailing text.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json;
        // If the stream holds no trailing object after the default fields, readObject throws
        // OptionalDataException. That case is handled like a stored null, and form_json stays
        // null.
        try {
            json = (String) in.readObject();
        } catch (OptionalDataException e) {
            json = null;
        }
        // A null string, whether it was written for a null array or set by the catch above, skips
        // parsing, so form_json stays null.
        if (json != null) {
            try {
                form_json = new JSONArray(json);
            } catch (JSONException e) {
                // Malformed JSON text is rethrown as an IOException with the JSONException as its
                // cause. Deserialization then fails rather than returning a model without its form
                // content.
                throw new IOException(e);
            }
        }
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getMain_audit_id() {
        return main_audit_id;
    }

    public void setMain_audit_id(String main_audit_id) {
        this.main_audit_id = main_audit_id;
    }

    public String getMain_linked_audit_id() {
        return main_linked_audit_id;
    }

    public void setMain_linked_audit_id(String main_linked_audit_id) {
        this.main_linked_audit_id = main_linked_audit_id;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getUnique_number() {
        return unique_number;
    }

    public void setUnique_number(String unique_number) {
        this.unique_number = unique_number;
    }

    public String getAlarm_notification() {
        return alarm_notification;
    }

    public void setAlarm_notification(String alarm_notification) {
        this.alarm_notification = alarm_notification;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getPlant_id() {
        return plant_id;
    }

    public void setPlant_id(String plant_id) {
        this.plant_id = plant_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getResource_question() {
        return resource_question;
    }

    public void setResource_question(String resource_question) {
        this.resource_question = resource_question;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getSub_resource_question() {
        return sub_resource_question;
    }

    public void setSub_resource_question(String sub_resource_question) {
        this.sub_resource_question = sub_resource_question;
    }

    public String getSub_resource_id() {
        return sub_resource_id;
    }

    public void setSub_resource_id(String sub_resource_id) {
        this.sub_resource_id = sub_resource_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getProxy_date_question() {
        return proxy_date_question;
    }

    public void setProxy_date_question(String proxy_date_question) {
        this.proxy_date_question = proxy_date_question;
    }

    public String getProxy_date() {
        return proxy_date;
    }

    public void setProxy_date(String proxy_date) {
        this.proxy_date = proxy_date;
    }

    public String getNc_form_id() {
        return nc_form_id;
    }

    public void setNc_form_id(String nc_form_id) {
        this.nc_form_id = nc_form_id;
    }

    public String getArea_qr_code_id() {
        return area_qr_code_id;
    }

    public void setArea_qr_code_id(String area_qr_code_id) {
        this.area_qr_code_id = area_qr_code_id;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getSkuQuestion() {
        return skuQuestion;
    }

    public void setSkuQuestion(String skuQuestion) {
        this.skuQuestion = skuQuestion;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
