/*
 * Shows a list of quantity-approval records as RecyclerView rows and passes row taps and long
 * presses to a listener. Each row carries the form name, ticket number, quantity, question, a
 * combined answer text plus image strips, submit date, SKU and resource lines, and a status tint
 * or background colour. When AppPrefHelper.getNewModuleAppLabel() returns an object, its label
 * strings replace the default resource strings and control which lines are shown. When it returns
 * null, a shorter path hides the ticket and proxy-date lines and prints answers without the answer
 * label. The list given to updateList is the one getItemCount and bindData read.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.annotation.SuppressLint;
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
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfQtyApproval;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QtyApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;


    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies records.
     */
    private ArrayList<FvfQtyApproval> mList = new ArrayList<>();

    public QtyApprovalAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }


    /**
     * Keeps the given list object itself, so later changes made through it or through getList are
     * what the next bind reads.
     */
    public void updateList(ArrayList<FvfQtyApproval> list) {
        this.mList = list;
    }

    public ArrayList<FvfQtyApproval> getList() {
        return mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from item_qty_approval with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_qty_approval, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates the inner ViewHolder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ((ViewHolder) holder).bindData(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Inner, not static, so bindData can read mList, context and iClickListener from the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFormName)
        TextView tvFormName;

        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;

        @BindView(R.id.tvQty)
        TextView tvQty;

        @BindView(R.id.tvFiledName)
        TextView tvFiledName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;

        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;


        @BindView(R.id.llbackground)
        LinearLayout llBackground;

        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;

        @BindView(R.id.tvSku)
        TextView tvSku;

        @BindView(R.id.tvResource)
        TextView tvResource;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindData(int position) {
            // Every view is set again on each bind because a recycled holder still shows the
            // previous record.
            FvfQtyApproval model = mList.get(position);
            tvFormName.setText(model.getFvfMainFormName());
            String strDate = context.getString(R.string.audit_date_level);
            // Image strips from the last record bound to this holder are removed here; otherwise
            // they would pile up as the holder is recycled.
            llAnswerImage.removeAllViews();
            // The label object is fetched again for each use below, so the non-null check here is
            // what keeps those calls from failing.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // The ticket line is shown only when both the ticket label and the audit id are
                // non-empty.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())
                        || TextUtils.isEmpty(model.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() +
                            " " + model.getFvfMainAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else tvTicketNo.setText(model.getFvfMainAuditId());

                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                        || TextUtils.isEmpty(model.getAuditedBy()) ? View.GONE : View.VISIBLE);

                // The label and the value are joined with one space, and the label is passed again
                // as the part getSpannableText gets to treat separately from the value.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() +
                            " " + model.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) +
                            " " + model.getAuditedBy(), context.getString(R.string.submitted_by_level)));

                // Only a null answer list hides the line; an empty list leaves it visible with
                // empty text.
                tvAnswer.setVisibility(model.getAnswer_json() == null
                        ? View.GONE : View.VISIBLE);
                // Fallback label for answers that have no question prefix of their own, such as
                // "Answer:" for "Answer: Yes".
                String strAnswer = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                    strAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();

                // Each answer entry becomes either a text line in stringBuilder or an image strip
                // in llAnswerImage; the last entry differs only in getting no trailing newline.
                if (model.getAnswer_json() != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1) {
                            // The field type must not be null, since equalsIgnoreCase is called on
                            // it.
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        "" : model.getAnswer_json().get(i).getQuestionPrefix());
                                RecyclerView recyclerViewImage = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                // With an empty answer the strip is not added, so its title is
                                // dropped too.
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    // The answer holds comma-separated image values, for example
                                    // "a.jpg,b.jpg" gives two entries for
                                    // HorizontalImagePreviewAdapter.
                                    String[] strArray = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> strings = new ArrayList<>();
                                    for (String str : strArray) {
                                        strings.add(str);
                                    }
                                    recyclerViewImage.setAdapter(new HorizontalImagePreviewAdapter(context, strings));
                                    llAnswerImage.addView(view);
                                }
                            } else {
                                // The question prefix wins as the label; otherwise strAnswer is
                                // used, so prefix "" with strAnswer "Answer:" and answer "Yes"
                                // gives "Answer: Yes".
                                stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils
                                                .isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                        ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()
                                        : strAnswer + " " + model.getAnswer_json().get(i).getAnswer(), !TextUtils
                                        .isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                        ? model.getAnswer_json().get(i).getQuestionPrefix() : strAnswer));
                            }
                        } else {
                            // Same handling as the last-entry branch, except that text entries end
                            // with a newline so the next entry starts on its own line.
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                tvTitle.setText(TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                        "" : model.getAnswer_json().get(i).getQuestionPrefix());
                                RecyclerView recyclerViewImage = view.findViewById(R.id.recyclerViewImages);
                                recyclerViewImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    String[] strArray = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> strings = new ArrayList<>();
                                    for (String str : strArray) {
                                        strings.add(str);
                                    }
                                    recyclerViewImage.setAdapter(new HorizontalImagePreviewAdapter(context, strings));
                                    llAnswerImage.addView(view);
                                }
                            } else {
                                // Example: prefix "Q1" and answer "5" append "Q1 5\n", with "Q1"
                                // as the label part.
                                stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils
                                                .isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                        ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()
                                        + "\n" : strAnswer + " " + model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils
                                        .isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix()
                                        : strAnswer));
                            }
                        }
                    }
                    // When the last entry is an image strip, the text before it still ends with
                    // "\n"; entries [text "Q A", images] build "Q A\n", which is trimmed to "Q A".
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == '\n') {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    tvAnswer.setText(stringBuilder);
                }


                // The question line is hidden only when the field name is empty, whether or not a
                // question label exists.
                tvFiledName.setVisibility(TextUtils.isEmpty(model.getFvfMainFieldName()) ?
                        View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()))
                    tvFiledName.setText(AppUtils.getSpannableText(context,
                            AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getFvfMainFieldName(),
                            AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                else tvFiledName.setText(model.getFvfMainFieldName());

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()))
                    strDate = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();

                // Proxy-date label defaults to a resource string and is replaced by the label
                // object's value when that is non-empty.
                String strProxyDate = context.getString(R.string.proxy_date_level);
                // Needs both the label setting and the record's proxy date, so a record with a
                // proxy date still hides it when the label is empty.
                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())
                        || TextUtils.isEmpty(model.getProxyDate()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()))
                    strProxyDate = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                tvProxyDate.setText(AppUtils.getSpannableText(context, strProxyDate + " " + model.getProxyDate(), strProxyDate));

            } else {
                // Without the label object the ticket number is never shown.
                tvTicketNo.setVisibility(View.GONE);
                String strSubmittedBy = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, strSubmittedBy + " " + model.getAuditedBy(), strSubmittedBy));
                tvAnswer.setVisibility(model.getAnswer_json() == null
                        ? View.GONE : View.VISIBLE);
                if (model.getAnswer_json() != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    // Here every entry, including any of type MultipleImage, is rendered as text,
                    // and entries without a prefix get an empty label instead of strAnswer.
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1) {
                            stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils
                                            .isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                    ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()
                                    : "" + model.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(model.getAnswer_json().
                                    get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                    ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                                    : model.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix())
                                    ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        }
                    }
                    tvAnswer.setText(stringBuilder);
                }


                // Plain field name, with no question label and no visibility change.
                tvFiledName.setText(model.getFvfMainFieldName());
                tvProxyDate.setVisibility(View.GONE);
            }
            // createdAt is passed with two format strings from resources, and the result is
            // prefixed with strDate, which is either the resource default or the label override.
            tvDate.setText(AppUtils.getSpannableText(context,
                    (strDate + " " + AppUtils.getFormattedDateTime
                            (model.getCreatedAt(), context.getString(R.string.date_format_2),
                                    context.getString(R.string.date_format_3))), strDate));

            // The "Qty" label is fixed text, so getIsValue "5" shows as "Qty 5".
            tvQty.setText(AppUtils.getSpannableText(context, "Qty " + model.getIsValue(), "Qty"));

            // Per-record labels from the model override the resource defaults for the SKU and
            // resource lines.
            String skuName = context.getString(R.string.suk_name_level);
            String resourceName = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(model.getSku_label()))
                skuName = model.getSku_label();
            if (!TextUtils.isEmpty(model.getResource_label()))
                resourceName = model.getResource_label();

            // Visibility depends on the SKU name alone, while the text is still set when hidden.
            tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name())?View.GONE:View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, skuName + " " + model.getSku_name(), skuName));

            tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name())?View.GONE:View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceName + " " + model.getResource_name(), resourceName));


            // Status codes map "0" to yellow, "1" to green, "2" to red and "3" to grey. Any other
            // value clears the tint. The value must not be null.
            if (model.getIsValueApproved().equalsIgnoreCase("0")) //Yellow
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            else if (model.getIsValueApproved().equalsIgnoreCase("1")) //Green
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            else if (model.getIsValueApproved().equalsIgnoreCase("2")) //red
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));

            else if (model.getIsValueApproved().equalsIgnoreCase("3")) //Grey
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_500));
            else
                ivStatus.clearColorFilter();

            ivStatus.setVisibility(View.VISIBLE);

            // White is the default row background; a non-empty option colour replaces it and hides
            // the status icon.
            int colorCode = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
                ivStatus.setVisibility(View.GONE);
                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws on
                // anything else, in which case the row stays white and the icon stays hidden.
                try {
                    colorCode = Color.parseColor(model.getFvfMainFieldOptionColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set on every bind so a recycled row does not keep the previous record's colour.
            llBackground.setBackgroundColor(colorCode);

            // The listener receives the position given to bindData, and a null listener makes the
            // tap do nothing.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onItemClick(position);
            });
            itemView.setOnLongClickListener(view -> {
                if (iClickListener != null) iClickListener.onItemLongPress(position);
                // Returning true consumes the long press, so on release the view does not also
                // perform a normal click and onItemClick does not fire.
                return true;
            });
        }
    }

    /**
     * Callbacks get the adapter position of the row, which indexes the list returned by getList.
     */
    public interface IClickListener {
        void onItemClick(int pos);

        void onItemLongPress(int pos);
    }
}
