/*
 * Lists locally stored audits with form name, ticket number and date, each with a sync icon. The
 * list starts empty and is replaced through updateList, which does not notify, so the caller must
 * refresh the RecyclerView. Tapping the sync icon, not the row, reports the row's current adapter
 * position to the optional IClickListener declared at the end of this class.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.database.LocalDataModel;

import java.util.ArrayList;

public class OfflineAuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<LocalDataModel> mList;
    private boolean isFromFVFMainForm;
    private Context context;
    private IClickListener iClickListener;

    public OfflineAuditAdapter(Context context, IClickListener iClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.iClickListener = iClickListener;
        this.isFromFVFMainForm = false;
    }

    public void setFromFVFMainForm(boolean fromFVFMainForm) {
        isFromFVFMainForm = fromFVFMainForm;
    }

    public void updateList(ArrayList<LocalDataModel> mList) {
        this.mList = mList;
    }

    public ArrayList<LocalDataModel> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_offline, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).bindData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Not static, so bindData can read the adapter's mList and iClickListener directly;
     * ButterKnife.bind in the constructor fills the annotated fields below before any bind
     * happens.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.img_synch)
        AppCompatImageView img_synch;

        void bindData(int i) {

            LocalDataModel mModel = mList.get(i);
            tvName.setText(mModel.getForm_name());
            // Shows the main audit id after a fixed label, e.g. "Ticket No : 42" for id 42.
            tvTicketNo.setText("Ticket No : " + mModel.getMain_audit_id());
            tvDate.setText(mModel.getCurrent_date());
            img_synch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iClickListener != null) {
                        // The position is looked up at click time, so it stays right after inserts
                        // or moves; it is RecyclerView.NO_POSITION (-1) if the row has already
                        // been removed from the adapter.
                        iClickListener.onItemClick(getAbsoluteAdapterPosition());
                    }
                }
            });
        }
    }

    public interface IClickListener {
        void onItemClick(int position);
    }
}
