/*
 * Shows closure users as rows, each with a name and a present/absent radio pair, and writes the
 * user's choice straight onto the list's items. The list comes in through updateList and goes out
 * through getList as the same reference, so the caller sees the edits that clicks make. Each click
 * sets one flag and clears the other, then redraws every row from the items.
 */
package com.raldemex.techfiles.screeens.mom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.mom.Closure_User;

import java.util.ArrayList;

public class MomClosureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Closure_User> mList = new ArrayList<>();


    public MomClosureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter before the rows change.
     */
    public void updateList(ArrayList<Closure_User> mList) {
        this.mList = mList;
    }

    public ArrayList<Closure_User> getList() {
        return this.mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clouser, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        vh.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private so the generated binder in the same package can assign them;
     * bindData needs them set by the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtUsername;
        RadioGroup rgBtn;
        RadioButton present;
        RadioButton absent;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            Closure_User item = mList.get(position);

            txtUsername.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

            // Through the group, so a holder that showed another row's choice keeps no stale check.
            rgBtn.check(item.isPresent() ? R.id.present : item.isAbsent() ? R.id.absent : -1);

            // The listeners are replaced on each bind, so a recycled holder edits the item it now
            // shows and not the one it was created for.
            present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setPresent(true);
                    item.setAbsent(false);
                    // Rebinding all rows makes the group match the new flags. For example,
                    // clicking absent on a present user sets present false and absent true, and
                    // the rebind then checks absent.
                    notifyDataSetChanged();
                }
            });

            absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setPresent(false);
                    item.setAbsent(true);
                    notifyDataSetChanged();
                }
            });
        }
    }

}
