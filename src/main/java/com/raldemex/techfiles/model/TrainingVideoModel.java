/*
 * Parses a list of training videos from the reply's "Root" array, each with a title, a
 * description, the video's address and a training type. Nothing is validated or changed after Gson
 * fills the fields. The getters hand back the strings as sent, or null for any absent key.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Training videos of a location.
 */
public class TrainingVideoModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list Gson built; null if "Root" is missing.
     */
    @SerializedName("Root")
    @Expose
    private List<Root> root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Root> getRoot() {
        return root;
    }

    /**
     * One video.
     */
    public static class Root {

        @SerializedName("video_title")
        @Expose
        private String videoTitle;

        @SerializedName("video_description")
        @Expose
        private String videoDescription;

        /**
         * Kept as a plain string; nothing here checks that it is a well-formed address.
         */
        @SerializedName("video_url")
        @Expose
        private String videoUrl;

        @SerializedName("training_type")
        @Expose
        private String trainingType;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getTrainingType() {
            return trainingType;
        }
    }
}
