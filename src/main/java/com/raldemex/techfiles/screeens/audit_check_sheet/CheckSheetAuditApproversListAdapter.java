/*
 * Adapter that shows approval entries with a name, a formatted creation date and a status colored
 * by its value, plus a checkbox only for pending entries. updateList replaces the list as a whole
 * and getList returns it; callers call notifyDataSetChanged themselves. Row and checkbox taps are
 * passed by position to IClickListener, which owns the selection, and each bind sets the checkbox
 * from the model's isSelected.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class CheckSheetAuditApproversListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IClickListener iClickListener;
    private ArrayList<AllApproval> mList = new ArrayList<>();

    public CheckSheetAuditApproversListAdapter(Context context,
            IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    public void updateList(ArrayList<AllApproval> list) {
        // Keeps the caller's list reference, so changes made through getList show up on the next
        // bind.
        mList = list;
    }

    public ArrayList<AllApproval> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_approver,
                        parent,
                        false));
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

        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.cbApprove)
        CheckBox cbApprove;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(final int index) {
            AllApproval approval = mList.get(index);
            // Entries of module type "form_via_form_sub_form" show their main form name; all
            // others show the checksheet name.
            if (approval.getModuleType().equals("form_via_form_sub_form")) {
                tvName.setText(approval.getFvfMainFormName());
            } else {
                tvName.setText(approval.getChecksheetName());
            }
            // The creation time is converted using the two date-format strings before display.
            tvDate.setText(AppUtils.getFormattedDateTime(approval.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
            tvStatus.setText(approval.getApproveStatusName());
            // Statuses are compared with the localized strings, ignoring case. An unknown status
            // hides the checkbox, clears the icon tint and leaves the text color as the recycled
            // row had it.
            if (approval.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.pending))) {
                cbApprove.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.yellow_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (approval.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.approved))) {
                cbApprove.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.green_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (approval.getApproveStatusName().equalsIgnoreCase(context.getString(R.string.rejected))) {
                cbApprove.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.red_app));
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else {
                cbApprove.setVisibility(View.GONE);
                ivStatus.clearColorFilter();
            }
            // Restored from the model on every bind because holders are reused for other rows.
            cbApprove.setChecked(approval.isSelected());
            // Listeners capture the index at bind time and are set again on each bind, so after
            // notifyDataSetChanged they match the row's current position.
            cbApprove.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemCheckBoxClick(index);
                }
            });
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(index);
                }
            });
        }
    }

    /**
     * Both callbacks receive the position in the adapter's list; the listener reads the entry
     * through getList.
     */
    public interface IClickListener {
        void onItemClick(int index);

        void onItemCheckBoxClick(int index);
    }
}
