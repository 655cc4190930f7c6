/*
 * Binds each sub-form task of an audit into one expandable card, choosing among completed, pending
 * and other layouts by the task's audit status. A completed row shows a header with the submitter,
 * the date and the submission count. Tapping that header expands the row and asks IClickListener
 * to load its details. The details themselves are drawn only in onBindViewHolder, when the row's
 * llContent is visible: a single submission ("1") fills a nested question-answer list, and any
 * other non-empty count fills a nested SubFormAuditAdapter. The caller owns the data list and
 * expendedPosition and must notify the adapter after changing either, since neither setter redraws
 * anything.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.sub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSubFvfBinding;
import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.AuditDetail;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskDetail;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormSubAuditQuestionAnswerAdapter;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.SubFormAuditAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every click made inside a row, including clicks in the nested adapters it creates, is passed on
 * to the one IClickListener given at construction.
 */
public class SubFormTaskDetailAdapter extends RecyclerView.Adapter<SubFormTaskDetailAdapter.CustomViewHolder> {

    /**
     * Used for string and colour resources, Glide loads and the nested adapters' constructors.
     */
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before updateList is first called.
     */
    private ArrayList<SubTaskDetail> mList = new ArrayList<>();
    /**
     * May be null; every callback checks it first, so a null listener silences clicks without
     * crashing.
     */
    private IClickListener iClickListener;
    /**
     * Absolute position of the row whose details are open; -1 matches no bound row, so nothing
     * starts expanded.
     */
    private int expendedPosition = -1;


