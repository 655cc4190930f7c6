/*
 * Runs the check sheet screen for one module: a bottom navigation bar swaps a single frame between
 * an activity pager, a dashboard and a check sheet form, each built from the module id and type
 * read from the launching intent. On start it shows the activity pager and asks the server for the
 * pending "task to me" count, which goes into the fifth tab label. showBottomSheet builds a
 * searchable check sheet list in a bottom sheet, fills it through an RxJava request, and opens a
 * section-wise screen or the question list for the picked item. The checksheetAdapter field is
 * shared by the sheet's search listener, item click handler and list update.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.ChecksheetAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ChecksheetLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.model.TaskToMePendingCountModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetPagerActivity extends BaseActivity implements View.OnClickListener {

    private ChecksheetLayoutBinding binding;
    /**
     * Null until showBottomSheet builds it, which is why the search listener checks it before
     * filtering.
     */
    private ChecksheetAdapter checksheetAdapter;

    /**
     * Both factories put the module id and type; this one adds the IOT flag and the other adds a
     * flow type instead.
     */
    public static Intent getStartActivity(Context context, String moduleId, String moduleType, boolean iOT_Type) {
        return new Intent(context, CheckSheetPagerActivity.class).putExtra("module_id", moduleId).putExtra("EXTRA_MODULE_TYPE", moduleType).putExtra("EXTRA_IOT_TYPE", iOT_Type);
    }
    public static Intent getStartActivity(Context context, String moduleId, String moduleType, String flowType) {
        return new Intent(context, CheckSheetPagerActivity.class).putExtra("module_id", moduleId).putExtra("EXTRA_MODULE_TYPE", moduleType).putExtra(AppConstant.EXTRA_FLOW_TYPE, flowType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before any of the view setup below, since every later step reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.checksheet_layout);

        // Back press closes the whole activity rather than popping the fragment back stack that
        // loadFragment fills.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.activity));

        loadFragment(ActivityPagerFragment.newInstance(getModuleID(), getModuleType()));
        // The menu item is selected before the listener is attached on the next lines, so this
        // does not fire the listener and the pager is not loaded a second time.
        binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
        getTaskToMePendingTabCount();

        binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // The form button shares the toolbar's click handler, which tells them apart by view id.
        binding.checkSheetForm.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        } else if (v.getId() == binding.checkSheetForm.getId()) {
            // Selecting menuAdd runs the navigation listener, which matches neither branch and
            // only returns true, so the form fragment is loaded explicitly on the next line.
            binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
            loadFragment(CheckSheetFragment.newInstance(getModuleID(), getModuleType()));

        }
    }

    /**
     * While this runs the bar still reports the previous selection, so tapping the tab already
     * shown loads nothing. It returns true for every item, so any tapped item is marked selected
     * even when it loads no fragment.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        int id = item.getItemId();
        int selectedItemId = binding.bottomMenu.getSelectedItemId();

        if (id == R.id.menuDashboard) {
            if (R.id.menuDashboard != selectedItemId) {
                loadFragment(CheckSheetDashboardFragment.newInstance(getModuleID()));
            }
            return true;
        } else if (id == R.id.menuActivity) {
            if (R.id.menuActivity != selectedItemId) {
                loadFragment(ActivityPagerFragment.newInstance(getModuleID(), getModuleType()));
            }
            return true;
        }

        return true;
    };

    /**
     * Each call replaces the frame's fragment and adds a back stack entry; with back press bound
     * to finish(), those entries are not popped by the back button.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private String getModuleID() {
        // Returns null when the extra was not put; the id, type and flow type getters read the
        // intent on every call.
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }
    private String getFlowType() {
        return getIntent().getStringExtra(AppConstant.EXTRA_FLOW_TYPE);
    }
    private boolean isIOTType() {
        // Defaults to true when the extra is missing, as happens when the activity was started
        // through the flow type factory.
        return getIntent().getBooleanExtra("EXTRA_IOT_TYPE", true);
    }

    /**
     * Posts user id, module id and module type to the server. A "success" status writes the count
     * into tab index 4 (the fifth tab), "invalid" shows the session expiry dialog, and any other
     * status or a network failure leaves the tab as it is.
     */
    public void getTaskToMePendingTabCount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("module_id", getModuleID());
        map.put("module_type", getModuleType());

        ApiClient.getApiInterface().getPendingTaskToMeCount(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse<TaskToMePendingCountModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<TaskToMePendingCountModel>> call, Response<BaseResponse<TaskToMePendingCountModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        String audit_task_count = response.body().getResponse().getAuditTaskcount();
                        // Guards against a tab layout with fewer than five tabs, where getTabAt
                        // returns null.
                        if (binding.tabLayout.getTabAt(4) != null) {
                            binding.tabLayout.getTabAt(4).setText(getString(R.string.task_to_me_value, audit_task_count));
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(CheckSheetPagerActivity.this, response.body().getMessage());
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

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CheckSheetPagerActivity.this, R.style.BottomSheetStyle);
        View view = LayoutInflater.from(CheckSheetPagerActivity.this)
                .inflate(R.layout.layout_bottom_sheet_form_by_form,
                        findViewById(R.id.sheet));

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        LinearLayoutCompat llProgress = view.findViewById(R.id.llProgress);
        SearchView searchView = view.findViewById(R.id.searchview_checksheet);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_checksheet);
        LinearLayout linearNoRecord = view.findViewById(R.id.linear_no_record);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                if (checksheetAdapter != null) {
                    checksheetAdapter.getFilter().filter(query.trim());
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // The search box stays hidden until a non-empty list arrives in updateCheckSheetsList.
        searchView.setVisibility(View.GONE);
        checksheetAdapter = new ChecksheetAdapter(CheckSheetPagerActivity.this, position -> {

            // The tapped position indexes the adapter's own list, so the item is looked up there
            // rather than in the list that was passed in.
            ChecksheetModel.Root item = checksheetAdapter.getChecksheetList().get(position);
            // Clears the static draft flag and audit id so the next screen starts a new audit,
            // which matches the empty audit id passed below.
            AppUtils.IS_FROM_DRAFT_INSERT = false;
            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
            // A section-wise flag of "1" opens the section screen; any other value opens the plain
            // question list.
            if (item.getIs_section_wise_audit().equalsIgnoreCase("1")) {
                startActivity(new Intent(CheckSheetPagerActivity.this, SectionChecksheetActivity.class)
                        .putExtra("checksheet_id", item.getChecksheetId())
                        .putExtra("audit_unique_id", "")
                        .putExtra("module_id", getModuleID()));
            } else {
                CheckSheetPagerActivity.this.startActivity(CheckSheetQuestionList.getStartActivity(CheckSheetPagerActivity.this, getModuleID(), "",
                        item.getChecksheetName(), item.getChecksheetId(), "", "", "", false, item.getChecksheetType()));
            }

        });
        // The layout animation set here is replayed by scheduleLayoutAnimation each time new rows
        // are loaded.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(CheckSheetPagerActivity.this, R.anim.layout_animation_down_to_up);
        recyclerView.setLayoutAnimation(animationController);
        recyclerView.setLayoutManager(new LinearLayoutManager(CheckSheetPagerActivity.this));
        recyclerView.setAdapter(checksheetAdapter);

        getCheckSheetList(llProgress, recyclerView, linearNoRecord, searchView);
    }


    /**
     * Shows the sheet's progress view and fetches the list on an IO thread, delivering the result
     * on the main thread. Every path ends in updateCheckSheetsList, which hides the progress view
     * and picks between the list and the "no record" view.
     */
    public void getCheckSheetList(LinearLayoutCompat llProgress, RecyclerView recyclerChecksheet, LinearLayout linear_no_record, SearchView searchView) {
        llProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        apiInterface.getCheckSheetList(AppUtils.getUserAuthToken(CheckSheetPagerActivity.this),
                        AppUtils.getUserID(CheckSheetPagerActivity.this), getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ChecksheetModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Response<ChecksheetModel> response) {
                        // Starts empty, so "empty", "invalid", unknown statuses and exceptions all
                        // end in the "no record" view.
                        List<ChecksheetModel.Root> mList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The body's root list may be null; updateCheckSheetsList
                                    // treats null the same as empty.
                                    mList = response.body().getRoot();
                                } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                                    mList = new ArrayList<>();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(CheckSheetPagerActivity.this.getApplicationContext(), response.body().getMessage());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        updateCheckSheetsList(mList, llProgress, recyclerChecksheet, linear_no_record, searchView);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed request shows the empty state instead of leaving the progress
                        // view on screen.
                        updateCheckSheetsList(new ArrayList<>(), llProgress, recyclerChecksheet, linear_no_record, searchView);
                    }

                    @Override
                    public void onComplete() {
                        // The progress view was already hidden by updateCheckSheetsList; this only
                        // repeats that.
                        llProgress.setVisibility(View.GONE);
                    }
                });
    }

    private void updateCheckSheetsList(List<ChecksheetModel.Root> mList, LinearLayoutCompat llProgress, RecyclerView recyclerChecksheet, LinearLayout linear_no_record, SearchView searchView) {
        llProgress.setVisibility(View.GONE);
        // For a null or empty list the adapter is left unchanged, so it keeps any rows from an
        // earlier load even though the list is hidden.
        if (mList == null || mList.isEmpty()) {
            recyclerChecksheet.setVisibility(View.GONE);
            linear_no_record.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
        } else {
            recyclerChecksheet.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            linear_no_record.setVisibility(View.GONE);
            checksheetAdapter.updateList(mList);
            checksheetAdapter.notifyDataSetChanged();
            recyclerChecksheet.scheduleLayoutAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog from the base activity so neither outlives the
        // activity.
        hideLoading();
        hideDialog();
    }
}
