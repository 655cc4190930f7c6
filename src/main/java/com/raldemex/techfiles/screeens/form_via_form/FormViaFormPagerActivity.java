/*
 * Hosts one module's screen, which has a bottom navigation bar. It swaps fragments into a single
 * frame for the Activity, Dashboard, Task-to-me and Schedule tabs and for a separate add-form
 * button, and shows or hides three toolbar icons to match. The first tab comes from the launch
 * extras, which init reads. After that, the navigation listener, the add button, the back callback
 * and onResume move between tabs. Two fields, isActivityFragment and isAddSelected, record what is
 * on screen. Many AppPrefHelper flags, together with the module labels stored there, decide tab
 * titles, which fragment the Activity tab shows, and whether returning here resets to that tab or
 * relaunches the screen.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormPagerBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.TaskToMeCount;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.FormTaskToMeFragment;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.BottomMenuHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormViaFormPagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * isActivityFragment is set true wherever the Activity tab's fragment is loaded and false for
     * every other tab and the add list. It gates the filter button, makes back finish the screen,
     * and lets search results reload the tab. isAddSelected stops a repeated tap on the add button
     * from loading the form list again.
     */
    boolean isAddSelected = false, isActivityFragment = false;
    /**
     * Registered in onCreate before the activity starts, as the activity result API requires. The
     * filter button uses it to open advanced search.
     */
    private ActivityResultLauncher<Intent> activityApiResultLauncher;

    /**
     * Static, so each onCreate reassigns it, and every method and callback here reads the binding
     * of the most recently created instance.
     */
    public static ActivityFormViaFormPagerBinding binding;

    /**
     * Packs the launch arguments into extras that the private getters below read back. Location_Id
     * is always put as an empty string, and a show_form_list of "1" makes init open the add-form
     * list first.
     */
    public static Intent getStartIntent(Context context, String moduleID, String moduleType, String moduleName, String selectedTabID, AppLabels pAppLabels, String showFormList) {
        return new Intent(context, FormViaFormPagerActivity.class)
                .putExtra("module_id", moduleID)
                .putExtra("module_name", moduleName)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("Selected_Tab_ID", selectedTabID)
                .putExtra("Location_Id", "")
                .putExtra("show_form_list", showFormList)
                .putExtra("App_Labels", pAppLabels);
    }

    /**
     * Reads the date from FvfScheduleFragment's static selectedDate. It is wired to the search
     * icon, which only the Schedule tab makes visible.
     */
    private void moveToSearchSchedule() {
        startActivity(ScheduleSearchActivity.getStartIntent(this, getModuleID(), FvfScheduleFragment.selectedDate.toString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before the callbacks and init below, since they all reach views through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_pager);

        // Enabled from the start, so it takes over back handling and the entries loadFragment adds
        // to the back stack are never popped by back. From any other tab, back first switches to
        // the Activity tab. A back press while the Activity tab is showing finishes the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isActivityFragment) {
                    // Set before loadFragment so that loadFragment reinstalls the filter button's
                    // handler for this tab.
                    isActivityFragment = true;
                    // Activity-tab rule used throughout: if stored labels exist and have drafts
                    // visible, show ActivityFormFragment; if they exist without drafts, show
                    // MyFormHistoryFragment; if there are no labels, show ActivityFormFragment.
                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                        if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                            loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                        } else {
                            MyFormHistoryFragment myFormHistoryFragment = MyFormHistoryFragment.newInstance(FormViaFormPagerActivity.this.getModuleID());
                            loadFragment(myFormHistoryFragment);
                        }
                    } else
                        loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    // Keeps the bar's highlight in step with the loaded fragment. Selecting the
                    // item also runs the navigation listener, which clears the add button's tint
                    // and the advance-search, schedule and closure flags.
                    binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
                    isAddSelected = false;
                } else {
                    finish();
                }
            }
        });

        // Only a RESULT_OK returned from advanced search triggers a reload, and only if the
        // Activity tab is still the current tab. The fragment is rebuilt from scratch using the
        // same label rule as the other paths.
        activityApiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (isActivityFragment) {
                        if (AppPrefHelper.getNewModuleAppLabel() != null) {
                            if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                                loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                            } else {
                                MyFormHistoryFragment myFormHistoryFragment = MyFormHistoryFragment.newInstance(FormViaFormPagerActivity.this.getModuleID());
                                loadFragment(myFormHistoryFragment);
                            }

                        } else
                            loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    }
                }
            }
        });

        init();
    }

    @Override
    public void onClick(View v) {
        // Only the add button routes here. While isAddSelected is true, a tap does nothing, so the
        // form list is not loaded twice.
        if (v.getId() == binding.checkSheetForm.getId()) {
            if (!isAddSelected) {
                isActivityFragment = false;
                // The menu item is selected first because the navigation listener this triggers
                // clears checkSheetForm's colour filter. The highlight is therefore applied
                // afterwards, two lines below.
                binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                binding.toolbar.imgRightRout.setVisibility(View.GONE);
                loadFragment(MyFromFragment.newInstance(getModuleID(), getModuleName(), getModuleType(), getLocationId()));
                binding.checkSheetForm.setColorFilter(getResources().getColor(R.color.bottom_select));
                isAddSelected = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume handling below runs only when both getIsNotAdvanceSearch and
        // getIsNotFromSchedule return false.
        if (!AppPrefHelper.getIsNotAdvanceSearch() && !AppPrefHelper.getIsNotFromSchedule()) {
            if (!isActivityFragment) {
                // Coming back after a form submission keeps the current tab and only consumes the
                // scan-back and submitted flags.
                if (AppPrefHelper.getIsFormSubmitted()) {
                    AppPrefHelper.setScanBack(false);
                    AppPrefHelper.setIsFormSubmitted(false);
                } else {
                    // Otherwise the screen falls back to the Activity tab unless one of these
                    // holds: isFirstTimeLaunchForm is true (this method clears it at its end),
                    // getIsNotBackPress is true, or scan-back is set. init sets scan-back whenever
                    // it opens on the Activity tab.
                    if (!AppPrefHelper.isFirstTimeLaunchForm() && !AppPrefHelper.getIsNotBackPress() && !AppPrefHelper.getIsScanBack()) {
                        binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                        binding.toolbar.imgRightRout.setVisibility(View.GONE);
                        binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                        isActivityFragment = true;
                        if(AppPrefHelper.getNewModuleAppLabel()!=null) {
                            if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                                loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                            } else {
                                loadFragment(MyFormHistoryFragment.newInstance(getModuleID()));
                            }
                        }else {
                            loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                        }
                        binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
                        isAddSelected = false;
                    }
                }
            } else {
                // Already on the Activity tab, so there is nothing to reload. The advance-search
                // and schedule flags are just consumed.
                AppPrefHelper.setIsAdvanceSearch(false);
                AppPrefHelper.setIsFromSchedule(false);
            }
        }
        // Runs on every resume, including the first, so the Task-to-me badge is refreshed each
        // time the screen comes back to the foreground.
        getTaskToMePendingTabCount();
        // Cleared here so the first-launch and closure flags only influence the resume that
        // follows their being set.
        AppPrefHelper.setFirstTimeLaunchForm(false);
        AppPrefHelper.setIsClosureOrSecondarySubmission(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // If getIsNotClosureOrSecondarySubmission returns true, the closure flag is reset and
        // nothing else happens. Otherwise a set back-press flag forces a full relaunch.
        if (!AppPrefHelper.getIsNotClosureOrSecondarySubmission()) {
            if (AppPrefHelper.getIsNotBackPress()) {
                // Both flags are cleared before relaunching, so the new instance does not repeat
                // this on its own next restart.
                AppPrefHelper.setIsNotBackPress(false);
                AppPrefHelper.setScanBack(false);
                // Relaunch the screen with the same intent to refresh its content
                Intent intent = getIntent();
                // finish comes before startActivity. The old instance goes away, and the new one
                // runs onCreate and init again from the original extras.
                finish();
                startActivity(intent);
            }
        } else {
            AppPrefHelper.setIsClosureOrSecondarySubmission(false);
        }
    }

    private AppLabels getAppLabels() {
        // These labels come from the launch intent and are handed to the Activity and Task-to-me
        // fragments. They are separate from the module labels that AppPrefHelper stores.
        return getIntent().getParcelableExtra("App_Labels");
    }

    private Boolean showFormList() {
        // True only when the extra equals "1", ignoring case. A missing extra or any other value
        // gives false.
        if (getIntent().getStringExtra("show_form_list") != null && getIntent().getStringExtra("show_form_list").equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getLocationId() {
        return getIntent().getStringExtra("Location_Id");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getSelectedTabId() {
        // This can be null or empty when the screen is launched without a tab. init then opens the
        // Activity tab.
        return getIntent().getStringExtra("Selected_Tab_ID");
    }

    private String getSelectedPageId() {
        return getIntent().getStringExtra("SELECTED_PAGE_ID");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * Handles tab selections from touches and from setSelectedItemId. The listener runs before the
     * bar changes its selection, so getSelectedItemId still returns the previous item. Each branch
     * acts only when the chosen item differs from that previous item, so choosing the current tab
     * again reloads nothing.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        int itemId = item.getItemId();
        // These resets run for every item, including menuAdd, which has no branch below and gets
        // only these resets.
        binding.checkSheetForm.setColorFilter(null);
        AppPrefHelper.setIsAdvanceSearch(false);
        AppPrefHelper.setIsFromSchedule(false);
        AppPrefHelper.setIsClosureOrSecondarySubmission(false);
        int selectedItemId = binding.bottomMenu.getSelectedItemId();

        if (itemId == R.id.menuDashboard) {
            if (R.id.menuDashboard != selectedItemId) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                // Dashboard is the only tab that shows the history icon.
                binding.toolbar.imgRightRout.setVisibility(View.VISIBLE);
                isActivityFragment = false;
                loadFragment(FormViaFormDashboardFragment.newInstance(getModuleID()));
                isAddSelected = false;
            }
        } else if (itemId == R.id.menuActivity) {
            if (R.id.menuActivity != selectedItemId) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                binding.toolbar.imgRightRout.setVisibility(View.GONE);
                // Set before loadFragment so that loadFragment reinstalls the filter handler.
                isActivityFragment = true;

                if(AppPrefHelper.getNewModuleAppLabel()!=null) {
                    if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                        loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    } else {
                        loadFragment(MyFormHistoryFragment.newInstance(getModuleID()));
                    }
                }else {
                    loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                }

                isAddSelected = false;
            }
        } else if (itemId == R.id.menuTaskTome) {
            if (R.id.menuTaskTome != selectedItemId) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                binding.toolbar.imgRightRout.setVisibility(View.GONE);
                isActivityFragment = false;
                loadFragment(FormTaskToMeFragment.newInstance(getModuleID(), getAppLabels()));
                isAddSelected = false;
            }
        } else if (itemId == R.id.menuSchedule) {
            if (R.id.menuSchedule != selectedItemId) {
                // Schedule is the only tab with the search icon, which calls moveToSearchSchedule.
                // The filter icon is visible here, but tapping it does nothing because
                // isActivityFragment is false.
                binding.toolbar.imgRightToolbar.setVisibility(View.VISIBLE);
                binding.toolbar.imgRightRout.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                isActivityFragment = false;
                loadFragment(FvfScheduleFragment.newInstance(getModuleID()));
                isAddSelected = false;
            }
        }

        // Returning true lets the bar mark the item as selected, including items that matched no
        // branch.
        return true;
    };

    /**
     * Sets the toolbar icons and handlers, applies tab titles from the stored labels, then opens
     * the first tab chosen by the extras. The label-loading callbacks run it again after new
     * labels are stored.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgFilterToolbar.setImageResource(R.drawable.filter);
        binding.toolbar.imgRightToolbar.setImageResource(R.drawable.ic_baseline_search_24);
        binding.toolbar.imgRightRout.setImageResource(R.drawable.icon_history);
        binding.toolbar.imgRightToolbar.setOnClickListener(view -> moveToSearchSchedule());
        binding.toolbar.imgFilterToolbar.setOnClickListener(v -> {
            if (isActivityFragment) {
                // The advanced-search title is the stored label's tabAdvanceSearch. It falls back
                // to R.string.advance_search when there are no labels or that text is empty.
                activityApiResultLauncher.launch(FormViaFormAdvanceSearch.getStartIntent(this, AppPrefHelper.getFilterData(), AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search)));
            }
        });
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
        binding.toolbar.tvTitleToolbar.setText(getModuleName());
        binding.checkSheetForm.setColorFilter(null);
        if(AppPrefHelper.getNewModuleAppLabel() != null) {
            // Each title falls back to its string resource when labels exist but the field is
            // empty. With no stored labels, the menu keeps the titles from its layout.
            binding.bottomMenu.getMenu().findItem(R.id.menuActivity).setTitle(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabActivity()) ? getString(R.string.value_activity) : AppPrefHelper.getNewModuleAppLabel().getTabActivity());
            binding.bottomMenu.getMenu().findItem(R.id.menuDashboard).setTitle(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabInsight()) ? getString(R.string.value_dashboard) : AppPrefHelper.getNewModuleAppLabel().getTabInsight());
            binding.bottomMenu.getMenu().findItem(R.id.menuTaskTome).setTitle(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabTaskToMe()) ? getString(R.string.value_task) : AppPrefHelper.getNewModuleAppLabel().getTabTaskToMe());
            binding.bottomMenu.getMenu().findItem(R.id.menuSchedule).setTitle(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabSchedule()) ? getString(R.string.schedule) : AppPrefHelper.getNewModuleAppLabel().getTabSchedule());
        }

        // show_form_list takes priority over Selected_Tab_ID.
        if (showFormList()) {
            binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
            binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            binding.toolbar.imgRightRout.setVisibility(View.GONE);
            isActivityFragment = false;
            loadFragment(MyFromFragment.newInstance(getModuleID(), getModuleName(), getModuleType(), getLocationId()));
            binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
            binding.checkSheetForm.setColorFilter(getResources().getColor(R.color.bottom_select));
            isAddSelected = true;
        } else {
            // Tab ids map as follows: "1" is Activity, "2" Dashboard, "3" the add-form list, "4"
            // Task to me and "5" Schedule, compared ignoring case. An empty or unrecognised id
            // opens the Activity tab.
            if (TextUtils.isEmpty(getSelectedTabId())) {
                binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                binding.toolbar.imgRightRout.setVisibility(View.GONE);
                binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                isActivityFragment = true;
                // Scan-back set here later blocks onResume's fallback to the Activity tab. It also
                // blocks the "3" branch when the intent is reused.
                AppPrefHelper.setScanBack(true);
                AppPrefHelper.setIsFormSubmitted(false);
                if (AppPrefHelper.getNewModuleAppLabel() != null) {
                    if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                        loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    } else {
                        loadFragment(MyFormHistoryFragment.newInstance(getModuleID()));
                    }
                } else
                    loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                // On init's first run the listener is not attached yet, so this call only moves
                // the highlight and does not load a second fragment.
                binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
                isAddSelected = false;
            } else {
                if (getSelectedTabId().equalsIgnoreCase("1")) {
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                    isActivityFragment = true;
                    AppPrefHelper.setScanBack(true);
                    AppPrefHelper.setIsFormSubmitted(false);
                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                        if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                            loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                        } else {
                            loadFragment(MyFormHistoryFragment.newInstance(getModuleID()));
                        }
                    } else
                        loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
                    isAddSelected = false;
                } else if (getSelectedTabId().equalsIgnoreCase("2")) {
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgRightRout.setVisibility(View.VISIBLE);
                    isActivityFragment = false;
                    loadFragment(FormViaFormDashboardFragment.newInstance(getModuleID()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuDashboard);
                    isAddSelected = false;
                } else if (getSelectedTabId().equalsIgnoreCase("3") && !AppPrefHelper.getIsScanBack()) {
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    isActivityFragment = false;
                    loadFragment(MyFromFragment.newInstance(getModuleID(), getModuleName(), getModuleType(), getLocationId()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuAdd);
                    binding.checkSheetForm.setColorFilter(getResources().getColor(R.color.bottom_select));
                    isAddSelected = true;
                } else if (getSelectedTabId().equalsIgnoreCase("4")) {
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    isActivityFragment = false;
                    loadFragment(FormTaskToMeFragment.newInstance(getModuleID(), getAppLabels()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuTaskTome);
                    isAddSelected = false;
                } else if (getSelectedTabId().equalsIgnoreCase("5")) {
                    binding.toolbar.imgRightToolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    isActivityFragment = false;
                    loadFragment(FvfScheduleFragment.newInstance(getModuleID()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuSchedule);
                    isAddSelected = false;
                } else {
                    binding.toolbar.imgRightToolbar.setVisibility(View.GONE);
                    binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.imgRightRout.setVisibility(View.GONE);
                    isActivityFragment = true;
                    AppPrefHelper.setScanBack(true);
                    AppPrefHelper.setIsFormSubmitted(false);
                    if (AppPrefHelper.getNewModuleAppLabel() != null) {
                        if (AppPrefHelper.getNewModuleAppLabel().isMyDraftVisible()) {
                            loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                        } else {
                            loadFragment(MyFormHistoryFragment.newInstance(getModuleID()));
                        }
                    } else
                        loadFragment(ActivityFormFragment.newInstance(getModuleID(), getAppLabels()));
                    binding.bottomMenu.setSelectedItemId(R.id.menuActivity);
                    isAddSelected = false;
                }
            }
        }
        // Attached last so the selections made above do not trigger it on the first run. On later
        // runs of init it is already attached.
        binding.bottomMenu.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        binding.checkSheetForm.setOnClickListener(this);
    }

    private void loadFragment(Fragment fragment) {
        // When called for the Activity tab, it reinstalls the same filter handler that init sets.
        // A click opens advanced search only if isActivityFragment is still true at click time.
        if (isActivityFragment) {
            binding.toolbar.imgFilterToolbar.setOnClickListener(v -> {
                if (isActivityFragment) {
                    activityApiResultLauncher.launch(FormViaFormAdvanceSearch.getStartIntent(this, AppPrefHelper.getFilterData(), AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch()) ? AppPrefHelper.getNewModuleAppLabel().getTabAdvanceSearch() : getString(R.string.advance_search)));
                }
            });
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps the single frame's content. addToBackStack records each swap, but the back
        // callback in onCreate handles back presses itself.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        // commit is asynchronous, so the new fragment attaches on a later main-thread pass rather
        // than before this method returns.
        transaction.commit();
    }

    /**
     * Sends the user id, the module id and count_type "task_count" with the auth token. Retrofit
     * delivers the callback on the main thread, where it updates the Task-to-me badge on the
     * static binding.
     */
    public void getTaskToMePendingTabCount() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(FormViaFormPagerActivity.this));
        hashMap.put("module_id", getModuleID());
        hashMap.put("count_type", "task_count");
        ApiClient.getApiInterface().getTaskToMeCount(AppUtils.getUserAuthToken(FormViaFormPagerActivity.this), hashMap).enqueue(new Callback<BaseResponse<TaskToMeCount>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<TaskToMeCount>> call, @NonNull Response<BaseResponse<TaskToMeCount>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only "success" updates the badge. "invalid" shows the session-expiry dialog
                    // with the server message, and any other status leaves the badge unchanged.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        String pendingTask = response.body().getResponse().getPendingTask();
                        // An empty value, "0" or "00" removes the badge. Any other string is shown
                        // as given, so a pendingTask of "7" puts a 7 on the Task-to-me item.
                        if (!TextUtils.isEmpty(pendingTask) && !pendingTask.equals("0") && !pendingTask.equals("00"))
                            BottomMenuHelper.showBadge(FormViaFormPagerActivity.this, binding.bottomMenu, R.id.menuTaskTome, pendingTask);
                        else {
                            // Any exception from removeBadge is ignored so the callback always
                            // completes.
                            try {
                                BottomMenuHelper.removeBadge(binding.bottomMenu, R.id.menuTaskTome);
                            } catch (Exception ignored) {

                            }
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid"))
                        sessionExpireDialog(FormViaFormPagerActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<TaskToMeCount>> call, @NonNull Throwable t) {
                // A network failure is only logged, and the badge keeps whatever it showed before.
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches this module's labels, stores them as JSON in AppPrefHelper, then reruns init so the
     * tab titles and the opening tab follow them.
     */
    public void getModuleLabels() {
        callRetrofit(this, ApiClient.getApiInterface().getLabels(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID()), new ApiResponseReturn<BaseResponse<Label>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<Label>> response) {
                // Stays empty unless the status is "success". A failed HTTP response, an empty
                // body or another status therefore stores an empty label string.
                String module = "";
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        module = new Gson().toJson(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid"))
                        sessionExpireDialog(FormViaFormPagerActivity.this, response.body().getMessage());
                }
                // The stored labels are cleared first and then overwritten. On a non-success
                // response the older labels are replaced by the empty string too.
                AppPrefHelper.saveNewModuleAppLabel("");
                AppPrefHelper.saveNewModuleAppLabel(module);
                // When init reruns, the navigation listener is already attached, so init's
                // setSelectedItemId calls also pass through the listener.
                init();
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<Label>> response) {
                // On a failed call the labels are cleared and init still reruns, so the screen
                // rebuilds with fallback titles.
                AppPrefHelper.saveNewModuleAppLabel("");
                init();
            }
        });
    }

    /**
     * Same request as getModuleLabels, but it only stores the labels and never reruns init. On a
     * non-success status the older labels are kept; a failed call clears them.
     */
    public void getIntentModuleLabels() {
        callRetrofit(this, ApiClient.getApiInterface().getLabels(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID()), new ApiResponseReturn<BaseResponse<Label>>() {
            @Override
            public void onApiResponseSuccess(Response<BaseResponse<Label>> response) {
                // Hides the loading indicator as soon as a response arrives, before its status is
                // checked.
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        String labelString = new Gson().toJson(response.body().getResponse());
                        AppPrefHelper.saveNewModuleAppLabel("");
                        AppPrefHelper.saveNewModuleAppLabel(labelString);
                    }
                }
            }

            @Override
            public void onApiResponseFailed(Response<BaseResponse<Label>> response) {
                AppPrefHelper.saveNewModuleAppLabel("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator or dialog still attached to this activity as it is
        // destroyed.
        hideLoading();
        hideDialog();
    }
}
