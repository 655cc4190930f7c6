/*
 * Carries the names, labels and question texts for a check sheet's site, plant, area, line,
 * resource, subresource, SKU and proxy date. Gson binds each field from its JSON key, and each
 * field is exposed only by a getter. The fields mix camelCase and snake_case, but Gson matches the
 * keys in the annotations, not the field names.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.google.gson.annotations.SerializedName;

public class InfraData {
    @SerializedName("site_name")
    private String siteName;

    @SerializedName("site_label")
    private String site_label;

    @SerializedName("plant_label")
    private String plant_label;

    @SerializedName("area_label")
    private String area_label;

    @SerializedName("area_name")
    private String areaName;

    @SerializedName("line_name")
    private String line_name;

    @SerializedName("plant_name")
    private String plantName;

    @SerializedName("subresource_name")
    private String subresource_name;

    @SerializedName("subresource_question")
    private String subresource_question;

    /**
     * The JSON key here is proxydate_question, not proxy_question, and getProxy_question returns
     * this value.
     */
    @SerializedName("proxydate_question")
    private String proxy_question;

    @SerializedName("proxy_date")
    private String proxy_date;

    @SerializedName("resource_name")
    private String resource_name;

    @SerializedName("resource_question")
    private String resource_question;

    @SerializedName("sku_name")
    private String sku_name;

     @SerializedName("sku_question")
    private String sku_question;

    /**
     * Each getter returns the field as stored, so any key absent from the JSON comes back as null.
     */
    public String getSiteName() {
        return siteName;
    }

    public String getSite_label() {
        return site_label;
    }

    public String getPlant_label() {
        return plant_label;
    }

    public String getArea_label() {
        return area_label;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * This getter is named getLineName although the field is line_name, so callers use camelCase
     * here, unlike the neighbouring snake_case getters.
     */
    public String getLineName() {
        return line_name;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getSubresource_name() {
        return subresource_name;
    }

    public String getSubresource_question() {
        return subresource_question;
    }

    public String getProxy_question() {
        return proxy_question;
    }

    public String getProxy_date() {
        return proxy_date;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getResource_question() {
        return resource_question;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_question() {
        return sku_question;
    }
}
