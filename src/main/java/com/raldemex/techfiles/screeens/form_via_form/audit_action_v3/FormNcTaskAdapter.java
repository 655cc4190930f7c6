/*
 * Shows a list of NcTask records as RecyclerView rows, each with form, question, dates, submitter,
 * SKU, resource, answers, a status icon and a background color. The list is set through updateList
 * and read by getItemCount and by ViewHolder.bindData, which fills every view of a row for its
 * position. Captions come from the label object in AppPrefHelper when present, else from string
 * resources; without that object a reduced form is used with no ticket, proxy date or image
 * strips. Taps and long presses go to the IClickListener given to the constructor, together with
 * the row position.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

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

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.NcTask;
import com.raldemex.techfiles.screeens.form_via_form.HorizontalImagePreviewAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FormNcTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until updateList is called; it must not become null,
     * since getItemCount and bindData read it directly.
     */
    private ArrayList<NcTask> mList = new ArrayList<>();

    /**
     * May be null; both row listeners check it before calling.
     */
    private IClickListener iClickListener;

    public FormNcTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list itself rather than a copy and sends no change notification, so rows
     * redraw only when the caller notifies the adapter.
     */
    public void updateList(ArrayList<NcTask> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list the adapter draws from; changes made through it show up in the rows.
     */
    public ArrayList<NcTask> getList() {
        return mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are taken from it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner, non-static class, so bindData reads the adapter's mList, context and iClickListener
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFormName;
        TextView tvFiledName;
        TextView tvDate;
        TextView tvUserName;
        TextView tvTicketNo;
        AppCompatImageView ivStatus;
        LinearLayout llBackground;
        TextView tvSku;
        TextView tvResource;

        TextView tvAnswer;

        TextView tvProxyDate;


        LinearLayout llAnswerImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields above through FormNcTaskAdapter$ViewHolder$$ViewBinder, which
            // throws if the inflated layout lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rewrites the row's views because holders are reused for other positions, and any view
         * left untouched would show the previous task's state.
         */
        void bindData(int position) {
            NcTask model = mList.get(position);
            // Default audit date caption; the label branch may replace it, and it is used after
            // both branches for tvDate.
            String auditdatestr = context.getString(R.string.audit_date_level);
            // Image strips are added during this bind; clearing first keeps a reused row from
            // stacking strips left by earlier tasks.
            llAnswerImage.removeAllViews();

            // With the label object present, each caption prefers its configured text and falls
            // back to a string resource; the else branch below uses resources only.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // Hidden when either the caption or the audit id is empty; caption "Ticket" with
                // id "42" shows "Ticket 42".
                tvTicketNo.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(model.getAuditId())) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    tvTicketNo.setText(
                            AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " + model.getAuditId(),
                                    AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    // Reached only when the caption is empty, where the line above has already
                    // hidden the view.
                    tvTicketNo.setText(model.getAuditId());
                }
                // Unlike the ticket line, the text is still set from R.string.submitted_by_level
                // when the caption is empty, though the view is then hidden.
                tvUserName.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) || TextUtils.isEmpty(model.getAuditedBy())) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(
                            AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " + model.getAuditedBy(),
                                    AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    tvUserName.setText(
                            AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " + model.getAuditedBy(),
                                    context.getString(R.string.submitted_by_level)));

                }

                tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);

                // Fallback caption for answers with no question prefix; stays empty when no app
                // answer label is configured.
                String aAnswer = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    aAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }

                if (model.getAnswer_json() != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                    // Each answer either becomes an image strip or adds a text line, and every
                    // text line but the last ends with a line break: prefixes "Q1" and none,
                    // answers "yes" and "no", caption "Answer:" give "Q1 yes\nAnswer: no".
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1) {

                            // The field type is compared directly, so every answer entry needs a
                            // non-null type. A MultipleImage entry goes into llAnswerImage instead
                            // of the text.
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                // Inflated with a null parent, so the strip gets its layout params
                                // only when added to llAnswerImage.
                                View inflaterView = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = inflaterView.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = inflaterView.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {
                                    // The answer holds comma-separated image entries, so
                                    // "a.jpg,b.jpg" gives two items; String.split drops trailing
                                    // empty pieces.
                                    String[] splitAnswer = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> tempList = new ArrayList<>();
                                    for (String imageUrl : splitAnswer) {
                                        tempList.add(imageUrl);
                                    }
                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, tempList));
                                    // The strip is added only when the answer is non-empty; an
                                    // empty answer adds nothing to the row.
                                    llAnswerImage.addView(inflaterView);
                                }
                            } else {

                                // The last entry gets no trailing line break.
                                stringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                (model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()) :
                                                aAnswer + " " + model.getAnswer_json().get(i).getAnswer(),
                                        !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() :
                                                aAnswer));
                            }
                        } else {
                            if (model.getAnswer_json().get(i).getFvf_main_field_type().equalsIgnoreCase("MultipleImage")) {
                                View inflaterView = LayoutInflater.from(context).inflate(R.layout.layout_multiple_image, null);
                                TextView tvTitle = inflaterView.findViewById(R.id.tvTitle);
                                tvTitle.setText(!TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : "");
                                RecyclerView recyclerViewImages = inflaterView.findViewById(R.id.recyclerViewImages);
                                recyclerViewImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                if (!TextUtils.isEmpty(model.getAnswer_json().get(i).getAnswer())) {

                                    String[] splitAnswer = model.getAnswer_json().get(i).getAnswer().split(",");
                                    List<String> tempList = new ArrayList<>();
                                    for (String imageUrl : splitAnswer) {
                                        tempList.add(imageUrl);
                                    }

                                    recyclerViewImages.setAdapter(new HorizontalImagePreviewAdapter(context, tempList));
                                    llAnswerImage.addView(inflaterView);
                                }
                            } else {
                                // Non-last entries end with a line break so each answer sits on
                                // its own line.
                                stringBuilder.append(AppUtils.getSpannableText(context,
                                        !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ?
                                                model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                                                : aAnswer + " " + model.getAnswer_json().get(i).getAnswer() + "\n",
                                        !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : aAnswer));
                            }
                        }
                    }

                    // drop the trailing line break left when the last answer was an image block
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == '\n') {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    // When every entry is an image, this sets empty text while tvAnswer stays
                    // visible.
                    tvAnswer.setText(stringBuilder);
                }

                // Hidden only when the question name is empty; the caption does not affect
                // visibility here.
                tvFiledName.setVisibility(TextUtils.isEmpty(model.getQuestionName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    tvFiledName.setText(
                            AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getQuestionName(),
                                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    tvFiledName.setText(model.getQuestionName());
                }

                // Only changes the caption used later for tvDate.
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    auditdatestr = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }
                String proxyDateStr = context.getString(R.string.proxy_date_level);
                // Visible only when both the configured caption and the proxy date are present;
                // the text is set either way, with the resource caption as fallback.
                tvProxyDate.setVisibility((TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) || TextUtils.isEmpty(model.getProxyDate())) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxyDateStr = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }
                tvProxyDate.setText(
                        AppUtils.getSpannableText(context, proxyDateStr + " " + model.getProxyDate(),
                                proxyDateStr));

            } else {
                // Without the label object the ticket and proxy date lines are hidden and no image
                // strips are built.
                tvTicketNo.setVisibility(View.GONE);
                String sbmtdByLevel = context.getString(R.string.submitted_by_level);
                tvUserName.setText(AppUtils.getSpannableText(context, sbmtdByLevel + " " + model.getAuditedBy(), sbmtdByLevel));

                tvAnswer.setVisibility(model.getAnswer_json() == null ? View.GONE : View.VISIBLE);

                if (model.getAnswer_json() != null) {

                    SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder();
                    // Same line-break rule as the label branch, but entries without a prefix get
                    // an empty caption, and image-type entries are shown as their raw answer text.
                    for (int i = 0; i < model.getAnswer_json().size(); i++) {
                        if (i == model.getAnswer_json().size() - 1)
                            stringBuilder1.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer()
                                            : "" + model.getAnswer_json().get(i).getAnswer(),
                                    !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() :
                                            ""));
                        else
                            stringBuilder1.append(AppUtils.getSpannableText(context,
                                    !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() + " " + model.getAnswer_json().get(i).getAnswer() + "\n"
                                            : model.getAnswer_json().get(i).getAnswer() + "\n",
                                    !TextUtils.isEmpty(model.getAnswer_json().get(i).getQuestionPrefix()) ? model.getAnswer_json().get(i).getQuestionPrefix() : ""));
                    }

                    tvAnswer.setText(stringBuilder1);
                }

                // Only the text is set here; tvFiledName keeps whatever visibility a previous bind
                // gave it.
                tvFiledName.setText(model.getQuestionName());
                tvProxyDate.setVisibility(View.GONE);
            }
            // When the audit date is empty, tvDate is cleared but not hidden here.
            if (!TextUtils.isEmpty(model.getAuditDate())) {
                // Converts the raw audit date between the date_format_2 and date_format_3 patterns
                // before pairing it with the caption.
                String dateStr = AppUtils.getFormattedDateTime(model.getAuditDate(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                tvDate.setText(AppUtils.getSpannableText(context, auditdatestr + " " + dateStr, auditdatestr));
            } else {
                tvDate.setText("");
            }

            tvFormName.setText(model.getFormName());

            // Model labels override these resource captions per task, while the names alone decide
            // visibility.
            String skuname = context.getString(R.string.suk_name_level);

            String resourcename = context.getString(R.string.resource_name_level);
            if (!TextUtils.isEmpty(model.getSku_label())) {
                skuname = model.getSku_label();
            }
            if (!TextUtils.isEmpty(model.getResource_label())) {
                resourcename = model.getResource_label();
            }

            // Text is set even when hidden, so the view always holds this task's values.
            tvSku.setVisibility(TextUtils.isEmpty(model.getSku_name()) ? View.GONE : View.VISIBLE);
            tvSku.setText(
                    AppUtils.getSpannableText(context, skuname + " " + model.getSku_name(),
                            skuname));

            tvResource.setVisibility(TextUtils.isEmpty(model.getResource_name()) ? View.GONE : View.VISIBLE);
            tvResource.setText(
                    AppUtils.getSpannableText(context, resourcename + " " + model.getResource_name(),
                            resourcename));


            // Only "1", "2" and "3" set a tint. Any other value clears the filter.
            if (model.getTaskStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (model.getTaskStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (model.getTaskStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_400));
            } else {
                ivStatus.clearColorFilter();
            }
            // Reset on each bind because the block below may hide the icon for another task.
            ivStatus.setVisibility(View.VISIBLE);

            // White unless the task carries an option color; a colored row hides the status icon
            // instead.
            int bgcolor = ContextCompat.getColor(context, R.color.white);
            if (!TextUtils.isEmpty(model.getFvfMainFieldOptionColor())) {
                ivStatus.setVisibility(View.GONE);
                try {
                    // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB"; an unparsable
                    // value throws, leaving the row white with the icon still hidden.
                    bgcolor = Color.parseColor(model.getFvfMainFieldOptionColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            llBackground.setBackgroundColor(bgcolor);

            // Listeners are replaced on each bind and report the position this row was bound with.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null)
                        iClickListener.onItemClick(position);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iClickListener != null)
                        iClickListener.onItemLongPress(position);

                    // Returning true consumes the long press, so onItemClick does not also fire
                    // when the finger lifts.
                    return true;
                }
            });
        }
    }

    /**
     * Receives row taps and long presses, each with the position the row was bound for.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPress(int position);
    }
}
