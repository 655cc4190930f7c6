/*
 * Groups a trigger's approval details, its action details and a list of trigger detail items, each
 * filled by Gson from its own JSON key; a missing key leaves that part null, so callers check
 * before use.
 */
package com.raldemex.techfiles.model.alarms;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TriggerDetailsModel {

    @SerializedName("approve_detail")
    private ApproveDetail approveDetail;

    @SerializedName("action_detail")
    private ActionDetail actionDetail;

    @SerializedName("trigger_detail")
    private ArrayList<TriggerDetailItem> triggerDetail;

    public ApproveDetail getApproveDetail() {
        return approveDetail;
    }

    public ActionDetail getActionDetail() {
        return actionDetail;
    }

    public ArrayList<TriggerDetailItem> getTriggerDetail() {
        return triggerDetail;
    }
}
