/*
 * Shows booking records awaiting approval, one item_booking_activity row each, and narrows them by
 * a search text. mList holds the full data from updateList, and mFilteredList holds the rows
 * shown. getItemCount, bindData and getList read mFilteredList. The Filter searches mList and
 * swaps its result into mFilteredList. Unlike the activity adapter, the row colour comes from the
 * approve_status code, and the status text line is hidden.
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

public class BookingApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Full data set. The filter always searches this list, not the shown one.
     */
    private ArrayList<BookingActivityList> mList;
    /**
     * Rows on screen. After updateList or an empty query, this can be the same object as mList.
     */
    private ArrayList<BookingActivityList> mFilteredList;
    private IClickListener iClickListener;

    public BookingApprovalAdapter(Context context, IClickListener iClickListener) {

        mList = new ArrayList<>();
        mFilteredList = new ArrayList<>();

        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Keeps the caller's list as is and does not notify, so the caller must call
     * notifyDataSetChanged after this.
     */
    public void updateList(ArrayList<BookingActivityList> mList) {
        this.mList = mList;
        this.mFilteredList = this.mList;
    }

    /**
     * Returns the shown list, so positions reported by onItemClick index into it.
     */
    public ArrayList<BookingActivityList> getList() {
        return this.mFilteredList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mViewLauout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_activity, parent, false);

        return new ViewHolder(mViewLauout);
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
         * Each text is a label string plus the value, or the label alone when the value is null or
         * empty.
         */
        void bindData(int position) {
            BookingActivityList mBookingActivityList = mFilteredList.get(position);

            tvReservationDate.setText(context.getString(R.string.til_reservation_date)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationDate()) ? "" : mBookingActivityList.getReservationDate()));
            tvReservationTime.setText(context.getString(R.string.til_reservation_time)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationTime()) ? "" : mBookingActivityList.getReservationTime()));
            // Whether a type is appended depends on the facility type, but the appended text is
            // the facility type name.
            tvType.setText(context.getString(R.string.til_type)
                    + (TextUtils.isEmpty(mBookingActivityList.getFacilityType()) ? "" : mBookingActivityList.getFacilityTypeName()));
            tvFacilityName.setText(context.getString(R.string.facility_name)
                    + (TextUtils.isEmpty(mBookingActivityList.getFacilityName()) ? "" : mBookingActivityList.getFacilityName()));
            tvFacilityReservationBy.setText(context.getString(R.string.til_reservation_by)
                    + (TextUtils.isEmpty(mBookingActivityList.getReservationBy()) ? "" : mBookingActivityList.getReservationBy()));
            tvApproveStatus.setText(context.getString(R.string.approve_status)
                    + (!TextUtils.isEmpty(mBookingActivityList.getApproveStatusName()) ? mBookingActivityList.getApproveStatusName() : ""));

            // The status line is filled and then hidden, so in this list the status shows only
            // through the indicator colour.
            tvApproveStatus.setVisibility(View.GONE);

            // "1" approved, "2" rejected, "0" pending
            if (mBookingActivityList.getApprove_status().equalsIgnoreCase("1")) {
                // Any code other than "0", "1" or "2" gets the layout's default colour.
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.completed));
            } else if (mBookingActivityList.getApprove_status().equalsIgnoreCase("2")) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.red_app));
            } else if (mBookingActivityList.getApprove_status().equalsIgnoreCase("0")) {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.pending));
            } else {
                imgIndicater.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    // The position is read when the click happens, so it follows any moves made
                    // after the row was bound.
                    iClickListener.onItemClick(getAbsoluteAdapterPosition());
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
        // Created on first call and reused for every later query.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The query is trimmed, so spaces alone count as empty and restore the full list.
                String charString = constraint.toString().trim();

                ArrayList<BookingActivityList> result;
                if (TextUtils.isEmpty(charString)) {
                    result = mList;
                } else {
                    ArrayList<BookingActivityList> filteredList = new ArrayList<>();
                    for (BookingActivityList booking : mList) {
                        // A booking matches if any of three fields contains the query. The status
                        // name is compared without regard to case, while facility name and
                        // facility type are case-sensitive. For the query "pend", a status
                        // "Pending" matches, but a facility name "Pendle Court" does not.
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
                // Runs on the UI thread once performFiltering returns. The cast holds because
                // values only ever holds an ArrayList from performFiltering.
                mFilteredList = (ArrayList<BookingActivityList>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
