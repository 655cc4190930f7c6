/*
 * Shows NcMainTask rows in a RecyclerView and reports taps to an IClickListener. The owner
 * supplies a Context and listener, then hands rows in through updateList. onCreateViewHolder
 * inflates item_nc_main_task, and onBindViewHolder hands off to ViewHolder.bindData, which fills
 * the row's texts, visibility and status tint from mList and from the label set returned by
 * AppPrefHelper.getNewModuleAppLabel. When that label set is null, a reduced row with
 * resource-string captions is shown.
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
import com.raldemex.techfiles.model.fvf_task_v3.NcMainTask;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormNcMainTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; the row click handler checks it before calling.
     */
    private IClickListener iClickListener;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList.
     */
    private ArrayList<NcMainTask> mList = new ArrayList<>();
    private Context context;

    public FormNcMainTaskAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Replaces the list by reference with no notify call here, so any RecyclerView refresh is up
     * to the caller; a null list would make getItemCount throw.
     */
    public void updateList(ArrayList<NcMainTask> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list object the adapter reads from, not a copy.
     */
    public ArrayList<NcMainTask> getList() {
        return mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FormNcMainTaskAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nc_main_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        FormNcMainTaskAdapter.ViewHolder viewHolder = (FormNcMainTaskAdapter.ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static so bindData can read mList, context and iClickListener from the adapter.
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
            NcMainTask item = mList.get(position);

            tvFormName.setText(item.getFvfMainFormName());

            // Resource captions act as defaults; the label set below may replace them before the
            // date and proxy-date rows are built.
            String auditDateStr = context.getString(R.string.audit_date_level);
            String proxyDateStr = context.getString(R.string.proxy_date_level);
            // With a label set, each row shows the configured label, a space, then the item value.
            // For example, ticket label "No." and audit id "77" give "No. 77", which is passed to
            // getSpannableText along with "No." alone.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // TextUtils.isEmpty treats null and "" alike, so the row is hidden when either the
                // label or the audit id is missing; its text is still set while hidden.
                tvTicketNo.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList()) || TextUtils.isEmpty(item.getFvfMainAuditId()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTicketNoList())) {
                    String textNo = AppPrefHelper.getNewModuleAppLabel().getTicketNoList() + ' ' + item.getFvfMainAuditId();
                    tvTicketNo.setText(AppUtils.getSpannableText(context, textNo, AppPrefHelper.getNewModuleAppLabel().getTicketNoList()));
                } else {
                    tvTicketNo.setText(item.getFvfMainAuditId());
                }

                // Hidden under the same rule as the ticket row. When the label is empty, the row
                // is hidden but still receives the resource caption.
                tvUserName.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist()) || TextUtils.isEmpty(item.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist())) {
                    String assignedByText = AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist() + ' ' + item.getAuditedBy();
                    tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, AppPrefHelper.getNewModuleAppLabel().getAssignedByNclist()));

                } else {
                    String assignedStr = context.getString(R.string.assigned_by_level);
                    String assignedByText = assignedStr + ' ' + item.getAuditedBy();
                    tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, assignedStr));
                }


                // Visibility depends only on the field name, not on getAppQuestion, so a field
                // name can show without a caption.
                tvFiledName.setVisibility(TextUtils.isEmpty(item.getFvfMainFieldName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    String questionText = AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + ' ' + item.getFvfMainFieldName();
                    tvFiledName.setText(AppUtils.getSpannableText(context, questionText, AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    tvFiledName.setText(item.getFvfMainFieldName());
                }

                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateList())) {
                    auditDateStr = AppPrefHelper.getNewModuleAppLabel().getAuditDateList();
                }

                tvProxyDate.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list()) || TextUtils.isEmpty(item.getProxyDate()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getProxy_date_list())) {
                    proxyDateStr = AppPrefHelper.getNewModuleAppLabel().getProxy_date_list();
                }
                // Built even when the row is hidden; a null proxy date concatenates as the text
                // "null" rather than throwing.
                CharSequence proxyDateText = AppUtils.getSpannableText(context, proxyDateStr + " " + item.getProxyDate(), proxyDateStr);
                tvProxyDate.setText(proxyDateText);
            } else {
                // Without a label set, the ticket and proxy-date rows are hidden and the user row
                // takes the assigned_by_level caption.
                tvTicketNo.setVisibility(View.GONE);
                String assignedStr = context.getString(R.string.assigned_by_level);
                String assignedByText = assignedStr + ' ' + item.getAuditedBy();
                tvUserName.setText(AppUtils.getSpannableText(context, assignedByText, assignedStr));
                tvFiledName.setText(item.getFvfMainFieldName());
                tvProxyDate.setVisibility(View.GONE);
            }

            // createdAt is reformatted through the two date_format resources, then prefixed with
            // whichever audit caption was chosen above.
            String formattedDate = AppUtils.getFormattedDateTime(item.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
            CharSequence cfDate = AppUtils.getSpannableText(context, auditDateStr + " " + formattedDate, auditDateStr);
            tvDate.setText(cfDate);


            // Status "1" is yellow, "2" green, "3" grey, compared case-insensitively; any other
            // value clears the tint.
            if (item.getTaskStatus().equalsIgnoreCase("1")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("2")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            } else if (item.getTaskStatus().equalsIgnoreCase("3")) {
                ivStatus.setColorFilter(context.getResources().getColor(R.color.grey_400));
            } else {
                ivStatus.clearColorFilter();
            }

            // Each bind replaces the earlier listener, so a recycled row reports the position from
            // its latest bind.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }


    }

    /**
     * Receives the bound position of the tapped row, an index into getList().
     */
    public interface IClickListener {
        void onItemClick(int position);
    }
}
