/*
 * Shows a question's options as selectable tiles. Each tile shows the option's image, loaded by
 * Glide, when it has one, and its name otherwise. Selection state lives on each
 * MainFieldOptionsItem; the adapter only reads it for tinting. Taps on unselected tiles are
 * reported by position through IClickListener, and the caller changes the selection and refreshes.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;

import java.util.ArrayList;

/**
 * Image options of a question in the audit form, as RadioImageAdapter shows them for the older
 * model: an image tile, or a text tile when the option has no image; the selected one is tinted.
 */
public class MainRadioImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is stored by reference, so changes the caller makes to it or to its items appear on
     * the next bind.
     */
    private final ArrayList<MainFieldOptionsItem> mList;
    private final IClickListener iClickListener;

    public MainRadioImageAdapter(Context context, ArrayList<MainFieldOptionsItem> mList, IClickListener iClickListener) {
        this.context = context;
        this.mList = mList;
        this.iClickListener = iClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_image, parent, false));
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
        ImageView imageView;
        LinearLayout llLayout;
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            llLayout = itemView.findViewById(R.id.llLayout);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }

        void bindData(int position) {
            MainFieldOptionsItem item = mList.get(position);
            // Both visibilities are set on every bind because a recycled holder keeps the state of
            // the row it showed before.
            if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                imageView.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                Glide.with(context).load(item.getFvf_main_field_option_image()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(item.getFvfMainFieldOptionName());
            }
            // A fresh drawable is fetched and mutated on every bind. Its tint then stays on this
            // tile instead of spreading to other tiles that share the resource, and no tint from a
            // previous row survives.
            llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_rect_radio_selected, context.getTheme()).mutate());
            try {
                // Order of checks: a selected option with colour coding on and a non-empty code
                // uses that code, e.g. "#FF0000" gives red. Any other selected option uses
                // colorPrimary. An unselected option is always grey_200, even when it has a colour
                // code.
                if (item.isSelected() && item.isColorCodeEnable() && !TextUtils.isEmpty(item.getColorCode())) {
                    llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                } else if (item.isSelected()) {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                }
            } catch (IllegalArgumentException e) {
                // An unparsable colour code leaves the tile untinted
            }
            // Tapping an already-selected tile does nothing, so the listener fires only when the
            // selection would change. The position passed is the one captured at bind time.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null && !item.isSelected()) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Implemented by the caller to react to a tile tap; childPosition indexes the list given to
     * the constructor.
     */
    public interface IClickListener {
        void onItemClick(int childPosition);
    }
}
