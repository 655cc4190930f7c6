/*
 * Shows the departments returned for the signed-in user in a spinner and, for the selected
 * department, lists checkpoint locations for the module ID passed in the fragment arguments. The
 * department reply fills the spinner, and each selection starts a location request whose reply is
 * filtered and handed to the recycler adapter. Tapping a location opens either the question screen
 * or the submitted-details screen, depending on its audited flag. A request counter shared by all
 * location callbacks lets only the newest reply update the list, and a successful return from the
 * question screen reloads departments.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseAuditCheckPointLocationBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionWiseAuditCheckPointLocationFragment extends BaseFragment {

    /**
     * Created in onCreateView and used by every later method, so none of them may run before the
     * view is inflated.
     */
    private FragmentQuestionWiseAuditCheckPointLocationBinding binding;

    /**
     * Created in setAdapter during init, before any request can call updateList, which relies on
     * it being non-null.
     */
    private QuestionWiseAuditCheckPointLocationAdapter adapter = null;

    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher = null;

    /**
     * Null until the spinner reports a selection; it is then sent with the location request and to
     * both detail screens.
     */
    private String mDepartmentID;

    /**
     * Incremented once per location request, so a callback can tell whether a newer request has
     * started since its own.
     */
    private int requestCount = 0;

    /**
     * The two bundle keys must match those read by getModuleID and getModuleType, or the getters
     * return null.
     */
    public static QuestionWiseAuditCheckPointLocationFragment newInstance(String module_ID, String moduleType) {
        QuestionWiseAuditCheckPointLocationFragment fragment = new QuestionWiseAuditCheckPointLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", module_ID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestionWiseAuditCheckPointLocationBinding.inflate(inflater, container, false);
        init();


        // Only the question screen is launched through this launcher, so only its RESULT_OK return
        // reloads departments, which rebuilds the spinner and then the location list.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getDepartmentList();

                        }
                    }
                });


        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hides the list progress view so that it does not stay shown when a location reply
        // arrives after the fragment is paused.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private void init() {

        // The heading above the spinner uses the stored area label.
        binding.tvSelectDepartment.setText(AppPrefHelper.getAreaLable());

        setAdapter();

        getDepartmentList();
    }

    private void setAdapter() {
        // Item clicks pass back an adapter position, which onAdapterItemClick resolves against the
        // adapter's current list.
        adapter = new QuestionWiseAuditCheckPointLocationAdapter(getContext(), this::onAdapterItemClick);

        // The down-to-up layout animation set here is replayed by scheduleLayoutAnimation each
        // time updateList swaps the items.
        int resId = R.anim.layout_animation_down_to_up;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), resId);
        binding.rvLocationList.setLayoutAnimation(animation);
        binding.rvLocationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLocationList.setAdapter(adapter);

    }

    private void onAdapterItemClick(int position) {

        CheckPointLocationModel model = adapter.getList().get(position);
        // An audited value of 0 opens the question screen through the refresh launcher. Any other
        // value opens the read-only details screen with a plain startActivity, so returning from
        // it triggers no reload.
        if (model.getAudited() == 0) {

            navigateToQuestionWiseAuditCheckPointQuestionActivity(model);
        } else {
            navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(model);
        }

    }

    private void navigateToQuestionWiseAuditCheckPointQuestionActivity(CheckPointLocationModel model) {
        onRefreshActivityResultLauncher.launch(QuestionWiseAuditCheckPointQuestionActivity.getStartIntent(getContext(),
                model, getModuleID(), mDepartmentID));
    }

    private void navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(CheckPointLocationModel model) {
        startActivity(SubmittedQuestionWiseAuditCheckPointDetailsActivity.getStartIntent(getContext(),
                model, getModuleID(), mDepartmentID));
    }


    private String getModuleID() {
        // Returns an empty string when no arguments exist, but null when the bundle lacks the key.
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

    private void getDepartmentList() {
        showLoading();

        // The auth token and user ID are read from AppUtils on each call, so a refresh always uses
        // the current session values.
        Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call = ApiClient.getApiInterface().getDepartmentList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()));
        call.enqueue(new Callback<BaseResponse<ArrayList<DepartmentModel.Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, Response<BaseResponse<ArrayList<DepartmentModel.Root>>> response) {

                ArrayList<DepartmentModel.Root> list = new ArrayList<>();
                // When the fragment is detached, the reply is dropped before any view is touched.
                if (getContext() == null) {
                    return;
                }
                if (response.body() == null) {
                    updateDepartmentList(new ArrayList<>());
                    return;
                }
                // An empty status shows the server message and leaves the list empty, which hides
                // the spinner. An unrecognised status also gives an empty list, but with no
                // message, unlike the location request.
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(getContext(), response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // On an invalid session the list also stays empty, so the department
                        // spinner is hidden behind the expiry dialog.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateDepartmentList(list);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, Throwable t) {

                updateDepartmentList(new ArrayList<>());
            }
        });
    }

    private void updateDepartmentList(ArrayList<DepartmentModel.Root> list) {
        hideLoading();
        if (getContext() == null) {
            return;
        }

        // With departments present, the location list stays hidden and the no-record view stays
        // shown until a selection's location reply reaches updateList.
        if (list != null && !list.isEmpty()) {


            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);


            binding.tvSelectDepartment.setVisibility(View.VISIBLE);
            binding.groupDepartment.setVisibility(View.VISIBLE);

            ArrayAdapter<DepartmentModel.Root> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_text_item, list);
            binding.groupDepartment.setAdapter(adapter);


            // The listener is replaced on every department reload, so a refresh after the question
            // screen re-requests locations for the newly selected item.
            binding.groupDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                    // The selected item is read from the spinner rather than from index i; both
                    // point to the same entry of list.
                    DepartmentModel.Root department = (DepartmentModel.Root) adapterView.getSelectedItem();

                    mDepartmentID = department.getDepartmentId();

                    getCheckpointLocationList();


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            binding.tvSelectDepartment.setVisibility(View.GONE);
            binding.groupDepartment.setVisibility(View.GONE);
        }
    }

    private void getCheckpointLocationList() {
        // The counter is incremented before the call and captured in requestNumber. For example,
        // picking department A issues request 1, and picking B issues request 2. Request 1's reply
        // then sees 1 != 2 and returns without touching the list.
        final int requestNumber = ++requestCount;
        // This progress view is separate from the whole-screen loading used for departments and is
        // hidden in updateList.
        showViewLoading(binding.llProgress);

        Call<BaseResponse<ArrayList<CheckPointLocationModel>>> call = ApiClient.getApiInterface().checkpointLocationList(
                AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()),
                mDepartmentID, getModuleID());

        call.enqueue(new Callback<BaseResponse<ArrayList<CheckPointLocationModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<CheckPointLocationModel>>> call, Response<BaseResponse<ArrayList<CheckPointLocationModel>>> response) {
                // Replies to requests made before a later request (an earlier department) are ignored.
                if (requestNumber != requestCount) return;
                ArrayList<CheckPointLocationModel> list = new ArrayList<>();
                if (response.body() == null) {
                    updateList(list);
                    return;
                }

                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(getContext(), response.body().getMessage());
                } else {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        // Unlike the department request, any other status shows the server message
                        // as a toast before the list is cleared.
                        showToast(response.body().getMessage());
                    }
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<CheckPointLocationModel>>> call, Throwable t) {
                // A stale failure is also dropped, so no connection toast appears for a department
                // that is no longer selected.
                if (requestNumber != requestCount) return;
                showToast("Unable to connect to server. Please try again.");
                updateList(new ArrayList<>());
            }
        });


    }

    private void updateList(ArrayList<CheckPointLocationModel> list) {
        // The progress view is hidden before the context check, so it clears even when the
        // fragment has detached.
        hideViewLoading(binding.llProgress);

        //--------Filtering
        ArrayList<CheckPointLocationModel> tempList = new ArrayList<>();

        if (getContext() == null) {
            return;
        }

        // When the list is null or empty, tempList stays empty and the adapter is cleared, so an
        // earlier department's items never remain.
        if (list != null && !list.isEmpty()) {
            binding.rvLocationList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            tempList= new ArrayList<>();

            for (CheckPointLocationModel model: list
                 ) {
                // Locations whose audit status equals "Empty", in any letter case, are left out.
                // For example, statuses "Pending", "EMPTY" and "Done" yield two rows.
                if (!model.getAuditStatus().equalsIgnoreCase("Empty")){
                    tempList.add(model);
                }
            }


        } else {
            binding.rvLocationList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        }
        // The adapter receives the filtered copy rather than the server list, so positions used in
        // onAdapterItemClick refer to the filtered items.
        adapter.updateList(tempList);
        adapter.notifyDataSetChanged();
        binding.rvLocationList.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls come after super.onDestroy, so any loading indicator or dialog still open
        // from a pending reply is dismissed when the fragment is torn down.
        hideLoading();
        hideDialog();
    }
}
