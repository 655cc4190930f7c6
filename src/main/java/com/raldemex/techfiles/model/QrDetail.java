/*
 * Pairs one string with a list of strings. The constructor and setter keep the caller's list
 * reference and getInnerData returns that same reference, so a change made through either side
 * shows in both.
 */
package com.raldemex.techfiles.model;

import java.util.ArrayList;

public class QrDetail {
    String outerData = "";
    ArrayList<String> innerData = new ArrayList<>();

    public QrDetail(String s, ArrayList<String> value) {
        outerData = s;
        innerData = value;
    }

    public String getOuterData() {
        return outerData;
    }

    public void setOuterData(String outerData) {
        this.outerData = outerData;
    }

    public ArrayList<String> getInnerData() {
        return innerData;
    }

    public void setInnerData(ArrayList<String> innerData) {
        this.innerData = innerData;
    }
}
