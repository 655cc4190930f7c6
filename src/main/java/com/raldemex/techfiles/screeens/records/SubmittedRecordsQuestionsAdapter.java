/*
 * Renders submitted record details as a list of sections, each holding repeated groups of question
 * and answer rows. The activity hands over the whole list with updateList and then notifies the
 * adapter. On each bind, bindData sets the section title and rebuilds all nested views from
 * scratch. This is needed because a recycled holder still holds the rows of its previous section.
 * Answers of type "Image" are loaded with Glide from the answer string instead of being shown as
 * text.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.product_records.submitted_records_details.SubmittedRecordDetails;
import com.raldemex.techfiles.model.product_records.submitted_records_details.SubmittedRecordQuestionItem;

import java.util.ArrayList;

public class SubmittedRecordsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list starts empty so getItemCount works before the first updateList call.
     */
    private ArrayList<SubmittedRecordDetails> mList = new ArrayList<>();
    /**
     * One Glide option set is shared by every image row. The placeholder is shown while an image
     * loads and also when loading fails.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder);

    public SubmittedRecordsQuestionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is replaced; the caller must call notifyDataSetChanged afterwards.
     */
    public void updateList(ArrayList<SubmittedRecordDetails> mList) {
        this.mList = mList;
    }

    public ArrayList<SubmittedRecordDetails> getList(){
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_answer_records_section, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSectionName)
        TextView tvSectionName;
        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        void bindData(int position){
            SubmittedRecordDetails item = mList.get(position);
            tvSectionName.setText(item.getSectionName());
            // A section's answers arrive as a list of groups, and each group is a list of question
            // items.
            repeatQuestionsList(item.getListOfQuestionList());
        }

        private void repeatQuestionsList(ArrayList<ArrayList<SubmittedRecordQuestionItem>> mList) {
            // Clearing first stops a recycled holder from keeping the previous section's groups in
            // front of the new ones.
            llRepeatContainer.removeAllViews();

            // All group views share one LayoutParams with a 12dp top margin converted to pixels.
            // At density 1.5 that is 18px, with the cast truncating any fraction.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            params.setMargins(0, marginTop, 0, 0);

            for (int i = 0; i < mList.size(); i++) {
                // The group view is inflated without a parent, so its layout comes from the params
                // passed to addView.
                View repeatQuestions = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container, null);
                LinearLayout llQueContainer = repeatQuestions.findViewById(R.id.llQueContainer);
                ImageView ivClose = repeatQuestions.findViewById(R.id.ivClose);
                // The close icon of the group container is hidden because this screen only
                // displays answers.
                ivClose.setVisibility(View.GONE);

                addQuestionsList(llQueContainer, mList.get(i));

                llRepeatContainer.addView(repeatQuestions, params);
            }
        }

        private void addQuestionsList(LinearLayout llQueContainer, ArrayList<SubmittedRecordQuestionItem> mList) {
            // Each group view is freshly inflated, so this clear only runs on an empty container.
            llQueContainer.removeAllViews();

            for (int j = 0; j < mList.size(); j++) {

                SubmittedRecordQuestionItem item = mList.get(j);

                View quesListView = LayoutInflater.from(context).inflate(R.layout.item_answer, null);
                TextView tvQues = quesListView.findViewById(R.id.tvQues);
                TextView tvAnswer = quesListView.findViewById(R.id.tvAnswer);
                ImageView ivAnswer = quesListView.findViewById(R.id.ivAnswer);

                tvQues.setText(item.getQuestionName());
                // Text answers are formatted through the ans_no string resource.
                tvAnswer.setText(context.getString(R.string.ans_no, item.getAnswer()));
                ivAnswer.setVisibility(View.GONE);

                // Only an exact, case-sensitive "Image" answer type swaps the text for the image
                // view.
                if (item.getAnswerType().equals("Image")) {
                    tvAnswer.setVisibility(View.GONE);
                    ivAnswer.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(item.getAnswer())
                            .apply(requestOptions)
                            .into(ivAnswer);

                }

                // Rows are appended in the order of the group's list.
                llQueContainer.addView(quesListView);
            }
        }
    }
}
