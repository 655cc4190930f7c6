/*
 * Shows drafts as rows of form name and date and reports taps by position. The owner replaces the
 * list with updateList and then notifies, and reads the list back with getList to turn a tapped
 * position into a draft. Each row's ViewHolder takes its text from the shared mList.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.database.DraftDataModel;

import java.util.ArrayList;

public class MyDraftLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<DraftDataModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public MyDraftLocalAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromFVFMainForm = false;
    }

    private boolean isFromFVFMainForm = false;

    public void setFromFVFMainForm(boolean fromFVFMainForm) {
        isFromFVFMainForm = fromFVFMainForm;
    }

    public void updateList(ArrayList<DraftDataModel> data) {
        // Keeps the caller's list by reference without notifying. Changes to that list appear on
        // the next bind, and passing null makes getItemCount throw.
        this.mList = data;
    }

    public ArrayList<DraftDataModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvFormDate)
        TextView tvFormDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            DraftDataModel draftDataModel = mList.get(position);
            tvFormName.setText(draftDataModel.getForm_name());
            tvFormDate.setText(draftDataModel.getCurrent_date());
            // The tap reports the holder's position at click time rather than the bound position,
            // so it stays right after rows move and is negative once the row has been removed.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(getAbsoluteAdapterPosition());
            });
        }
    }
}
