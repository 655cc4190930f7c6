/*
 * Edits a list of production planning rows, one PlanningQuestionModel per row. Listeners are
 * attached once per holder in onCreateViewHolder and look up the row's current adapter position
 * when an event happens. Typed quantities go straight into the model. Sku choice, picked dates,
 * adding and removing rows go to IClickListener, which must update the list and refresh the
 * adapter. getList returns the list with these edits.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.material.PlanningQuestionModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Rows of the add-production-planning form. The quantity typed in a row is written to its model;
 * the sku, dates, new rows and removals go through IClickListener. Dates are in date_format_1.
 */
public class AddMaterialAdapter extends RecyclerView.Adapter<AddMaterialAdapter.ViewHolder> {

    public interface IClickListener {
        void onClickStartDate(int itemPosition, String start_date);

        void onClickEndDate(int itemPosition, String end_date);

        void onClickSku(int itemPosition);

        void onClickAddNewValue();

        void onRemove(int itemPosition);
    }

    /**
     * Lets pickDate hand the formatted date to either the start-date or the end-date callback.
     */
    private interface OnDatePicked {
        void onPicked(String date);
    }

    private final Context context;
    private final IClickListener iClickListener;
    private ArrayList<PlanningQuestionModel> mList = new ArrayList<>();

    public AddMaterialAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the reference without notifying; the caller refreshes after replacing the list.
     */
    public void updateList(ArrayList<PlanningQuestionModel> mList) {
        this.mList = mList;
    }

    public ArrayList<PlanningQuestionModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_material, parent, false));
        holder.edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A holder that is being removed or not yet laid out reports NO_POSITION, and
                // indexing the list with it would throw. The setText in onBindViewHolder also
                // fires this watcher, writing the shown text back trimmed.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mList.get(position).setTotal_quantity(s.toString().trim());
                }
            }
        });
        holder.tvSku.setOnClickListener(v -> iClickListener.onClickSku(holder.getAdapterPosition()));
        // The position is read when the date is picked, so it is the row's place at that moment,
        // not when the dialog opened.
        holder.tvStartDate.setOnClickListener(v -> pickDate(date -> iClickListener.onClickStartDate(holder.getAdapterPosition(), date)));
        holder.tvEndDate.setOnClickListener(v -> pickDate(date -> iClickListener.onClickEndDate(holder.getAdapterPosition(), date)));
        // Not tied to a row: the caller decides where the new row goes.
        holder.ivAdd.setOnClickListener(v -> iClickListener.onClickAddNewValue());
        holder.ivRemove.setOnClickListener(v -> iClickListener.onRemove(holder.getAdapterPosition()));
        return holder;
    }

    private void pickDate(OnDatePicked onDatePicked) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date. Its 0-based month goes straight into Calendar.set,
        // which uses the same numbering. The date is formatted with the date_format_1 pattern in
        // the default locale and only passed to the callback; nothing is stored here.
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            onDatePicked.onPicked(new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on each bind so a recycled holder shows this row's values.
        PlanningQuestionModel model = mList.get(position);
        holder.tvSku.setText(model.getSku());
        holder.tvStartDate.setText(model.getStart_date());
        holder.tvEndDate.setText(model.getEnd_date());
        holder.edtQuantity.setText(model.getTotal_quantity());
        // Only the last row offers a new row; a row can be removed while another one remains.
        holder.ivAdd.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
        // With three rows only position 2 shows add, and all three show remove. With one row it
        // shows add and no remove. Both depend on the list size, so other rows must be rebound
        // after an add or remove for their icons to change.
        holder.ivRemove.setVisibility(mList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSku, tvStartDate, tvEndDate;
        final EditText edtQuantity;
        final ImageView ivAdd, ivRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSku = itemView.findViewById(R.id.tvSku);
            tvStartDate = itemView.findViewById(R.id.tvStartDate);
            tvEndDate = itemView.findViewById(R.id.tvEndDate);
            edtQuantity = itemView.findViewById(R.id.edtQuantity);
            ivAdd = itemView.findViewById(R.id.ivAdd);
            ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }
}
