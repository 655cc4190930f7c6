/*
 * Shows a list of form schedules as rows in a RecyclerView, one row per model, and reports taps to
 * a click listener. The list starts empty and is replaced as a whole by updateList; getItemCount
 * reads its size, and each bind reads the model at the given position. onCreateViewHolder inflates
 * the row layout, the ViewHolder binds its views through ButterKnife, and bindData then fills them
 * with a rotating icon colour, a status tint, optional location and remark lines, JSON details and
 * a submitted count. Edit, not-planned and whole-row taps pass the bound position to the listener.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.fvf.FvfScheduleModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FvfScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IScheduleClickListner iClickListener;
    /**
     * updateList stores the caller's list itself rather than a copy, so the adapter and the caller
     * share one list.
     */
    private ArrayList<FvfScheduleModel> mList = new ArrayList<>();
    public FvfScheduleAdapter(Context context, IScheduleClickListner iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only swaps the reference; nothing here tells RecyclerView, so the caller has to call a
     * notify method before rows reflect the new list.
     */
    public void updateList(ArrayList<FvfScheduleModel> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list the adapter binds from, so changes made through it show up the next
     * time rows bind.
     */
    public ArrayList<FvfScheduleModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivColorSchedule)
        ImageView ivColorScheduleItem;
        @BindView(R.id.ivSchedule)
        ImageView ivSchedule;
        @BindView(R.id.tvScheduleName)
        TextView tvScheduleName;
        @BindView(R.id.tvDepLocName)
        TextView tvDepLocName;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        @BindView(R.id.tvAreaName)
        TextView tvAreaName;
        @BindView(R.id.tvPlantName)
        TextView tvPlantName;
        @BindView(R.id.tvResourceName)
        TextView tvResourceName;
        @BindView(R.id.tvSubResourceName)
        TextView tvSubResourceName;
        @BindView(R.id.auditDoneToday)
        TextView auditDoneToday;
        @BindView(R.id.edtRemark)
        AppCompatImageView edtRemark;
        @BindView(R.id.edtDisable)
        AppCompatCheckBox edtDisable;
        @BindView(R.id.tvJsonFile)
        TextView tvJsonFile;

        ViewHolder(View view) {
            super(view);
            // Has to run before bindData, since every view field stays null until ButterKnife
            // assigns it.
            ButterKnife.bind(this, view);
        }

        void bindData(int position) {
            // position has to lie within mList; the holder reads the enclosing adapter's current
            // list.
            FvfScheduleModel fvfScheduleModel = mList.get(position);
            tvScheduleName.setText(fvfScheduleModel.getFormName());

            // The icon colour cycles by position, not by data: for example position 6 gives 6 % 4
            // = 2, blue, and positions 0, 4 and 8 are all green.
            switch (position % 4) {
                case 0:
                    ivSchedule.setBackgroundResource(R.drawable.circle_green_drwable);
                    break;
                case 1:
                    ivSchedule.setBackgroundResource(R.drawable.circle_orange_drwable);
                    break;
                case 2:
                    ivSchedule.setBackgroundResource(R.drawable.circle_blue_drwable);
                    break;
                case 3:
                    ivSchedule.setBackgroundResource(R.drawable.circle_pink_drwable);
                    break;
            }


            // The status must be non-null, and it is matched ignoring case. When
            // is_daily_frequency is "1", both Skip and Completed show grey instead of red or
            // green. Any other status clears the tint.
            if (fvfScheduleModel.getScheduleAuditStatus().equalsIgnoreCase("Pending")) {
                ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            } else if (fvfScheduleModel.getScheduleAuditStatus().equalsIgnoreCase("Skip")) {
                if (fvfScheduleModel.getIs_daily_frequency().equalsIgnoreCase("1")) {
                    ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.grey_500));
                } else {
                    ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.red_app));
                }
            } else if (fvfScheduleModel.getScheduleAuditStatus().equalsIgnoreCase("Completed")) {
                if (fvfScheduleModel.getIs_daily_frequency().equalsIgnoreCase("1")) {
                    ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.grey_500));
                } else {
                    ivColorScheduleItem.setColorFilter(context.getResources().getColor(R.color.green_app));
                }
            } else {
                ivColorScheduleItem.clearColorFilter();
            }


            // The checked state is reset from the model on every bind, so a recycled row does not
            // keep the previous row's tick.
            edtDisable.setVisibility(fvfScheduleModel.isShowCheckBox() ? View.VISIBLE : View.GONE);
            edtDisable.setChecked(fvfScheduleModel.isNotPlannedMarked());
            // The remark line shows only when a remark exists, while the edit icon set further
            // down shows only when there is none.
            tvRemark.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getSchedule_user_remark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(TextUtils.isEmpty(fvfScheduleModel.getSchedule_user_remark()) ? "" : context.getString(R.string.remark_value, fvfScheduleModel.getSchedule_user_remark()));
            tvPlantName.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getPlant_name()) ? View.GONE : View.VISIBLE);
            // An empty label falls back to fixed English text, and the label is passed on its own
            // next to the full text, for example "Plant Name" with "Plant Name : P1".
            String label = TextUtils.isEmpty(fvfScheduleModel.getPlant_label()) ? "Plant Name" : fvfScheduleModel.getPlant_label();
            tvPlantName.setText(AppUtils.getSpannableText(context, label + " : " + fvfScheduleModel.getPlant_name(), label));

            // Same pattern as the plant line: hidden when the name is empty, default label when
            // the label is empty.
            tvAreaName.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getArea_name()) ? View.GONE : View.VISIBLE);
            label = TextUtils.isEmpty(fvfScheduleModel.getArea_label()) ? "Area Name" : fvfScheduleModel.getArea_label();
            tvAreaName.setText(AppUtils.getSpannableText(context, label + " : " + fvfScheduleModel.getArea_name(), label));

            tvResourceName.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getResource_name()) ? View.GONE : View.VISIBLE);
            label = TextUtils.isEmpty(fvfScheduleModel.getResource_label()) ? "Resource Name" : fvfScheduleModel.getResource_label();
            tvResourceName.setText(AppUtils.getSpannableText(context, label + " : " + fvfScheduleModel.getResource_name(), label));
            tvSubResourceName.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getSubresource_name()) ? View.GONE : View.VISIBLE);
            label = TextUtils.isEmpty(fvfScheduleModel.getSubresource_label()) ? "Sub Resource Name" : fvfScheduleModel.getSubresource_label();
            tvSubResourceName.setText(AppUtils.getSpannableText(context, label + " : " + fvfScheduleModel.getSubresource_name(), label));
            // Hidden first so a recycled row does not keep the previous item's JSON text; it
            // becomes visible again only after a successful parse.
            tvJsonFile.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(fvfScheduleModel.getSchedule_json_data())) {
                String textViewText = "";
                try {
                    // Show each key/value pair of the schedule JSON as a bold key and its value, one per line
                    JSONObject jObject = new JSONObject(fvfScheduleModel.getSchedule_json_data());
                    Iterator<?> keys = jObject.keys();
                    List<String> keysList = new ArrayList<>();
                    while (keys.hasNext()) {
                        // Keys are copied into a list first so the loop below can tell which key
                        // is the last one.
                        String key = (String) keys.next();
                        keysList.add(key);
                    }

                    for (int index = 0; index < keysList.size(); index++) {
                        // <br> separates entries but is left off the last one; for example keys a
                        // and b give "<b>a</b> 1<br><b>b</b> 2".
                        if ((index + 1) == keysList.size()) {
                            textViewText += "<b>" + keysList.get(index) + "</b> " + jObject.getString(keysList.get(index));
                        } else {
                            textViewText += "<b>" + keysList.get(index) + "</b> " + jObject.getString(keysList.get(index)) + "<br>";
                        }
                    }

                    // Html.fromHtml turns the b and br tags into bold spans and line breaks.
                    tvJsonFile.setText(Html.fromHtml(textViewText));
                    tvJsonFile.setVisibility(View.VISIBLE);

                } catch (JSONException err) {
                    // JSON that fails to parse leaves the row without the text.
                    err.printStackTrace();
                }
            }

            // The text is set only when the line is shown; for example 3 done of 5 gives
            // "Submitted Today : 3/5".
            auditDoneToday.setVisibility(fvfScheduleModel.isAuditDoneToday() ? View.VISIBLE : View.GONE);
            if (fvfScheduleModel.isAuditDoneToday()) {
                auditDoneToday.setText("Submitted Today : " + fvfScheduleModel.getAudit_done_today() + "/" + fvfScheduleModel.getAudit_total_today());
            }
            edtRemark.setVisibility(TextUtils.isEmpty(fvfScheduleModel.getSchedule_user_remark()) ? View.VISIBLE : View.GONE);

            // Listeners are replaced on every bind and capture this bind's position, which is the
            // value passed to the listener.
            edtRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iClickListener != null)
                        iClickListener.onEditClick(position);
                }
            });
            edtDisable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on an item already marked not planned is not reported, so the request
                    // goes out only while the model's flag is false.
                    if (iClickListener != null && !fvfScheduleModel.isNotPlannedMarked())
                        iClickListener.onNoPlannedClick(position);
                }
            });

            // A tap anywhere else on the row reports an item click for the same captured position.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null)
                    iClickListener.onItemClick(position);
            });
        }
    }
}
