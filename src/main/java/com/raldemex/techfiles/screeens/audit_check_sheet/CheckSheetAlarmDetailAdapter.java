/*
 * Lists AlarmModel entries for a check sheet. Each row shows status, start and end times,
 * breakdown time and a nested list of AlarmData entries. updateList sets a full list, a shown list
 * and a count that decides whether selection checkboxes appear. The Filter matches title or
 * description and replaces the shown list. Row, info and nested image taps go to an
 * AlarmClickListner, while checkbox taps flip the selected flag on the model, and getList exposes
 * that flag through the full list.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.AlarmClickListner;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmData;
import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckSheetAlarmDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Context context;
    private AlarmClickListner iClickListener;
    private ArrayList<AlarmModel> mList = new ArrayList<>();
    private ArrayList<AlarmModel> mFilteredList = new ArrayList<>();
    /**
     * Changed only by updateList. When it is above 1, alarms that are not closed get a checkbox;
     * otherwise no row shows one.
     */
    private int count = 0;

    public CheckSheetAlarmDetailAdapter(Context context, AlarmClickListner iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Full and shown lists become the same object, and nothing is notified here, so callers must
     * trigger a redraw themselves.
     */
    public void updateList(ArrayList<AlarmModel> list, int count) {
        this.mList = list;
        this.mFilteredList = list;
        this.count = count;
    }

    /**
     * Returns the full list rather than the shown one. Filtered lists hold the same objects, so
     * selections made under a filter are seen here.
     */
    public ArrayList<AlarmModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_alarm, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().trim();
                ArrayList<AlarmModel> result;

                if (TextUtils.isEmpty(charString)) {

                    result = mList;
                } else {

                    ArrayList<AlarmModel> filteredList = new ArrayList<>();

                    for (AlarmModel alarm : mList) {

                        // Title and description are both compared in lower case, so "valve"
                        // matches the title "Valve Leak". Because && binds before ||, each
                        // emptiness check guards only its own field.
                        if (!TextUtils.isEmpty(alarm.getTitle()) && alarm.getTitle().toLowerCase().contains(charString.toLowerCase())
                                || !TextUtils.isEmpty(alarm.getDescription()) && alarm.getDescription().toLowerCase().contains(charString.toLowerCase())
                        ) {
                            filteredList.add(alarm);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering, then replaces the shown list and redraws
                // every row.
                mFilteredList = (ArrayList<AlarmModel>) filterResults.values;
                notifyDataSetChanged();
            }

        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvStartAt)
        TextView tvStartAt;
        @BindView(R.id.tvEndAt)
        TextView tvEndAt;
        @BindView(R.id.llExtra)
        LinearLayoutCompat llExtra;
        @BindView(R.id.tvBreakDownTime)
        TextView tvBreakDownTime;
        @BindView(R.id.rvAlarmContent)
        RecyclerView rvAlarmContent;
        @BindView(R.id.tvCheckbox)
        CheckBox tvCheckbox;
        @BindView(R.id.imgIndicater)
        AppCompatImageView imgIndicater;
        @BindView(R.id.tvInfo)
        AppCompatImageView tvInfo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {

            AlarmModel alarm = mFilteredList.get(position);

            tvName.setText(alarm.getTitle());
            // For example, with count 3 an open alarm shows a checkbox set from getSelected, but
            // with count 1 every row hides it.
            if (count > 1) {
                if (alarm.getAlarmClosure()) {
                    tvCheckbox.setVisibility(View.GONE);
                } else {
                    tvCheckbox.setVisibility(View.VISIBLE);
                    tvCheckbox.setChecked(alarm.getSelected());
                }
            } else {
                tvCheckbox.setVisibility(View.GONE);
            }

            // Green when remark, date and closure image are all non-empty, or else when the alarm
            // is closed. Otherwise the indicator is transparent, which also clears a colour left
            // on a recycled row.
            if (!TextUtils.isEmpty(alarm.getAlarmClosureRemark()) && !TextUtils.isEmpty(alarm.getDate()) && !TextUtils.isEmpty(alarm.getAlarmClosureImage())) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.green_app));
            } else {
                if (alarm.getAlarmClosure()) {
                    imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.green_app));
                } else {
                    imgIndicater.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            // Each optional field sets both its visibility and its text, so a reused row never
            // shows the previous alarm's value. The text is still set even when the field is
            // hidden.
            tvStatus.setVisibility(TextUtils.isEmpty(alarm.getTagValue()) ? View.GONE : View.VISIBLE);
            tvStatus.setText("Status: " + alarm.getTagValue());
            tvStartAt.setVisibility(TextUtils.isEmpty(alarm.getCreatedAt()) ? View.GONE : View.VISIBLE);
            tvStartAt.setText(AppUtils.getFormattedDateTime(alarm.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));
            tvEndAt.setVisibility(TextUtils.isEmpty(alarm.getEnd_at()) ? View.GONE : View.VISIBLE);
            tvEndAt.setText(AppUtils.getFormattedDateTime(alarm.getEnd_at(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3)));

            tvBreakDownTime.setVisibility(TextUtils.isEmpty(alarm.getTime_difference()) ? View.GONE : View.VISIBLE);
            // The raw value gets " Min" appended, so "15" is shown as "15 Min".
            tvBreakDownTime.setText(alarm.getTime_difference() + " Min");

            llExtra.setVisibility((alarm.getTrigger_date_type_status()) ? View.VISIBLE : View.GONE);


            // Image entries are shown after all other entries
            List<AlarmData> alarmDataList = new ArrayList<>();
            List<AlarmData> imageList = new ArrayList<>();

            // The split keeps the order within each group, and "image" is matched without case.
            // For example, text, image A, number, image B becomes text, number, image A, image B.
            if (alarm.getAlarmData() != null && alarm.getAlarmData().size() > 0) {
                for (int i = 0; i < alarm.getAlarmData().size(); i++) {
                    if (alarm.getAlarmData().get(i).getTagType().equalsIgnoreCase("image")) {
                        imageList.add(alarm.getAlarmData().get(i));
                    } else {
                        alarmDataList.add(alarm.getAlarmData().get(i));
                    }
                }
            }

            if (imageList.size() > 0) {
                alarmDataList.addAll(imageList);
            }

            // A new nested adapter is built on each bind, so the inner list always belongs to the
            // bound alarm. An image tap with an empty url never reaches the listener.
            AlarmDescriptionDataAdapter mAdapter = new AlarmDescriptionDataAdapter(context, alarmDataList, new AlarmDescriptionDataAdapter.IClickListener() {
                @Override
                public void onItemClick(String url) {
                    if (!TextUtils.isEmpty((url))) {
                        if (iClickListener != null) {
                            iClickListener.onImageClick(url);
                        }
                    }
                }

            });
            // Nested scrolling is off, so the inner list moves with the outer list instead of
            // scrolling on its own.
            rvAlarmContent.setNestedScrollingEnabled(false);
            rvAlarmContent.setLayoutManager(new LinearLayoutManager(context));
            rvAlarmContent.setAdapter(mAdapter);


            // Row and info taps both pass the shown-list position and the AlarmModel captured at
            // this bind.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position, alarm);
                }
            });

            tvInfo.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onInfoClick(position, alarm);
                }
            });

            // The CheckBox has already toggled its own checked state before this runs, so only the
            // model flag is flipped here. The adapter is not notified; the next bind reads
            // getSelected again.
            tvCheckbox.setOnClickListener(view -> {
                if (alarm.getSelected()) {

                    try {
                        // indexOf returns the first entry equal to alarm, which is normally the
                        // same object. If it returns -1, get throws and the catch moves on, while
                        // the direct setSelected below still records the change.
                        int index = mList.indexOf(alarm);
                        mList.get(index).setSelected(false);
                    } catch (Exception e) {

                    }
                    alarm.setSelected(false);
                } else {
                    try {
                        int index = mList.indexOf(alarm);
                        mList.get(index).setSelected(true);
                    } catch (Exception e) {

                    }
                    alarm.setSelected(true);
                }
            });
        }

    }

}
