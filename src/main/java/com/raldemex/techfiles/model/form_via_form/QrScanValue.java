/*
 * Holds a scanned QR code's value and its separate display value, both mapped from JSON by
 * SerializedName; the class is Serializable.
 */
package com.raldemex.techfiles.model.form_via_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrScanValue implements Serializable {

    @SerializedName("qrcode_value")
    @Expose
    private String qrcodeValue;

    public String getQrcode_display_value() {
        return qrcode_display_value;
    }

    public void setQrcode_display_value(String qrcode_display_value) {
        this.qrcode_display_value = qrcode_display_value;
    }

    /**
     * Stays null when the reply has no qrcode_display_value key, whatever qrcodeValue holds.
     */
    @SerializedName("qrcode_display_value")
    @Expose
    private String qrcode_display_value;

    public String getQrcodeValue() {
        return qrcodeValue;
    }

    public void setQrcodeValue(String qrcodeValue) {
        this.qrcodeValue = qrcodeValue;
    }
}
