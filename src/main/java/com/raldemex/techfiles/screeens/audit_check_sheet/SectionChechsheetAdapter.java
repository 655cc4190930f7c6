/*
 * Lists the sections of a check sheet, each card showing the section name, a colored circle that
 * rotates by position, and a status tint and icon. Tapping a pending or partially submitted
 * section stores the audit id in AppUtils and opens CheckSheetQuestionList with ids read from the
 * hosting SectionChecksheetActivity; a submitted section only shows a dialog. filter narrows the
 * shown list by section name against a snapshot taken in the constructor.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ItemSectionChecksheetLayoutBinding;
import com.raldemex.techfiles.model.SectionChecksheetModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionChechsheetAdapter extends RecyclerView.Adapter<SectionChechsheetAdapter.CustomViewHolder> {
    private final Context context;
    /**
     * The list shown on screen is the caller's own list object, so filter clears and refills the
     * caller's list as well.
     */
    private List<SectionChecksheetModel.Root> sectionChecksheetList;
    /**
     * Snapshot copied once at construction and used as the source for every filter pass; later
     * changes made directly to the caller's list are not seen here.
     */
    private List<SectionChecksheetModel.Root> tmp_sectionChecksheetList;

    public SectionChechsheetAdapter(Context context, List<SectionChecksheetModel.Root> sectionChecksheetList) {
        this.context = context;
        this.sectionChecksheetList = sectionChecksheetList;
        tmp_sectionChecksheetList = new ArrayList<>();
        tmp_sectionChecksheetList.addAll(sectionChecksheetList);
    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSectionChecksheetLayoutBinding itemSectionChecksheetLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_section_checksheet_layout,
                parent,
                false
        );
        return new CustomViewHolder(itemSectionChecksheetLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder customViewHolder, int position) {
        SectionChecksheetModel.Root model = sectionChecksheetList.get(position);

        customViewHolder.itemSectionChecksheetLayoutBinding.tvScheduleName.setText(model.getSectionName());
        // The circle color repeats every four rows; for example, position 5 gives 5 % 4 = 1 and
        // the orange circle.
        switch (position % 4) {
            case 0:
                customViewHolder.itemSectionChecksheetLayoutBinding.ivSchedule.setBackgroundResource(R.drawable.circle_green_drwable);
                break;
            case 1:
                customViewHolder.itemSectionChecksheetLayoutBinding.ivSchedule.setBackgroundResource(R.drawable.circle_orange_drwable);
                break;
            case 2:
                customViewHolder.itemSectionChecksheetLayoutBinding.ivSchedule.setBackgroundResource(R.drawable.circle_blue_drwable);
                break;
            case 3:
                customViewHolder.itemSectionChecksheetLayoutBinding.ivSchedule.setBackgroundResource(R.drawable.circle_pink_drwable);
                break;

        }

        // Status text is compared case-insensitively against string resources; any other status
        // clears the tint but sets no status image.
        if (model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.pending))) {
            customViewHolder.itemSectionChecksheetLayoutBinding.ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            customViewHolder.itemSectionChecksheetLayoutBinding.imgStatus.setImageResource(R.drawable.section_pending_ic);
        } else if (model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.partially_submitted))) {
            customViewHolder.itemSectionChecksheetLayoutBinding.ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.submitted_app));
            customViewHolder.itemSectionChecksheetLayoutBinding.imgStatus.setImageResource(R.drawable.section_partially_ic);
        } else if (model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
            customViewHolder.itemSectionChecksheetLayoutBinding.ivColorSchedule.setColorFilter(context.getResources().getColor(R.color.green_app));
            customViewHolder.itemSectionChecksheetLayoutBinding.imgStatus.setImageResource(R.drawable.section_completed_ic);
        } else {
            customViewHolder.itemSectionChecksheetLayoutBinding.ivColorSchedule.clearColorFilter();
        }


        // The status is read again at tap time, and a status other than the three matched ones
        // makes the tap do nothing.
        customViewHolder.itemSectionChecksheetLayoutBinding.cardSchedule.setOnClickListener(v -> {
            if (model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.pending)) || model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.partially_submitted))) {

                // The cast requires the adapter's context to be a SectionChecksheetActivity,
                // because the module and schedule ids are read from that instance.
                SectionChecksheetActivity sectionChecksheetActivity = (SectionChecksheetActivity) context;

                // Copies the activity's static audit id into AppUtils before starting the question
                // list.
                AppUtils.AUDIT_UNIQUE_ID_INSERT = SectionChecksheetActivity.audit_unique_ID;
                AppUtils.IS_FROM_DRAFT_INSERT = AppUtils.IS_FROM_DRAFT_INSERT;
                context.startActivity(CheckSheetQuestionList.getStartActivity(context, sectionChecksheetActivity.moduleID, SectionChecksheetActivity.audit_unique_ID, "", model.getChecksheetId(), sectionChecksheetActivity.scheduleID, sectionChecksheetActivity.scheduleDate, model.getSectionId(), false));
            } else if (model.getSectionAuditStatus().equalsIgnoreCase(context.getString(R.string.submitted))) {
                showDialog(context, "You have already submitted data for this section.");
            }

        });
    }

    @Override
    public int getItemCount() {
        return sectionChecksheetList.size();
    }

    /**
     * Holds the data binding so onBindViewHolder can reach the card's views without looking them
     * up.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        ItemSectionChecksheetLayoutBinding itemSectionChecksheetLayoutBinding;

        CustomViewHolder(@NonNull ItemSectionChecksheetLayoutBinding itemSectionChecksheetLayoutBinding) {
            super(itemSectionChecksheetLayoutBinding.getRoot());
            this.itemSectionChecksheetLayoutBinding = itemSectionChecksheetLayoutBinding;
        }
    }


    /**
     * Matching is a substring test on lowercased text, so typing "Pump" becomes "pump" and keeps a
     * section named "Main Pump Room"; an empty query restores the full snapshot. Notifying the
     * whole data set afterwards redraws every row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        sectionChecksheetList.clear();

        if (charText.length() == 0) {
            sectionChecksheetList.addAll(tmp_sectionChecksheetList);
        } else {

            for (SectionChecksheetModel.Root r : tmp_sectionChecksheetList) {
                if (r.getSectionName().toLowerCase()
                        .contains(charText)) {
                    sectionChecksheetList.add(r);

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the OK button, which dismisses it.
     */
    private void showDialog(Context context, String message) {
        new MaterialDialog.Builder(context)
                .title(context.getString(R.string.app_name))
                .titleGravity(GravityEnum.CENTER)
                .content(message)
                .cancelable(false)
                .positiveText(context.getString(R.string.ok))
                .positiveColor(Color.parseColor("#303F9F"))
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

}
