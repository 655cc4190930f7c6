/*
 * Shows a list of tasks assigned to the current user, one row per NewTaskToMeModel. The caller
 * swaps in the data with updateList. RecyclerView then inflates rows through onCreateViewHolder,
 * and each ViewHolder binds its views with ButterKnife. bindData fills a row with the form name, a
 * formatted creation date, who assigned it and a colour for the status. It also wires two clicks
 * back to the IClickListener passed to the constructor. The Context is kept to resolve strings,
 * date patterns and colours while binding.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.fvf.NewTaskToMeModel;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

public class FormTaskToMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    private ArrayList<NewTaskToMeModel> mList = new ArrayList<>();
    private IClickListener iClickListener;

    public FormTaskToMeAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Only replaces the list reference and does not call notify, so the caller must refresh the
     * RecyclerView afterwards.
     */
    public void updateList(ArrayList<NewTaskToMeModel> mList) {
        this.mList = mList;
    }

    public ArrayList<NewTaskToMeModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_to_me_form_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFormName;
        AppCompatImageView ivInformation;
        TextView tvAnswer;
        TextView tvDate;
        TextView tvUserName;
        AppCompatImageView ivStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the model at the adapter position it is given, so mList must still hold that index
         * when RecyclerView binds the row.
         */
        void bindData(int position) {
            NewTaskToMeModel model = mList.get(position);
            tvFormName.setText(model.getFormName());

            boolean isVisible = !TextUtils.isEmpty("");
            tvAnswer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tvAnswer.setText("");

            // The date is cleared when createdAt is empty; otherwise it is reformatted from
            // date_format_2 to date_format_3 and shown under the "Date" title.
            if (!TextUtils.isEmpty(model.getCreatedAt())) {
                String time = AppUtils.getFormattedDateTime(model.getCreatedAt(), context.getString(R.string.date_format_2), context.getString(R.string.date_format_3));
                tvDate.setText(context.getString(R.string.title_value, "Date", time));
            } else {
                tvDate.setText("");
            }

            // getAuditedBy is shown under the "Assigned By" title through the title_value format
            // string.
            tvUserName.setText(context.getString(R.string.title_value, "Assigned By", model.getAuditedBy()));

            // Status names are compared to string resources with case ignored: pending is yellow,
            // completed is green and rejected is red. Any other status clears the filter, so a
            // recycled row does not keep the colour of the previous row.
            if (model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.pending)))
                ivStatus.setColorFilter(context.getResources().getColor(R.color.yellow_app));
            else if (model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.completed)))
                ivStatus.setColorFilter(context.getResources().getColor(R.color.green_app));
            else if (model.getTaskStatusName().equalsIgnoreCase(context.getString(R.string.rejected)))
                ivStatus.setColorFilter(context.getResources().getColor(R.color.red_app));
            else
                ivStatus.clearColorFilter();

            // The lambda captures the position and model at bind time, and each rebind replaces
            // the listener.
            ivInformation.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onInformationItemClick(position, model);
            });

            itemView.setOnClickListener(v -> {
                if (iClickListener != null) iClickListener.onItemClick(position);
            });
        }
    }

    /**
     * Implemented by the screen that hosts the list. It receives the row position for a row click,
     * and the position plus the model for a tap on the information icon.
     */
    public interface IClickListener {
        void onItemClick(int position);

        void onInformationItemClick(int position, NewTaskToMeModel model);
    }
}
