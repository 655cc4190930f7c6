/*
 * Shows a list of CopyContextModel entries as tappable text rows. Each row displays the entry's
 * level string. A tap on a row reports its position to the IClickListener given to the
 * constructor, and the caller can use that position to index the same list it passed in.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.CopyContextModel;

import java.util.ArrayList;

public class CopyDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The constructor replaces this initial empty list with the caller's list, without copying it.
     */
    private ArrayList<CopyContextModel> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public CopyDialogAdapter(Context context, IClickListener iClickListener, ArrayList<CopyContextModel> copyContextModelArrayList) {
        this.context = context;
        this.iClickListener=iClickListener;
        this.mList = copyContextModelArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_copy, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderParent, final int position) {
        ((ViewHolder) viewHolderParent).bindData(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCopyLabel;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            CopyContextModel copyContextModel = mList.get(position);

            txtCopyLabel.setText(copyContextModel.getLevel());

            // The listener is optional, so with null a tap does nothing; the reported position is
            // the one bound when the row was last bound.
            itemView.setOnClickListener(view -> {
                if(iClickListener!=null){
                    iClickListener.onItemClick(position); }
            });

        }
    }
}
