/*
 * Shows each training item as a row with its title, description and type, and starts a new screen
 * when a row is tapped. The row's type decides the destination, and the item's url goes out under
 * a key chosen to match that destination.
 */
package com.raldemex.techfiles.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.TrainingVideoModel;
import com.raldemex.techfiles.screeens.training.TrainingPDFActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoPlayerActivity;

import java.util.List;

/**
 * Training items of a location. A tap opens a "PDF" item in the PDF reader and any other item in
 * the video player, with the same extras the QR scanner sends.
 */
public class TrainingVideoAdapter extends RecyclerView.Adapter<TrainingVideoAdapter.CustomViewHolder> {

    private final Context context;
    /**
     * Stored as passed, not copied; the adapter reads it on every bind and count, so the owner
     * changes rows by editing this list and notifying the adapter.
     */
    private final List<TrainingVideoModel.Root> trainingVideoList;

    public TrainingVideoAdapter(Context context, List<TrainingVideoModel.Root> trainingVideoList) {
        this.context = context;
        this.trainingVideoList = trainingVideoList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The listener below captures this row's item, so a recycled holder gets a new listener on
        // each bind.
        TrainingVideoModel.Root root = trainingVideoList.get(position);
        holder.tvVideoTitle.setText(root.getVideoTitle());
        holder.tvVideoDescription.setText(root.getVideoDescription());
        holder.tvTrainingType.setText(root.getTrainingType());
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            // Called on the literal, so a null type does not throw and goes to the video player;
            // "pdf" or "Pdf" also match.
            if ("PDF".equalsIgnoreCase(root.getTrainingType())) {
                intent = new Intent(context, TrainingPDFActivity.class).putExtra("pdf_url", root.getVideoUrl());
            } else {
                intent = new Intent(context, TrainingVideoPlayerActivity.class).putExtra("video_url", root.getVideoUrl());
            }
            // Both intents get the title under the same key, so each player screen can show it.
            context.startActivity(intent.putExtra("training_title", root.getVideoTitle()));
        });
    }

    @Override
    public int getItemCount() {
        return trainingVideoList.size();
    }

    /**
     * Looks up the three text views once per row so that binding does not search the view tree
     * again.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        final TextView tvVideoTitle;
        final TextView tvVideoDescription;
        final TextView tvTrainingType;

        CustomViewHolder(View itemView) {
            super(itemView);
            tvVideoTitle = itemView.findViewById(R.id.tvVideoTitle);
            tvVideoDescription = itemView.findViewById(R.id.tvVideoDescription);
            tvTrainingType = itemView.findViewById(R.id.tvTrainingType);
        }
    }
}
