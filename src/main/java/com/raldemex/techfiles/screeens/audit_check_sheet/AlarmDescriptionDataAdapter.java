/*
 * Shows a list of alarm entries. An entry whose tag type is "Image" shows as an image card; any
 * other entry shows as a "type: value" text line. Tapping the image passes the entry's tag value
 * to the click listener. Each ViewHolder's view fields are filled by ButterKnife when the holder
 * is built.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmData;

import java.util.ArrayList;
import java.util.List;

public class AlarmDescriptionDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference. Later changes to
     * that list show up here after the adapter is notified.
     */
    private List<AlarmData> mList = new ArrayList<>();
    private Context context;
    private IClickListener iClickListener;

    public AlarmDescriptionDataAdapter(Context context, List<AlarmData> mList, IClickListener iClickListener) {
        this.context = context;
        this.mList = mList;
        this.iClickListener = iClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_description, parent, false));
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

        // Bound by AlarmDescriptionDataAdapter$ViewHolder$$ViewBinder
        TextView txt_description;
        CardView cardView;
        AppCompatImageView img_report;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the view fields through the generated binder before bindData can use them.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            AlarmData alarmData = mList.get(position);

            // The type check ignores case, and a null or empty type falls to the text branch. For
            // example, type "Temp" with value "40" hides the card and shows "Temp: 40".
            if (!TextUtils.isEmpty(alarmData.getTagType()) && alarmData.getTagType().equalsIgnoreCase("Image")) {
                cardView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(alarmData.getTagValue())
                        .into(img_report);
            } else {
                cardView.setVisibility(View.GONE);
                txt_description.setText(alarmData.getTagType() + ": " + alarmData.getTagValue());
            }


            // The listener is set again on each bind, so a recycled holder reports the value of
            // the item it now shows. Clicks are ignored when no listener was given.
            img_report.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(alarmData.getTagValue());
                }
            });

        }
    }

    /**
     * Receives the tag value, the same string Glide loads into the image view.
     */
    public interface IClickListener {
        void onItemClick(String path);
    }
}
