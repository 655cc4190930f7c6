/*
 * Lists the question and answer pairs of one task, one row per FvfTaskDetailsModel. The activity
 * passes in data with updateList and then calls notifyDataSetChanged. Each ViewHolder binds its
 * two TextViews with ButterKnife, and bindData fills them and reports row clicks by position to
 * the shared IClickListener.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.FvfTaskDetailsModel;

import java.util.ArrayList;

public class FormTaskToMeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FvfTaskDetailsModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public FormTaskToMeDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list reference without notifying. getItemCount reads this list, so it must not
     * be null when RecyclerView next asks for a count.
     */
    public void updateList(ArrayList<FvfTaskDetailsModel> mList) {
        this.mList = mList;
    }

    public ArrayList<FvfTaskDetailsModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_task_to_me_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        TextView tvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The question and answer are copied straight from the model at this position, with no
         * formatting.
         */
        void bindData(int position) {
            FvfTaskDetailsModel model = mList.get(position);

            tvQuestion.setText(model.getQuestionName());
            tvAnswer.setText(model.getAnswer());

            // The position is captured when the row is bound, and a null listener makes the click
            // do nothing.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onItemClick(position);
            });
        }
    }
}
