/*
 * Holds a section_list response; getSectionList returns the stored list, or null when the key is
 * missing.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FVFSectionModel {
    @SerializedName("section_list")
    private ArrayList<SectionListItem> sectionList;

    public ArrayList<SectionListItem> getSectionList() {
        return sectionList;
    }
}
