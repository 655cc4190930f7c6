/*
 * Holds display labels and two feature flags read from JSON through Gson's @SerializedName keys,
 * and lets them travel between Android components as a Parcelable. The parcel constructor reads
 * the eleven fields in exactly the order writeToParcel writes them, because a Parcel is read by
 * position. A field added to one must therefore be added at the same place in the other. The two
 * flag strings become Boolean only through their getters, which return true just for "1".
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AppLabels implements Parcelable {

    @SerializedName("my_audits")
    private String myAudits;
    @SerializedName("my_draft")
    private String myDraft;
    /**
     * The JSON keys keep their spelling, such as advanced_serarch and tast_to_me; changing them
     * would stop Gson from filling these fields.
     */
    @SerializedName("advanced_serarch")
    private String advancedSerarch;
    @SerializedName("activity")
    private String activity;
    @SerializedName("insight")
    private String insight;
    @SerializedName("tast_to_me")
    private String tastToMe;
    @SerializedName("schedule")
    private String schedule;
    /**
     * These four fields start as empty strings. When Gson builds the object through the
     * no-argument constructor and a key is missing, the getters see "" rather than null.
     */
    @SerializedName("stock_inventory")
    private String stock_inventory = "";
    @SerializedName("is_stock_inventory")
    private String is_stock_inventory = "";
    @SerializedName("production_planning")
    private String production_planning = "";
    @SerializedName("is_production_planning")
    private String is_production_planning = "";

    public AppLabels() {
    }

    protected AppLabels(Parcel in) {
        // readValue pairs with writeValue, which records a type tag for each value, so a null
        // string is restored as null.
        myAudits = (String) in.readValue(String.class.getClassLoader());
        myDraft = (String) in.readValue(String.class.getClassLoader());
        advancedSerarch = (String) in.readValue(String.class.getClassLoader());
        activity = (String) in.readValue(String.class.getClassLoader());
        insight = (String) in.readValue(String.class.getClassLoader());
        tastToMe = (String) in.readValue(String.class.getClassLoader());
        schedule = (String) in.readValue(String.class.getClassLoader());
        stock_inventory = (String) in.readValue(String.class.getClassLoader());
        is_stock_inventory = (String) in.readValue(String.class.getClassLoader());
        production_planning = (String) in.readValue(String.class.getClassLoader());
        is_production_planning = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up to rebuild AppLabels from a Parcel; it simply
     * calls the Parcel constructor.
     */
    public static final Parcelable.Creator<AppLabels> CREATOR = new Parcelable.Creator<AppLabels>() {
        @Override
        public AppLabels createFromParcel(Parcel in) {
            return new AppLabels(in);
        }

        @Override
        public AppLabels[] newArray(int size) {
            return new AppLabels[size];
        }
    };

    public String getMyAudits() {
        return myAudits;
    }

    public void setMyAudits(String myAudits) {
        this.myAudits = myAudits;
    }

    public String getMyDraft() {
        return myDraft;
    }

    public void setMyDraft(String myDraft) {
        this.myDraft = myDraft;
    }

    public String getAdvancedSerarch() {
        return advancedSerarch;
    }

    public void setAdvancedSerarch(String advancedSerarch) {
        this.advancedSerarch = advancedSerarch;
    }

    public String getStockInventory() {
        return stock_inventory ;
    }
    public Boolean getIs_stock_inventory() {
        // For example, "1" gives true, while "0", "" or null give false; TextUtils.isEmpty handles
        // null before equalsIgnoreCase runs.
        return !TextUtils.isEmpty(is_stock_inventory) && is_stock_inventory.equalsIgnoreCase("1") ;
    }
    public String getProduction_planning() {
        return production_planning;
    }
    public Boolean getIs_production_planning() {
        return !TextUtils.isEmpty(is_production_planning) && is_production_planning.equalsIgnoreCase("1");
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getInsight() {
        return insight;
    }

    public void setInsight(String insight) {
        this.insight = insight;
    }


    public String getTastToMe() {
        return tastToMe;
    }

    public void setTastToMe(String tastToMe) {
        this.tastToMe = tastToMe;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue here must stay in step with the matching readValue in the Parcel
        // constructor.
        dest.writeValue(myAudits);
        dest.writeValue(myDraft);
        dest.writeValue(advancedSerarch);
        dest.writeValue(activity);
        dest.writeValue(insight);
        dest.writeValue(tastToMe);
        dest.writeValue(schedule);
        dest.writeValue(stock_inventory);
        dest.writeValue(is_stock_inventory);
        dest.writeValue(production_planning);
        dest.writeValue(is_production_planning);
    }
}
