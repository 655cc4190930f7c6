/*
 * Shows at most five image thumbnails from a list of image sources in a horizontal RecyclerView.
 * When the list holds more than five, the fifth tile also shows a "+N more" overlay. Tapping a
 * tile passes the whole list and a start index to AppUtils.showFullImage. The list is kept as
 * given and read on every bind and tap.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.List;

public class HorizontalImagePreviewAdapter extends RecyclerView.Adapter<HorizontalImagePreviewAdapter.ImageViewHolder> {

    private final Context context;
    private final List<String> imageList;

    public HorizontalImagePreviewAdapter(Context context, List<String> imageList) {

        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_preview, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Only the fifth tile with more than five images gets the overlay. Example: 8 images put
        // "+3 more" on position 4.
        if (position == 4 && imageList.size() > 5) {
            Glide.with(context)
                    .load(imageList.get(position))
                    .centerCrop()
                    .into(holder.imageView);

            holder.overlayText.setVisibility(View.VISIBLE);
            holder.overlayText.setText("+" + (imageList.size() - 5) + " more");
        } else {
            Glide.with(context)
                    .load(imageList.get(position))
                    .centerCrop()
                    .into(holder.imageView);

            // The overlay is hidden again because a reused holder may have shown it before.
            holder.overlayText.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(v ->{
            // Tapping the image opens the viewer at this tile's own index, 4 included.
            int index = (position == 4 && imageList.size() > 5) ? 4 : position;
            AppUtils.showFullImage(context,imageList,index);
        });
        holder.overlayText.setOnClickListener(v -> {
            // Tapping the overlay on the fifth tile opens at index 5, the first image without its
            // own tile; in every other case the index is the tile's position.
            int index = (position == 4 && imageList.size() > 5) ? 5 : position;
            AppUtils.showFullImage(context,imageList,index);
        });
    }

    @Override
    public int getItemCount() {
        // Caps the tiles at five. Example: 3 images give 3 tiles and 12 images give 5.
        return Math.min(imageList.size(), 5);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView overlayText;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageItem);
            overlayText = itemView.findViewById(R.id.overlayText);
        }
    }
}
