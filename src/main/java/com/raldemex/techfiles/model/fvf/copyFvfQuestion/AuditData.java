/*
 * Carries the site, plant, area, line, resource, subresource and audit identifiers of one audit as
 * a Gson model, with each field mapped to the snake_case key in its annotation. No field has an
 * initializer, so when a key is missing from the JSON its getter returns null, and callers must
 * check before using the value. All values, including proxy_date and sku_id, stay as raw strings;
 * nothing here parses, trims or validates them.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import com.google.gson.annotations.SerializedName;

public class AuditData {
    @SerializedName("area_id")
    private String areaId;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("line_id")
    private String lineId;
    @SerializedName("plant_id")
    private String plantId;
    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("site_id")
    private String siteId;
    /**
     * The subresource and proxy-date values each come with a paired _question string. The class
     * only stores and returns both and never links one to the other.
     */
    @SerializedName("subresource_id")
    private String subresource_id;
    @SerializedName("subresource_question")
    private String subresource_question;
    @SerializedName("proxy_date")
    private String proxy_date;
    @SerializedName("proxydate_question")
    private String proxydate_question;
    /**
     * This field is also null until set when the JSON has no sku_id key.
     */
    @SerializedName("sku_id")
    private String skuId;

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
}
