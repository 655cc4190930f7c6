/*
 * Shows each CheckSheetModels entry as one button: white on blue when selected, black on grey
 * otherwise. Taps are reported by position through IClickListener. updateList only swaps the
 * reference, so callers must call a notify method themselves.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;

import java.util.ArrayList;

public class CheckSheetDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<CheckSheetModels> mList = new ArrayList<>();
    private IClickListener iClickListener;
    private Context context;


    public CheckSheetDashboardAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<CheckSheetModels> list) {
        // The caller's list is held by reference, so later edits to it show up at the next bind.
        mList = list;
    }

    public ArrayList<CheckSheetModels> getList() {
        return mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_sheet_dashboard, parent, false));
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
        // Bound by the generated ViewBinder
        Button btnModel;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            CheckSheetModels data = mList.get(position);

            // isSelect picks both the text color and the background color, so the two always
            // change together.
            btnModel.setTextColor(data.isSelect() ?
                    ContextCompat.getColor(context, R.color.white) :
                    ContextCompat.getColor(context, R.color.black));

            btnModel.setBackgroundColor(data.isSelect() ?
                    ContextCompat.getColor(context, R.color.blue_app) :
                    ContextCompat.getColor(context, R.color.grey_200));


            btnModel.setText(data.getTitle());

            // The listener reports the position this holder was bound with. A null listener makes
            // taps do nothing.
            btnModel.setOnClickListener(view -> {
                if (iClickListener != null) {

                    iClickListener.onItemClick(position);

                }
            });


        }
    }
}
