/*
 * Shows a list of sub-task audit records as RecyclerView rows: form name, ticket number,
 * submitter, answers with image strips, dates, SKU and resource, a status icon and a background
 * colour. Callers pass the data and the pending flag together through updateList. Each ViewHolder
 * binds its views with ButterKnife when it is created. bindData then fills the row, taking labels
 * from AppPrefHelper.getNewModuleAppLabel() when that is non-null and from string resources
 * otherwise. Taps and long presses are passed to IClickListener with the row position.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskModel;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first updateList call.
     */
    private ArrayList<SubTaskModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;
    /**
     * One flag for the whole list: true tints every status icon yellow and false tints it green.
     */
    private boolean isPending = false;

    public SubTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear on the next
     * bind. The argument must not be null, because getItemCount calls size() on it.
     */
    public void updateList(ArrayList<SubTaskModel> mList, boolean isPending) {
        this.mList = mList;
        this.isPending = isPending;
    }

    /**
     * Returns the same list object the adapter reads from.
     */
    public ArrayList<SubTaskModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_task, parent, false));
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to ViewHolder always holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner, non-static class, so bindData can read the adapter's mList, context, isPending and
     * iClickListener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;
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

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row; bindData needs these views, so
            // this must happen in the constructor.
            ButterKnife.bind(this, view);
        }

        /**
         * Fills every view for the item at position and resets the views that recycling would
         * otherwise carry over from an earlier item: the answer images, icon visibility and
         * background colour.
         */
        void bindData(int position) {
            SubTaskModel model = mList.get(position);
            tvFormName.setText(model.getFvfMainFormName());
            // Resource default for the audit-date label; it may be replaced by the configured
            // label further down and is used for tvDate after both branches.
            String audit_date_label = context.getString(R.string.audit_date_level);
            // A recycled row still holds the image strips of its previous item, so they are
            // removed before this item adds its own.
            llAnswerImage.removeAllViews();
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // Visible only when both the configured label and the audit id are non-empty; for
                // example, label "Ticket No" with an empty audit id gives GONE.
                tvTicketNo.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ? GONE : (TextUtils.isEmpty(model.getFvfMainAuditId()) ? GONE : VISIBLE)));
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    // The text is the label, a space, then the id: label "Ticket No" and id "A17"
                    // give "Ticket No A17". The label is also passed on its own as the second
                    // argument.
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    // Reached only when the configured label is empty, and in that case the
                    // visibility above is already GONE.
                    tvTicketNo.setText(model.getFvfMainAuditId());
                }
                // Same two-part rule as the ticket row, using the submitted-by label and the
                // auditor name.
                tvUserName.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) ? GONE : (TextUtils.isEmpty(model.getAuditedBy()) ? GONE : VISIBLE)));
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    // Reached only when the configured label is empty, so the row is already
                    // hidden; the text falls back to the resource label.
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                }
                tvAnswer.setVisibility(model.getAnswer_json() == null ? GONE : VISIBLE);
                // Fallback prefix for answers that have no question prefix of their own; it stays
                // empty when no app answer label is configured.
                String appLabel = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    appLabel = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }
                if (model.getAnswer_json() != null) {

                    SpannableStringBuilder finalOutput = new SpannableStringBuilder();
                    // Each answer becomes either a horizontal image strip added to llAnswerImage
                    // (field type MultipleImage, compared case-insensitively) or a text line
                    // appended to finalOutput. Text lines for earlier entries end in a newline and
                    // the last one does not.
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == (model.getAnswer_json().size() - 1)) {
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated with no parent; it is attached only below, and only
                                // when there are images to show.
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                ((TextView) view.findViewById(R.id.tvTitle)).setText((!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                                RecyclerView recyclerViewImage = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                // The answer is split on commas into one entry per image, for
                                // example "a.jpg,b.jpg" gives two. String.split drops trailing
                                // empty pieces, so "a.jpg,b.jpg," also gives two.
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    String[] array = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> list = new ArrayList<>();
                                    for (String s : array) {
                                        list.add(s);
                                    }
                                    recyclerViewImage.setAdapter(new HorizontalImagePreviewAdapter(context, list));
                                    llAnswerImage.addView(view);
                                }
                            } else {
                                // Prefix "Q1:" with answer "Yes" gives "Q1: Yes". With no prefix
                                // and appLabel "Answer" it gives "Answer Yes". The prefix, or
                                // appLabel, is passed as the label argument.
                                finalOutput.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : appLabel + " " + model.getAnswer_json().get(i).getAnswer()), (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : appLabel)));
                            }
                        } else {
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {

                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                ((TextView) view.findViewById(R.id.tvTitle)).setText((!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                                RecyclerView recyclerViewImage = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    String[] array = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> list = new ArrayList<>();
                                    for (String s : array) {
                                        list.add(s);
                                    }
                                    recyclerViewImage.setAdapter(new HorizontalImagePreviewAdapter(context, list));
                                    llAnswerImage.addView(view);
                                }
                            } else {
                                // Same text as for the last entry, plus a trailing newline that
                                // separates it from the next text line.
                                finalOutput.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : appLabel + " " + model.getAnswer_json().get(i).getAnswer() + "\n"), (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : appLabel)));
                            }
                        }
                    }
                    // Drop the trailing line break left when the last answer was an image
                    if (finalOutput.length() > 0 && finalOutput.charAt(finalOutput.length() - 1) == '\n') {
                        finalOutput.delete(finalOutput.length() - 1, finalOutput.length());
                    }
                    // The text is set even when every entry was an image; tvAnswer then stays
                    // visible with empty text.
                    tvAnswer.setText(finalOutput);
                }
                // A configured audit-date label overrides the resource default set at the top of
                // bindData.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    audit_date_label = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }
                String proxy_date_label = context.getString(R.string.proxy_date_level);
                // Visible only when both the configured proxy-date label and the item's proxy date
                // are non-empty.
                tvProxyDate.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) ? GONE : (TextUtils.isEmpty(model.getProxyDate()) ? GONE : VISIBLE)));
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxy_date_label = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }
                // The text is always set; when no label is configured it uses the resource label,
                // and visibility alone decides whether it shows.
                tvProxyDate.setText(AppUtils.getSpannableText(context, proxy_date_label + " " + model.getProxyDate(), proxy_date_label));
            } else {
                // Without app labels, the ticket and proxy-date rows are always hidden and the
                // submitter uses the resource label.
                tvTicketNo.setVisibility(GONE);
                tvProxyDate.setVisibility(GONE);
                String submitted_label = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, submitted_label + " " + model.getAuditedBy(), submitted_label));
                tvAnswer.setVisibility(model.getAnswer_json() == null ? GONE : VISIBLE);

                if (model.getAnswer_json() != null) {

                    SpannableStringBuilder finalOutput = new SpannableStringBuilder();
                    // Same joining as the labelled branch, but there is no image handling and no
                    // fallback prefix. For example, ("Q1", "Yes") followed by (no prefix, "No")
                    // gives "Q1 Yes\nNo".
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == (model.getAnswer_json().size() - 1)) {
                            finalOutput.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() : "" + model.getAnswer_json().get(i).getAnswer()), (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "")));

                        } else {
                            finalOutput.append(AppUtils.getSpannableText(context, (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n" : model.getAnswer_json().get(i).getAnswer() + "\n"), (!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "")));
                        }
                    }
                    tvAnswer.setText(finalOutput);
                }

            }
            // The date is reformatted from date_format_2 to date_format_3. With no creation time,
            // the text is cleared.
            if (!TextUtils.isEmpty(model.getCreatedAt())) {
                tvDate.setText(AppUtils.getSpannableText(context, audit_date_label + " " + AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)), audit_date_label));
            } else {
                tvDate.setText("");
            }
            // Resource defaults, replaced per item when the model carries its own SKU or resource
            // label.
            String additional_sku_label = context.getString(R.string.suk_name_level);
            String addtional_resource_labe = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(model.getSku_label())) {
                additional_sku_label = model.getSku_label();
            }
            if (!TextUtils.isEmpty(model.getResource_label())) {
                addtional_resource_labe = model.getResource_label();
            }
            // Visibility depends only on the name; a custom or default label alone never shows the
            // row.
            tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? GONE : VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, additional_sku_label + " " + model.getSku_name(), additional_sku_label));
            tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? GONE : VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, addtional_resource_labe + " " + model.getResource_name(), addtional_resource_labe));


            // Tint follows the adapter-wide isPending flag, not any field of the item.
            if (isPending) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            }
            // Reset to visible on every bind, because a recycled row may have hidden the icon for
            // an earlier item.
            ivStatus.setVisibility(VISIBLE);
            // Defaults to white. An item colour such as "#FF0000" replaces it. If parsing throws,
            // the exception is caught and white is kept, while the icon stays hidden because the
            // colour string was non-empty.
            int color = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
                ivStatus.setVisibility(GONE);
                try {
                    color = Color.parseColor(model.getFvfMainFieldOptionColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            llBackground.setBackgroundColor(color);
            // The listeners are replaced on each bind and report the position passed to this bind;
            // with no listener set, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemLongPressClick(position);
                }
                // Returning true consumes the long press.
                return true;
            });
        }
    }

    /**
     * Callbacks for row taps and long presses, each given the row's position in the adapter's
     * list.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPressClick(int position);
    }
}
