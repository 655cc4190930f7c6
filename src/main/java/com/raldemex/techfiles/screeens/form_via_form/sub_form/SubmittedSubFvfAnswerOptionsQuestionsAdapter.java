/*
 * Shows the answered option questions of a submission, one per row, and reports taps on a row's
 * edit icon to the IClickListener given at construction. The owner sets the data with
 * updateSubFvfList and must notify the adapter itself. Each question shows an optional stored
 * label prefix. Depending on the entry's answer type, the answer is either an image loaded by
 * Glide with only a bold label, or labelled text.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.completed.SubmittedOptionAudit;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubmittedSubFvfAnswerOptionsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until updateSubFvfList is called, so the list starts with no rows.
     */
    private ArrayList<SubmittedOptionAudit> mList = new ArrayList<>();

    private Context context;
    private IClickListener iClickListener;

    /**
     * Implemented by the owning screen, which receives the entry whose edit icon was tapped.
     */
    public interface IClickListener {
        void onItemEditClick(SubmittedOptionAudit model);
    }

    public SubmittedSubFvfAnswerOptionsQuestionsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores only the reference and makes no notify call.
     */
    public void updateSubFvfList(ArrayList<SubmittedOptionAudit> mList) {
        this.mList = mList;
    }

    public ArrayList<SubmittedOptionAudit> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_fvf_answser_option_question, parent, false));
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
        TextView tvQues;
        TextView tvAnswer;
        ImageView ivAnswerImage;
        ImageView ivEditQuestion;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int pos) {

            final SubmittedOptionAudit model = mList.get(pos);
            // Set again on every bind, so a recycled holder reports the entry it shows now, not
            // the one it was created for.
            ivEditQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickListener.onItemEditClick(model);
                }
            });
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    tvQues.setText(AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + model.getOptQuestionName());
                } else {
                    tvQues.setText(model.getOptQuestionName());
                }

            } else {
                tvQues.setText(model.getOptQuestionName());
            }

            // An "Image" answer type, in any case, means the answer field holds what Glide loads
            // rather than text to display.
            if (model.getAnswerType().equalsIgnoreCase("Image")) {
                Glide.with(context).load(model.getFvfMainOpQuestAnswer()).into(ivAnswerImage);
                ivAnswerImage.setVisibility(View.VISIBLE);

                if (AppPrefHelper.getNewModuleAppLabel() != null) {

                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                        // Only the label and a trailing space are shown. The bold span covers just
                        // the label characters: a 6-character label makes 7 characters of text,
                        // with indexes 0 to 5 bold and the space left plain.
                        String allTxt = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " ";
                        SpannableStringBuilder answerLabel = new SpannableStringBuilder(allTxt);
                        answerLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, AppPrefHelper.getNewModuleAppLabel().getAppAnswer().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvAnswer.setText(answerLabel);
                    } else {
                        // Setting empty text clears whatever a recycled row showed before.
                        tvAnswer.setText("");
                    }
                } else {
                    tvAnswer.setText("");
                }


            } else {
                // Hidden for every non-image answer, including rows recycled from an image answer.
                ivAnswerImage.setVisibility(View.GONE);

                if (AppPrefHelper.getNewModuleAppLabel() != null) {

                    if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                        // Text answers show the label and the answer together, and
                        // getSpannableText styles the label part. The image branch builds its span
                        // inline instead.
                        String allTxt = AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + model.getFvfMainOpQuestAnswer();
                        tvAnswer.setText(AppUtils.getSpannableText(context, allTxt, AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));

                    } else {
                        tvAnswer.setText(model.getFvfMainOpQuestAnswer());
                    }
                } else {
                    tvAnswer.setText(model.getFvfMainOpQuestAnswer());
                }
            }
        }
    }
}
