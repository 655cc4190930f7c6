/*
 * Lists audit sections as collapsible rows. Each row shows the section name, an expand icon and a
 * nested FvfHistoryAuditDetailsAdapter filled with that section's items. Every callback from the
 * nested adapter is forwarded unchanged to this adapter's IClickListener. Each bind starts a row
 * collapsed, and showHideContainerView toggles the nested list and rotates the icon. updateList
 * does not notify, so callers must refresh the adapter themselves.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemAuditDetailsSectionBinding;
import com.raldemex.techfiles.model.fvf.AuditDetailItem;
import com.raldemex.techfiles.model.fvf.AuditDetailSection;

import java.util.ArrayList;

public class FvfHistoryAuditSectionListAdapter extends RecyclerView.Adapter<FvfHistoryAuditSectionListAdapter.CustomViewHolder>{
    private final Context context;
    private IClickListener iClickListener;
    /**
     * Starts empty so the list shows no rows until updateList is called.
     */
    private ArrayList<AuditDetailSection> auditViewList = new ArrayList<>();

    /**
     * Mirrors the item adapter's callbacks, so a host receives item taps without knowing about the
     * nested lists.
     */
    public interface IClickListener {
        void onItemClick(AuditDetailItem item);

        void onItemViewClick(AuditDetailItem item);

        void onItemEditClick(AuditDetailItem item);

        void onItemQtyAcceptClick(AuditDetailItem item);

        void onItemQtyRejectClick(AuditDetailItem item);
    }

    public FvfHistoryAuditSectionListAdapter(Context context, IClickListener clickListener) {
        this.context = context;
        this.iClickListener = clickListener;
    }

    /**
     * Stores the caller's list without notifying the RecyclerView. The caller must call
     * notifyDataSetChanged afterwards.
     */
    public void updateList(ArrayList<AuditDetailSection> auditViewList) {
        this.auditViewList = auditViewList;
    }



    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemAuditDetailsSectionBinding itemViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_audit_details_section, viewGroup, false);
        return new CustomViewHolder(itemViewLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Each bind builds a new inner adapter and collapses the row, so a section that is
        // scrolled away and rebound is shown closed again.
        final AuditDetailSection model = auditViewList.get(position);
        holder.itemAuditViewLayoutBinding.txtStep.setText(model.getSectionName());

        // 180 is the angle showHideContainerView uses for the collapsed state. The list's
        // visibility is reset to match.
        holder.itemAuditViewLayoutBinding.rvAuditView.setVisibility(View.GONE);
        holder.itemAuditViewLayoutBinding.ivExpand.animate().rotation(180);
        // The toggle acts on this holder's own nested list and icon.
        holder.itemAuditViewLayoutBinding.ivExpand.setOnClickListener(v->{showHideContainerView(holder.itemAuditViewLayoutBinding.rvAuditView,holder.itemAuditViewLayoutBinding.ivExpand);});

        // Forwards each item callback to the outer listener only when one is set.
        FvfHistoryAuditDetailsAdapter fvfHistoryProblemListItemAdapter=new FvfHistoryAuditDetailsAdapter(context, new FvfHistoryAuditDetailsAdapter.IClickListener() {
            @Override
            public void onItemClick(AuditDetailItem item) {
                if (iClickListener != null) {
                    iClickListener.onItemClick(item);
                }
            }

            @Override
            public void onItemViewClick(AuditDetailItem item) {
                if (iClickListener != null) {
                    iClickListener.onItemViewClick(item);
                }
            }

            @Override
            public void onItemEditClick(AuditDetailItem item) {
                if (iClickListener != null) {
                    iClickListener.onItemEditClick(item);
                }
            }

            @Override
            public void onItemQtyAcceptClick(AuditDetailItem item) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyAcceptClick(item);
                }
            }

            @Override
            public void onItemQtyRejectClick(AuditDetailItem item) {
                if (iClickListener != null) {
                    iClickListener.onItemQtyRejectClick(item);
                }
            }
        });
        // Turning off nested scrolling lets the outer list do the scrolling instead of the inner
        // list scrolling on its own.
        holder.itemAuditViewLayoutBinding.rvAuditView.setNestedScrollingEnabled(false);
        holder.itemAuditViewLayoutBinding.rvAuditView.setLayoutManager(new LinearLayoutManager(context));
        holder.itemAuditViewLayoutBinding.rvAuditView.setAdapter(fvfHistoryProblemListItemAdapter);
        // notifyDataSetChanged is needed because the inner updateList does not notify.
        fvfHistoryProblemListItemAdapter.updateList(model.getItemArrayList());
        fvfHistoryProblemListItemAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return auditViewList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemAuditDetailsSectionBinding itemAuditViewLayoutBinding;

        CustomViewHolder(@NonNull ItemAuditDetailsSectionBinding itemAuditViewLayoutBinding) {
            super(itemAuditViewLayoutBinding.getRoot());
            this.itemAuditViewLayoutBinding = itemAuditViewLayoutBinding;
        }
    }

    /**
     * Reads the visibility before changing it. A visible list is hidden and the icon turns to 180,
     * and any other state becomes visible with the icon at 0. The rotation animates over 150 ms.
     */
    private void showHideContainerView(RecyclerView view, AppCompatImageView imageView) {

        int visibility = view.getVisibility();

        if (visibility == View.VISIBLE)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);


        imageView.animate().rotation(visibility == View.VISIBLE ? 180 : 0).setDuration(150);
    }


}
