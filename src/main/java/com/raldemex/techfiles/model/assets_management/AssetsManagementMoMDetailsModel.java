/*
 * Holds one meeting record, the mom_ fields, as deserialized by Gson: subject, description, date,
 * start and end times, location and status, plus two lists of participants. Vendor3pListItem and
 * EmployeeListItem declare the same seven JSON keys and getters, so each participant row has the
 * same shape whichever list it comes from; they differ only in type. The getters come before the
 * fields in the class, and each getter hands back the stored value, including the lists
 * themselves.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetsManagementMoMDetailsModel {

    /**
     * Every getter below returns the raw field; nothing is validated, trimmed or converted, and a
     * key missing from the response gives null.
     */
    public String getMomId() {
        return momId;
    }

    public String getPlantId() {
        return plantId;
    }

    /**
     * The date and the start and end times are separate strings. Combining or comparing them
     * requires parsing by the caller, because no format is enforced here.
     */
    public String getMomStartTime() {
        return momStartTime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getMomStatus() {
        return momStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMomDescription() {
        return momDescription;
    }

    public List<Vendor3pListItem> getVendor3pList() {
        return vendor3pList;
    }

    public String getMomSubject() {
        return momSubject;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMomLocation() {
        return momLocation;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMomEndTime() {
        return momEndTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getMomNo() {
        return momNo;
    }

    public List<EmployeeListItem> getEmployeeList() {
        return employeeList;
    }

    public String getMomDate() {
        return momDate;
    }

    @SerializedName("meeting_type")
    private String meetingType;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("mom_description")
    private String momDescription;

    @SerializedName("plant_id")
    private String plantId;

    /**
     * Null, not an empty list, when vendor_3p_list is absent, so callers should test for null
     * before iterating. The same applies to employee_list.
     */
    @SerializedName("vendor_3p_list")
    private List<Vendor3pListItem> vendor3pList;

    @SerializedName("mom_subject")
    private String momSubject;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("mom_id")
    private String momId;

    @SerializedName("mom_location")
    private String momLocation;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("mom_start_time")
    private String momStartTime;

    @SerializedName("mom_end_time")
    private String momEndTime;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("mom_date")
    private String momDate;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("mom_no")
    private String momNo;

    @SerializedName("employee_list")
    private List<EmployeeListItem> employeeList;

    /**
     * Status is a string, so comparisons must match the server's exact text.
     */
    @SerializedName("mom_status")
    private String momStatus;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Declared static, so its instances hold no reference to an enclosing
     * AssetsManagementMoMDetailsModel and can be created without one.
     */
    public static class Vendor3pListItem {
        @SerializedName("mom_id")
        private String momId;

        /**
         * flag and person_type are kept as raw strings, with no meaning applied to them here.
         */
        @SerializedName("flag")
        private String flag;

        @SerializedName("person_type")
        private String personType;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("person_name")
        private String personName;

        @SerializedName("mom_p_id")
        private String momPId;

        @SerializedName("person_id")
        private String personId;

        public String getMomId() {
            return momId;
        }

        public String getFlag() {
            return flag;
        }

        public String getPersonType() {
            return personType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPersonName() {
            return personName;
        }

        public String getMomPId() {
            return momPId;
        }

        public String getPersonId() {
            return personId;
        }
    }

    /**
     * Has the same fields, keys and getters as Vendor3pListItem, so a change to one participant
     * shape must be repeated here to keep the two lists alike.
     */
    public static class EmployeeListItem {
        @SerializedName("mom_id")
        private String momId;

        @SerializedName("flag")
        private String flag;

        @SerializedName("person_type")
        private String personType;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("person_name")
        private String personName;

        @SerializedName("mom_p_id")
        private String momPId;

        @SerializedName("person_id")
        private String personId;

        public String getMomId() {
            return momId;
        }

        public String getFlag() {
            return flag;
        }

        public String getPersonType() {
            return personType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPersonName() {
            return personName;
        }

        public String getMomPId() {
            return momPId;
        }

        public String getPersonId() {
            return personId;
        }
    }
}
