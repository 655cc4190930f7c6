/*
 * Carries string identifiers for site, plant, area, line, SKU, resource, subresource and main
 * audit, plus subresource and proxy-date entries, each read by Gson from the JSON key in its
 * annotation. The class has no logic beyond getters and setters. Its implicit no-arg constructor
 * lets Gson keep the "" defaults when a key is missing.
 */
package com.raldemex.techfiles.model.fvf.question;

import com.google.gson.annotations.SerializedName;

public class AuditData {
    @SerializedName("site_id")
    private String siteId = "";
    @SerializedName("plant_id")
    private String plantId = "";
    @SerializedName("area_id")
    private String areaId = "";
    @SerializedName("line_id")
    private String lineId = "";

    @SerializedName("sku_id")
    private String skuId = "";
    @SerializedName("resource_id")
    private String resourceId = "";
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId = "";

    /**
     * The only field without an initializer, so it stays null when the JSON lacks fvf_schedule_id.
     * It has no setter, so in the shown code only Gson fills it.
     */
    @SerializedName("fvf_schedule_id")
    private String fvf_schedule_id;

    @SerializedName("subresource_id")
    private String subresource_id = "";


    /**
     * Kept as separate strings under their own JSON keys, next to subresource_id and proxy_date.
     */
    @SerializedName("subresource_question")
    private String subresource_question = "";

    @SerializedName("proxy_date")
    private String proxy_date = "";

    @SerializedName("proxydate_question")
    private String proxydate_question = "";

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }


    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getSubresource_id() {
        return subresource_id;
    }

    public void setSubresource_id(String subresource_id) {
        this.subresource_id = subresource_id;
    }

    public String getSubresource_question() {
        return subresource_question;
    }

    public void setSubresource_question(String subresource_question) {
        this.subresource_question = subresource_question;
    }

    public String getProxy_date() {
        return proxy_date;
    }

    public void setProxy_date(String proxy_date) {
        this.proxy_date = proxy_date;
    }

    public String getProxydate_question() {
        return proxydate_question;
    }

    public void setProxydate_question(String proxydate_question) {
        this.proxydate_question = proxydate_question;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * May return null, unlike the other getters, which default to "".
     */
    public String getFvf_schedule_id() {
        return fvf_schedule_id;
    }
}
