/*
 * Gson model of one choice's name, plus a selected flag for local choice state.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Options {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Unlike name, this has no Expose or SerializedName annotation; it starts false and
     * setSelected changes it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
