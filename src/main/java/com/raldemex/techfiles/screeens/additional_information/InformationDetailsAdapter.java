/*
 * RecyclerView adapter that shows one row per TaskformAnswer, with the field name as the question
 * and the stored answer below it. Row taps report their position to the IClickListener given at
 * construction.
 */
package com.raldemex.techfiles.screeens.additional_information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;

import java.util.ArrayList;

public class InformationDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TaskformAnswer> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public InformationDetailsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify. The caller must call a
     * notify method, and later changes the caller makes to that list show up on the next bind.
     */
    public void updateList(ArrayList<TaskformAnswer> mList) {
        this.mList = mList;
    }

    public ArrayList<TaskformAnswer> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_details, parent, false);
        return new ViewHolder(view);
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


    /**
     * ButterKnife.bind fills the two annotated text views from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQue)
        TextView tvQue;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final int position) {
            final TaskformAnswer item = mList.get(position);

            tvQue.setText(item.getTaskFormFieldName());
            tvAnswer.setText(item.getTaskFieldAnswer());

            // Each bind sets a fresh listener that captures this bind's position, so a recycled
            // row reports the item it currently shows.
            itemView.setOnClickListener(view -> iClickListener.onItemClick(position));

        }

    }

}
