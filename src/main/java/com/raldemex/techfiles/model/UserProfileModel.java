/*
 * Parses one user record, not a list: unlike the list replies, "Root" here is a single object
 * holding identity, company and session data. It also holds a nested module selection, which in
 * turn holds app labels. Gson fills every field from its JSON key, and the model has no setters,
 * so a value changes only by parsing a new reply or stored JSON string.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login, OTP, profile and company-user calls: the signed-in user under "Root".
 * The app keeps it as JSON in the "userdetail" preference.
 */
public class UserProfileModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A single object, so a reply whose "Root" is an array fails to parse into this model.
     */
    @SerializedName("Root")
    @Expose
    private Root root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Root getRoot() {
        return root;
    }

    /**
     * The signed-in user. Authorization is the token sent with every later call.
     */
    public static class Root {

        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * A capitalised key like "Root". The value is returned exactly as received, with nothing
         * prefixed or trimmed.
         */
        @SerializedName("Authorization")
        @Expose
        private String authorization;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * The role is a free string; no set of allowed roles is enforced here.
         */
        @SerializedName("user_role")
        @Expose
        private String userRole;
        @SerializedName("company_id")
        @Expose
        private String companyId;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        /**
         * An opaque string kept as received; nothing here parses it.
         */
        @SerializedName("dataValue")
        @Expose
        private String dataValue;
        /**
         * A string, not a boolean, so callers compare its text, and a missing key gives null
         * rather than false.
         */
        @SerializedName("is_change_password")
        @Expose
        private String is_change_password;
        /**
         * Read from the user record itself, so it can differ between users of different companies.
         */
        @SerializedName("company_base_url")
        @Expose
        private String company_base_url;
        /**
         * Null when the reply has no selected_module_detail, so readers must check it before
         * reaching into module ids or labels.
         */
        @SerializedName("selected_module_detail")
        @Expose
        private SelectedModuleDetail selected_module_detail;

        public String getUserId() {
            return userId;
        }

        public String getAuthorization() {
            return authorization;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getIs_change_password() {
            return is_change_password;
        }

        public String getCompany_base_url() {
            return company_base_url;
        }

        public SelectedModuleDetail getSelected_module_detail() {
            return selected_module_detail;
        }
    }

    /**
     * The module the user chose to open right after login; null when none is chosen.
     */
    public static class SelectedModuleDetail {

        @SerializedName("module_id")
        @Expose
        private String module_id;
        @SerializedName("module_name")
        @Expose
        private String module_name;
        @SerializedName("module_type")
        @Expose
        private String module_type;
        /**
         * The selected tab and page ids are strings, and each is null when the chosen module sends
         * none.
         */
        @SerializedName("selected_tab_id")
        @Expose
        private String selected_tab_id;
        @SerializedName("selected_page_id")
        @Expose
        private String selected_page_id;
        /**
         * Another nested object; null when app_labels is absent.
         */
        @SerializedName("app_labels")
        @Expose
        private AppLabels appLabels;

        public String getModule_id() {
            return module_id;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getModule_type() {
            return module_type;
        }

        public String getSelected_tab_id() {
            return selected_tab_id;
        }

        public String getSelected_page_id() {
            return selected_page_id;
        }

        public AppLabels getAppLabels() {
            return appLabels;
        }
    }
}
