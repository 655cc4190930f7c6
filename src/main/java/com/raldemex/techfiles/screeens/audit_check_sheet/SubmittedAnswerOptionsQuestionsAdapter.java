/*
 * Lists question-and-answer pairs from OptionAudit items. The activity sets the list with
 * updateList and then notifies the adapter. Each ViewHolder gets tvQues and tvAnswer filled by
 * ButterKnife when it is created, and bindData writes the question name and formats the answer
 * into the ans_no string resource.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.OptionAudit;

import java.util.ArrayList;

public class SubmittedAnswerOptionsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before updateList is called.
     */
    private ArrayList<OptionAudit> mList = new ArrayList<>();

    public SubmittedAnswerOptionsQuestionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference without notifying, so the caller has to trigger the refresh.
     */
    public void updateList(ArrayList<OptionAudit> mList) {
        this.mList = mList;
    }

    public ArrayList<OptionAudit> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_answser_option_question, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // Bound by SubmittedAnswerOptionsQuestionsAdapter$ViewHolder$$ViewBinder
        TextView tvQues;

        TextView tvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run before bindData, because tvQues and tvAnswer stay null until
            // ButterKnife sets them.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            OptionAudit optionAudit = mList.get(position);
            tvQues.setText(optionAudit.getOptQuestionName());
            // The answer is passed as a format argument to R.string.ans_no, so that string needs a
            // matching placeholder.
            tvAnswer.setText(context.getString(R.string.ans_no, optionAudit.getCheckOpQuestAnswer()));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
