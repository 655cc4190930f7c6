/*
 * Maps the reply listing the user's tags: a status, a message and a Root list. Each tag carries
 * its audit id, its author's name and avatar, a remark, when it was created and its status. Root
 * also implements Android's Parcelable so one entry can travel between screens. Its Parcel
 * constructor reads the seven strings in the same order writeToParcel writes them.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tags raised by the user (history and observations). A Root is Parcelable: the tag
 * view screen gets it in its Intent.
 */
public class TagAuditListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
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
     * One tag.
     */
    public static class Root implements Parcelable {

        @SerializedName("tags_audit_id")
        @Expose
        private String tagsAuditId;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("user_avatar")
        @Expose
        private String userAvatar;
        @SerializedName("audit_remark")
        @Expose
        private String auditRemark;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("tag_status")
        @Expose
        private String tagStatus;

        /**
         * An empty constructor beside the Parcel one, leaving every field null.
         */
        public Root() {
        }

        /**
         * Order matters because a Parcel keeps no field names: these reads must match
         * writeToParcel one for one. Swapping the firstname and lastname writes, for example,
         * would swap the names on the receiving side.
         */
        protected Root(Parcel in) {
            tagsAuditId = in.readString();
            firstname = in.readString();
            lastname = in.readString();
            userAvatar = in.readString();
            auditRemark = in.readString();
            createdAt = in.readString();
            tagStatus = in.readString();
        }

        /**
         * Android's parcel system finds this static field by name to rebuild entries and arrays of
         * them.
         */
        public static final Creator<Root> CREATOR = new Creator<Root>() {
            @Override
            public Root createFromParcel(Parcel in) {
                return new Root(in);
            }

            @Override
            public Root[] newArray(int size) {
                return new Root[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero, as no file descriptors are carried.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as strings in the order the Parcel constructor reads them; null values are
            // written and read back as null.
            dest.writeString(tagsAuditId);
            dest.writeString(firstname);
            dest.writeString(lastname);
            dest.writeString(userAvatar);
            dest.writeString(auditRemark);
            dest.writeString(createdAt);
            dest.writeString(tagStatus);
        }

        public String getTagsAuditId() {
            return tagsAuditId;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTagStatus() {
            return tagStatus;
        }
    }
}
