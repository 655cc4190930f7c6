/*
 * Pairs a level string with an int copy type, both set in the constructor and read through
 * getters.
 */
package com.raldemex.techfiles.model;

public class CopyContextModel {
    String level;
    int copyType;

    public CopyContextModel(String level, int copyType) {
        this.level = level;
        this.copyType = copyType;
    }

    public String getLevel() {
        return level;
    }

    public int getCopyType() {
        return copyType;
    }
}
