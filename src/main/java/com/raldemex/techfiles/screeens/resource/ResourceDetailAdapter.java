/*
 * Renders one row per ResourceDetail for the detail activity and reports extend-button taps by
 * adapter position. The activity hands in each new list through updateList and must call a notify
 * method itself; getList exposes the same list so the activity can turn a tapped position back
 * into its item. Each ViewHolder binds its views through ButterKnife in its constructor, and
 * bindData fills the texts, status colour and button visibility.
 */
package com.raldemex.techfiles.screeens.resource;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.resource.ResourceDetail;

import java.util.ArrayList;

public class ResourceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the row position of each extend-button tap; a null listener makes taps do nothing.
     */
    private IClickListener iClickListener;
    /**
     * Starts empty so getItemCount returns 0 before the first fetch completes.
     */
    private ArrayList<ResourceDetail> mList=new ArrayList<>();
    /**
     * Used only to resolve the status colours in bindData.
     */
    private Context context;

    public ResourceDetailAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list reference without copying or notifying; the activity never calls
     * this with null and refreshes the view right after.
     */
    public void updateList(ArrayList<ResourceDetail> resourceDetails) {
        this.mList = resourceDetails;
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the live list, so the activity's lookup by position sees exactly what the rows were
     * drawn from.
     */
    public ArrayList<ResourceDetail> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_detail,
                parent, false));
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
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvActualProduction)
        TextView tvActualProduction;
        @BindView(R.id.tvBalanceProduction)
        TextView tvBalanceProduction;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvEndDate)
        TextView tvEndDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.btnExtendPlan)
        AppCompatButton btnExtendPlan;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinder class; bindData relies on
            // them being set.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Missing values leave the label with nothing after it, e.g. "Status : ", and the end date
         * is shown raw, in the same form the activity later parses with date_format_2.
         */
        void bindData(int position) {
            final ResourceDetail resourceDetail = mList.get(position);
            tvName.setText(resourceDetail.getModelName());
            tvActualProduction.setText("Actual Production : " + (TextUtils.isEmpty(resourceDetail.getActualProduction()) ? "" :
                    resourceDetail.getActualProduction()));
            tvBalanceProduction.setText("Actual Balance : " + (TextUtils.isEmpty(resourceDetail.getActualBalance()) ? "" :
                    resourceDetail.getActualBalance()));
            tvStartDate.setText("Start Date Time : " + (TextUtils.isEmpty(resourceDetail.getPlanningStartDate()) ? "" :
                    resourceDetail.getPlanningStartDate()));
            tvEndDate.setText("End Date Time : " + (TextUtils.isEmpty(resourceDetail.getPlanningEndDate()) ? "" :
                    resourceDetail.getPlanningEndDate()));

            tvStatus.setText("Status : " + (!TextUtils.isEmpty(resourceDetail.getPlanStatus()) ? resourceDetail.getPlanStatus() : ""));

            // Status colour: empty or "1" pending, "2" green, anything else red
            imgStatus.setBackgroundColor(TextUtils.isEmpty(resourceDetail.getPlan_active_status())
                    ? context.getResources().getColor(R.color.pending) :
                    (resourceDetail.getPlan_active_status().equalsIgnoreCase("1")
                            ? context.getResources().getColor(R.color.pending) : (resourceDetail.getPlan_active_status().equalsIgnoreCase("2")
                            ? context.getResources().getColor(R.color.green_app) : context.getResources().getColor(R.color.red_app))));

            // Only status "2", the green state, shows the button; "1", empty or any other value
            // such as "3" hide it, so only those plans can be extended.
            if (!TextUtils.isEmpty(resourceDetail.getPlan_active_status())
                    && resourceDetail.getPlan_active_status().equalsIgnoreCase("2")) {
                btnExtendPlan.setVisibility(View.VISIBLE);
            } else {
                btnExtendPlan.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, and the position is read at tap time, so it
            // follows rows that have moved since they were bound.
            btnExtendPlan.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
