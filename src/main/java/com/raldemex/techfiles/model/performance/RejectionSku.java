/*
 * Describes a mould-based SKU record as Gson reads it. It holds ids for mould, company and
 * location, a resource id string, cavity counts and weight, energy and cycle-time settings, an
 * image reference and created, updated and deleted timestamps. Every field, counts and times
 * included, is kept as a String exactly as received, so any arithmetic means parsing at the
 * caller. The accessors are plain reads and writes, and Serializable with a fixed version id
 * allows Java serialization.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RejectionSku implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Altering it makes earlier serialized
     * instances unreadable with an InvalidClassException.
     */
    private static final long serialVersionUID = -4741388232085602450L;

    public String getMouldId() {
        return mouldId;
    }

    public void setMouldId(String mouldId) {
        this.mouldId = mouldId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * resource_ids is stored as one String, and nothing here splits it into separate ids, so a
     * caller needing individual ids has to parse it.
     */
    public String getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(String resourceIds) {
        this.resourceIds = resourceIds;
    }

    public String getMouldName() {
        return mouldName;
    }

    public void setMouldName(String mouldName) {
        this.mouldName = mouldName;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    /**
     * Cavity counts are Strings. Integer.parseInt on them throws NumberFormatException when the
     * value is null or not a whole number, for example "4.0" or an empty string.
     */
    public String getNoOfCavities() {
        return noOfCavities;
    }

    public void setNoOfCavities(String noOfCavities) {
        this.noOfCavities = noOfCavities;
    }

    public String getActiveCavities() {
        return activeCavities;
    }

    public void setActiveCavities(String activeCavities) {
        this.activeCavities = activeCavities;
    }

    /**
     * cavity_weight is likewise text, so Double.parseDouble on a null value throws
     * NullPointerException and on non-numeric text throws NumberFormatException.
     */
    public String getCavityWeight() {
        return cavityWeight;
    }

    public void setCavityWeight(String cavityWeight) {
        this.cavityWeight = cavityWeight;
    }

    /**
     * Gson binds this field only to the key energy_multipler, exactly as written in its annotation
     * below. The accessor names use the same spelling, so changing one without the others breaks
     * either the mapping or existing callers.
     */
    public String getEnergyMultipler() {
        return energyMultipler;
    }

    public void setEnergyMultipler(String energyMultipler) {
        this.energyMultipler = energyMultipler;
    }

    /**
     * ideal_cycle_time and ict_frequency arrive as unparsed text, with no unit or range enforced
     * by this class.
     */
    public String getIdealCycleTime() {
        return idealCycleTime;
    }

    public void setIdealCycleTime(String idealCycleTime) {
        this.idealCycleTime = idealCycleTime;
    }

    public String getIctFrequency() {
        return ictFrequency;
    }

    public void setIctFrequency(String ictFrequency) {
        this.ictFrequency = ictFrequency;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * deleted_at is stored as received, and nothing in this class treats a non-null value as
     * marking the record removed.
     */
    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Expose only matters when Gson is configured to honour it. Otherwise each field is still
     * mapped by its SerializedName key.
     */
    @SerializedName("mould_id")
    @Expose
    private String mouldId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("location_id")
    @Expose
    private String locationId;
    @SerializedName("resource_ids")
    @Expose
    private String resourceIds;
    @SerializedName("mould_name")
    @Expose
    private String mouldName;
    @SerializedName("sap_code")
    @Expose
    private String sapCode;
    @SerializedName("no_of_cavities")
    @Expose
    private String noOfCavities;
    @SerializedName("active_cavities")
    @Expose
    private String activeCavities;
    @SerializedName("cavity_weight")
    @Expose
    private String cavityWeight;
    @SerializedName("energy_multipler")
    @Expose
    private String energyMultipler;
    @SerializedName("ideal_cycle_time")
    @Expose
    private String idealCycleTime;
    @SerializedName("ict_frequency")
    @Expose
    private String ictFrequency;
    @SerializedName("model_image")
    @Expose
    private String modelImage;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

}
