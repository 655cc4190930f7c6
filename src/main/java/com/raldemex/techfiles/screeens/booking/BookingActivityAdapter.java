/*
 * Shows booking records in a RecyclerView, one item_booking_activity row each, and narrows them by
 * a search text. The adapter keeps two lists: mList holds whatever updateList was given, and
 * mFilteredList holds the rows shown. getItemCount, bindData and getList all read mFilteredList.
 * updateList points both fields at one list, and the Filter later replaces mFilteredList with its
 * result and redraws. Row clicks reach IClickListener as a position in the shown list.
 */
package com.raldemex.techfiles.screeens.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.booking.BookingActivityList;

import java.util.ArrayList;

public class BookingActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Full data set. The filter always searches this list, never the shown one.
     */
    private ArrayList<BookingActivityList> mList;
    /**
     * Rows on screen. After updateList or an empty query, this can be the same object as mList.
     */
    private ArrayList<BookingActivityList> mFilteredList;
    private IClickListener iClickListener;

    public BookingActivityAdapter(Context context, IClickListener iClickListener) {

        mList = new ArrayList<>();
        mFilteredList = new ArrayList<>();

        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list without copying it and does not notify the RecyclerView, so the
     * caller must call notifyDataSetChanged.
     */
    public void updateList(ArrayList<BookingActivityList> mList) {
        this.mList = mList;
        this.mFilteredList = this.mList;
    }

    /**
     * Returns the shown list, so a position from onItemClick indexes the record drawn at that row.
     */
    public ArrayList<BookingActivityList> getList() {
        return this.mFilteredList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvReservationDate;

        TextView tvReservationTime;

        TextView tvType;

        TextView tvFacilityName;

        TextView tvFacilityReservationBy;

        TextView tvApproveStatus;

        AppCompatImageView imgIndicater;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each text is a label string followed by the value, or the label alone when the value is
         * null or empty.
         */
        void bindData(int position) {
            BookingActivityList mBookingActivityList = mFilteredList.get(position);

            tvReservationDate.setText(context.getString(R.string.til_reservation_date)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationDate()) ? "" : mBookingActivityList.getReservationDate()));
            tvReservationTime.setText(context.getString(R.string.til_reservation_time)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationTime()) ? "" : mBookingActivityList.getReservationTime()));
            // The facility type decides whether anything is appended, but the text appended is the
            // facility type name.
            tvType.setText(context.getString(R.string.til_type)
                    + (TextUtils.isEmpty(mBookingActivityList.getFacilityType()) ? "" : mBookingActivityList.getFacilityTypeName()));
            tvFacilityName.setText(context.getString(R.string.facility_name)
                    + (TextUtils.isEmpty(mBookingActivityList.getFacilityName()) ? "" : mBookingActivityList.getFacilityName()));
            tvFacilityReservationBy.setText(context.getString(R.string.til_reservation_by)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationBy()) ? "" : mBookingActivityList.getReservationBy()));
            tvApproveStatus.setText(context.getString(R.string.approve_status)
                    + (!TextUtils.isEmpty(mBookingActivityList.getApproveStatusName()) ? mBookingActivityList.getApproveStatusName() : ""));

            // The status name is compared case-insensitively. A null or unknown name gets the
            // layout's default colour.
            if ("approved".equalsIgnoreCase(mBookingActivityList.getApproveStatusName())) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.completed));
            } else if ("rejected".equalsIgnoreCase(mBookingActivityList.getApproveStatusName())) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.red_app));
            } else if ("pending".equalsIgnoreCase(mBookingActivityList.getApproveStatusName())) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.pending));
            } else {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            // The listener receives the position this row had when it was bound.
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface IClickListener {
        void onItemClick(int position);
    }


    private Filter filter;

    @Override
    public Filter getFilter() {
        // The Filter is built on first use and reused for every later query.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The query is trimmed, so a query of spaces counts as empty and restores the full
                // list.
                String charString = constraint.toString().trim();
                ArrayList<BookingActivityList> result;

                if (TextUtils.isEmpty(charString)) {
                    result = mList;
                } else {
                    ArrayList<BookingActivityList> filteredList = new ArrayList<>();
                    for (BookingActivityList booking : mList) {
                        // A booking matches when any of three fields contains the query. The
                        // status name is compared without regard to case, while facility name and
                        // facility type are case-sensitive. For the query "app", a status name
                        // "Approved" matches, but a facility name "Approval Hall" does not.
                        if (!TextUtils.isEmpty(booking.getApproveStatusName())
                                && booking.getApproveStatusName().toLowerCase().contains(charString.toLowerCase())
                                || !TextUtils.isEmpty(booking.getFacilityName())
                                && booking.getFacilityName().contains(charString)
                                || !TextUtils.isEmpty(booking.getFacilityType())
                                && booking.getFacilityType().contains(charString)) {
                            filteredList.add(booking);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering. The cast holds because
                // performFiltering only stores ArrayLists in values.
                mFilteredList = (ArrayList<BookingActivityList>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
