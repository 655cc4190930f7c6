/*
 * Shows booking entries in a RecyclerView with a search by name. updateList sets the source list,
 * and getFilter builds a filtered list by name and swaps it in. Every count, bind and click uses
 * that filtered list, so a position reported to the click listener indexes into getList rather
 * than the full source.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.booking.BookingListModel;

import java.util.ArrayList;

public class BookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

  private Context context;
  private IClickListener iClickListener;

  private ArrayList<BookingListModel> mList = new ArrayList<>();
  private ArrayList<BookingListModel> mFilteredList = new ArrayList<>();

  /**
   * Both fields end up pointing at the same list object, so the adapter shows every entry until a
   * filter runs. No change notification is sent here.
   */
  public void updateList(ArrayList<BookingListModel> mList) {
    this.mList = mList;
    this.mFilteredList = mList;
  }

  public ArrayList<BookingListModel> getList() {
    return mFilteredList;
  }

  public BookingListAdapter(Context context, IClickListener iClickListener) {
    this.context = context;
    this.iClickListener = iClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_view_form, parent,
            false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).bindData(position);
  }

  @Override
  public int getItemCount() {
    return mFilteredList.size();
  }

  private Filter filter;

  @Override
  public Filter getFilter() {
    // Created once and reused. Filter runs performFiltering off the main thread and publishResults
    // on it, so mFilteredList is replaced only on the main thread.
    if (filter == null) filter = new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString().trim();
        ArrayList<BookingListModel> result;
        // An empty or all-space query gives back the whole source list object itself, not a copy.
        if (TextUtils.isEmpty(charString)) {
          result = mList;
        } else {
          ArrayList<BookingListModel> filteredList = new ArrayList<>();
          for (BookingListModel booking : mList) {
            // Case-insensitive substring match on the name, and entries with an empty or null name
            // never match. Example: the query " Room " trims to "Room", lowers to "room" and
            // matches "Meeting Room".
            if (!TextUtils.isEmpty(booking.getName()) && booking.getName().toLowerCase()
                .contains(charString.toLowerCase())) {
              filteredList.add(booking);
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
        mFilteredList = (ArrayList<BookingListModel>) filterResults.values;
        notifyDataSetChanged();
      }
    };
    return filter;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivForm)
    AppCompatImageView ivForm;

    @BindView(R.id.tvFormName)
    TextView tvFormName;

    @BindView(R.id.tvFormDate)
    TextView tvFormDate;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    void bindData(final int position) {
      final BookingListModel data = mFilteredList.get(position);
      // Icon colour cycles with the row position: 0 green, 1 orange, 2 blue, 3 pink. So position 6
      // gives 6 % 4 = 2, which is blue.
      switch (position % 4) {
        case 0:
          ivForm.setBackgroundResource(R.drawable.circle_green_drwable);
          break;
        case 1:
          ivForm.setBackgroundResource(R.drawable.circle_orange_drwable);
          break;
        case 2:
          ivForm.setBackgroundResource(R.drawable.circle_blue_drwable);
          break;
        case 3:
          ivForm.setBackgroundResource(R.drawable.circle_pink_drwable);
          break;
      }

      tvFormName.setText(data.getName());
      tvFormDate.setVisibility(View.GONE);

      itemView.setOnClickListener(v -> {
        // Reports the position as it was at bind time, which is an index into the filtered list.
        if (iClickListener != null) iClickListener.onItemClick(position);
      });
    }

  }
}
