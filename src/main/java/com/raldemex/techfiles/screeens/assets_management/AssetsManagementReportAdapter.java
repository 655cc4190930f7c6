/*
 * Shows a mixed list of asset-management report rows in a RecyclerView, choosing a row layout and
 * holder from each model's view type. The same integer drives both onCreateViewHolder and
 * onBindViewHolder, so each holder cast in binding matches the holder created for that type. Each
 * holder's bindData reads its model from the shared mList by position and fills its text views.
 * All but MMViewHolder colour the icon by position through setImageResource, and every holder
 * reports clicks to the optional IClickListener with that position. updateList replaces the list
 * as a whole, and getList reads it back.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.assets_management.AssetsManagementReportModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class AssetsManagementReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first updateList; every bind method
     * indexes into this list.
     */
    private ArrayList<AssetsManagementReportModel> mList = new ArrayList<>();
    /**
     * Used by holders for string resources: the date format patterns and the formatted stock and
     * view-count labels.
     */
    private Context context;
    /**
     * May be null; each click handler checks before calling it.
     */
    private IClickListener iClickListener;

    public AssetsManagementReportAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Holds the caller's list itself, not a copy, so edits the caller later makes to it are what
     * getItemCount and the bind methods see.
     */
    public void updateList(ArrayList<AssetsManagementReportModel> list) {
        mList = list;
    }

    /**
     * Returns the live backing list, so edits made to it change what the adapter reports.
     */
    public ArrayList<AssetsManagementReportModel> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type code decides the layout; codes without a case below, such as 5 or
        // 0, end up as audit rows.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // View types: 1 tags, 2 MOM, 3 MM, 4 training videos, 6 MPM, anything else audit
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, because the RecyclerView adds the item view
        // to parent itself.
        switch (viewType) {
            case 1:
                return new TagsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_tags, parent, false));
            case 6:
                return new MPMViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_mpm, parent, false));
            case 3:
                return new MMViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_mm, parent, false));
            case 4:
                return new TrainingModuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_training_videos, parent, false));
            case 2:
                return new MOMViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_mom, parent, false));
            default:
                return new AuditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_management_report_audit, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rereads the type from the model rather than from the holder; the cast below matches only
        // if the model at this position still has the type its holder was created for.
        int viewType = mList.get(position).getViewType();
        switch (viewType) {
            case 1:
                ((TagsViewHolder) holder).bindData(position);
                break;
            case 6:
                ((MPMViewHolder) holder).bindData(position);
                break;
            case 3:
                ((MMViewHolder) holder).bindData(position);
                break;
            case 4:
                ((TrainingModuleViewHolder) holder).bindData(position);
                break;
            case 2:
                ((MOMViewHolder) holder).bindData(position);
                break;
            // Type 5 or any unlisted code lands here, matching the AuditViewHolder that
            // onCreateViewHolder made for it.
            default:
                ((AuditViewHolder) holder).bindData(position);
                break;
        }
    }

    /**
     * Row holder for the fallback type; shows the checksheet name, the audit id and the location.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;

        @BindView(R.id.tvCheckSheetName)
        TextView tvCheckSheetName;

        @BindView(R.id.tvUniqueID)
        TextView tvUniqueID;

        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        AuditViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused, so each text, the icon background and the click listener are set
         * again on every bind instead of being left from a previous row.
         */
        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            tvCheckSheetName.setText(model.getChecksheetName());
            tvUniqueID.setText(model.getAuditUniqueId());
            tvLocationName.setText(model.getLocationName());
            setImageResource(position, ivLocation);
            // The lambda captures the position passed to this bind call, and that value is what
            // onItemClick receives.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    class TagsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;

        @BindView(R.id.tvGeneratedBy)
        TextView tvGeneratedBy;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        TagsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the auditor as the generator and the raw createdAt text, unlike the MPM and MOM
         * rows, which reformat it.
         */
        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            tvGeneratedBy.setText(model.getAuditor());
            tvDate.setText(model.getCreatedAt());
            tvLocationName.setText(model.getLocationName());
            setImageResource(position, ivLocation);
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    class MPMViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        MPMViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            tvTitle.setText(model.getModuleName());
            // Reparses createdAt with the date_format_2 pattern and writes it out with
            // date_format_4, both steps through AppUtils.
            String date = AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_4));
            tvDate.setText(date);
            tvLocationName.setText(model.getLocationName());
            setImageResource(position, ivLocation);
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * The only holder without an icon, so its bindData never calls setImageResource.
     */
    class MMViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvAvailableStock)
        TextView tvAvailableStock;

        @BindView(R.id.tvLastUpdatedStock)
        TextView tvLastUpdatedStock;

        @BindView(R.id.tvLastUpdatedDate)
        TextView tvLastUpdatedDate;

        MMViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            tvName.setText(model.getMaterialName());
            // Same parse as the other dated rows, but it reads lastUpdatedDate and prints with
            // date_format_3.
            String date = AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getLastUpdatedDate(),context.getString(R.string.date_format_2)),context.getString(R.string.date_format_3));
            tvLastUpdatedDate.setText(date);
            // Stock values go in as format arguments of the available_value and last_updated_value
            // strings rather than as raw text.
            tvAvailableStock.setText(context.getString(R.string.available_value, model.getAvailableStock()));
            tvLastUpdatedStock.setText(context.getString(R.string.last_updated_value, model.getLastUpdatedStock()));
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    class TrainingModuleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvViewCount)
        TextView tvViewCount;

        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        TrainingModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            tvTitle.setText(model.getVideoTitle());
            // The seen count is formatted into view_count_value; the date shows createdAt as
            // received.
            tvViewCount.setText(context.getString(R.string.view_count_value, model.getVideoSeenCount()));
            tvDate.setText(model.getCreatedAt());
            tvLocationName.setText(model.getLocationName());
            setImageResource(position, ivLocation);
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    class MOMViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLocation)
        AppCompatImageView ivLocation;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvCreatedBy)
        TextView tvCreatedBy;

        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        MOMViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            AssetsManagementReportModel model = mList.get(position);
            // Uses the subject as the name and the auditor as the creator; the date is converted
            // exactly as in MPMViewHolder.
            tvName.setText(model.getMomSubject());
            String date = AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(model.getCreatedAt(), context.getString(R.string.date_format_2)), context.getString(R.string.date_format_4));
            tvDate.setText(date);
            tvCreatedBy.setText(model.getAuditor());
            tvLocationName.setText(model.getLocationName());
            setImageResource(position, ivLocation);
            itemView.setOnClickListener(view -> {
                if (iClickListener != null){
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    // Cycles the icon background through four colours by position
    private void setImageResource(int position, ImageView ivLocation) {
        // For example, positions 0, 4 and 8 get green, 5 gets orange (5 % 4 = 1), 6 blue and 7
        // pink; the colour follows list position, not data, so a row's colour changes if it is
        // rebound at another position.
        switch (position % 4) {
            case 0:
                ivLocation.setBackgroundResource(R.drawable.circle_green_drwable);
                break;
            case 1:
                ivLocation.setBackgroundResource(R.drawable.circle_orange_drwable);
                break;
            case 2:
                ivLocation.setBackgroundResource(R.drawable.circle_blue_drwable);
                break;
            case 3:
                ivLocation.setBackgroundResource(R.drawable.circle_pink_drwable);
                break;
        }
    }
}
