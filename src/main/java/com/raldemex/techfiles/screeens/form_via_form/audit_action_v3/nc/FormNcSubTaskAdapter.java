/*
 * Lists NcSubTask rows in a RecyclerView and forwards taps to an IClickListener. The caller sets
 * the rows through updateList. onCreateViewHolder inflates item_nc_main_task, the same row layout
 * FormNcMainTaskAdapter uses, so both holders bind the same view ids. onBindViewHolder calls
 * ViewHolder.bindData, which combines the row item with the label set from
 * AppPrefHelper.getNewModuleAppLabel, falling back to string resources when that set is null.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.nc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf_task_v3.NcSubTask;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormNcSubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; a null listener makes row taps do nothing.
     */
    private IClickListener iClickListener;
    /**
     * Empty until updateList runs, so the list starts with zero rows.
     */
    private ArrayList<NcSubTask> mList = new ArrayList<>();
    private Context context;

    public FormNcSubTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the given list itself and does not notify the RecyclerView; a null argument would
     * make getItemCount throw.
     */
    public void updateList(ArrayList<NcSubTask> mList) {
        this.mList = mList;
    }
    /**
     * The live backing list, so caller edits change what later binds show.
     */
    public ArrayList<NcSubTask> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FormNcSubTaskAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast, since onCreateViewHolder builds only this holder class.
        FormNcSubTaskAdapter.ViewHolder viewHolder = (FormNcSubTaskAdapter.ViewHolder) holder;
        viewHolder.bindData(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner class so bindData can use the adapter's mList, context and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFormName)
        TextView tvFormName;
        @BindView(R.id.tvFiledName)
        TextView tvFiledName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.ivStatus)
        AppCompatImageView ivStatus;
        @BindView(R.id.tvProxyDate)
        TextView tvProxyDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            // Throws if position is outside mList, so the list must match what the RecyclerView
            // was last told.
            NcSubTask item = mList.get(position);

            tvFormName.setText(item.getFvfSubFormName());

            // Defaults from resources, possibly overridden by the label set before the date rows
            // are filled.
            String auditDateStr = context.getString(R.string.audit_date_level);
            String proxyDateStr = context.getString(R.string.proxy_date_level);
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // Hidden if either the ticket label or getFvfSubAuditId is null or empty. With
                // label "No." and id "9", the text becomes "No. 9" and "No." is passed to
                // getSpannableText as well.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(item.getFvfSubAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    String textNo = AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + ' ' + item.getFvfSubAuditId();
                    tvTicketNo.setText(AppUtils.getSpannableText(context, textNo, AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(item.getFvfSubAuditId());
                }

                // The same both-present rule applies to getAssignedByNclist and getAuditedBy; the
                // resource caption is set even though the row is then hidden.
                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist()) || TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist())) {
                    String assignedByText = AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist() + ' ' + item.getAuditedBy();
                    tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist()));

                } else {
                    String assignedStr = context.getString(R.string.assigned_by_level);
                    String assignedByText = assignedStr + ' ' + item.getAuditedBy();
                    tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, assignedStr));
                }

                // Shown whenever the field name is non-empty, with or without the getAppQuestion
                // caption.
                tvFiledName.setVisibility(TextUtils.isEmpty(item.getFvfSubFieldName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    String questionText = AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + ' ' + item.getFvfSubFieldName();
                    tvFiledName.setText(AppUtils.getSpannableText(context, questionText, AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    tvFiledName.setText(item.getFvfSubFieldName());
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    auditDateStr = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }

                // Hidden unless both the proxy label and getProxyDate are present. The text below
                // is still built, and a null date appears as "null".
                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) || TextUtils.isEmpty(item.getProxyDate()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxyDateStr = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }
                CharSequence proxyDateText = AppUtils.getSpannableText(context, proxyDateStr + " " + item.getProxyDate(), proxyDateStr);
                tvProxyDate.setText(proxyDateText);

            } else {
                // Without a label set, ticket and proxy-date rows are hidden and the user row uses
                // the assigned_by_level caption.
                tvTicketNo.setVisibility(View.GONE);
                tvFiledName.setText(item.getFvfSubFieldName());
                String assignedStr = context.getString(R.string.assigned_by_level);
                String assignedByText = assignedStr + ' ' + item.getAuditedBy();
                tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, assignedStr));
                tvProxyDate.setVisibility(View.GONE);
            }

            // Reformats getCreatedAt with the date_format_2 and date_format_3 resources and
            // prefixes the audit caption chosen above.
            String formattedDate = AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            CharSequence cfDate = AppUtils.getSpannableText(context, auditDateStr + " " + formattedDate, auditDateStr);
            tvDate.setText(cfDate);

            // Status "1" is yellow, "2" green, "3" red here, unlike grey in the main list; other
            // values clear the tint.
            if (item.getTaskStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            } else {
                ivStatus.clearColorFilter();
            }

            // Rebinding replaces the listener, so the reported position is the one from the most
            // recent bindData.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }


    /**
     * Receives the bound position of the tapped row, matching an index in getList().
     */
    public interface IClickListener {
        void onItemClick(int position);
    }
}
