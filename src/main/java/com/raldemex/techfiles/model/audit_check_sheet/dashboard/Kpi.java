/*
 * Pairs a KPI label with a value; Gson binds both fields, and setters can change them. The value
 * is typed Object, so its runtime type follows the JSON, for example String or Double.
 */
package com.raldemex.techfiles.model.audit_check_sheet.dashboard;

import com.google.gson.annotations.SerializedName;

public class Kpi {

    @SerializedName("kpi_label")
    private String kpi_label;

    @SerializedName("kpi_value")
    private Object kpi_value;

    public String getKpi_label() {
        return kpi_label;
    }

    public void setKpi_label(String kpi_label) {
        this.kpi_label = kpi_label;
    }

    public Object getKpi_value() {
        return kpi_value;
    }

    public void setKpi_value(Object kpi_value) {
        this.kpi_value = kpi_value;
    }

}
