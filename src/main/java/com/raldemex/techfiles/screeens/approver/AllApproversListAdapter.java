/*
 * Shows approval records as rows in a RecyclerView and forwards row taps to a caller-supplied
 * IClickListener. The caller owns the data: updateList swaps in the list reference without
 * notifying, getList hands the same list back so the caller can flip selection flags, and the
 * caller then calls notifyDataSetChanged. Each bind reads the record at its position and picks a
 * title by module type. It colours the status text and icon from the status name and shows the
 * checkbox only for pending records.
 */
package com.raldemex.techfiles.screeens.approver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class AllApproversListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private boolean isFromFVFMainForm;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<AllApproval> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public AllApproversListAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.isFromFVFMainForm = false;
        this.iClickListener = iClickListener;
    }

    public void setFromFVFMainForm(boolean fromFVFMainForm) {
        isFromFVFMainForm = fromFVFMainForm;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the view, so the caller
     * must notify afterwards.
     */
    public void updateList(ArrayList<AllApproval> mList) {
        this.mList = mList;
    }

    public ArrayList<AllApproval> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_approver, parent, false));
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
        AppCompatImageView ivStatus;
        TextView tvName;
        TextView tvStatus;
        CheckBox cbApprove;
        AppCompatImageView ivInformation;
        TextView tvDate;
        LinearLayout llInfo;
        TextView tvApprovedBy;
        ColorStateList defaultStatusColors;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured before any bind recolours the text, so the fallback branch can restore the
            // layout's own colours when a recycled holder shows an unknown status.
            defaultStatusColors = tvStatus.getTextColors();
        }

        void bindData(int position) {
            AllApproval model = mList.get(position);

            // llInfo stays hidden unless setFromFVFMainForm(true) was called, since the flag
            // starts false.
            llInfo.setVisibility(isFromFVFMainForm ? View.VISIBLE : View.GONE);

            if (model.getModuleType().equals("form_via_form_sub_form")) {
                tvName.setText(model.getFvfMainFormName());
            } else {
                tvName.setText(model.getChecksheetName());
            }
            tvDate.setText(AppUtils.getFormattedDateTime(model.getCreatedAt(),
                    context.getString(R.string.date_format_2),
                    context.getString(R.string.date_format_3)));
            tvStatus.setText(model.getApproveStatusName());
            // TextUtils.isEmpty also covers null, so a missing name leaves just the prefix instead
            // of appending the text null.
            tvApprovedBy.setText(context.getString(R.string.audit_by) +
                    (TextUtils.isEmpty(model.getAuditedByName()) ? "" : model.getAuditedByName()));

            // Matching is case-insensitive against string resources, so a status of PENDING
            // matches a pending resource of Pending and gets the yellow colour and the checkbox. A
            // name that matches none of the three falls through to the reset branch.
            if (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.pending))) {
                cbApprove.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.yellow_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))) {
                cbApprove.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.green_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (model.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.rejected))) {
                cbApprove.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.red_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else {
                cbApprove.setVisibility(View.GONE);
                tvStatus.setTextColor(defaultStatusColors);
                // Holders are reused, so without this reset a row would keep the tint of an
                // earlier record.
                ivStatus.clearColorFilter();
            }
            // Set on every bind so that a recycled checkbox shows this record's flag rather than
            // the previous row's.
            cbApprove.setChecked(model.isSelected());

            // Listeners are replaced on each bind and capture this bind's position and model; taps
            // are ignored when no listener was supplied.
            ivInformation.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onInformationItemClick(position, model);
            });

            cbApprove.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemCheckBoxClick(position);
            });

            itemView.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });
        }
    }

    public interface IClickListener {
        void onInformationItemClick(int position, AllApproval model);

        void onItemCheckBoxClick(int position);

        void onItemClick(int position);
    }
}
