/*
 * Hosts the module screens behind a bottom navigation bar: dashboard, activity and performance
 * fragments, each swapped into one frame. It is opened with module id, type and name extras, which
 * every fragment and request reads back through the getters. onCreate shows the performance
 * fragment first. The activity can also fetch a pending-task count into a tab label. It can also
 * show a bottom sheet of checksheets loaded through RxJava. That list can be filtered by search,
 * and tapping an item starts either a section-wise audit or a question list.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.ChecksheetAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityPerformanceUpdatedPagerLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.model.TaskToMePendingCountModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetAlarmFragment;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetDashboardFragment;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetQuestionList;
import com.raldemex.techfiles.screeens.audit_check_sheet.SectionChecksheetActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerformanceUpdatedPagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPerformanceUpdatedPagerLayoutBinding binding;
    private ChecksheetAdapter checksheetAdapter;


    /**
     * The extra keys set here must match those read by getModuleID, getModuleType and
     * getModuleName.
     */
    public static Intent getStartActivity(Context context, String moduleID, String moduleType, String moduleName) {
        Intent intent = new Intent(context, PerformanceUpdatedPagerActivity.class);
        intent.putExtra("module_id", moduleID);
        intent.putExtra("EXTRA_MODULE_TYPE", moduleType);
        intent.putExtra("EXTRA_MODULE_NAME", moduleName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_performance_updated_pager_layout);

        // Back closes the activity at once instead of popping the fragment entries that
        // loadFragment adds to the back stack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        // Uses the module name extra as the title; it is null when the extra was not supplied.
        binding.toolbar.tvTitleToolbar.setText(getModuleName());

        loadFragment(PerformanceResourceFragment.newInstance(getModuleID(), getModuleType()));

        // The selection is set before the listener is attached, so this call cannot trigger a
        // second load of the performance fragment that was just added.
        binding.bottomMenu.setSelectedItemId(R.id.menuPerformance);
        binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }

    /**
     * Replaces whatever is in frameLayout with the given fragment and records the change on the
     * back stack, though the back callback above finishes the activity rather than returning
     * through it.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    /**
     * Sends user, module id and module type as a map. On "success" the count is written into the
     * fifth tab (index 4), but only when that tab exists. On "invalid" the session-expiry dialog
     * is shown. Other statuses and failures change nothing, and failures are only logged.
     */
    public void getTaskToMePendingTabCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("module_id", getModuleID());
        params.put("module_type", getModuleType());
        final Call<BaseResponse<TaskToMePendingCountModel>> call = ApiClient.getApiInterface().getPendingTaskToMeCount(AppUtils.getUserAuthToken(this), params);
        call.enqueue(new Callback<BaseResponse<TaskToMePendingCountModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<TaskToMePendingCountModel>> call, Response<BaseResponse<TaskToMePendingCountModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        String auditTaskCount = response.body().getResponse().getAuditTaskcount();
                        if (binding.tabLayout.getTabAt(4) != null) {
                            binding.tabLayout.getTabAt(4).setText(getString(R.string.task_to_me_value, auditTaskCount));
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(PerformanceUpdatedPagerActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<TaskToMePendingCountModel>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void showBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        // Inflates the checksheet sheet layout, passing the view found by R.id.sheet as its
        // parent.
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_form_by_form, findViewById(R.id.sheet));

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();


        final SearchView searchView = bottomSheetView.findViewById(R.id.searchview_checksheet);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                if (checksheetAdapter != null) {
                    // The query is trimmed before filtering, so leading or trailing spaces do not
                    // change the match. The field is reassigned each time a sheet is built, and
                    // this listener reads it on every keystroke, so it filters the adapter created
                    // most recently.
                    checksheetAdapter.getFilter().filter(text.trim());
                }
                return false;
            }
        });
        // The search box stays hidden until updateCheckSheetsList finds a non-empty list.
        searchView.setVisibility(View.GONE);

        // The row is read from the adapter's current list by position. The global draft flag and
        // unique id are then cleared, so values from an earlier draft do not carry into this new
        // audit.
        checksheetAdapter = new ChecksheetAdapter(this, position -> {
            ChecksheetModel.Root root = checksheetAdapter.getChecksheetList().get(position);
            AppUtils.IS_FROM_DRAFT_INSERT = false;
            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";


            // Only the value "1" (any case) selects the section-wise screen, started with an empty
            // audit_unique_id. Any other value opens CheckSheetQuestionList with empty ids and
            // false.
            if (root.getIs_section_wise_audit().equalsIgnoreCase("1")) {
                startActivity(new Intent(PerformanceUpdatedPagerActivity.this, SectionChecksheetActivity.class).
                        putExtra("checksheet_id", root.getChecksheetId())
                        .putExtra("audit_unique_id", "")
                        .putExtra("module_id", getModuleID()));
            } else {
                startActivity(CheckSheetQuestionList.getStartActivity(PerformanceUpdatedPagerActivity.this,
                        getModuleID(), "", root.getChecksheetName(), root.getChecksheetId(),
                        "", "", "", false, root.getChecksheetType()));
            }

        });
        // The layout animation set here plays when updateCheckSheetsList calls
        // scheduleLayoutAnimation after filling the list.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(PerformanceUpdatedPagerActivity.this, R.anim.layout_animation_down_to_up);
        final RecyclerView recyclerChecksheet = bottomSheetView.findViewById(R.id.recycler_checksheet);
        recyclerChecksheet.setLayoutAnimation(animation);
        recyclerChecksheet.setLayoutManager(new LinearLayoutManager(this));
        recyclerChecksheet.setAdapter(checksheetAdapter);


        final LinearLayoutCompat llProgress = bottomSheetView.findViewById(R.id.llProgress);
        final LinearLayout linear_no_record = bottomSheetView.findViewById(R.id.linear_no_record);

        getCheckSheetList(llProgress, recyclerChecksheet, linear_no_record, searchView);
    }

    /**
     * Builds an ApiInterface from ApiClient.getClient for this request. The call runs on the io
     * scheduler and results are delivered on the main thread, so onNext can change views. The
     * Disposable passed to onSubscribe is not kept, so the request is not cancelled if the sheet
     * or activity closes.
     */
    public void getCheckSheetList(final LinearLayoutCompat llProgress, final RecyclerView recyclerChecksheet, final LinearLayout linear_no_record, final SearchView searchView) {
        llProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getCheckSheetList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ChecksheetModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<ChecksheetModel> response) {
                // Starts as an empty list, so "empty", "invalid", unknown statuses and an
                // unsuccessful response all end in the empty state.
                List<ChecksheetModel.Root> checksheetList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // An exception while reading the body, such as a null status, is printed and
                    // the list stays as set so far.
                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            checksheetList = response.body().getRoot();
                        } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                            checksheetList = new ArrayList<>();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getApplicationContext(), response.body().getMessage());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                updateCheckSheetsList(checksheetList, llProgress, recyclerChecksheet, linear_no_record, searchView);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error leads to the same empty state as an empty reply.
                updateCheckSheetsList(new ArrayList<ChecksheetModel.Root>(), llProgress, recyclerChecksheet, linear_no_record, searchView);
            }

            @Override
            public void onComplete() {
                // Hides the spinner again; updateCheckSheetsList has normally already done so in
                // onNext.
                llProgress.setVisibility(View.GONE);

            }
        });
    }

    /**
     * A null or empty list hides the list and search box and shows the "no record" panel. In that
     * case the adapter is not updated, so it keeps its earlier rows while hidden. A non-empty list
     * is given to the adapter, the list and search box are shown, and the entry animation is
     * replayed.
     */
    private void updateCheckSheetsList(List<ChecksheetModel.Root> checksheetList, final LinearLayoutCompat llProgress, final RecyclerView recyclerChecksheet, final LinearLayout linear_no_record, final SearchView searchView) {
        llProgress.setVisibility(View.GONE);
        if (checksheetList == null || checksheetList.isEmpty()) {
            recyclerChecksheet.setVisibility(View.GONE);
            linear_no_record.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
        } else {
            recyclerChecksheet.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            linear_no_record.setVisibility(View.GONE);
            checksheetAdapter.updateList(checksheetList);
            checksheetAdapter.notifyDataSetChanged();
            recyclerChecksheet.scheduleLayoutAnimation();
        }
    }

    /**
     * While this listener runs the bar still reports the previously selected item, so choosing the
     * current item again loads nothing. Choosing a different item replaces the frame with its
     * fragment. Returning true lets the tapped item become the selected one.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        int identifier = item.getItemId();

        int selectedPageId = binding.bottomMenu.getSelectedItemId();
        if (identifier == R.id.menuDashboard) {
            if (R.id.menuDashboard != selectedPageId)
                loadFragment(CheckSheetDashboardFragment.newInstance(getModuleID()));

        } else if (identifier == R.id.menuActivity) {
            if (R.id.menuActivity != selectedPageId)
                loadFragment(CheckSheetAlarmFragment.newInstance(getModuleID()));

        } else if (identifier == R.id.menuPerformance) {
            if (R.id.menuPerformance != selectedPageId)
                loadFragment(PerformanceResourceFragment.newInstance(getModuleID(), getModuleType()));

        }

        return true;
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog held by the base class when the activity is
        // destroyed.
        hideLoading();
        hideDialog();
    }

}
