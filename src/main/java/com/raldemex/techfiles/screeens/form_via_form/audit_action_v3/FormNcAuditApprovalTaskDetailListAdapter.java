/*
 * Shows audit approval entries as list rows with a form name, question, answers, date, submitter,
 * id, SKU, resource, a status icon and a selection checkbox. The caller supplies the data through
 * updateList. onCreateViewHolder inflates each row, and onBindViewHolder hands the position to
 * ViewHolder.bindData. bindData fills the row from the item and from the label set stored in
 * AppPrefHelper. Taps, long presses and checkbox clicks go to IClickListener as positions. The
 * adapter never changes an item's selection; the listener has to update the item and refresh the
 * row.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApprovalList;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormNcAuditApprovalTaskDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; every handler in bindData checks for null before calling it.
     */
    private IClickListener iClickListener;
    /**
     * Starts empty, so getItemCount is zero until updateList is called.
     */
    private ArrayList<NcAuditApprovalList> mList = new ArrayList<>();

    private Context context;

    public FormNcAuditApprovalTaskDetailListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the given list object itself, not a copy, and sends no notify call, so the caller must
     * refresh the RecyclerView afterwards; passing null makes getItemCount throw.
     */
    public void updateList(ArrayList<NcAuditApprovalList> list) {
        this.mList = list;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it show up the next time a
     * row is bound.
     */
    public ArrayList<NcAuditApprovalList> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every viewType.
        ViewHolder viewholderObj = (ViewHolder) holder;
        viewholderObj.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * A non-static inner class, so bindData can read the adapter's mList, context and
     * iClickListener directly.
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

        @BindView(R.id.cbSelection)
        CheckBox cbSelection;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Rebuilds every view of the row from the item at position. It uses one of two branches,
         * depending on whether AppPrefHelper holds a label set, and then does the shared date,
         * SKU, resource, status and listener work.
         */
        void bindData(int position) {
            final NcAuditApprovalList item = mList.get(position);

            // Default date prefix; the first branch may replace it, and it is used when the date
            // text is built further down.
            String date = context.getString(R.string.audit_date_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // The id line shows only when both the stored label and the item's audit id are
                // non-empty.
                tvTicketNo.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) &&
                        !TextUtils.isEmpty(item.getAuditId()) ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    // getSpannableText receives the whole line and its label part separately; for
                    // example, label "No:" and id "A7" give the line "No: A7" with "No:" as the
                    // second argument.
                    tvTicketNo.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + " " +
                            item.getAuditId(), AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(item.getAuditId());
                }

                tvUserName.setVisibility(!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()) &&
                        !TextUtils.isEmpty(item.getAuditedBy()) ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    tvUserName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getSubmittedByList() + " " +
                            item.getAuditedBy(), AppPrefHelper.getNewModuleAppLabel().getSubmittedByList()));
                } else {
                    tvUserName.setText(AppUtils.getSpannableText(context, context.getString(R.string.submitted_by_level) + " " +
                            item.getAuditedBy(), context.getString(R.string.submitted_by_level)));
                }

                // A non-null answer list shows the view even when the list is empty; an empty list
                // then sets empty text.
                tvAnswer.setVisibility(item.getAnswer_json() != null ? View.VISIBLE : View.GONE);
                // Fallback prefix for answers that have no prefix of their own; it stays "" when
                // the stored label is empty.
                String appAnswer = "";
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    appAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer();
                }
                if (item.getAnswer_json() != null) {

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Each answer becomes "prefix answer", with a newline after every entry except
                    // the last. For example, entries (prefix "Q1", answer "yes") and (no prefix,
                    // answer "no") with appAnswer "Ans:" give "Q1 yes\nAns: no".
                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " +
                                            item.getAnswer_json().get(i).getAnswer() : appAnswer + " " +
                                            item.getAnswer_json().get(i).getAnswer(),
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));
                        } else {
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " +
                                            item.getAnswer_json().get(i).getAnswer() + "\n" : appAnswer + " " + item.getAnswer_json().get(i).getAnswer() + "\n",
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : appAnswer));

                        }
                    }

                    tvAnswer.setText(spannableStringBuilder);

                }

                // Visibility depends only on the question name, while the text prefix depends on
                // the stored label.
                tvFiledName.setVisibility(!TextUtils.isEmpty(item.getQuestionName()) ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    tvFiledName.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " +
                            item.getQuestionName(), AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    tvFiledName.setText(item.getQuestionName());
                }


                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    date = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }
            } else {

                // Without a stored label set, the id line is always hidden.
                tvTicketNo.setVisibility(View.GONE);

                String submittedBy = context.getString(R.string.submitted_by_level);

                tvUserName.setText(AppUtils.getSpannableText(context, submittedBy + " " +
                        item.getAuditedBy(), submittedBy));

                tvAnswer.setVisibility(item.getAnswer_json() != null ? View.VISIBLE : View.GONE);

                if (item.getAnswer_json() != null) {

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    for (int i = 0; i < item.getAnswer_json().size(); i++) {
                        if (i == item.getAnswer_json().size() - 1) {
                            // In this branch, an entry without a prefix shows the bare answer and
                            // passes "" as its label part.
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " +
                                            item.getAnswer_json().get(i).getAnswer() : "" + item.getAnswer_json().get(i).getAnswer(),
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));
                        } else {
                            spannableStringBuilder.append(AppUtils.getSpannableText(context, !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() + " " +
                                            item.getAnswer_json().get(i).getAnswer() + "\n" : item.getAnswer_json().get(i).getAnswer() + "\n",
                                    !TextUtils.isEmpty(item.getAnswer_json().get(i).getQuestionPrefix()) ? item.getAnswer_json().get(i).getQuestionPrefix() : ""));

                        }
                    }

                    tvAnswer.setText(spannableStringBuilder);

                }
                tvFiledName.setText(item.getQuestionName());
            }

            // An empty or null date clears the text, so a recycled row does not keep the previous
            // item's date.
            if (!TextUtils.isEmpty(item.getAuditDate())) {

                // Reformats the stored date from the date_format_2 pattern into the date_format_3
                // pattern.
                String displayDate = AppUtils.getFormattedDateTime(item.getAuditDate(),
                        context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));

                tvDate.setText(AppUtils.getSpannableText(context, date + " " +
                        displayDate, date));
            } else {
                tvDate.setText("");
            }


            tvFormName.setText(item.getFormName());

            // Resource defaults, replaced below by the item's own labels when those are non-empty.
            String skuLabel = context.getString(R.string.suk_name_level);
            String resourceLabel = context.getString(R.string.resource_name_level);

            if (!TextUtils.isEmpty(item.getSkuLabel())) {
                skuLabel = item.getSkuLabel();
            }

            if (!TextUtils.isEmpty(item.getResourceLabel())) {
                resourceLabel = item.getResourceLabel();
            }

            // The text is set even when the view is hidden, so a missing SKU name leaves invisible
            // text behind.
            tvSku.setVisibility(!TextUtils.isEmpty(item.getSkuName()) ? View.VISIBLE : View.GONE);
            tvSku.setText(AppUtils.getSpannableText(context, skuLabel + " "
                    + item.getSkuName(), skuLabel));

            tvResource.setVisibility(!TextUtils.isEmpty(item.getResourceName()) ? View.VISIBLE : View.GONE);
            tvResource.setText(AppUtils.getSpannableText(context, resourceLabel + " "
                    + item.getResourceName(), resourceLabel));

            cbSelection.setVisibility(item.isShowCheckbox() ? View.VISIBLE : View.GONE);

            // Approval status "0", "1" and "2" map to yellow, green and red. Any other value clears
            // the filter.
            if (item.getNcApproveStatus().equalsIgnoreCase("0")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (item.getNcApproveStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (item.getNcApproveStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else {
                ivStatus.clearColorFilter();
            }

            // Reset to visible on every bind because the category-color case below hides it, and
            // rows are recycled.
            ivStatus.setVisibility(View.VISIBLE);

            // White is the background unless a usable category color is present.
            int color = ContextCompat.getColor(context, R.color.white);

            // A non-empty category color replaces the status icon: the icon is hidden and the row
            // background takes that color, for example "#00FF00" for green. A string
            // Color.parseColor cannot read throws IllegalArgumentException, which is caught here,
            // and the background stays white.
            if (!TextUtils.isEmpty(item.getProcessCateAuditcolor())) {
                ivStatus.setVisibility(View.GONE);
                try {
                    color = Color.parseColor(item.getProcessCateAuditcolor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            llBackground.setBackgroundColor(color);

            // The lambda captures the position at bind time; each bind replaces the listener, so a
            // recycled row reports its current position.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });

            // Set from the item on every bind, so a recycled box does not keep the previous row's
            // check.
            cbSelection.setChecked(item.isSelected());

            // Reports the opposite of item.isSelected() without changing item. The listener must
            // update the item and rebind for the box to stay in step.
            cbSelection.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onCbSelectionClick(position, !item.isSelected());
                }
            });

            // Replaced on every bind, just like the click listener, so the captured position
            // matches the current item.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (iClickListener != null) {
                        iClickListener.onItemLongPress(position);
                    }
                    // Returning true consumes the long press, so lifting the finger does not also
                    // fire the item click.
                    return true;
                }
            });

        }


    }


    /**
     * Every callback passes an index into the list returned by getList.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onItemLongPress(int position);

        /**
         * status is the checked state the user asked for, not a state already applied to the item.
         */
        void onCbSelectionClick(int position, boolean status);
    }
}
