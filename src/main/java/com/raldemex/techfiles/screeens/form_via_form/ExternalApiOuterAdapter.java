/*
 * Renders a list of QrDetail entries in a RecyclerView. Each row shows the entry's outer text, and
 * below it a nested RecyclerView listing the entry's inner strings through ExternalApiAdapter. The
 * nested list is rebuilt on every bind and hidden when the entry has no inner strings. The outer
 * text is trimmed by two characters only when an inner list follows.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.QrDetail;

import java.util.ArrayList;

public class ExternalApiOuterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list reference. The adapter only reads entries from it.
     */
    private ArrayList<QrDetail> mList = new ArrayList<>();

    public ExternalApiOuterAdapter(Context context, ArrayList<QrDetail> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_external_api_main, parent, false));
    }

    /**
     * The cast always holds, since onCreateViewHolder creates only this ViewHolder.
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
        @BindView(R.id.innerRecyclerView)
        RecyclerView innerRecyclerView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets txtData and innerRecyclerView from the row layout.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            // For example, an outer text "Name, " (length 6) with a non-empty inner list becomes
            // substring(0, 4), "Name". With an empty inner list it is shown unchanged.
            QrDetail qrDetail = mList.get(position);
            // the last two characters are dropped when an inner list follows
            String outerString = qrDetail.getInnerData().size() > 0 ?
                    qrDetail.getOuterData().substring(0, qrDetail.getOuterData().length() - 2) :
                    qrDetail.getOuterData();
            txtData.setText(outerString);

            // A new inner adapter and LayoutManager are created on every bind. A recycled row
            // therefore never keeps the previous entry's inner list, at the cost of rebuilding it
            // on each scroll.
            ExternalApiAdapter adapter = new ExternalApiAdapter(context, qrDetail.getInnerData());
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            innerRecyclerView.setAdapter(adapter);
            // Makes every inner row show its separator, the first one included. The inner adapter
            // reads the flag when its rows bind.
            adapter.setFromOuterArray(true);

            // Entries with no inner strings hide the nested list completely. Visibility is set on
            // every bind so that a recycled row does not keep the previous state.
            innerRecyclerView.setVisibility(qrDetail.getInnerData().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
