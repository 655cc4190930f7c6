/*
 * Shows submitted form entries, with form name, auditor, creation date and an optional answer, and
 * reports row taps by position through IClickListener. The owner sets data with updateList and
 * notifies the adapter. It can then map a tapped position back to its entry through getList, which
 * returns the same list being shown.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class SubmittedFVFListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty until updateList runs. A null list must not be set, because getItemCount calls size on
     * it.
     */
    private ArrayList<SubmittedFVFListModel> mList = new ArrayList<>();
    /**
     * May be null, in which case row taps are ignored.
     */
    private IClickListener iClickListener;

    public SubmittedFVFListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }


    /**
     * Stores the caller's list as-is, so getList returns that same object.
     */
    public void updateList(ArrayList<SubmittedFVFListModel> list) {
        mList = list;
    }

    public ArrayList<SubmittedFVFListModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitted_fvf_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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

        TextView tvName;
        TextView tvAuditedBy;
        TextView tvDate;
        TextView tvAnswer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            SubmittedFVFListModel submittedFVFList = mList.get(position);

            tvName.setText(submittedFVFList.getFvfMainFormName());
            // Hides the answer line when the answer is null or empty, and shows it otherwise.
            tvAnswer.setVisibility(TextUtils.isEmpty(submittedFVFList.getAnswer()) ? View.GONE : View.VISIBLE);
            tvAnswer.setText(submittedFVFList.getAnswer());
            tvAuditedBy.setText(submittedFVFList.getAuditedBy());
            // createdAt is parsed with the date_format_2 pattern and printed again with
            // date_format_3, both read from string resources.
            tvDate.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(submittedFVFList.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_3)));

            // The position is captured when the row is bound. The list must be rebound after it
            // changes, or a tap can report a stale index.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }
}
