/*
 * Supplies the module grid with one card per module, showing its name, description, optional
 * tagline, image and a circle color that repeats every four cards. The activity sets the list
 * through updateList and reads it back through getList to resolve taps, so both use the same list.
 * updateList does not notify the view, so callers must call notifyDataSetChanged afterwards. A
 * tapped card passes its position to the click listener.
 */
package com.raldemex.techfiles.screeens.module_selection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.Root;

import java.util.ArrayList;

public class ModuleSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns zero before the first updateList.
     */
    private ArrayList<Root> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public ModuleSelectionAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }
    public void updateList(ArrayList<Root> headerModulesArrayList) {
        // Keeps the caller's list as it is, with no copy and no change notification, so the caller
        // must refresh the view itself.
        mList = headerModulesArrayList;
    }

    public ArrayList<Root> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // Bound by ModuleSelectionAdapter$ViewHolder$$ViewBinder
        ImageView imgHomeModule;
        TextView tvHomeModuleName;
        TextView tvHomeModuleDescription;
        FrameLayout flTag;
        TextView tvTag;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields from itemView through the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            Root module = mList.get(position);

            tvHomeModuleName.setText(module.getModuleName());
            tvHomeModuleDescription.setText(module.getModuleDescription());

            // The tag frame is hidden when the tagline is null or empty and shown otherwise.
            flTag.setVisibility(TextUtils.isEmpty(module.getModuleTagline())?View.GONE:View.VISIBLE);
            tvTag.setText(module.getModuleTagline());

            // The circle color repeats every four positions: position 5 gives 5 % 4 = 1, which is
            // orange.
            switch (position % 4) {
                case 0:
                    imgHomeModule.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    imgHomeModule.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    imgHomeModule.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    imgHomeModule.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }
            // Glide sets the module image as the view's content, drawn over the colored circle set
            // as its background.
            Glide.with(context).load(module.getModuleImage()).into(imgHomeModule);

            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    // Passes the position captured when the card was bound, which the activity
                    // looks up in getList.
                    iClickListener.onItemClick(position);
                }
            });

        }
    }
}
