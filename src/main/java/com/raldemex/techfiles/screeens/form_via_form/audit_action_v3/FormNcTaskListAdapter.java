/*
 * Shows NcTaskList rows in a RecyclerView, one inflated item layout per row. onBindViewHolder
 * passes the position to ViewHolder.bindData, which reads that row from mList and fills labelled
 * text fields, answer lines, image strips, a status tint and a background colour. Labels come from
 * AppPrefHelper.getNewModuleAppLabel() when it is non-null, and from string resources otherwise.
 * Each row's sku and resource labels can override the defaults. Taps and long presses report the
 * bind-time position to IClickListener.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskList;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FormNcTaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before the first updateList.
     */
    private ArrayList<NcTaskList> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public FormNcTaskListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself and does not notify the adapter, so the caller has to
     * request a refresh. A null list would make getItemCount throw.
     */
    public void updateList(ArrayList<NcTaskList> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list object the rows are built from.
     */
    public ArrayList<NcTaskList> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner class, so bindData reads the adapter's mList, context and iClickListener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFormName)
        TextView tvFormName;

        @BindView(R.id.tvFiledName)
        TextView tvFiledName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;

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

        @BindView(R.id.llAnswerImage)
        LinearLayout llAnswerImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinder; the item layout must
            // contain every bound id.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Row views are reused, so every view state this method changes must be set again for each
         * row.
         */
        void bindData(final int position) {

            NcTaskList item = mList.get(position);
            // Resource default; the configured audit date label may replace it below, and tvDate
            // uses the result at the end.
            String auditDateLabel = context.getString(R.string.audit_date_level);

            // Clears image strips added for the row this view showed before; without this they
            // would pile up across binds.
            llAnswerImage.removeAllViews();

            // With a label configuration, configured labels and image strips are used; without
            // one, only resource labels and plain text answers are used.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {

                // Hidden unless both the ticket label and the audit id are non-empty, although the
                // text is still set.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) ||
                        TextUtils.isEmpty(item.getAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()))
                    tvTicketNo.setText(AppUtils.getSpannableText(context,
                            AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + item.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                else
                    tvTicketNo.setText(item.getAuditId());

                // Visibility depends on the configured label. If that label is empty, the row
                // stays hidden even though the else branch sets text using the resource label.
                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())
                        || TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()))
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + item.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                else
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + item.getAuditedBy(), context.getString(R.string.submitted_by_level)));


                // Visible whenever answer_json is non-null, even if every entry becomes an image
                // strip and the text ends up empty.
                tvAnswer.setVisibility(item.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                // Used as the label for answers that have no question prefix; it stays empty when
                // nothing is configured.
                String answerLabel = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()))
                    answerLabel = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                if (item.getAnswer_json() != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    // Entries whose field type is MultipleImage (any case) become an image strip
                    // in llAnswerImage. Other entries become text lines, and every line except the
                    // last ends in a newline.
                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            // getFvf_main_field_type must be non-null, since equalsIgnoreCase is
                            // called on it.
                            if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated without a parent because it is added to llAnswerImage
                                // afterwards.
                                View v = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                ((TextView) v.findViewById(R.id.tvTitle)).setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = v.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                // With an empty answer, the inflated strip is never added.
                                if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                    // The answer is a comma-separated list of images. For example,
                                    // "a.jpg,b.jpg" gives two entries. Parts are not trimmed, and
                                    // trailing empty parts are dropped by split.
                                    String[] parts = item.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> imagesList = new ArrayList<>();
                                    for (String part : parts) {
                                        imagesList.add(part);
                                    }
                                    HorizontalImagePreviewAdapter adapter = new HorizontalImagePreviewAdapter(context, imagesList);
                                    recyclerViewImages.setAdapter(adapter);
                                    llAnswerImage.addView(v);
                                }
                            } else {

                                // The line is "prefix answer", or "answerLabel answer" when there
                                // is no prefix; the matching label is also passed on its own as
                                // the last argument.
                                stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() : answerLabel + " " + item.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : answerLabel));
                            }

                        } else {

                            if (item.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View v = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                ((TextView) v.findViewById(R.id.tvTitle)).setText(!TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = v.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(item.getAnswer_json().get(i).getAnswer())) {
                                    String[] parts = item.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> imagesList = new ArrayList<>();
                                    for (String part : parts) {
                                        imagesList.add(part);
                                    }
                                    HorizontalImagePreviewAdapter adapter = new HorizontalImagePreviewAdapter(context, imagesList);
                                    recyclerViewImages.setAdapter(adapter);
                                    llAnswerImage.addView(v);
                                }
                            } else {
                                // Same as the last-entry case, plus a trailing newline that
                                // separates it from the next line.
                                stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() + "\n" : answerLabel + " " + item.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : answerLabel));
                            }
                        }
                    }

                    // Remove trailing '\n' if exists
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == '\n') {
                        // Needed when the last entry is an image. For entries [text, image], the
                        // text gives "Q1 A1\n" and the image adds nothing, so the newline is cut
                        // and "Q1 A1" remains.
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }

                    tvAnswer.setText(stringBuilder);

                }

                // Visibility depends only on the question name; the configured question label is
                // prefixed when present.
                tvFiledName.setVisibility(TextUtils.isEmpty(item.getQuestionName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()))
                    tvFiledName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + item.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                else
                    tvFiledName.setText(item.getQuestionName());


                // auditDateLabel starts from the resource default and is also used for tvDate after this
                // branch.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList()))
                    auditDateLabel = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();


                // Resource default, replaced by the configured proxy date label when that is
                // non-empty.
                String proxyDateLabel = context.getString(R.string.proxy_date_level);

                // Hidden unless both the proxy date label and the row's proxy date are non-empty.
                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())
                        || TextUtils.isEmpty(item.getProxyDate()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()))
                    proxyDateLabel = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();

                // Set even while hidden; when visible, the configured label is always used.
                tvProxyDate.setText(AppUtils.getSpannableText(context, proxyDateLabel + " " + item.getProxyDate(), proxyDateLabel));

            } else {
                // Without label configuration, the ticket number and proxy date are hidden and no
                // image strips are built.
                tvTicketNo.setVisibility(View.GONE);

                String submittedByLabel = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, submittedByLabel + " " + item.getAuditedBy(), submittedByLabel));

                tvAnswer.setVisibility(item.getAnswer_json() == null ? View.GONE : View.VISIBLE);
                if (item.getAnswer_json() != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            // Every entry, including MultipleImage, is shown as text here. The
                            // label falls back to "", and only non-last entries get a newline, so
                            // no trim is needed.
                            stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() : "" + item.getAnswer_json().get(i).getAnswer(), !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " + item.getAnswer_json().get(i).getAnswer() + "\n" : item.getAnswer_json().get(i).getAnswer() + "\n", !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        }
                    }
                    tvAnswer.setText(stringBuilder);

                }

                // Plain question name with no label; visibility is not changed in this branch.
                tvFiledName.setText(item.getQuestionName());
                tvProxyDate.setVisibility(View.GONE);
            }

            tvFormName.setText(item.getFormName());

            // With an empty audit date, tvDate is cleared. The date is reformatted from the
            // date_format_2 pattern to date_format_3.
            if (!TextUtils.isEmpty(item.getAuditDate())) {
                String auditDate = AppUtils.getFormattedDateTime(item.getAuditDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                // auditDateLabel is the configured label if set in the branch above, otherwise the
                // resource default.
                tvDate.setText(AppUtils.getSpannableText(context, auditDateLabel + " " + auditDate, auditDateLabel));
            } else {
                tvDate.setText("");
            }
            // Defaults, replaced by the row's own sku or resource label when that is non-empty.
            String skuLabel = context.getString(R.string.suk_name_level);
            String resourceLabel = context.getString(R.string.resource_name_level);

            if (!TextUtils.isEmpty(item.getSkuLabel()))
                skuLabel = item.getSkuLabel();

            if (!TextUtils.isEmpty(item.getResourceLabel()))
                resourceLabel = item.getResourceLabel();

            // Text is set even when hidden; visibility follows only the row's sku name.
            tvSku.setVisibility(TextUtils.isEmpty(item.getSkuName()) ? View.GONE : View.VISIBLE);
            tvSku.setText(AppUtils.getSpannableText(context, skuLabel + " " + item.getSkuName(), skuLabel));

            tvResource.setVisibility(TextUtils.isEmpty(item.getResourceName()) ? View.GONE : View.VISIBLE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceLabel + " " + item.getResourceName(), resourceLabel));

            // Status "1" is tinted yellow, "2" green and "3" grey. Any other value clears the
            // color filter.
            if (item.getTaskStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_400));
            } else {
                ivStatus.clearColorFilter();
            }
            // Shown on every bind, because an earlier row with a process colour may have hidden
            // this reused view.
            ivStatus.setVisibility(View.VISIBLE);

            // A process category colour replaces the status icon with a tinted background
            int color = ContextCompat.getColor(context, R.color.white);
            // The icon is hidden as soon as a colour string is present, even if parsing then
            // fails.
            if (!TextUtils.isEmpty(item.getProcessCateAuditcolor())) {
                ivStatus.setVisibility(View.GONE);
                try {
                    // Color.parseColor accepts forms such as "#FF0000" (red) and throws on
                    // anything it cannot read, in which case the white default stays.
                    color = Color.parseColor(item.getProcessCateAuditcolor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Set on every bind so a reused view never keeps the previous row's colour.
            llBackground.setBackgroundColor(color);

            // Captures the bind-time position; each bind replaces the listener from the previous
            // bind.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The listener is optional; with none, the long press is still consumed.
                    if (iClickListener != null)
                        iClickListener.onItemLongPress(position);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Copied Value".
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Value", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Positions are indexes into the list the rows were bound from.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPress(int position);
    }
}
