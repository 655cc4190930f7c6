/*
 * Renders question, answer and remark rows for the submitted audit details screen, using the same
 * row layout as the checkpoint screen. The activity replaces the list through updateList and then
 * calls notifyDataSetChanged. The holder's fields are bound in its constructor, and bindData reads
 * mList by position.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditDetails;

import java.util.ArrayList;

public class SubmittedQuestionWiseAuditDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows before the response arrives. getItemCount calls
     * size() on it, so it must never be set to null.
     */
    private ArrayList<SubmittedQuestionWiseAuditDetails> mList = new ArrayList<>();
    private Context context;

    public SubmittedQuestionWiseAuditDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's reference without copying. The caller must call notifyDataSetChanged
     * afterwards.
     */
    public void updateList(ArrayList<SubmittedQuestionWiseAuditDetails> list) {
        mList = list;
    }

    public ArrayList<SubmittedQuestionWiseAuditDetails> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_questions_wise_audit_submitted_question_container, parent, false);
        return new ViewHolder(view);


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

        @BindView(R.id.tvRemark)
        TextView tvRemark;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            SubmittedQuestionWiseAuditDetails data = mList.get(position);


            tvQues.setText(data.getQuestionName());
            // The answer is formatted through the ans_no string resource with the answer as its
            // argument.
            tvAnswer.setText(context.getString(R.string.ans_no,data.getAnswer()));
            // The remark is hidden when it is null or empty, and its text is rewritten on every
            // bind so recycled rows never keep a previous remark.
            tvRemark.setVisibility(TextUtils.isEmpty(data.getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value,data.getAnswerRemark()));


        }
    }
}
