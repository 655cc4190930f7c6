/*
 * RecyclerView adapter that lists each submitted question with its answer and an optional answer
 * image. The activity replaces the data through updateList and must then notify the adapter
 * itself. ButterKnife binds each row's views when its ViewHolder is created, and bindData fills
 * them from the item at that position.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.SubmittedFVFQuestionListModel;

import java.util.ArrayList;

public class SubmittedFormViaFormDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private ArrayList<SubmittedFVFQuestionListModel> mList = new ArrayList<>();

    public SubmittedFormViaFormDetailsAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Keeps the caller's list reference as is and sends no change notification, so the caller must
     * call notifyDataSetChanged afterwards.
     */
    public void updateList(ArrayList<SubmittedFVFQuestionListModel> list) {
        this.mList = list;
    }

    public ArrayList<SubmittedFVFQuestionListModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubmittedFormViaFormDetailsAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_submitted_question_answer_fvf, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list was last passed to updateList.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQues;
        TextView tvAnswer;
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            SubmittedFVFQuestionListModel data = mList.get(position);
            tvQues.setText(data.getFvfMainFieldName());
            tvAnswer.setText(context.getString(R.string.ans_no, data.getAnswer()));
            // The image view is hidden when the answer has no image URL (null or empty) and shown
            // otherwise; Glide is still asked to load the value either way.
            ivImage.setVisibility(TextUtils.isEmpty(data.getAnswerImage())?View.GONE: View.VISIBLE);
            Glide.with(context).load(data.getAnswerImage()).into(ivImage);
        }

    }

}
