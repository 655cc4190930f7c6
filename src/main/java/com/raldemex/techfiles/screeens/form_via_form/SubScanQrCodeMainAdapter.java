/*
 * Lists audit answers as question-and-answer rows in a RecyclerView. The owner passes a list
 * through updateList and then notifies the adapter itself, since updateList only swaps the
 * reference. Each row inflates the same layout, and its ViewHolder writes the question and the
 * formatted answer text.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.sub_form_qr_scan.AuditAnswer;

import java.util.ArrayList;
import java.util.List;

public class SubScanQrCodeMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first update. A null list must never be passed
     * in, because getItemCount calls size on it.
     */
    private List<AuditAnswer> mList = new ArrayList<>();

    public SubScanQrCodeMainAdapter(Context context) {
        this.context = context;
    }


    public void updateList(List<AuditAnswer> list) {
        // Keeps the caller's list object. Later changes the caller makes to it show up at the next
        // bind.
        mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_fvf_answser_option_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder h = (ViewHolder) holder;
        h.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /*
     * --------------------------------------------------------------------------
     * V I E W  - H O L D E R
     * --------------------------------------------------------------------------
     * */

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQues;
        TextView tvAnswer;
        ImageView ivAnswerImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvQues, tvAnswer and ivAnswerImage from itemView. bindData relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            AuditAnswer answer = mList.get(position);

            tvQues.setText("Question: " + answer.getQuestion());
            // The answer is passed as the format argument of the ans_no string resource.
            tvAnswer.setText(context.getString(R.string.ans_no, answer.getAnswer()));

        }

    }
}
