/*
 * Holds the single available_qty value from a JSON response, kept as the raw string rather than
 * parsed as a number.
 */
package com.raldemex.techfiles.model.fvf.fetch_quantity;

import com.google.gson.annotations.SerializedName;

public class FetchQuantity {
    @SerializedName("available_qty")
    private String availableQty;

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }
}
