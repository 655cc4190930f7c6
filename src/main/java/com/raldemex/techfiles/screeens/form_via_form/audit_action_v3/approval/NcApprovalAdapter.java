/*
 * Shows a list of NC approval records as cards in a RecyclerView, one item layout per record, and
 * reports taps and long presses by position to a listener. The list is set through updateList and
 * read by getItemCount and bindData, so it is the state shared between the owner and every row.
 * bindData fills each row from its record and chooses between labels configured in AppPrefHelper
 * and string resources. With configured labels it also builds image strips and hides rows whose
 * label or value is empty; without them it shows plain text and hides the ticket and proxy date
 * rows. Row colouring comes from the status fields and an optional option colour.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed on the base RecyclerView.ViewHolder but creates only its own ViewHolder, so
 * the cast in onBindViewHolder always holds.
 */
public class NcApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies data.
     */
    private ArrayList<FvfNcApproval> mList = new ArrayList<>();
    /**
     * May be null; both click handlers check it before calling it.
     */
    private IClickListener iClickListener;

    public NcApprovalAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must call a
     * notify method afterwards for the change to show.
     */
    public void updateList(ArrayList<FvfNcApproval> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list object the adapter reads, so edits made through it appear in the rows
     * once the adapter is notified.
     */
    public ArrayList<FvfNcApproval> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v;

        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the item layout's layout params apply.
        v = layoutInflater.inflate(R.layout.item_nc_approval, parent, false);
        holder = new ViewHolder(v);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills these fields from the matching ids, and the binder that assigns them
     * relies on these names and types.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;
        @BindView(R.id.tvFiledName)
        TextView tvFiledName;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;
        @BindView(R.id.llbackground)
        LinearLayout llBackground;
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.tvResource)
        TextView tvResource;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;

        ViewHolder(View v) {
            super(v);
            // Must run before bindData, which uses every bound field.
            ButterKnife.bind(this, v);
        }

        void bindData(final int position) {
            // Position indexes mList directly, so it must be below getItemCount.
            FvfNcApproval item = mList.get(position);

            tvFormName.setText(item.getFvfMainFormName());
            String auditDateLabel = context.getString(R.string.audit_date_level);
            // A recycled holder keeps the views added for an earlier record, so the image strips
            // are cleared before any new ones are added.
            llAnswerImage.removeAllViews();

            // A non-null configured label set selects the richer layout. In this branch each label
            // falls back to a string resource, or to the bare value, when its configured text is
            // empty.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // Hidden when either the configured ticket label or the audit id is empty, though
                // the text is still set below.
                tvTicketNo.setVisibility(
                        (TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(item.getFvfMainAuditId()))
                                 
                                ? View.GONE : View.VISIBLE);

                // Example: the label "Ticket No:" and the audit id "42" give "Ticket No: 42", with
                // the label also passed on its own as the third argument.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()))
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + item.getFvfMainAuditId(),
                            AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                else
                    tvTicketNo.setText(item.getFvfMainAuditId());

                // Same rule as the ticket line: an empty label or an empty auditor hides the row.
                tvUserName.setVisibility(
                        (TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(item.getAuditedBy()))
                                ?
                                View.GONE : View.VISIBLE);

                // With no configured "submitted by" label the row is hidden, like the ticket line;
                // the resource label below then only fills its hidden text.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()))
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + item.getAuditedBy(),
                            AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                else
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + item.getAuditedBy(),
                            context.getString(R.string.submitted_by_level)));

                // Only a null answer list hides the answer row; an empty list leaves it visible
                // with empty text.
                tvAnswer.setVisibility((item.getAnswer_json() == null) ? View.GONE : View.VISIBLE);

                // Fallback prefix for answers that have no question prefix. It stays empty when no
                // answer label is configured, so such answers then begin with a space.
                String answer = "";

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                    answer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();

                if (item.getAnswer_json() != null) {
                    SpannableStringBuilder finalPossibleAns = new SpannableStringBuilder();

                    // Each entry becomes either an image strip in llAnswerImage or a text line;
                    // every text line except the last entry's gets a trailing newline.
                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            // The field type must be non-null, since equalsIgnoreCase is called on
                            // it.
                            if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated with no parent because llAnswerImage.addView attaches
                                // it below.
                                final View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);

                                TextView title = view.findViewById(R.id.tvTitle);
                                title.setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix())
                                        ? item.getAnswer_json().get(i).getQuestionPrefix() : "");

                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                    // The answer holds comma-separated image names, so
                                    // "a.jpg,b.jpg" yields two preview items. An empty answer adds
                                    // no strip at all, not even its title.
                                    String[] answersSplit = item.getAnswer_json().get(i).getAnswer().split(",");

                                    List<String> imageList = new ArrayList<>();

                                    for (String name : answersSplit) {
                                        imageList.add(name);
                                    }

                                    // Items keep the split order and any surrounding spaces, since
                                    // the names are not trimmed.
                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, imageList));

                                    llAnswerImage.addView(view);
                                }
                            } else
                                finalPossibleAns.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                                ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() :
                                                answer + " " + item.getAnswer_json().get(i).getAnswer(),
                                        (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                                ? item.getAnswer_json().get(i).getQuestionPrefix() : answer));
                        } else {
                            // Image handling here matches the last-entry case; the two cases
                            // differ only in the newline added to text entries.
                            if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                final View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);

                                TextView title = view.findViewById(R.id.tvTitle);
                                title.setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix())
                                        ? item.getAnswer_json().get(i).getQuestionPrefix() : "");

                                RecyclerView recyclerViewImages = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                    String[] answersSplit = item.getAnswer_json().get(i).getAnswer().split(",");

                                    List<String> imageList = new ArrayList<>();

                                    for (String name : answersSplit) {
                                        imageList.add(name);
                                    }

                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, imageList));

                                    llAnswerImage.addView(view);
                                }
                            } else
                                finalPossibleAns.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                                ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() + "\n" :
                                                answer + " " + item.getAnswer_json().get(i).getAnswer() + "\n",
                                        (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                                ? item.getAnswer_json().get(i).getQuestionPrefix() : answer));
                        }
                    }

                    // A trailing newline remains when the last entry is an image strip. For a text
                    // entry "Q1 a" followed by an image, the builder holds "Q1 a\n", and this step
                    // trims it to "Q1 a".
                    if (finalPossibleAns.length() > 0)
                        if (finalPossibleAns.charAt(finalPossibleAns.length() - 1) == '\n')
                            finalPossibleAns.delete((finalPossibleAns.length() - 1), finalPossibleAns.length());

                    tvAnswer.setText(finalPossibleAns);
                }

                // Visibility depends only on the field name, so with no question label the bare
                // name still shows.
                tvFiledName.setVisibility((TextUtils.isEmpty(item.getFvfMainFieldName())) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()))
                    tvFiledName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + item.getFvfMainFieldName(),
                            AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                else
                    tvFiledName.setText(item.getFvfMainFieldName());

                // Replaces the resource default set before the branch; only this branch can change
                // it.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()))
                    auditDateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();

                String proxy_date = context.getString(R.string.proxy_date_level);

                // Hidden when no proxy date label is configured, even though the text below would
                // fall back to the resource label.
                tvProxyDate.setVisibility(
                        (TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) || TextUtils.isEmpty(item.getProxyDate())) ?
                                View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()))
                    proxy_date = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();

                tvProxyDate.setText(AppUtils.getSpannableText(context, proxy_date + " " + item.getProxyDate(),
                        proxy_date));

            } else {
                // Without configured labels the ticket and proxy date rows are hidden, and the
                // resource string labels the submitter.
                tvTicketNo.setVisibility(View.GONE);

                String submittedByLabel = context.getString(R.string.submitted_by_level);

                tvUserName.setText(AppUtils.getSpannableText(context, submittedByLabel + " " + item.getAuditedBy(),
                        submittedByLabel));

                tvAnswer.setVisibility((item.getAnswer_json() == null) ? View.GONE : View.VISIBLE);

                // This branch treats every answer as text, MultipleImage fields included, and adds
                // no image strips; an answer with no prefix is shown bare.
                if (item.getAnswer_json() != null) {
                    SpannableStringBuilder finalPossibleAns = new SpannableStringBuilder();

                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            // The last entry gets no newline, so no trim step is needed in this
                            // branch.
                            finalPossibleAns.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                            ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() :
                                            "" + item.getAnswer_json().get(i).getAnswer(),
                                    (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                            ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            finalPossibleAns.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                            ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() + "\n" :
                                            item.getAnswer_json().get(i).getAnswer() + "\n",
                                    (!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()))
                                            ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        }
                    }

                    tvAnswer.setText(finalPossibleAns);

                }

                tvFiledName.setText(item.getFvfMainFieldName());

                tvProxyDate.setVisibility(View.GONE);
            }

            // The creation time is reformatted between the two date-format resources. The line is
            // cleared when no timestamp exists.
            if (!TextUtils.isEmpty(item.getCreatedAt())) {
                // auditDateLabel is the resource string unless the labelled branch replaced it;
                // for example, the label "Date:" gives "Date: " followed by the reformatted time.
                tvDate.setText(AppUtils.getSpannableText(context, auditDateLabel + " " +
                                AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)),
                        auditDateLabel));
            } else {
                tvDate.setText("");
            }

            // Labels carried on the record override the resource defaults for the SKU and resource
            // lines.
            String sku_label = context.getString(R.string.suk_name_level);
            String resource_label = context.getString(R.string.resource_name_level);

            if (!TextUtils.isEmpty(item.getSku_label())) {
                sku_label = item.getSku_label();
            }

            if (!TextUtils.isEmpty(item.getResource_label())) {
                resource_label = item.getResource_label();
            }

            // A hidden row still gets its text, so only its visibility depends on the name being
            // present.
            tvSku.setVisibility(
                    (TextUtils.isEmpty(item.getSku_name())) ? View.GONE : View.VISIBLE);

                tvSku.setText(AppUtils.getSpannableText(context, sku_label + " " + item.getSku_name(),
                        sku_label));
            
            tvResource.setVisibility(
                    (TextUtils.isEmpty(item.getResource_name())) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resource_label + " " + item.getResource_name(),
                    resource_label));

            // An is_remark_checked value of "3" forces red whatever the approval status. Otherwise
            // the status maps as "0" yellow, "1" green, "2" red and "3" grey. Any other value
            // clears the filter. nc_approve_status must be non-null.
            if (!TextUtils.isEmpty(item.getIs_remark_checked())) {
                if (item.getIs_remark_checked().equalsIgnoreCase("3")) {
                    ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
                } else {
                    if (item.getNc_approve_status().equalsIgnoreCase("0")) {
                        ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
                    } else if (item.getNc_approve_status().equalsIgnoreCase("1")) {
                        ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
                    } else if (item.getNc_approve_status().equalsIgnoreCase("2")) {
                        ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
                    } else if (item.getNc_approve_status().equalsIgnoreCase("3")) {
                        ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_500));
                    } else {
                        ivStatus.clearColorFilter();
                    }
                }
            } else {
                // Same status mapping as above, used when no remark flag is set.
                if (item.getNc_approve_status().equalsIgnoreCase("0")) {
                    ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
                } else if (item.getNc_approve_status().equalsIgnoreCase("1")) {
                    ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
                } else if (item.getNc_approve_status().equalsIgnoreCase("2")) {
                    ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
                } else if (item.getNc_approve_status().equalsIgnoreCase("3")) {
                    ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_500));
                } else {
                    ivStatus.clearColorFilter();
                }
            }

            // Reset to visible first because a recycled holder may have hidden it for an earlier
            // record that had an option colour.
            ivStatus.setVisibility(View.VISIBLE);

            int backgroundColor = ContextCompat.getColor(context, R.color.white);

            // An option colour replaces the status icon as the indicator: "#FF0000" gives a red
            // background and hides the icon.
            if (!TextUtils.isEmpty(item.getFvfMainFieldOptionColor())) {
                ivStatus.setVisibility(View.GONE);

                try {
                    // Color.parseColor throws IllegalArgumentException for an unknown string; the
                    // catch keeps the white default, and the icon stays hidden.
                    backgroundColor = Color.parseColor(item.getFvfMainFieldOptionColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            llBackground.setBackgroundColor(backgroundColor);

            // The lambda captures the bound position and passes it to the listener unchanged.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemLongPress(position);
                // Returning true consumes the long press, so onItemClick does not also fire when
                // the press is released.
                return true;
            });
        }
    }

    /**
     * Implemented by the adapter's owner; positions are indices into the list returned by getList.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPress(int position);
    }

}
