/*
 * Shows dashboard modules in groups, each row holding a group name and a nested horizontal list of
 * that group's modules, filled by a DashboardChildModuleListAdapter. updateList only swaps the
 * list reference, so the caller must notify the adapter afterwards. Row clicks report
 * onItemClick(position) and clicks inside the nested list report onChildItemClick(position,
 * childPosition), both through the IClickListener given at construction, which may be null.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.dashboard.DashboardGroupModule;

import java.util.ArrayList;

public class DashboardModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<DashboardGroupModule> mList = new ArrayList<>();
  private Context context;
  private IClickListener iClickListener;
  /**
   * Holds only the child adapter created by the most recent bind; each nested RecyclerView keeps
   * its own adapter through setAdapter.
   */
  private DashboardChildModuleListAdapter mAdapter;

  public DashboardModuleListAdapter(Context context, IClickListener iClickListener) {
    this.context = context;
    this.iClickListener = iClickListener;
  }

  /**
   * Replaces the reference without copying and without notifying, so later changes to the passed
   * list show through.
   */
  public void updateList(ArrayList<DashboardGroupModule> mList) {
    this.mList = mList;
  }

  public ArrayList<DashboardGroupModule> getList() {
    return mList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_dashboard_group_module_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.bindData(position);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.rvModuleList)
    RecyclerView rvModuleList;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * Both click lambdas capture the position passed at bind time, so reported positions stay as
     * they were at the last bind of this row. The position must be below getItemCount or mList.get
     * throws.
     */
    void bindData(int position) {

      DashboardGroupModule mModel = mList.get(position);
      tvGroupName.setText(mModel.getModuleGroupName());

      // A null or empty module list clears rvModuleList.
      if (mModel.getModules() != null && !mModel.getModules().isEmpty()) {
        // A fresh child adapter is built on every bind, so a recycled row never shows another
        // group's modules.
        mAdapter = new DashboardChildModuleListAdapter(context, childPosition -> {
          if (iClickListener != null) {
            iClickListener.onChildItemClick(position, childPosition);
          }
        });
        mAdapter.updateList(mModel.getModules());
        // A new horizontal layout manager is set each bind alongside the new adapter.
        rvModuleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvModuleList.setAdapter(mAdapter);
      } else {
        // Clearing the adapter stops a recycled row from keeping the previous group's modules.
        rvModuleList.setAdapter(null);
      }

      itemView.setOnClickListener(v -> {
        if (iClickListener != null) {
          iClickListener.onItemClick(position);
        }
      });

    }

  }

  public interface IClickListener {
    void onItemClick(int position);

    void onChildItemClick(int position, int childPosition);
  }

}
