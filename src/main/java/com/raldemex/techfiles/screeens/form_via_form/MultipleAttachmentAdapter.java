/*
 * Shows a list of attachment path strings as rows, each with a file-type icon, a remove cross and
 * a sync control. onCreateViewHolder inflates a row and binds its views, and onBindViewHolder
 * passes the position to ViewHolder.bindData. bindData reads the string from the shared mList,
 * picks the icon from its extension, and sets visibility and click handlers. Clicks are reported
 * by position to the IClickListener given in the constructor, and that listener may be null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> mList;
    private IClickListener iClickListener;
    /**
     * When false, rows hide both the cross and the sync control, whatever the path holds.
     */
    private boolean isFromQuestion;

    public MultipleAttachmentAdapter(Context context, List<String> mList, boolean isFromQuestion, IClickListener iClickListener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.mList = mList;
        this.iClickListener = iClickListener;
        this.isFromQuestion = isFromQuestion;
    }

    /**
     * Swaps in the new list and context without notifying the RecyclerView, so rows refresh only
     * after the caller calls a notify method.
     */
    public void updateList(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        // Throws if mList is null, so the list passed to the constructor or to updateList must not
        // be null.
        return mList.size();
    }

    public interface IClickListener {
        void onAddClick();

        void onItemClick(int position);

        void onSyncClick(int position);

        void onRemoveClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_report)
        AppCompatImageView img_report;
        @BindView(R.id.img_cross)
        AppCompatImageView img_cross;
        @BindView(R.id.sync_data)
        RelativeLayout sync_data;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int position) {
            String photo = mList.get(position);
            // endsWith is case-sensitive, so "report.PDF" and extensions not listed here, such as
            // ".txt", fall through to the default word icon.
            if (photo.endsWith(".pdf"))
                Glide.with(context).load(R.drawable.pdf).into(img_report);
            else if (photo.endsWith(".doc") || photo.endsWith(".docx"))
                Glide.with(context).load(R.drawable.doc).into(img_report);
            else if (photo.endsWith(".xls") || photo.endsWith(".xlsx"))
                Glide.with(context).load(R.drawable.xls).into(img_report);
            else if (photo.endsWith(".ppt") || photo.endsWith(".pptx"))
                Glide.with(context).load(R.drawable.ppt).into(img_report);
            else
                Glide.with(context).load(R.drawable.word).into(img_report);

            if (photo.contains("https://") || photo.contains("http://"))
                sync_data.setVisibility(View.GONE);
            else
                sync_data.setVisibility(View.VISIBLE);
            // This runs after the sync visibility is set, so when isFromQuestion is false it turns
            // a VISIBLE sync control back to GONE.
            if (isFromQuestion)
                img_cross.setVisibility(View.VISIBLE);
            else {
                img_cross.setVisibility(View.GONE);
                sync_data.setVisibility(View.GONE);
            }
            // Each listener captures the position from this bind, so the index it reports is the
            // one the row had when it was last bound.
            img_cross.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onRemoveClick(position);
                }
            });
            img_report.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
            sync_data.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onSyncClick(position);
            });

        }
    }
}
