/*
 * Feeds a RecyclerView with rows of submitted form records, lets the list be searched, and turns
 * each row's taps into listener callbacks. Two lists are held: mList is the full set given to
 * updateList, and mFilteredList is what getItemCount and bindData read. The Filter rebuilds
 * mFilteredList from mList and triggers a full refresh. bindData fills each row from the item and
 * from the label set returned by AppPrefHelper.getNewModuleAppLabel(), hiding fields whose value
 * or label is empty, and builds answer text or image strips from the item's answer list. Tapping
 * the QR image saves its bitmap as a JPEG through getSavedImage and passes the result to the
 * listener, or asks the listener for storage permission first.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.AnswerJsonList;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no selection state of its own; every user action is forwarded to iClickListener with the
 * position and item captured at bind time.
 */
public class MyFormHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * May be null; every click handler checks it before calling.
     */
    private IClickListener iClickListener;
    private Context context;
    /**
     * Full list; the filter always searches this one, never the previous filter result.
     */
    private ArrayList<SubmittedFVFListModel> mList = new ArrayList<>();
    /**
     * Rows currently shown. After updateList both fields refer to the same list object, and an
     * empty query points this back at mList.
     */
    private ArrayList<SubmittedFVFListModel> mFilteredList = new ArrayList<>();
    /**
     * When true, bindData hides the task, action and secondary cards on every row.
     */
    private boolean isFromMyDraft = false;

    public MyFormHistoryAdapter(Context context, IClickListener iClickListener,boolean isFromMyDraft) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromMyDraft = isFromMyDraft;
    }

    /**
     * Stores the caller's list reference in both fields and does not notify the RecyclerView, so
     * the caller must refresh it afterwards. Any active filter text is dropped until the filter
     * runs again.
     */
    public void updateList(ArrayList<SubmittedFVFListModel> list) {
        mList = list;
        mFilteredList = list;
    }

    /**
     * Returns the displayed list, so positions reported to the listener index into it.
     */
    public ArrayList<SubmittedFVFListModel> getList() {
        return mFilteredList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_form_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * onCreateViewHolder only creates ViewHolder, so the cast in the body matches every holder
     * this adapter produces.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query with no match shows zero rows.
        return mFilteredList.size();
    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed first, so a query of only spaces counts as empty and shows
                // the whole list.
                String charString = charSequence.toString().trim();
                ArrayList<SubmittedFVFListModel> resultList;
                if (TextUtils.isEmpty(charString)) {
                    resultList = mList;
                } else {
                    ArrayList<SubmittedFVFListModel> filteredList = new ArrayList<>();
                    for (SubmittedFVFListModel item : mList) {
                        // Form name is matched ignoring case; answer, audit id and unique number
                        // are matched as case-sensitive substrings. Example: query "abc" matches
                        // form name "ABC Check" but not an answer "ABC". Null or empty fields
                        // never match.
                        if (((!TextUtils.isEmpty(item.getFvfMainFormName()) && item.getFvfMainFormName().
                                toLowerCase().contains(charString.toLowerCase())))
                                || (!TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().contains(charString))
                                || (!TextUtils.isEmpty(item.getFvfMainAuditId()) && item.getFvfMainAuditId().contains(charString))
                                || (!TextUtils.isEmpty(item.getForm_unique_number()) && item.getForm_unique_number().contains(charString))) {
                            filteredList.add(item);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread of Filter, so it only builds the result
                // and leaves the adapter fields untouched.
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, where swapping the list and refreshing the
                // RecyclerView is allowed.
                mFilteredList = (ArrayList<SubmittedFVFListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Callbacks for row actions; positions are those in the filtered list at the time the row was
     * bound.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onImageItemClick(int position, SubmittedFVFListModel item);

        void onItemLongPress(int position);

        void onInformationItemClick(int position, SubmittedFVFListModel item);

        void onCopyItemClick(int position, SubmittedFVFListModel item);

        void onEditItemClick(int position, SubmittedFVFListModel item);
        void onReSubmitClick(int position, SubmittedFVFListModel item);

        /**
         * Receives whatever getSavedImage returned: a display name on Android 10 and later, a file
         * URI string before that.
         */
        void onQRImageClick(String path);

        /**
         * Called instead of onQRImageClick when checkPermission fails; the adapter itself does not
         * request permissions.
         */
        void onRequestPermission();
    }

    /**
     * Inner, non-static class so it can read context, mFilteredList, iClickListener and
     * isFromMyDraft from the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFormName)
        TextView tvFormName;

        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.ivInformation)
        AppCompatImageView ivInformation;

        @BindView(R.id.imgCopy)
        AppCompatImageView imgCopy;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;

        @BindView(R.id.cardMainView)
        LinearLayout cardMainView;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.imgEdit)
        ImageView imgEdit;

        @BindView(R.id.imgIndicaterTaskStatus)
        ImageView imgIndicaterTaskStatus;

        @BindView(R.id.llLocalStatus)
        ImageView llLocalStatus;

        @BindView(R.id.imgIndicaterActionStatus)
        ImageView imgIndicaterActionStatus;

        /**
         * Coloured by the audit workflow status in bindData, or hidden when the item carries its
         * own option colour.
         */
        @BindView(R.id.llWorkFlowStatus)
        ImageView llWorkFlowStatus;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.imgQRCode)
        AppCompatImageView imgQRCode;

        @BindView(R.id.llQr)
        LinearLayout llQr;

        @BindView(R.id.llStatus)
        LinearLayoutCompat llStatus;

        @BindView(R.id.tvDuration)
        TextView tvDuration;

        @BindView(R.id.cardTaskStatus)
        CardView cardTaskStatus;

        @BindView(R.id.cardActionStatus)
        CardView cardActionStatus;

        @BindView(R.id.cardSecondary)
        CardView cardSecondary;

        @BindView(R.id.txtScore)
        TextView txtScore;

        @BindView(R.id.tvSku)
        TextView tvSku;

        @BindView(R.id.tvResource)
        TextView tvResource;

        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;

        @BindView(R.id.tagSerialId)
        TextView tagSerialId;

        /**
         * Shown only when the approval status is neither Approved nor Pending.
         */
        @BindView(R.id.llReSubmit)
        LinearLayout llReSubmit;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the ViewBinder in this package; a missing id
            // throws here.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so the visibility, text and listeners of each view are set again
         * on each call to replace what the previous row left. The listeners capture this call's
         * position and item.
         */
        void bindData(int position) {
            SubmittedFVFListModel item = mFilteredList.get(position);
            // The local-data flag drives llStatus here and the task and workflow colours below.
            llStatus.setVisibility(item.isHaveLocalData() ? View.VISIBLE : View.GONE);
            tvFormName.setText(item.getFvfMainFormName());
            // Removes image strips added for the row this holder showed before.
            llAnswerImage.removeAllViews();
            String submittedBy = context.getString(R.string.submitted_by_level);
            // Without a label set, the labelled fields are hidden and only the date is shown. With
            // one, each labelled field shows only when both its label and its value are non-empty.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // An empty QR code on the item hides llQr again further down, whatever this line
                // sets.
                llQr.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditQrList()) ||
                        TextUtils.isEmpty(item.getAuditQRcode()) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    // getSpannableText gets the full line and the label prefix separately; e.g. a
                    // label "Date:" gives "Date: " followed by the formatted creation time.
                    tvDate.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAuditDateList() + " " +
                                    AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2),
                                            context.getString(R.string.date_format_3)),
                            AppPrefHelper.getNewModuleAppLabel().getAuditDateList()));
                } else {
                    tvDate.setText(AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2),
                            context.getString(R.string.date_format_3)));
                }

                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                        TextUtils.isEmpty(item.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);

                // Text is set only when a label exists; otherwise the line above has just hidden
                // the view.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " +
                            item.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                }
                tvDuration.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()) ||
                        TextUtils.isEmpty(item.getAudit_duration()) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList())) {
                    tvDuration.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList() + " " + item.getAudit_duration(), AppPrefHelper.getNewModuleAppLabel().getSubmissionDurationList()));
                }
                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ||
                        TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);

                // Only replaces the default label; the user name text is set after the branch, for
                // both cases.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()))
                    submittedBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();


                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) ||
                        TextUtils.isEmpty(item.getProxyDate()) ? View.GONE : View.VISIBLE);
                // Default label, replaced by the configured one when present. The text is set even
                // when the view is hidden.
                String proxy_date = context.getString(R.string.proxy_date_level);
                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) ||
                        TextUtils.isEmpty(item.getProxyDate()) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()))
                    proxy_date = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                tvProxyDate.setText(AppUtils.getSpannableText(context, proxy_date + " " + item.getProxyDate(), proxy_date));
            } else {
                // Without a label set the labelled fields are hidden, but the date still shows
                // when createdAt is non-empty.
                llQr.setVisibility(View.GONE);
                tvTicketNo.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
                tvProxyDate.setVisibility(View.GONE);
                tvDate.setVisibility(TextUtils.isEmpty(item.getCreatedAt()) ? View.GONE : View.VISIBLE);
                tvDate.setText(AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2),
                        context.getString(R.string.date_format_3)));
            }
            // Joins label and auditor with a space; e.g. label "By" and auditor value "X" give "By
            // X".
            tvUserName.setText(AppUtils.getSpannableText(context, submittedBy + " " + item.getAuditedBy(), submittedBy));
            tvAnswer.setVisibility(item.getAnswer_json() == null ? View.GONE : View.VISIBLE);
            // Fallback prefix for answers that have no question prefix; stays empty when there is
            // no label set or its answer label is empty.
            String appAnswer = "";
            if (AppPrefHelper.getNewModuleAppLabel() != null &&
                    !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
            }
            // Each answer becomes either a horizontal image strip added to llAnswerImage, for
            // field type MultipleImage compared ignoring case, or a line in answerBuilder. The
            // last entry takes its own branch only so its text line gets no trailing newline.
            if (item.getAnswer_json() != null) {
                SpannableStringBuilder answerBuilder = new SpannableStringBuilder();
                for (int i = 0; i < item.getAnswer_json().size(); i++) {
                    if (i == item.getAnswer_json().size() - 1) {
                        if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                            View view1 = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                            TextView tvTitle = view1.findViewById(R.id.tvTitle);
                            tvTitle.setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : "");
                            RecyclerView recyclerView = view1.findViewById(R.id.recyclerViewImages);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            // The strip is added only when the answer holds image paths; an empty
                            // answer leaves the inflated view unused. The answer is split on
                            // commas, so "a.jpg,b.jpg" yields two images.
                            if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                String[] imagesString = item.getAnswer_json().get(i).getAnswer().split(",");
                                List<String> arrayList = new ArrayList<>();
                                for (String image : imagesString) {
                                    arrayList.add(image);
                                }
                                recyclerView.setAdapter(new HorizontalImagePreviewAdapter(context, arrayList));
                                llAnswerImage.addView(view1);
                            }
                        } else {
                            // Uses the question prefix when set, else appAnswer; e.g. prefix "Q1"
                            // and answer "Yes" give "Q1 Yes".
                            answerBuilder.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ?
                                            item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() :
                                            appAnswer + " " + item.getAnswer_json().get(i).getAnswer(),
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ?
                                            item.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));
                        }
                    } else {
                        if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                            View view1 = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                            TextView tvTitle = view1.findViewById(R.id.tvTitle);
                            tvTitle.setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : "");
                            RecyclerView recyclerView = view1.findViewById(R.id.recyclerViewImages);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                String[] imagesString = item.getAnswer_json().get(i).getAnswer().split(",");
                                List<String> arrayList = new ArrayList<>();
                                for (String image : imagesString) {
                                    arrayList.add(image);
                                }
                                recyclerView.setAdapter(new HorizontalImagePreviewAdapter(context, arrayList));
                                llAnswerImage.addView(view1);
                            }
                        } else {
                            // Same text as for the last entry but ending in a newline, so the
                            // lines stack in tvAnswer.
                            answerBuilder.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ?
                                            item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() + "\n" :
                                            appAnswer + " " + item.getAnswer_json().get(i).getAnswer() + "\n",
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ?
                                            item.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));
                        }
                    }
                }
                // When the last entry was an image strip, the text line before it still ends in a
                // newline; this removes that one trailing character.
                if (answerBuilder.length() > 0 && answerBuilder.charAt(answerBuilder.length() - 1) == '\n') {
                    answerBuilder.delete(answerBuilder.length() - 1, answerBuilder.length());
                }
                tvAnswer.setText(answerBuilder);
            }


            // The "Total Score" label is fixed text, not taken from the label set.
            txtScore.setVisibility(TextUtils.isEmpty(item.getActual_max_score()) ? View.GONE : View.VISIBLE);
            txtScore.setText(AppUtils.getSpannableText(context, "Total Score " + item.getActual_max_score(), "Total Score"));

            // Per-item labels override these string resources; e.g. an empty sku label falls back
            // to R.string.suk_name_level.
            String secondSKuLbl = context.getString(R.string.suk_name_level);
            String thirdSKuLbl = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(item.getSku_label())) {
                secondSKuLbl = item.getSku_label();
            }
            if (!TextUtils.isEmpty(item.getResource_label())) {
                thirdSKuLbl = item.getResource_label();
            }
            tvSku.setVisibility(TextUtils.isEmpty(item.getSku_name()) ? View.GONE : View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, secondSKuLbl + " " + item.getSku_name(), secondSKuLbl));
            tvResource.setVisibility(TextUtils.isEmpty(item.getResource_name()) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, thirdSKuLbl + " " + item.getResource_name(), thirdSKuLbl));

            tagSerialId.setVisibility(TextUtils.isEmpty(item.getTag_serial_id()) ? View.GONE : View.VISIBLE);
            tagSerialId.setText(AppUtils.getSpannableText(context, "Tag Serial ID " + item.getTag_serial_id(), "Tag Serial ID"));


            ivImage.setVisibility(View.GONE);
            // ivImage shows only when the item has a main image question URL, which Glide loads
            // into it.
            if (TextUtils.isEmpty(item.getFvfFormMainImageQuestion())) {
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getFvfFormMainImageQuestion()).into(ivImage);
            }

            // Only hides llQr; showing it depends on the label check above, so the QR strip
            // appears only when a label set, its QR label and the item's code are all non-empty.
            if (TextUtils.isEmpty(item.getAuditQRcode())) {
                llQr.setVisibility(View.GONE);
            } else {
                imgQRCode.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getAuditQRcode()).into(imgQRCode);
            }

            // The task card shows for items on the action tab. Status "2" is coloured completed;
            // any other non-empty status is blue when local data exists, else pending. An empty
            // status sets no colour.
            cardTaskStatus.setVisibility(item.isActionTab() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(item.getTaskStatus())) {
                if (item.getTaskStatus().equalsIgnoreCase("2")) {
                    imgIndicaterTaskStatus.setBackgroundColor(context.getResources().getColor(R.color.completed));
                } else {
                    if (item.isHaveLocalData()) {
                        imgIndicaterTaskStatus.setBackgroundColor(context.getResources().getColor(R.color.blue_color_picker));
                    } else {
                        imgIndicaterTaskStatus.setBackgroundColor(context.getResources().getColor(R.color.pending));
                    }
                }
            }

            // Any status other than Approved or Pending, compared ignoring case, gets the expense
            // colour and shows the resubmit button.
            cardActionStatus.setVisibility(item.isApproveTab() ? View.VISIBLE : View.GONE);
            if (item.getApproveStatusName().equalsIgnoreCase("Approved")) {
                imgIndicaterActionStatus.setBackgroundColor(context.getResources().getColor(R.color.completed));
                llReSubmit.setVisibility(View.GONE);
            } else if (item.getApproveStatusName().equalsIgnoreCase("Pending")) {
                imgIndicaterActionStatus.setBackgroundColor(context.getResources().getColor(R.color.pending));
                llReSubmit.setVisibility(View.GONE);
            } else {
                imgIndicaterActionStatus.setBackgroundColor(context.getResources().getColor(R.color.color_expense));
                llReSubmit.setVisibility(View.VISIBLE);
            }

            // White unless the item supplies a colour string that Color.parseColor accepts, such
            // as "#FF0000"; an unparseable value is logged and white stays.
            int color = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(item.getFvfMainFieldOptionColor())) {
                try {
                    color = Color.parseColor(item.getFvfMainFieldOptionColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cardMainView.setBackgroundColor(color);
            // An item colour hides the workflow indicator; without one, the next check shows it
            // unless the workflow status is "0".
            llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(item.getFvfMainFieldOptionColor()) ? View.GONE : View.VISIBLE);


            if (TextUtils.isEmpty(item.getFvfMainFieldOptionColor())) {
                llWorkFlowStatus.setVisibility(!TextUtils.isEmpty(item.getAudit_workflow_status())
                        && item.getAudit_workflow_status().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
            }

            // Status "1" is coloured pending, "2" green, and "4" a draft colour chosen by local
            // data; other values set no background.
            if (!TextUtils.isEmpty(item.getAudit_workflow_status())) {
                if (item.getAudit_workflow_status().equalsIgnoreCase("1")) {
                    llWorkFlowStatus.setBackgroundColor(context.getResources().getColor(R.color.pending));
                } else if (item.getAudit_workflow_status().equalsIgnoreCase("2")) {
                    llWorkFlowStatus.setBackgroundColor(context.getResources().getColor(R.color.green_app));
                } else if (item.getAudit_workflow_status().equalsIgnoreCase("4")) {
                    if (item.isHaveLocalData())
                        llWorkFlowStatus.setBackgroundColor(context.getResources().getColor(R.color.local_draft));
                    else {
                        llWorkFlowStatus.setBackgroundColor(context.getResources().getColor(R.color.server_draft));
                    }
                }
            }


            // Listeners are set again on every bind, so each reports the position and item of the
            // row now shown.
            ivImage.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onImageItemClick(position, item);
                }
            });

            llReSubmit.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onReSubmitClick(position, item);
                }
            });

            ivInformation.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onInformationItemClick(position, item);
                }
            });

            imgQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bitmap comes from what Glide has put into imgQRCode; if that is not a
                    // BitmapDrawable, the cast throws and the catch ends the click with no
                    // callback.
                    if (checkPermission()) {
                        if (iClickListener != null) {
                            try {
                                BitmapDrawable drawable1 = (BitmapDrawable) imgQRCode.getDrawable();
                                Bitmap bitmap = drawable1.getBitmap();
                                String path = getSavedImage(bitmap);
                                // An empty path means getSavedImage failed to save.
                                if (!TextUtils.isEmpty(path)) {
                                    iClickListener.onQRImageClick(path);
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (iClickListener != null) {
                            iClickListener.onRequestPermission();
                        }
                    }

                }
            });

            // Draft rows hide all three cards, overriding the visibility set above.
            if (isFromMyDraft) {
                cardActionStatus.setVisibility(View.GONE);
                cardTaskStatus.setVisibility(View.GONE);
                cardSecondary.setVisibility(View.GONE);
            } else {
                // The clone icon shows for any non-empty value other than "0".
                imgCopy.setVisibility(!TextUtils.isEmpty(item.getIs_clone_icon()) && !item.getIs_clone_icon().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
                imgEdit.setVisibility(item.isEditAuditing() ? View.VISIBLE : View.GONE);
                cardSecondary.setVisibility(item.isExistSecondary() ? View.VISIBLE : View.GONE);
            }

            imgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener != null) {
                        iClickListener.onCopyItemClick(position, item);
                    }
                }
            });

            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener != null) {
                        iClickListener.onEditItemClick(position, item);
                    }
                }
            });

            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (iClickListener != null) {
                        iClickListener.onItemLongPress(position);
                    }
                    // Returning true consumes the long press, so the click does not also fire when
                    // the touch is released.
                    return true;
                }
            });

        }

        /**
         * Picks the permissions by API level: READ_MEDIA_IMAGES on 33 and later,
         * READ_EXTERNAL_STORAGE on 29 to 32, and both read and write external storage below 29.
         */
        private boolean checkPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (arePermissionsEnabled(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                    return true;
                } else {
                    return false;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (arePermissionsEnabled(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    return true;
                } else {
                    return false;
                }
            } else if (arePermissionsEnabled(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns false at the first permission not granted; an empty array returns true.
         */
        private boolean arePermissionsEnabled(String[] permissions) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
            return true;
        }

        /**
         * Splits seconds into hours, minutes and seconds; e.g. 3725 gives "01 hours 02 minutes 05
         * seconds" and 65 gives "01 minutes 05 seconds". Zero parts are dropped only from the
         * front.
         */
        private String getDurationString(int seconds) {
            int hours = seconds / 3600;
            int minutes = (seconds % 3600) / 60;
            seconds = seconds % 60;

            if (twoDigitString(hours).equalsIgnoreCase("00")) {
                if (twoDigitString(minutes).equalsIgnoreCase("00")) {
                    return twoDigitString(seconds) + " seconds";
                } else {
                    return twoDigitString(minutes) + " minutes" + " " + twoDigitString(seconds) + " seconds";
                }
            } else {
                return twoDigitString(hours) + " hours" + " " + twoDigitString(minutes) + " minutes" + " " + twoDigitString(seconds) + " seconds";
            }
        }

        /**
         * Pads single digits with a leading zero; 7 gives "07" and 42 stays "42".
         */
        private String twoDigitString(int number) {
            if (number == 0) {
                return "00";
            }
            if (number / 10 == 0) {
                return "0" + number;
            }
            return String.valueOf(number);
        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes it under Pictures/app
     * name. On Android 10 and later it goes through MediaStore and the display name is returned;
     * before that it is written as a file and a file URI string is returned. Any exception yields
     * an empty string.
     */
    private String getSavedImage(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/" + context.getString(R.string.app_name) + "/";
        // The file name is the current time in milliseconds plus ".jpg".
        String uri_path = path.concat(System.currentTimeMillis() + ".jpg");
        File file = new File(path);
        // The directory is created on every API level, though only the older branch writes into it
        // by path.
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String imageNameWithmsec = System.currentTimeMillis() + ".jpg";

                OutputStream fos;

                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageNameWithmsec);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
                // MediaStore places the entry under RELATIVE_PATH, so this branch needs no file
                // path.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = resolver.openOutputStream(imageUri);
                try {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                } finally {
                    // Closed in finally so the stream is released even when the write fails.
                    fos.close();
                }

                return imageNameWithmsec;
            } else {
                File f = new File(uri_path);
                f.createNewFile();

                FileOutputStream fo = new FileOutputStream(f);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
                // Returns a file URI string built from the written file's path.
                return Uri.fromFile(new File(f.getPath())).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
