/*
 * Shows submitted audit answers in a RecyclerView, one row per SubmittedOptionAudit, with question
 * text, an answer as text or image, and an edit icon that hands the row's item to an
 * IClickListener. updateFvfList replaces the list and the mode flag but does not notify the
 * RecyclerView, so the caller has to trigger a refresh for changes to appear. When
 * AppPrefHelper.getNewModuleAppLabel() returns a label object, its question and answer strings can
 * prefix the row texts.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.SubmittedOptionAudit;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class OptionsAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OptionsAuditAdapter.IClickListener iClickListener;
    /**
     * When this is "1" (in any case), the edit icon is hidden on every row whatever the item says.
     */
    private String isFromQuestion;

    private ArrayList<SubmittedOptionAudit> mList= new ArrayList<>();

    public interface IClickListener{
        void onItemEditClick(SubmittedOptionAudit submittedOptionAudit);
    }

    /**
     * Keeps the given list reference itself, so a null list makes getItemCount throw and later
     * changes to the caller's list show up here.
     */
    public void updateFvfList(ArrayList<SubmittedOptionAudit> question, String isFromQuestion){
        mList=question;
        this.isFromQuestion=isFromQuestion;
    }

    public OptionsAuditAdapter(Context context, OptionsAuditAdapter.IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public ArrayList<SubmittedOptionAudit> getList(){

        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_submitted_fvf_answser_option_question, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQues)
        TextView tvQues;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        @BindView(R.id.ivAnswerImage)
        ImageView ivAnswerImage;

        @BindView(R.id.ivEditQuestion)
        ImageView ivEditQuestion;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            SubmittedOptionAudit submittedOptionAudit = mList.get(position);

            // For example, a flag of "1" gives GONE; a null or "0" flag falls through to the
            // item's isEditVisible.
            ivEditQuestion.setVisibility(!TextUtils.isEmpty(isFromQuestion) &&
                    isFromQuestion.equalsIgnoreCase("1") ? View.GONE : (submittedOptionAudit.isEditVisible() ?
                            View.VISIBLE : View.GONE));

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows and not an earlier one.
            ivEditQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iClickListener != null) iClickListener.onItemEditClick(submittedOptionAudit);
                }
            });


            // With a question label "Q" and a question name "Colour", the row shows "Q Colour"; an
            // empty label gives "Colour" alone.
            if (AppPrefHelper.getNewModuleAppLabel()!=null){

                tvQues.setText(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion()) ?
                        submittedOptionAudit.getOptQuestionName() :
                        AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " +
                                submittedOptionAudit.getOptQuestionName());
            }else {
                tvQues.setText(submittedOptionAudit.getOptQuestionName());
            }

            // For image answers, the answer string itself is handed to Glide as the image source,
            // and the text view shows only the answer label.
            if (submittedOptionAudit.getAnswerType().equalsIgnoreCase("Image")) {

                Glide.with(context).load (submittedOptionAudit.getFvfMainOpQuestAnswer()).into(ivAnswerImage);
                ivAnswerImage.setVisibility(View.VISIBLE);
                if (AppPrefHelper.getNewModuleAppLabel()!=null){

                    tvAnswer.setText(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer()) ? "" :
                            AppPrefHelper.getNewModuleAppLabel().getAppAnswer());
                }else {
                    tvAnswer.setText("");
                }
            } else {
                // Hiding the image here stops a recycled row from still showing the image of an
                // earlier image answer.
                ivAnswerImage.setVisibility(View.GONE);
                if (AppPrefHelper.getNewModuleAppLabel() != null) {

                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {

                        // The label and the answer are joined with one space, so label "A" and
                        // answer "Yes" give "A Yes".
                        String newAnswer = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " +
                                submittedOptionAudit.getFvfMainOpQuestAnswer();

                        // Both the combined text and the label alone go to getSpannableText, which
                        // builds the text shown.
                        tvAnswer.setText(AppUtils.getSpannableText(context, newAnswer,
                                AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                    } else {
                        tvAnswer.setText(submittedOptionAudit.getFvfMainOpQuestAnswer());
                    }
                } else {
                    // Without a label object, the raw answer string is shown unchanged.
                    tvAnswer.setText(submittedOptionAudit.getFvfMainOpQuestAnswer());
                }
            }
        }

    }

}
