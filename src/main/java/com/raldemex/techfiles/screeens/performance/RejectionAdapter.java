/*
 * Shows one row per RejectionModel with shift name, hour, production and rejection quantity, plus
 * a button whose label depends on whether rejection entries already exist. Pressing the button
 * reports the row position to the IClickListener. Data arrives through updateList; the views are
 * filled by the generated ViewHolder binder.
 */
package com.raldemex.techfiles.screeens.performance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.performance.RejectionModel;

import java.util.ArrayList;

public class RejectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<RejectionModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public RejectionAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    /**
     * Stores the caller's list reference without copying or notifying, so the caller must call
     * notifyDataSetChanged afterwards. Passing null makes getItemCount throw a
     * NullPointerException.
     */
    public void updateList(ArrayList<RejectionModel> list) {
        this.mList = list;
    }

    public ArrayList<RejectionModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_rejection without attaching it, since RecyclerView attaches the row
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rejection, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // Views are bound by RejectionAdapter$ViewHolder$$ViewBinder
    @SuppressLint("SetTextI18n")
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvHour;

        TextView tvProduction;

        TextView tvRejectionQty;

        AppCompatButton btnUpdate;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields through the generated RejectionAdapter$ViewHolder$$ViewBinder;
            // the fields are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            RejectionModel model = mList.get(position);
            tvName.setText(model.getShiftName());
            tvHour.setText("Hour : " + model.getShiftTime());
            tvProduction.setText("Production : " + model.getActualProduction());
            tvRejectionQty.setText("Rejection Qty : " + model.getRejectionQuantity());

            // A null or empty rejection list gives "Enter Rejection"; any entries give "Update
            // Rejection".
            if (model.getRejectionList() != null && !model.getRejectionList().isEmpty()) {
                btnUpdate.setText("Update Rejection");
            } else {
                btnUpdate.setText("Enter Rejection");
            }

            // The lambda captures the position passed at bind time, so it reports the index this
            // row had when it was last bound.
            btnUpdate.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

    }


}
