/*
 * Shows a list of form field options as selectable tiles, each either a Glide-loaded image or a
 * text label, on a background tinted to show selection. onCreateViewHolder inflates
 * item_radio_image. bindData chooses image or text, then sets the tint, then installs a click
 * handler that reports the tapped position to IClickListener. The constructor keeps the caller's
 * list as the same reference, so the item count and the item contents are read live on every bind.
 * When isNa is true, every tile gets the unselected grey tint.
 */
package com.raldemex.techfiles.screeens.form_via_form;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.FieldOptionsItem;

import java.util.ArrayList;

public class RadioImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean isNa = false;
    private ArrayList<FieldOptionsItem> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public RadioImageAdapter(Context context, boolean isNa, ArrayList<FieldOptionsItem> mList, IClickListener iClickListener) {
        this.context = context;
        this.isNa = isNa;
        this.iClickListener = iClickListener;
        this.mList = mList;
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
            // The three view fields are assigned only by this call, and bindData expects imageView
            // and txtTitle to be set by the time it runs.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            FieldOptionsItem item = mList.get(position);
            // A null or empty image string falls back to showing the option name as text;
            // otherwise the text is hidden and only the image shows.
            if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())) {
                imageView.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                Glide.with(context).load(item.getFvf_main_field_option_image()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(item.getFvfMainFieldOptionName());
            }

            try {
                // mutate() gives this row its own drawable state, so setTint below does not
                // recolour other rows built from the same resource. The background is replaced on
                // every bind because holders are recycled and would otherwise keep the previous
                // item's tint.
                llLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.round_rect_radio_selected, context.getTheme()).mutate());

                if (!TextUtils.isEmpty(item.getFvf_main_field_option_image())){
                    // Example: a selected item with colour coding on and code "#FF0000" is tinted
                    // red; with an empty code it falls to colorPrimary; any unselected item gets
                    // grey_200.
                    if (item.isSelected() && !isNa && item.isColorCodeEnable() && !TextUtils.isEmpty(item.getColorCode())) {
                        llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    } else if (item.isSelected() && !isNa) {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    }
                }else {
                    if (item.isSelected() && !isNa && item.isColorCodeEnable() && !TextUtils.isEmpty(item.getColorCode())) {
                        llLayout.getBackground().setTint(Color.parseColor(item.getColorCode()));
                    } else if (item.isSelected() && !isNa) {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        llLayout.getBackground().setTint(context.getResources().getColor(R.color.grey_200));
                    }
                }

            }catch (Exception e){
                // An unparsable colour code or a missing layout leaves the background untinted
            }

            itemView.setOnClickListener(view -> {
                // Taps on an item that is already selected or marked as process-terminating are
                // ignored. The position reported is the one captured at bind time, not the
                // holder's current adapter position.
                if (iClickListener != null && !item.isSelected()) {
                    if (!item.isProcessTerminate())
                        iClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface IClickListener {
        void onItemClick(int pos);
    }
}
