/*
 * Renders question, answer and remark rows for the checkpoint details screen. The activity hands
 * over a whole new list through updateList and then calls notifyDataSetChanged. Every row uses one
 * layout, ButterKnife.bind fills the holder's fields in its constructor, and bindData reads mList
 * at the row's position.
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
import com.raldemex.techfiles.model.question_wise_audit.CheckpointLocationScheduleQuestionModel;

import java.util.ArrayList;

public class SubmittedQuestionWiseAuditCheckPointDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first update. updateList must not receive
     * null, because getItemCount calls size() on this field.
     */
    private ArrayList<CheckpointLocationScheduleQuestionModel> mList = new ArrayList<>();
    /**
     * Used only to format the answer and remark strings in bindData.
     */
    private Context context;

    public SubmittedQuestionWiseAuditCheckPointDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The caller must call
     * notifyDataSetChanged afterwards, and later changes to that list show through.
     */
    public void updateList(ArrayList<CheckpointLocationScheduleQuestionModel> list) {
        mList = list;
    }

    public ArrayList<CheckpointLocationScheduleQuestionModel> getList() {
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
            CheckpointLocationScheduleQuestionModel data = mList.get(position);
            tvQues.setText(data.getQuestionName());
            // The answer is formatted through the ans_no string resource with the answer as its
            // argument.
            tvAnswer.setText(context.getString(R.string.ans_no, data.getAnswer()));
            // The remark is hidden when it is null or empty. Its text is still reset on every
            // bind, so a recycled row that becomes visible never shows an old remark.
            tvRemark.setVisibility(TextUtils.isEmpty(data.getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, data.getAnswerRemark()));


        }
    }
}
