/*
 * Gson-mapped holder for extra per-task data: a free-form infra object and two detail flags that
 * are handed back as raw strings, unlike the boolean flag accessors elsewhere in this package.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherData implements Serializable {

    /**
     * Declared as Object, so Gson builds generic values for it: maps for JSON objects, lists for
     * arrays, and Double for numbers.
     */
    @SerializedName("infra_object")
    private Object infraObject;

    public Object getInfraObject() {
        return infraObject;
    }

    public void setInfraObject(Object infraObject) {
        this.infraObject = infraObject;
    }

    @SerializedName("is_detailbtn_task")
    private String isDetailbtnTask;

    @SerializedName("is_detailbtn_form")
    private String is_detailbtn_form;

    /**
     * Returns the flag string as received, so callers must compare it themselves, and it may be
     * null.
     */
    public String getIsDetailbtnTask() {
        return isDetailbtnTask;
    }

    public void setIsDetailbtnTask(String isDetailbtnTask) {
        this.isDetailbtnTask = isDetailbtnTask;
    }

    public String getIs_detailbtn_form() {
        return is_detailbtn_form;
    }

    public void setIs_detailbtn_form(String is_detailbtn_form) {
        this.is_detailbtn_form = is_detailbtn_form;
    }
}
