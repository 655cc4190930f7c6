/*
 * Lists submitted audit questions, one row per AuditSubmittedQuestionDetails showing the question,
 * the formatted answer and an optional remark. The activity sets the list through updateList and
 * calls notifyDataSetChanged itself. Each holder binds its views through ButterKnife when created,
 * and bindData reads its row from the adapter's mList by position.
 */
package com.raldemex.techfiles.screeens.assets_management.question_details;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.assets_management.AuditSubmittedQuestionDetails;

import java.util.ArrayList;

public class AssetsManagementModuleReportQuestionAuditDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AuditSubmittedQuestionDetails> mList = new ArrayList<>();

    public AssetsManagementModuleReportQuestionAuditDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list, not a copy; getItemCount reads its size, so it is expected to be
     * non-null.
     */
    public void updateList(ArrayList<AuditSubmittedQuestionDetails> list) {
        this.mList = list;
    }

    public ArrayList<AuditSubmittedQuestionDetails> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_questions_wise_audit_submitted_question_container, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder newHolder = (ViewHolder) holder;
        newHolder.bindData(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQues;
        TextView tvAnswer;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AuditSubmittedQuestionDetails dataHolder = mList.get(position);
            tvQues.setText(dataHolder.getQuestionName());
            // The answer is substituted into the ans_no string resource, and the remark is
            // formatted the same way into remark_value below.
            tvAnswer.setText(context.getString(R.string.ans_no, dataHolder.getAnswer()));
            // Visibility is set on every bind because holders are recycled; without it a row
            // without a remark could keep the visible remark of an earlier row.
            tvRemark.setVisibility(TextUtils.isEmpty(dataHolder.getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, dataHolder.getAnswerRemark()));
        }
    }
}
