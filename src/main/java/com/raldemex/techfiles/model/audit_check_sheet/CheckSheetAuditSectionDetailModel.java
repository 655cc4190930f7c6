/*
 * Groups the three parts of one check sheet response that Gson fills from JSON: the sheet's ids
 * and flags, its section entries typed as QuestionModel.Root, and the infra names and labels.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.raldemex.techfiles.model.QuestionModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckSheetAuditSectionDetailModel {
    @SerializedName("checksheet_data")
    private ChecksheetData checksheetData;

    @SerializedName("section_data")
    private ArrayList<QuestionModel.Root> sectionData;

    @SerializedName("infra_data")
    private InfraData infraData;

    public ChecksheetData getCheckSheetData() {
        return checksheetData;
    }

    public ArrayList<QuestionModel.Root> getSectionData() {
        return sectionData;
    }

    public InfraData getInfraData() {
        return infraData;
    }
}
