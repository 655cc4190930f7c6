/*
 * Holds one asset record read from JSON through Gson, with @SerializedName mapping each snake_case
 * key to a camelCase field. Every value stays a String, including the temperature and the scan
 * date, so nothing is parsed or validated here and callers must convert values themselves. Each
 * field has a plain setter and getter with no side effects.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class MpmAssetsModel {
    /**
     * The annotation strings are the JSON keys. Renaming a Java field is harmless, but changing an
     * annotation string breaks the mapping to the payload.
     */
    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("last_scanned_date")
    private String lastScannedDate;

    /**
     * This is kept as text, so a value such as "36.5" must be parsed by the caller before any
     * numeric comparison.
     */
    @SerializedName("last_temperature")
    private String lastTemperature;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mpm_asset_id")
    private String mpmAssetId;

    @SerializedName("mpm_asset_shift")
    private String mpmAssetShift;

    @SerializedName("temperature_status")
    private String temperatureStatus;

    public void setFirstname(String firstname){
        this.firstname = firstname;
    }

    public String getFirstname(){
        return firstname;
    }

    public void setMpmAssetId(String mpmAssetId){
        this.mpmAssetId = mpmAssetId;
    }

    public String getMpmAssetId(){
        return mpmAssetId;
    }

    public void setEmployeeId(String employeeId){
        this.employeeId = employeeId;
    }

    public String getEmployeeId(){
        return employeeId;
    }

    public void setMpmAssetShift(String mpmAssetShift){
        this.mpmAssetShift = mpmAssetShift;
    }

    public String getMpmAssetShift(){
        return mpmAssetShift;
    }

    public void setLastScannedDate(String lastScannedDate){
        this.lastScannedDate = lastScannedDate;
    }

    public String getLastScannedDate(){
        return lastScannedDate;
    }

    public void setTemperatureStatus(String temperatureStatus){
        this.temperatureStatus = temperatureStatus;
    }

    public String getTemperatureStatus(){
        return temperatureStatus;
    }

    public void setLastTemperature(String lastTemperature){
        this.lastTemperature = lastTemperature;
    }

    public String getLastTemperature(){
        return lastTemperature;
    }

    public void setLastname(String lastname){
        this.lastname = lastname;
    }

    public String getLastname(){
        return lastname;
    }

    @Override
    public String toString(){
        // Labels each value with its JSON key rather than its field name, in an order that differs
        // from the declarations. A null field prints inside the quotes, as in firstname = 'null'.
        return
                "MpmAssetsModel{" +
                        "firstname = '" + firstname + '\'' +
                        ",mpm_asset_id = '" + mpmAssetId + '\'' +
                        ",employee_id = '" + employeeId + '\'' +
                        ",mpm_asset_shift = '" + mpmAssetShift + '\'' +
                        ",last_scanned_date = '" + lastScannedDate + '\'' +
                        ",temperature_status = '" + temperatureStatus + '\'' +
                        ",last_temperature = '" + lastTemperature + '\'' +
                        ",lastname = '" + lastname + '\'' +
                        "}";
    }
}