    /**
     * Keeps the context and listener for the adapter's lifetime; the data list is supplied later
     * through updateList.
     */
    public SubFormTaskDetailAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Swaps the list reference without notifying, so the caller must call a notify method
     * afterwards for the RecyclerView to redraw.
     */
    public void updateList(ArrayList<SubTaskDetail> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list instance the adapter reads, so changes the caller makes to it show on
     * the next bind.
     */
    public ArrayList<SubTaskDetail> getList() {
        return this.mList;
    }


    /**
     * Only records the position; the row opens on its next bind, when onBindViewHolder sees the
     * match and toggles llContent visible.
     */
    public void updateExpendedPosition(int position) {
        expendedPosition = position;
    }

    /**
     * Each row uses the same item_sub_fvf data-binding layout; there is a single view type.
     */
    @NonNull
    @Override
    public SubFormTaskDetailAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemSubFvfBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_sub_fvf, parent, false);
        return new SubFormTaskDetailAdapter.CustomViewHolder(binding);
    }


    /**
     * The lint suppression covers the notifyDataSetChanged calls made on the nested adapters built
     * during binding.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull SubFormTaskDetailAdapter.CustomViewHolder holder, int position) {
        // Reads the model by the bind position; mList must be non-empty and in range, which
        // getItemCount ensures.
        SubTaskDetail model = mList.get(position);
        // Rows are recycled, so every section is first reset to hidden and the arrow to 180
        // degrees (collapsed); each status branch below then shows only what applies.
        holder.binding.cardFormView.setVisibility(View.GONE);
        holder.binding.cardAuditDetails.setVisibility(View.GONE);
        holder.binding.ivStep1Expand.animate().rotation(180);
        holder.binding.llContent.setVisibility(View.GONE);
        holder.binding.llContentInner.setVisibility(View.GONE);
        holder.binding.llSubMultipleAudit.setVisibility(View.GONE);
        holder.binding.linearNoRecord.setVisibility(View.GONE);

        // Completed is matched case-insensitively against the string resource, while pending
        // further down uses a case-sensitive equals.
        if (model.getAuditStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
            holder.binding.cardFormView.setVisibility(View.GONE);
            holder.binding.cardAuditDetails.setVisibility(View.VISIBLE);
            holder.binding.tabStatusCode.setVisibility(View.GONE);
            holder.binding.llAuditDetails.setVisibility(View.GONE);

            // The status code is parsed as a colour string, for example "#4CAF50" tints the tab
            // icon green; an empty code keeps the tab hidden.
            if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);

            }

            // Tasks that allow multiple audits show the add button and a submission counter; other
            // tasks hide both in the else branch.
            if (model.getIsAllowMultipleAudit()) {

                holder.binding.ivAdd.setVisibility(View.VISIBLE);

                // Without last-audit data the header fields below stay as the reset left them.
                if (model.getLastAuditData() != null) {

                    // The counter appears only for a non-empty count other than "0"; for example
                    // "3" shows "Total Submission 3", while "0" or an empty value hides it.
                    holder.binding.tvTotalSubmission.setVisibility(
                            (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                                    !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("0"))
                                    ? View.VISIBLE : View.GONE);

                    // An empty count falls back to "0" so the text is never built with an empty
                    // number.
                    String totalAudit = (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit())) ? model.getLastAuditData().getTotalAudit() : "0";
                    holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + totalAudit, "Total Submission"));

                    // A count of exactly "1" shows the single-submission header; any other
                    // non-empty count takes the next branch, which shows the same header fields,
                    // and only the expanded content later differs. An empty count leaves
                    // llAuditDetails hidden.
                    if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                            model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);

                        // Falls back to the generic form-via-form string when the sub-form name is
                        // empty.
                        holder.binding.txtFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dated = context.getString(R.string.date_level);

                        // Labels default to string resources and are replaced by the app-label
                        // values from AppPrefHelper only when that object exists and the field is
                        // non-empty.
                        if (AppPrefHelper.getNewModuleAppLabel() != null) {

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            }

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                                dated = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                            }
                        }


                        // The full text and the label prefix are both handed to getSpannableText.
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " +
                                model.getLastAuditData().getAuditedBy(), submittedBy));

                        // The date line is hidden when createdAt is empty, although its text is
                        // still set from the formatted value.
                        holder.binding.tvAuditedDate
                                .setVisibility((TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dated + " " +
                                AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), dated));

                    } else if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                            !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        // Here the count is non-empty and not "1", which also covers "0".
                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);

                        holder.binding.txtFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dated = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            }

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                                dated = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                            }
                        }


                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " +
                                model.getLastAuditData().getAuditedBy(), submittedBy));

                        holder.binding.tvAuditedDate
                                .setVisibility((TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dated + " " +
                                AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), dated));
                    }
                }


            } else {

                // Single-audit tasks never show the add button or the counter; both are hidden
                // before the count is examined.
                if (model.getLastAuditData() != null) {

                    holder.binding.ivAdd.setVisibility(View.GONE);
                    holder.binding.tvTotalSubmission.setVisibility(View.GONE);

                    // With one submission only the name, submitter and date are shown; the counter
                    // stays hidden.
                    if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                            model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);

                        holder.binding.txtFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dated = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            }

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                                dated = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                            }
                        }


                        // Reformats createdAt between the two date-format resources before the
                        // visibility check, so it runs even when createdAt is empty.
                        String date = AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                        holder.binding.tvAuditedDate
                                .setVisibility((TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dated + " " + date, dated));
                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " + model.getLastAuditData().getAuditedBy(), submittedBy));


                    } else if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                            !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                        holder.binding.llAuditDetails.setVisibility(View.VISIBLE);

                        // The counter is re-enabled here only for counts that are neither "1" nor
                        // "0", for example "2" shows "Total Submission 2".
                        holder.binding.tvTotalSubmission.setVisibility(
                                (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                                        !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1") &&
                                        !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE));

                        String totalAudit = (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit())) ? model.getLastAuditData().getTotalAudit() : "0";
                        holder.binding.tvTotalSubmission.setText(AppUtils.getSpannableText(context, "Total Submission " + totalAudit, "Total Submission"));

                        holder.binding.txtFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

                        String submittedBy = context.getString(R.string.submitted_by_level);
                        String dated = context.getString(R.string.date_level);

                        if (AppPrefHelper.getNewModuleAppLabel() != null) {

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                                submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
                            }

                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                                dated = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                            }
                        }


                        holder.binding.tvSubmittedBy.setText(AppUtils.getSpannableText(context, submittedBy + " " +
                                model.getLastAuditData().getAuditedBy(), submittedBy));

                        holder.binding.tvAuditedDate
                                .setVisibility((TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) ? View.GONE : View.VISIBLE);
                        holder.binding.tvAuditedDate.setText(AppUtils.getSpannableText(context, dated + " " +
                                AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2),
                                        context.getString(R.string.date_format_3)), dated));
                    }
                }
            }

            // Since llContent was just reset to GONE, this toggle makes it visible and turns the
            // arrow to 0 degrees for the row matching expendedPosition; the content block below
            // then fills it.
            if (holder.getAbsoluteAdapterPosition() == expendedPosition) {
                showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
            }

            //-------------- Single form -------------------------
            holder.binding.subAuditDetail.llQr.setOnClickListener(view -> {

                // Passes the QR image view itself so the listener can read the loaded picture to
                // share it.
                if (iClickListener != null) {
                    iClickListener.onShareSubQr(holder.binding.subAuditDetail.imgQRCode);
                }
            });

            // The header click toggles the details. Collapsing needs no data; expanding asks the
            // listener to load data for this row.
            holder.binding.llAuditDetails.setOnClickListener(view -> {

                if (holder.binding.llContent.getVisibility() == View.VISIBLE) {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                } else {
                    showHideContainerView(holder.binding.llContent, holder.binding.ivStep1Expand);
                    // Re-checks visibility after the toggle, so the load request is sent only when
                    // the row has just opened.
                    if (holder.binding.llContent.getVisibility() == View.VISIBLE) {

                        // A count of "1" requests a single submission's details, other non-empty
                        // counts request the submission list, and an empty count sends nothing.
                        // llProgress is passed so the caller can show loading in this row.
                        if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                                model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                            if (iClickListener != null) {
                                iClickListener.onExpendClickForSubDetail(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress);
                            }

                        } else if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                                !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                            if (iClickListener != null) {
                                iClickListener.onExpendClickForSubAuditList(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress);

                            }
                        }
                    }
                }

            });

            // The expanded content is drawn only here, so loaded data shows up only after the row
            // is rebound while open. Both progress views are hidden first because the data is
            // already in hand.
            if (holder.binding.llContent.getVisibility() == View.VISIBLE && model.getLastAuditData() != null) {

                holder.binding.llProgress.setVisibility(View.GONE);
                holder.binding.subAuditDetail.llProgress.setVisibility(View.GONE);

                // Single submission: details come from the SubAuditBaseResponse stored on the last
                // audit data.
                if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                        model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {

                    if (model.getLastAuditData().getSubAuditBaseResponse() != null) {

                        // Either other data or the question list is enough to show the content;
                        // when both are null the row falls through to the no-record view.
                        if (model.getLastAuditData().getSubAuditBaseResponse().getOtherData() != null ||
                                model.getLastAuditData().getSubAuditBaseResponse().getAuditDetail() != null) {

                            holder.binding.llContentInner.setVisibility(View.VISIBLE);
                            holder.binding.subAuditDetail.content.setVisibility(View.VISIBLE);
                            holder.binding.subAuditDetail.linearNoRecord.setVisibility(View.GONE);
                            // The QR section starts hidden and is reopened below only when a QR
                            // image URL is present.
                            holder.binding.subAuditDetail.llQr.setVisibility(View.GONE);

                            if (model.getLastAuditData().getSubAuditBaseResponse().getOtherData() != null) {

                                if (model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData() != null) {

                                    // Approver name and remark are shown only for status "1" or
                                    // "2". Other status values hide those two views.
                                    if (model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("1") ||
                                            model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatus().equalsIgnoreCase("2")) {

                                        // Approval labels follow the same rule as the header
                                        // labels: resource defaults, overridden by non-empty
                                        // app-label values.
                                        String approveByLabel = context.getString(R.string.approve_by_level);
                                        String approveRemarkLabel = context.getString(R.string.approve_remark_level);

                                        if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails())) {
                                                approveByLabel = AppPrefHelper.getNewModuleAppLabel().getApprovedByDetails();
                                            }

                                            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails())) {
                                                approveRemarkLabel = AppPrefHelper.getNewModuleAppLabel().getApprovalRemarkDetails();
                                            }

                                        }

                                        holder.binding.subAuditDetail.tvApprovedBy.setVisibility(View.VISIBLE);
                                        holder.binding.subAuditDetail.tvApprovedRemark.setVisibility(View.VISIBLE);

                                        holder.binding.subAuditDetail.tvApprovedBy.setText(AppUtils.getSpannableText(context, approveByLabel + " " +
                                                model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApprovedByName(), approveByLabel));

                                        holder.binding.subAuditDetail.tvApprovedRemark.setText(AppUtils.getSpannableText(context, approveRemarkLabel + " " +
                                                model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApproverRemark(), approveRemarkLabel));

                                        // Makes any links in the approver remark tappable.
                                        holder.binding.subAuditDetail.tvApprovedRemark.setMovementMethod(LinkMovementMethod.getInstance());

                                    } else {
                                        holder.binding.subAuditDetail.tvApprovedBy.setVisibility(View.GONE);
                                        holder.binding.subAuditDetail.tvApprovedRemark.setVisibility(View.GONE);
                                    }

                                    // The approval status line is shown for any approval data with
                                    // a non-empty status name, whatever the status value is.
                                    holder.binding.subAuditDetail.tvStatus.setVisibility(TextUtils.isEmpty(model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatusName()) ? View.GONE : View.VISIBLE);
                                    String approveStatusLabel = context.getString(R.string.approve_status_level);

                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                        if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails())) {
                                            approveStatusLabel = AppPrefHelper.getNewModuleAppLabel().getApprovalStatusDetails();
                                        }

                                    }

                                    holder.binding.subAuditDetail.tvStatus.setText(AppUtils.getSpannableText(context,
                                            approveStatusLabel + " " +
                                                    model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getApprovalData().getApproveStatusName(), approveStatusLabel));

                                }

                                // With app labels loaded, the QR block appears only if a QR label
                                // is configured; without an app-label object it is always shown.
                                if (!TextUtils.isEmpty(model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getAuditQRcode())) {

                                    if (AppPrefHelper.getNewModuleAppLabel() != null) {

                                        holder.binding.subAuditDetail.llQr.setVisibility((!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrDetails())) ? View.VISIBLE : View.GONE);

                                    } else {
                                        holder.binding.subAuditDetail.llQr.setVisibility(View.VISIBLE);
                                    }

                                    // Glide shows the placeholder drawable while the QR image
                                    // loads.
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions = requestOptions.placeholder(R.drawable.ic_image_placeholder);

                                    Glide.with(context).load(model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getAuditQRcode())
                                            .apply(requestOptions).into(holder.binding.subAuditDetail.imgQRCode);

                                }

                                // Cleared first so a recycled row never keeps the previous task's
                                // infra text when this task has none or its parsing fails.
                                holder.binding.subAuditDetail.tvInfra.setText("");
                                if (model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getInfraObject() != null
                                        && !TextUtils.isEmpty(model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getInfraObject().toString())) {
                                    // The infra object is serialized with Gson and re-parsed as a
                                    // JSONObject so that its keys can be walked without knowing
                                    // its type.
                                    Gson gson = new Gson();
                                    String jsonStr = gson.toJson(model.getLastAuditData().getSubAuditBaseResponse().getOtherData().getInfraObject());
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(jsonStr);

                                        // Keys are collected into a list first so the loop below
                                        // can tell which one is last.
                                        Iterator<String> keys = jsonObject.keys();

                                        ArrayList<String> details = new ArrayList<>();

                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            details.add(key);
                                        }

                                        // Each pair becomes "<b>key</b>  value", joined by "<br>"
                                        // with none after the last; for example
                                        // {"Floor":"2","Room":"A"} becomes "<b>Floor</b>
                                        // 2<br><b>Room</b>  A".
                                        String infraDetails = "";

                                        for (int i = 0; i < details.size(); i++) {
                                            if (i + 1 == details.size()) {
                                                infraDetails += "<b>" + details.get(i) + "</b>  " + jsonObject.getString(details.get(i));
                                            } else {
                                                infraDetails += "<b>" + details.get(i) + "</b>  " + jsonObject.getString(details.get(i)) + "<br>";
                                            }
                                        }

                                        // Html.fromHtml turns the tags into bold spans and line
                                        // breaks in the TextView.
                                        holder.binding.subAuditDetail.tvInfra.setText(Html.fromHtml(infraDetails));

                                    } catch (JSONException e) {
                                        // A malformed infra payload is skipped.
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // A new question-answer adapter is built on every bind and relays its
                            // clicks to the outer listener together with this row's model.
                            FormViaFormSubAuditQuestionAnswerAdapter formViaFormSubAuditQuestionAnswerAdapter = new FormViaFormSubAuditQuestionAnswerAdapter(context, new FormViaFormSubAuditQuestionAnswerAdapter.IClickListener() {

                                @Override
                                public void onItemClick(AuditDetail auditDetail) {
                                    // Item clicks are forwarded only for answers whose NC flag is
                                    // enabled; other taps are ignored.
                                    if (iClickListener != null && auditDetail.isNcEnabled()) {
                                        iClickListener.onSubItemClick(model, auditDetail);
                                    }
                                }

                                // View clicks carry the row's current absolute position and its
                                // progress view so the caller can show loading and refresh this
                                // row.
                                @Override
                                public void onItemViewClick(AuditDetail auditDetail) {
                                    if (iClickListener != null) {
                                        iClickListener.onSubDetailItemViewClick(holder.getAbsoluteAdapterPosition(), model, holder.binding.llProgress, auditDetail);

                                    }
                                }
                            });

                            // Turning off nested scrolling lets the inner list scroll together
                            // with the outer RecyclerView instead of on its own.
                            holder.binding.subAuditDetail.rvSubAuditView.setNestedScrollingEnabled(false);
                            holder.binding.subAuditDetail.rvSubAuditView.setLayoutManager(new LinearLayoutManager(context));
                            holder.binding.subAuditDetail.rvSubAuditView.setAdapter(formViaFormSubAuditQuestionAnswerAdapter);

                            // Passes the question list straight through, with no null or empty
                            // check at this point.
                            formViaFormSubAuditQuestionAnswerAdapter.updateList(model.getLastAuditData().getSubAuditBaseResponse().getAuditDetail());
                            formViaFormSubAuditQuestionAnswerAdapter.notifyDataSetChanged();
                        } else {

                            // Data holder present but empty: the single-detail container hides and
                            // the row-level no-record view appears.
                            holder.binding.llContentInner.setVisibility(View.GONE);
                            holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                    } else {

                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.VISIBLE);

                    }
                    //-------------- Multiple form -------------------------
                } else if (!TextUtils.isEmpty(model.getLastAuditData().getTotalAudit()) &&
                        !model.getLastAuditData().getTotalAudit().equalsIgnoreCase("1")) {
                    // More than one submission: a SubFormAuditAdapter lists them, and each
                    // callback adds that inner adapter so the caller can update it directly.
                    SubFormAuditAdapter adapter = new SubFormAuditAdapter(context);

                    // Inner NC clicks follow the same isNcEnabled rule as the single-submission
                    // list.
                    adapter.updateClickEvent(new SubFormAuditAdapter.IClickListener() {
                        @Override
                        public void onExpendClickForSubFormDetail(int innerCellAbsoluteAdapterPosition, Sub_For_Audit model, LinearLayoutCompat llProgress) {
                            if (iClickListener != null) {
                                iClickListener.onExpendClickForInnerSubDetail(innerCellAbsoluteAdapterPosition, model, llProgress, adapter);
                            }
                        }

                        @Override
                        public void onViewItemClick(int absoluteAdapterPosition, Sub_For_Audit subForAudit, LinearLayoutCompat llProgress, AuditDetail auditDetail) {
                            if (iClickListener != null) {
                                iClickListener.onInnerSubDetailItemViewClick(absoluteAdapterPosition, subForAudit, llProgress, adapter, auditDetail);
                            }
                        }

                        @Override
                        public void onItemClick(Sub_For_Audit model, AuditDetail auditDetail) {
                            if (iClickListener != null && auditDetail.isNcEnabled()) {
                                iClickListener.onInnerSubItemClick(model, auditDetail);
                            }
                        }

                        @Override
                        public void onShareQrClick(AppCompatImageView imgScanQR) {
                            if (iClickListener != null) {
                                iClickListener.onShareInnerSubQr(imgScanQR);
                            }
                        }
                    });

                    // The nested list gets a fresh vertical layout manager and adapter on each
                    // bind, replacing any left by a recycled row.
                    holder.binding.llSubMultipleAudit.setLayoutManager(new LinearLayoutManager(context));
                    holder.binding.llSubMultipleAudit.setAdapter(adapter);

                    // A non-empty list shows the nested list in place of the single-detail
                    // container; a null or empty list shows no-record.
                    if (model.getLastAuditData().getSubForAuditList() != null && model.getLastAuditData().getSubForAuditList().size() > 0) {

                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.llSubMultipleAudit.setVisibility(View.VISIBLE);

                        adapter.updateList(model.getLastAuditData().getSubForAuditList());
                        adapter.notifyDataSetChanged();
                    } else {

                        holder.binding.llContentInner.setVisibility(View.GONE);
                        holder.binding.llSubMultipleAudit.setVisibility(View.GONE);
                        holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Reached when the count is empty: nothing can be listed, so only the
                    // no-record view shows.
                    holder.binding.llContentInner.setVisibility(View.GONE);
                    holder.binding.llSubMultipleAudit.setVisibility(View.GONE);
                    holder.binding.linearNoRecord.setVisibility(View.VISIBLE);
                }
            }
        } else if (model.getAuditStatus().equals(context.getString(R.string.pending))) {

            // Pending tasks show a yellow form card with white title text and hide the submitter
            // and date lines.
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);
            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_app));
            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.white));

            // These lines stay hidden for pending tasks even when last-audit data exists.
            holder.binding.tvAuditedBy.setVisibility(View.GONE);
            holder.binding.tvDateTime.setVisibility(View.GONE);

            holder.binding.tvSecondaryFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

        } else {

            // Any status that is neither completed nor pending, including a pending value in
            // another case, gets the grey card with black text.
            holder.binding.cardFormView.setVisibility(View.VISIBLE);
            holder.binding.cardAuditDetails.setVisibility(View.GONE);
            holder.binding.cardFormView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));
            holder.binding.tvSecondaryFormName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvAuditedBy.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.tvDateTime.setTextColor(ContextCompat.getColor(context, R.color.black));

            holder.binding.tvSecondaryFormName.setText((!TextUtils.isEmpty(model.getFvfSubFormName())) ? model.getFvfSubFormName() : context.getString(R.string.form_via_form));

            // Without last-audit data, tvAuditedBy and tvDateTime keep whatever visibility the
            // recycled view had.
            if (model.getLastAuditData() != null) {

                // The date line appears only when createdAt is non-empty, formatted with the same
                // two resources as in the completed layout.
                if (!TextUtils.isEmpty(model.getLastAuditData().getCreatedAt())) {
                    String date = AppUtils.getFormattedDateTime(model.getLastAuditData().getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                    holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                    holder.binding.tvDateTime.setText(AppUtils.getSpannableText(context, "Last Submission Date " + date, "Last Submission Date"));
                } else {
                    holder.binding.tvDateTime.setVisibility(View.GONE);
                }

                // The submitter line likewise hides when the auditor name is empty.
                if (!TextUtils.isEmpty(model.getLastAuditData().getAuditedBy())) {
                    holder.binding.tvAuditedBy.setVisibility(View.VISIBLE);
                    holder.binding.tvAuditedBy.setText(AppUtils.getSpannableText(context, "Last Submitted By " + model.getLastAuditData().getAuditedBy(), "Last Submitted By"));
                } else {
                    holder.binding.tvAuditedBy.setVisibility(View.GONE);
                }
            }

            // Hidden before the check below so a recycled row never keeps a previous task's status
            // colour.
            holder.binding.tabStatusCode.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(model.getActivity_tabstatus_code())) {
                holder.binding.tabStatusCode.setVisibility(View.VISIBLE);
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(model.getActivity_tabstatus_code()));
                holder.binding.imgTabStatusCode.setBackgroundTintList(colorStateList);

            }
        }

        // The add button reports the position captured when this row was bound, not the holder's
        // position at click time.
        holder.binding.ivAdd.setOnClickListener(view -> {

            if (iClickListener != null) {
                iClickListener.onAddItemClick(position);
            }
        });

        // The form card reads the holder's absolute position when clicked, so it matches the row's
        // current place in the adapter.
        holder.binding.cardFormView.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
            }
        });

    }

    /**
     * Row count comes straight from the list last passed to updateList.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Toggles the details container between visible and gone and rotates the arrow to match.
     */
    private void showHideContainerView(LinearLayoutCompat llContent, AppCompatImageView imgType) {
        // The state is read before it is changed, so both the new visibility and the rotation come
        // from the old value.
        int visibilty = llContent.getVisibility();

        // Anything other than VISIBLE, including INVISIBLE, counts as closed and is opened.
        llContent.setVisibility(visibilty == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Opening rotates the arrow to 0 degrees and closing to 180 degrees, animated over 150 ms.
        imgType.animate().rotation(visibilty == View.VISIBLE ? 180 : 0).setDuration(150);
    }

    /**
     * Callbacks from this adapter and its nested adapters; the outer row's callbacks take a
     * SubTaskDetail, while the nested list's take a Sub_For_Audit together with its adapter.
     */
    public interface IClickListener {

        /**
         * Gets the absolute position of a tapped pending or other-status form card.
         */
        void onItemClick(int position);

        /**
         * Gets the bind-time position of the row whose add button was pressed.
         */
        void onAddItemClick(int position);

        /**
         * Sent when a single-submission row is expanded; the progress view belongs to that row.
         */
        void onExpendClickForSubDetail(int absoluteAdapterPosition, SubTaskDetail model, LinearLayoutCompat llProgress);

        /**
         * Gets the QR image view of the single-submission detail block.
         */
        void onShareSubQr(AppCompatImageView imgQRCode);

        /**
         * Relays an inner submission's expand request along with the inner adapter that owns it.
         */
        void onExpendClickForInnerSubDetail(int absoluteAdapterPosition, Sub_For_Audit model, LinearLayoutCompat llProgress, SubFormAuditAdapter adapter);

        /**
         * Relays an inner answer's view click together with its inner row position, progress view
         * and adapter.
         */
        void onInnerSubDetailItemViewClick(int absoluteAdapterPosition, Sub_For_Audit subForAudit, LinearLayoutCompat llProgress, SubFormAuditAdapter adapter, AuditDetail auditDetail);

        /**
         * Relays inner answer clicks, sent only for NC-enabled answers.
         */
        void onInnerSubItemClick(Sub_For_Audit model, AuditDetail auditDetail);

        /**
         * Gets the QR image view from an inner submission row.
         */
        void onShareInnerSubQr(AppCompatImageView imgQRCode);

        /**
         * Relays a view click on an answer in the single-submission list with the outer row's
         * position.
         */
        void onSubDetailItemViewClick(int absoluteAdapterPosition, SubTaskDetail model, LinearLayoutCompat llProgress, AuditDetail auditDetail);

        /**
         * Gets the task and answer for NC-enabled answers in the single-submission list.
         */
        void onSubItemClick(SubTaskDetail model, AuditDetail auditDetail);

        /**
         * Sent when a row whose count is non-empty and not "1" is expanded.
         */
        void onExpendClickForSubAuditList(int absoluteAdapterPosition, SubTaskDetail model, LinearLayoutCompat llProgress);

    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach every view without lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor; the same binding serves each model the holder is recycled
         * for.
         */
        ItemSubFvfBinding binding;

        CustomViewHolder(ItemSubFvfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
