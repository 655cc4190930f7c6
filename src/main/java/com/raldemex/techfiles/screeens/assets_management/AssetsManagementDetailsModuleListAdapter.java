/*
 * Shows a list of Root items as rows that hold only the module name, and reports row taps by
 * position to an IClickListener. The owner supplies data through updateList and must refresh the
 * adapter itself, because updateList only swaps the reference. getList returns that same list, so
 * a caller can map a tapped position back to its Root.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.Root;

import java.util.ArrayList;

public class AssetsManagementDetailsModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IClickListener iClickListener;
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any updateList call.
     */
    private ArrayList<Root> mList = new ArrayList<>();

    /**
     * @param iClickListener interface click listener
     */
    public AssetsManagementDetailsModuleListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * @param mList update list from here
     */
    public void updateList(ArrayList<Root> mList) {
        // Keeps the caller's list object rather than a copy, so later changes the caller makes
        // show up here after the next refresh.
        this.mList = mList;
    }

    /**
     * @return get list from here
     */
    public ArrayList<Root> getList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and still leaves attaching the row to it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_details_module, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvModule;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            Root model = mList.get(position);

            tvModule.setText(model.getModuleName());

            // The tap reports the position captured when the row was bound, and does nothing when
            // no listener was given.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }
}
