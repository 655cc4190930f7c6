/*
 * Lists plain strings in a RecyclerView, one per row, each with a separator view. It is used on
 * its own, and as the inner list of ExternalApiOuterAdapter rows. The isFromOuterArray flag
 * decides whether the first row shows its separator.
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

import java.util.ArrayList;

public class ExternalApiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept as given, and the adapter only reads it.
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Read in bindData, so a change affects rows bound after it. Rows already on screen keep their
     * separator state until they bind again.
     */
    private boolean isFromOuterArray = false;

    public ExternalApiAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.mList = list;
    }

    public void setFromOuterArray(boolean fromOuterArray) {
        isFromOuterArray = fromOuterArray;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_external_api, parent, false));
    }

    /**
     * The cast always holds, because only this ViewHolder type is created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtData)
        TextView txtData;
        @BindView(R.id.view)
        View view;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets txtData and view from the row layout.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            String data = mList.get(position);
            txtData.setText(data);

            // With isFromOuterArray false, row 0 hides its separator and rows 1 onward show it.
            // With true, every row shows it, row 0 included. Visibility is set on every bind so
            // that recycled holders do not keep a stale state.
            view.setVisibility(position == 0 && !isFromOuterArray ?
                    View.GONE : View.VISIBLE);
        }
    }
}
