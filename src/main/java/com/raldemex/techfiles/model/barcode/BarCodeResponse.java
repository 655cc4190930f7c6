/*
 * Holds the single barcode_answer string that Gson reads from a JSON reply; it stays null when
 * that key is absent.
 */
package com.raldemex.techfiles.model.barcode;

import com.google.gson.annotations.SerializedName;

public class BarCodeResponse {

    @SerializedName("barcode_answer")
    private String barcode_answer;

    public String getBarcode_answer() {
        return barcode_answer;
    }

    public void setBarcode_answer(String barcode_answer) {
        this.barcode_answer = barcode_answer;
    }
}
