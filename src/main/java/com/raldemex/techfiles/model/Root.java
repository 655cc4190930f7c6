/*
 * Describes one module entry parsed by Gson and carries it between screens through Android's
 * Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same order:
 * fifteen strings, then the AppLabels object, then the three booleans as one byte each. CREATOR
 * hands an incoming parcel to that constructor. Only the module id and name have setters, so every
 * other field keeps the value the JSON or the parcel gave it.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One module of the company, as api/v1/module/list sends it: what the dashboard shows and
 * opens (module_type picks the screen). Flags are JSON booleans. Parcelable, as the asset
 * screens pass module lists in an Intent.
 */
public class Root implements Parcelable {

    @SerializedName("module_id")
    @Expose
    private String moduleId;
    @SerializedName("module_name")
    @Expose
    private String moduleName;
    @SerializedName("module_type")
    @Expose
    private String moduleType;
    @SerializedName("module_description")
    @Expose
    private String moduleDescription;
    @SerializedName("module_tagline")
    @Expose
    private String moduleTagline;
    @SerializedName("module_image")
    @Expose
    private String moduleImage;
    @SerializedName("module_bgcolor")
    @Expose
    private String module_bgcolor;
    @SerializedName("module_category")
    @Expose
    private String module_category;
    @SerializedName("module_category_id")
    @Expose
    private String module_category_id;
    @SerializedName("module_expire_msg")
    @Expose
    private String module_expire_msg;
    /**
     * The selected tab and page ids are strings passed through unchanged, by the parcel as well.
     */
    @SerializedName("selected_tab_id")
    @Expose
    private String selected_tab_id;
    @SerializedName("selected_page_id")
    @Expose
    private String selected_page_id;
    @SerializedName("task_pending")
    @Expose
    private String task_pending;
    @SerializedName("area_label")
    @Expose
    private String areaLabel;
    @SerializedName("resource_label")
    @Expose
    private String resourceLabel;
    /**
     * A nested object; it has to be Parcelable itself, since writeToParcel passes it to
     * writeParcelable.
     */
    @SerializedName("app_labels")
    @Expose
    private AppLabels appLabels;
    /**
     * Primitive booleans start as false, so an absent key leaves the flag false.
     */
    @SerializedName("is_module_expire")
    @Expose
    private boolean moduleExpire;
    @SerializedName("is_iot_tab")
    @Expose
    private boolean iotTab;
    @SerializedName("is_module_category_wise_show")
    @Expose
    private boolean moduleCategoryWiseShow;

    /**
     * Gives a no-argument way to build a Root beside the Parcel constructor; all fields then start
     * null or false.
     */
    public Root() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field in one method but not the other shifts
     * every later value.
     */
    protected Root(Parcel in) {
        moduleId = in.readString();
        moduleName = in.readString();
        moduleType = in.readString();
        moduleDescription = in.readString();
        moduleTagline = in.readString();
        moduleImage = in.readString();
        module_bgcolor = in.readString();
        module_category = in.readString();
        module_category_id = in.readString();
        module_expire_msg = in.readString();
        selected_tab_id = in.readString();
        selected_page_id = in.readString();
        task_pending = in.readString();
        areaLabel = in.readString();
        resourceLabel = in.readString();
        // Uses AppLabels' class loader so the nested object can be rebuilt; a null written by
        // writeParcelable comes back as null.
        appLabels = in.readParcelable(AppLabels.class.getClassLoader());
        // Each flag was written as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        moduleExpire = in.readByte() != 0;
        iotTab = in.readByte() != 0;
        moduleCategoryWiseShow = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild Root objects from a parcel, and to
     * build arrays of them through newArray.
     */
    public static final Creator<Root> CREATOR = new Creator<Root>() {
        @Override
        public Root createFromParcel(Parcel in) {
            return new Root(in);
        }

        @Override
        public Root[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // asks.
            return new Root[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleId);
        dest.writeString(moduleName);
        dest.writeString(moduleType);
        dest.writeString(moduleDescription);
        dest.writeString(moduleTagline);
        dest.writeString(moduleImage);
        dest.writeString(module_bgcolor);
        dest.writeString(module_category);
        dest.writeString(module_category_id);
        dest.writeString(module_expire_msg);
        dest.writeString(selected_tab_id);
        dest.writeString(selected_page_id);
        dest.writeString(task_pending);
        dest.writeString(areaLabel);
        dest.writeString(resourceLabel);
        // Passes the incoming flags on, so the nested object is written under the same flags as
        // this call.
        dest.writeParcelable(appLabels, flags);
        // Each flag is written as one byte, matching the readByte calls in the Parcel constructor.
        dest.writeByte((byte) (moduleExpire ? 1 : 0));
        dest.writeByte((byte) (iotTab ? 1 : 0));
        dest.writeByte((byte) (moduleCategoryWiseShow ? 1 : 0));
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * One of only two setters. A changed id or name travels with the next writeToParcel.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public String getModuleTagline() {
        return moduleTagline;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public String getModule_bgcolor() {
        return module_bgcolor;
    }

    public String getModule_category() {
        return module_category;
    }

    public String getModule_category_id() {
        return module_category_id;
    }

    public String getModule_expire_msg() {
        return module_expire_msg;
    }

    public String getSelected_tab_id() {
        return selected_tab_id;
    }

    public String getSelected_page_id() {
        return selected_page_id;
    }

    public String getTask_pending() {
        return task_pending;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public String getResourceLabel() {
        return resourceLabel;
    }

    public AppLabels getAppLabels() {
        return appLabels;
    }

    public boolean isModuleExpire() {
        return moduleExpire;
    }

    public boolean isIOTTab() {
        return iotTab;
    }

    public boolean isModuleCategoryWiseShow() {
        return moduleCategoryWiseShow;
    }
}
