/*
 * RecyclerView adapter that lists a submitted form's option questions with their answers. The
 * caller supplies the items through updateFvfList. Each row's holder gets its views through
 * ButterKnife, then bindData reads the item at the row's position. It shows an image answer
 * through Glide or a text answer, plus an edit icon that passes the item to IClickListener.
 * updateFvfList only swaps the list reference and calls no notify method, so rows change only when
 * the RecyclerView is told to refresh.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.SubmittedOptionAudit;

import java.util.ArrayList;

public class SubmittedFvfAnswerOptionsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before any list is supplied.
     */
    private ArrayList<SubmittedOptionAudit> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public SubmittedFvfAnswerOptionsQuestionsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateFvfList(ArrayList<SubmittedOptionAudit> mList) {
        // Keeps the caller's list object itself, so later changes the caller makes to it are seen
        // by getItemCount and bindData.
        this.mList = mList;
    }

    public ArrayList<SubmittedOptionAudit> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params, and attachToRoot is false because RecyclerView
        // adds the row view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_submitted_fvf_answser_option_question, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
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
            // Fills the four view fields through the matching ViewBinder; bindData relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }


        void bindData(int position) {

            // position indexes mList directly, so it must lie in 0..size-1 at bind time.
            SubmittedOptionAudit model = mList.get(position);

            // GONE also removes the icon's space from the row. The click listener below is set
            // even when the icon is hidden.
            ivEditQuestion.setVisibility(model.isEditVisible() ? View.VISIBLE : View.GONE);
            // Each bind replaces the listener, so a recycled holder reports the model of the row
            // it currently shows.
            ivEditQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iClickListener != null) {

                        iClickListener.onItemEditClick(model);
                    }
                }
            });

            tvQues.setText(model.getOptQuestionName());

            // The type is compared ignoring case, so "image" or "IMAGE" also take the image
            // branch. Any other value is shown as text.
            if (model.getAnswerType().equalsIgnoreCase("Image")) {

                // For image answers the answer value itself is what Glide loads into the image
                // view.
                Glide.with(context).load(model.getFvfMainOpQuestAnswer()).into(ivAnswerImage);

                ivAnswerImage.setVisibility(View.VISIBLE);

                // In the image case the text view shows only the plain label, because the answer
                // is in the image.
                tvAnswer.setText(context.getString(R.string.ans));
            } else {

                // The image must be hidden explicitly because holders are recycled. A holder last
                // used for an image row would otherwise keep showing it.
                ivAnswerImage.setVisibility(View.GONE);
                // The answer is passed as the format argument of the ans_no string.
                tvAnswer.setText(context.getString(R.string.ans_no, model.getFvfMainOpQuestAnswer()));
            }

        }
    }


    /**
     * Implemented by the screen to react to the edit icon; it receives the row's model, not its
     * position.
     */
    public interface IClickListener {

        void onItemEditClick(SubmittedOptionAudit model);
    }

}
