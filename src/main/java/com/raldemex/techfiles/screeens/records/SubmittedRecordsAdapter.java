/*
 * Shows submitted records as rows with the submitter's avatar and name, the record id, the check
 * sheet name and the creation date. onCreateViewHolder inflates item_my_records, and bindData
 * fills each row from the matching SubmittedRecordModel in mList. A row tap reports its position
 * to the shared IClickListener.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.product_records.SubmittedRecordModel;
import com.raldemex.techfiles.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SubmittedRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;
    private ArrayList<SubmittedRecordModel> mList = new ArrayList<>();

    public SubmittedRecordsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list object itself and sends no notify call, so the rows change only on a
     * later rebind.
     */
    public void updateList(ArrayList<SubmittedRecordModel> mList) {
        this.mList = mList;
    }

    public ArrayList<SubmittedRecordModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_records, parent, false);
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
        @BindView(R.id.ivUser)
        CircleImageView ivUser;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCheckSheetName)
        TextView tvCheckSheetName;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvRecordID)
        TextView tvRecordID;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            SubmittedRecordModel model = mList.get(position);

            // An empty avatar URL clears any Glide request still aimed at this recycled view
            // before the placeholder is set, so an earlier row's image cannot load into it.
            if (!model.getUserAvatar().isEmpty()) {
                Glide.with(context).load(model.getUserAvatar()).into(ivUser);
            } else {
                Glide.with(context).clear(ivUser);
                ivUser.setImageResource(R.drawable.ic_image_placeholder);
            }
            tvName.setText(model.getFirstname() + " " + model.getLastname());
            tvRecordID.setText(model.getAuditUniqueId());
            tvCheckSheetName.setText(model.getChecksheetName());
            // The creation date is parsed with date_format_2 and formatted again with
            // date_format_3, both read from string resources.
            tvDate.setText(AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_3)));
            // The position is captured when the row is bound and passed to onItemClick.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });

        }
    }
}
