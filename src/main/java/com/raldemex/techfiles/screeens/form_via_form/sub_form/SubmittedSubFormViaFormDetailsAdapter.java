/*
 * Lists submitted sub form entries. Each row shows the sub form name, the submitter, the
 * submission time, and a hand-built stack of question and answer views taken from the entry's
 * audit details. The activity supplies data with updateList and then notifies the adapter, because
 * the adapter does neither on its own. The "submitted by", question and answer labels come from
 * the stored app label object when it exists and the text is non-empty. Otherwise they come from a
 * resource string or are left out.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormDetailsModel;
import com.raldemex.techfiles.model.fvf.sub_form.SubmittedSubFVFModel;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubmittedSubFormViaFormDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns zero before the first update.
     */
    private ArrayList<SubFormDetailsModel> mList = new ArrayList<>();

    private Context context;

    public SubmittedSubFormViaFormDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list by reference and does not notify; the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void updateList(ArrayList<SubFormDetailsModel> mList) {
        this.mList = mList;
    }

    public ArrayList<SubFormDetailsModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_question_answer_sub_fvf_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAuditName;
        TextView tvAuditByName;
        TextView tvAuditDate;
        LinearLayout llQuestionContainer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {
            SubFormDetailsModel model = mList.get(pos);
            tvAuditName.setText(model.getFvfSubFormName());

            // The resource default is replaced only when the stored label object exists and its
            // "submitted by" text is not empty.
            String auditBy = context.getString(R.string.submitted_by_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())) {
                auditBy = AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails();
            }

            // The prefix is passed again on its own, so getSpannableText can mark that part of the
            // full "label name" text.
            tvAuditByName.setText(AppUtils.getSpannableText(context, auditBy + " " + model.getAuditedBy(), auditBy));

            // The created time is converted from one resource date pattern to another before the
            // fixed "Submission Date" prefix is added.
            String dateTime = "Submission Date " + AppUtils.getFormattedDateTime(model.getCreatedAt()
                    , context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));

            tvAuditDate.setText(AppUtils.getSpannableText(context, dateTime, "Submission Date"));

            addQuestionsList(model, llQuestionContainer);

        }

        private void addQuestionsList(SubFormDetailsModel model, LinearLayout llQuestionContainer) {
            // Rows are recycled, so the previous entry's question views must be removed first or
            // they would pile up.
            llQuestionContainer.removeAllViews();
            for (int i = 0; i < model.getAuditDetail().size(); i++) {
                SubmittedSubFVFModel subFVFModel = model.getAuditDetail().get(i);
                // Inflated with no parent, so the root layout params from the item layout are
                // dropped; addView below gives the view default LinearLayout params.
                View viewQuestion = LayoutInflater.from(context).inflate(R.layout.item_submitted_question_answer_sub_fvf, null);
                TextView tvQues = viewQuestion.findViewById(R.id.tvQues);
                TextView tvAnswer = viewQuestion.findViewById(R.id.tvAnswer);
                ImageView ivImage = viewQuestion.findViewById(R.id.ivImage);
                // The question label is added as a plain prefix, while the answer label goes
                // through getSpannableText. Each one falls back to the bare text when its label is
                // missing or empty.
                if (AppPrefHelper.getNewModuleAppLabel() != null) {

                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                        tvQues.setText(AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + subFVFModel.getFvfSubFieldName());
                    } else {
                        tvQues.setText(subFVFModel.getFvfSubFieldName());
                    }

                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                        tvAnswer.setText(AppUtils.getSpannableText(context, AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + subFVFModel.getAnswer(), AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                    } else {
                        tvAnswer.setText(subFVFModel.getAnswer());
                    }

                } else {
                    tvQues.setText(subFVFModel.getFvfSubFieldName());
                    tvAnswer.setText(subFVFModel.getAnswer());
                }
                // The image view is hidden when the entry has no answer image path and shown
                // otherwise.
                ivImage.setVisibility(TextUtils.isEmpty(subFVFModel.getAnswerImage()) ? View.GONE : View.VISIBLE);
                Glide.with(context).load(subFVFModel.getAnswerImage()).into(ivImage);
                llQuestionContainer.addView(viewQuestion);
            }
        }
    }
}
