/*
 * Shows the paginated list of production plans from the planning API in a RecyclerView and lets
 * the user edit or delete a plan. getProductionPlanning fetches one page at the current offset:
 * offset "0" means a fresh first page, and any other value appends to mMainList. A scroll listener
 * asks for the next page, and a successful delete resets offset and list, then reloads. A request
 * counter drops replies from superseded requests, and updateList redraws the adapter and switches
 * between the list and the no-record view.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMaterialPlanningBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.material.MaterialBaseResponse;
import com.raldemex.techfiles.model.material.MaterialList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialPlanningFragment extends BaseFragment {
    private FragmentMaterialPlanningBinding binding;
    private PlanningAdapter mPlanningAdapter;
    private ArrayList<MaterialList> mMainList = new ArrayList<>();
    private String offset = "0";
    private boolean isScrolling = true;
    private boolean isDataLoading = false;
    private int requestCount = 0;

    /**
     * Stores the module id and type under the keys that getModuleID and getModuleType read back.
     */
    public static MaterialPlanningFragment newInstance(String modulId, String moduleType) {
        MaterialPlanningFragment fragment = new MaterialPlanningFragment();
        Bundle args = new Bundle();
        args.putString("module_id", modulId);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaterialPlanningBinding.inflate(inflater, container, false);

        mPlanningAdapter = new PlanningAdapter(getContext(), new PlanningAdapter.IClickListener() {
            @Override
            public void onItemEditClick(int pos) {
                // Hands the tapped row's plan, with the module id and type, to the edit screen,
                // then finishes the host activity so this screen is not left beneath it.
                startActivity(EditProductionPlanning.getStartIntent(getContext(), getModuleID(), getModuleType(),
                        mPlanningAdapter.getList().get(pos)));
                getActivity().finish();
            }

            @Override
            public void onItemDeleteClick(int pos) {
                // Deletes by the id of the row currently at pos in the adapter's list.
                deletePlanning(mPlanningAdapter.getList().get(pos).getId());
            }
        });

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerPlanning.setLayoutAnimation(animation);

        binding.recyclerPlanning.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerPlanning.setAdapter(mPlanningAdapter);
        // The animation is scheduled before the first page is requested, so the rows from that
        // first reply are drawn with it.
        binding.recyclerPlanning.scheduleLayoutAnimation();
        getProductionPlanning();
        setPageListener();
        return binding.getRoot();
    }

    private void deletePlanning(String id) {
        showLoading();
        ApiClient.getApiInterface().deletePlanning(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    // Only the success status offers the reload. "invalid" shows the
                    // session-expired dialog, and any other status shows the server message as a
                    // toast.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        AppUtils.showAlertDialog(getContext(), response.body().getMessage(),
                                "Ok", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Pressing Ok restarts paging from the first page: offset
                                        // "0" makes getProductionPlanning show the full-screen
                                        // loader and replace mMainList instead of appending to it.
                                        offset = "0";
                                        mMainList = new ArrayList<>();
                                        getProductionPlanning();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                showToast("Unable to delete the plan. Please try again.");
            }
        });
    }

    /**
     * The listener always reports not loading and not on the last page, so isScrolling and
     * isDataLoading decide whether another request goes out.
     */
    private void setPageListener() {
        binding.recyclerPlanning.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                // isScrolling is false after the last page, a non-success status or a detached
                // reply, so scrolling then sends nothing. isDataLoading stops a second request
                // while one is in flight.
                if (isScrolling && !isDataLoading)
                    getProductionPlanning();
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns "" when the fragment has no arguments. Bundle.getString gives null if arguments
     * exist but the key is absent.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null)
            return getArguments().getString("EXTRA_MODULE_TYPE");
        return "";
    }

    public void getProductionPlanning() {
        isDataLoading = true;
        // Each call takes the next number, and its callbacks act only while that number is still
        // the latest. For example, if a scroll request numbered 3 is pending and a post-delete
        // reload becomes number 4, the reply to 3 is dropped and isDataLoading stays true until 4
        // answers.
        final int requestNumber = ++requestCount;

        // Offset "0" means a first page, so the full-screen loader is shown. Later pages only show
        // the thin horizontal bar.
        if (offset.equalsIgnoreCase("0")) {
            showViewLoading(binding.llProgress);
        } else {
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }

        ApiClient.getApiInterface().getPlanningList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), offset).enqueue(new Callback<MaterialBaseResponse>() {
            @Override
            public void onResponse(Call<MaterialBaseResponse> call, Response<MaterialBaseResponse> response) {
                // Replies to requests made before a later request are ignored.
                if (requestNumber != requestCount) return;
                isDataLoading = false;
                // offset is changed only by a successful reply, so it still holds the value this
                // request sent. A first-page reply therefore starts a new list, and later pages
                // add to the existing one.
                if (offset.equalsIgnoreCase("0")) {
                    mMainList = new ArrayList<>();
                }
                // Paging stops unless a success reply turns it back on. A failed HTTP call, an
                // empty body or a non-success status all leave isScrolling false.
                isScrolling = false;
                // The counters and list are already updated, so a reply that arrives after
                // detaching still changes this state. The return only skips the drawing.
                if (getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        isScrolling = response.body().getIsMoreData();
                        // The server's offset is sent with the next page request. For example, a
                        // first call sends "0", the reply carries offset 10 with more data, and
                        // the next scroll request sends "10" and appends its rows.
                        offset = String.valueOf(response.body().getOffset());
                        mMainList.addAll(response.body().getRoot());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                // Called for every current reply, including failures, so the loaders always clear
                // and an empty result shows the no-record view.
                updateList(mMainList);

            }

            @Override
            public void onFailure(Call<MaterialBaseResponse> call, Throwable t) {
                // On a network failure the rows already loaded stay displayed, while mMainList
                // and isScrolling keep their values, and the error is shown.
                if (requestNumber != requestCount) return;
                isDataLoading = false;
                updateList(mMainList);
                showToast("Unable to load the plans. Please try again.");
            }
        });
    }

    /**
     * Hides the loaders before the context check so they clear even when detached. A null or empty
     * list shows the no-record view instead of the list.
     */
    private void updateList(ArrayList<MaterialList> mList) {
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);
        if (getContext() == null) return;
        if (mList != null && !mList.isEmpty()) {
            binding.recyclerPlanning.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.recyclerPlanning.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }
        // The adapter is given the fragment's own mMainList, so later addAll calls change the list
        // it holds. notifyDataSetChanged then redraws all rows.
        mPlanningAdapter.updateList(mList);
        mPlanningAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
