/*
 * Shows earlier audit entries as a simple list, one row per LastAudit with its creation date and
 * answer text. onCreateViewHolder inflates item_info, and the ViewHolder fills its TextViews
 * through ButterKnife. onBindViewHolder then passes the position to bindData, which reads that
 * entry from the list given to the constructor.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.question_info.LastAudit;

import java.util.ArrayList;
import java.util.List;

public class FvfInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LastAudit> mList = new ArrayList<>();

    public FvfInfoAdapter(Context context, List<LastAudit> mList) {
        this.context = context;
        // Keeps the caller's list by reference; its size is the row count, and later changes to it
        // show up only on rebinding.
        this.mList = mList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtComment)
        TextView txtComment;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills txtDate and txtComment, which bindData relies on being non-null.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads mList of the enclosing adapter, which is why ViewHolder is an inner, non-static
         * class; pos must lie within that list's bounds.
         */
        void bindData(int pos){
            LastAudit data=mList.get(pos);
            txtDate.setText(data.getCreatedAt());

            txtComment.setText(data.getAnswer());
        }
    }
}
