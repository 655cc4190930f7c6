package com.raldemex.techfiles.screeens;

/**
 * One item of UpdateIntroductionActivity: the URL of an image (type 0) or a video (type 1).
 */
public class StatusModel {
    private final String url;
    private final int type;

    public StatusModel(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
