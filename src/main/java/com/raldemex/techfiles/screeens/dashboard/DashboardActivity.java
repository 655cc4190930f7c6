/*
 * Hosts the main screen: a navigation drawer swaps DashboardFragment, OfflineFragment and
 * SettingFragment into one container, and a header is filled from the profile API. On creation it
 * reads the launching intent. A URI is either a link with an encoded payload, which is checked
 * against the stored base URL and user id and then validated by the server, or a page to show in a
 * web view; intent extras are treated as a notification and routed after a module-expiry check. It
 * also sends the stored user's details to Mixpanel, starts an immediate Play update check, and
 * runs the expiry check and then the label fetch for the module saved in preferences, which may
 * open that module's screen. onNewIntent repeats the intent handling for later intents, and
 * isUrlExist, read by the label callback, stops a link launch from also opening the saved module.
 * Logout calls the server and then wipes preferences, keeping only a custom base URL and the last
 * user id, before returning to login.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.NavigationDrawerAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityDashboardBinding;
import com.raldemex.techfiles.fragment.SettingFragment;
import com.raldemex.techfiles.interfaces.IDialogNewClickListener;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.NavigationDrawerModel;
import com.raldemex.techfiles.model.ProfileModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineFragment;
import com.raldemex.techfiles.screeens.WebViewActivity;
import com.raldemex.techfiles.screeens.assets_management.AssetsManagementActivity;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetAlarmDetailActivity;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormPagerActivity;
import com.raldemex.techfiles.screeens.form_via_form.FvfSectionListActivity;
import com.raldemex.techfiles.screeens.form_via_form.audit_details_v3.FormViaFormDetailActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.manpower_management.ManpowerManagementActivity;
import com.raldemex.techfiles.screeens.material_management.MaterialManagementPagerActivity;
import com.raldemex.techfiles.screeens.mom.MomPagerActivity;
import com.raldemex.techfiles.screeens.question_audit.QuestionWiseAuditPagerActivity;
import com.raldemex.techfiles.screeens.tags.TagPagerActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the drawer adapter's listener, so taps on drawer rows arrive in
 * onNavigationDrawerClicked.
 */
public class DashboardActivity extends BaseActivity implements NavigationDrawerAdapter.NavigationDrawerAdapterListener {
    /**
     * Filled by getNavigationItemList before the adapter is created; updateNavigationList flips
     * the selected flags on these same objects and then notifies the adapter.
     */
    public ArrayList<NavigationDrawerModel> mNavigationDrawerList = new ArrayList<>();
    private ActivityDashboardBinding activityMainBinding;
    private NavigationDrawerAdapter navigationDrawerAdapter;
    /**
     * Static, so the company base URL from the stored login data stays readable from anywhere in
     * the process; it stays empty until onCreate finds a saved user.
     */
    public static String BASE_URL = "";

    /**
     * Set by the first Back press at the root and reset by a Handler after 2000 ms; a second press
     * while it is still true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * True when the current launch carried a URI; the label callback checks it so that a link
     * launch does not also open the saved module.
     */
    private boolean isUrlExist = false;
    private DatabaseHelper mDatabaseHelper = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding; every view access in this class goes through
        // this binding object.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        mDatabaseHelper = new DatabaseHelper(this);

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back closes an open drawer first and leaves the fragments untouched.
                if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    // More than one back-stack entry means a destination other than the first
                    // DashboardFragment is showing, because openFragment adds every replacement to
                    // the stack. For example, Home then Offline gives 2 entries, so Back resets
                    // the highlight to row 0, pops everything and opens a fresh DashboardFragment,
                    // which leaves exactly one entry.
                    updateNavigationList(0);
                    // The pop is queued on the FragmentManager ahead of the replace that
                    // selectFragment commits, so it runs first and does not remove the new Home
                    // fragment.
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    selectFragment(0);
                } else {
                    // With one entry left, only a second press finishes the activity; the first
                    // press just arms the flag and shows a hint.
                    if (doubleBackToExitPressedOnce) {
                        finish();
                    } else {
                        doubleBackToExitPressedOnce = true;
                        Toast.makeText(DashboardActivity.this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
                        // The no-argument Handler binds to the current thread's looper, here the
                        // main thread, so the flag is reset on the UI thread two seconds later.
                        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                    }
                }
            }
        });

        // Must be registered in onCreate, before the activity is started, as the Activity Result
        // API requires; requestUpdate hands this launcher to the Play update flow.
        onCodeUpdateActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any result other than RESULT_OK, such as the user cancelling the immediate
                // update, triggers a new check, so the update prompt keeps coming back while an
                // immediate update is available.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    initiateAppUpdate();
                }
            }
        });


        // Reset on every creation; it is set to true below only when the intent carries a URI.
        isUrlExist = false;
        if (getIntent() != null) {
            // A URI in the intent means the activity was opened by a link; otherwise the extras
            // are read as a notification payload.
            if (getIntent().getData() != null) {
                try {
                    isUrlExist = true;
                    String deep_link_url = getIntent().getData().toString();
                    // Links containing the marker go through the payload checks; any other URI is
                    // shown in WebViewActivity with the app name as its title.
                    if (deep_link_url.contains("wp_url?encoded_json")) {
                        // the link carries a base64-encoded json with base_path and the allowed user_ids
                        String encoded_json = deep_link_url.substring(deep_link_url.lastIndexOf("encoded_json=") + 13);
                        // The payload is everything after the last occurrence of encoded_json=,
                        // which is 13 characters long. For a link ending in
                        // wp_url?encoded_json=abc, the substring starts right after the equals
                        // sign and yields abc; any later characters, including further query
                        // parameters, stay in the payload.
                        try {

                            byte[] data = null;
                            // Decoding works on the UTF-8 bytes of the payload; Base64.decode
                            // throws IllegalArgumentException on bad padding, and the outer catch
                            // logs it.
                            data = encoded_json.getBytes("UTF-8");

                            byte[] valueDecoded = Base64.decode(data, Base64.DEFAULT);

                            // new String uses the platform default charset, which is UTF-8 on
                            // Android. Malformed JSON throws JSONException, which is rethrown
                            // below as a RuntimeException and then caught and logged by the outer
                            // catch, so a bad link does not crash the screen.
                            JSONObject jsonObject = new JSONObject(new String(valueDecoded));

                            // The link is accepted only for the server configured on this device,
                            // compared without regard to case; getString throws if base_path is
                            // absent, which ends in the same logged exception.
                            if (jsonObject.getString("base_path").equalsIgnoreCase(AppPrefHelper.getBaseUrl())) {
                                // An empty user_ids value rejects the link outright with the
                                // not-authorised toast.
                                if (!TextUtils.isEmpty(jsonObject.getString("user_ids"))) {
                                    // The list is split on commas without trimming, so an entry
                                    // must equal the signed-in user id apart from letter case:
                                    // "7,12" matches user 12, but "7, 12" does not because of the
                                    // space.
                                    String[] userId_array = jsonObject.getString("user_ids").split(",");
                                    boolean isExist = false;

                                    // The loop keeps scanning after a match; one match is enough
                                    // to set the flag.
                                    for (int i = 0; i < userId_array.length; i++) {
                                        if (userId_array[i].equalsIgnoreCase(AppUtils.getUserID(this))) {
                                            isExist = true;
                                        }
                                    }

                                    if (isExist) {
                                        // The local checks only filter the link; the server call
                                        // in validateDeepLinkUrl decides whether it may be opened,
                                        // and the JSON decides where it leads.
                                        validateDeepLinkUrl(encoded_json, jsonObject);
                                    } else {
                                        showToast("You are not authorised for this url");
                                    }

                                } else {
                                    showToast("You are not authorised for this url");
                                }
                            } else {
                                showToast("You are not authorised for this url");
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            // Rethrown so that the outer catch below logs it like any other
                            // failure in link handling.
                            throw new RuntimeException(e);
                        }
                    } else {
                        startActivity(WebViewActivity.getStartIntent(this, getString(R.string.app_name), deep_link_url));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Notification taps deliver their data as string extras; the module id, type, form
                // id and alarm id are optional and may be null.
                String notification_type = getIntent().getStringExtra(AppConstant.EXTRA_NOTIFICATION_TYPE);
                String audit_unique_id = getIntent().getStringExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID);
                String module_id = getIntent().getStringExtra("EXTRA_MODULE_ID");
                String module_type = getIntent().getStringExtra("EXTRA_MODULE_TYPE");
                String form_id = getIntent().getStringExtra("EXTRA_MAIN_FROM_ID");
                String alarm_id = getIntent().getStringExtra("alarm_id");

                // Only a non-empty notification type starts routing, which also keeps null out of
                // the switch in checkNotificationModuleIsExpire.
                if (!TextUtils.isEmpty(notification_type)) {
                    checkNotificationModuleIsExpire(notification_type, audit_unique_id, module_id, module_type, form_id, alarm_id);
                }
            }
        }


        // The signed-in user's data is stored as Gson JSON under userdetail; an empty value means
        // nobody is logged in, and the analytics setup is skipped.
        String dataAuth = AppPref.getStringPreference(this, "userdetail", "");
        if (!dataAuth.isEmpty()) {
            Gson mGson = new Gson();
            UserProfileModel loginData = mGson.fromJson(dataAuth, UserProfileModel.class);
            if (loginData != null) {
                // Publishes the company base URL through the static field before the analytics
                // calls.
                BASE_URL = loginData.getRoot().getCompany_base_url();

                MixpanelAPI mixpanel = ((BaseApplication) getApplication()).getMixpanel();
                // Identifies the Mixpanel user by user id and sets profile properties; the $name
                // and $email keys are Mixpanel's reserved profile fields.
                mixpanel.identify(loginData.getRoot().getUserId(), true);
                mixpanel.getPeople().set("$name", loginData.getRoot().getFirstname() + " " + loginData.getRoot().getLastname());
                mixpanel.getPeople().set("$email", loginData.getRoot().getEmail());
                mixpanel.getPeople().set("Company", loginData.getRoot().getCompanyName());
                mixpanel.getPeople().set("Config Url", AppPrefHelper.getBaseUrl());


                // The same details go into the properties of a Login event, which is tracked each
                // time this activity is created with a stored user.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("User Id", loginData.getRoot().getUserId());
                    jsonObject.put("Name", loginData.getRoot().getFirstname() + " " + loginData.getRoot().getLastname());
                    jsonObject.put("Email", loginData.getRoot().getEmail());
                    jsonObject.put("Config Url", AppPrefHelper.getBaseUrl());
                } catch (Exception ignore) {

                }

                if (mixpanel != null) {
                    mixpanel.track("Login", jsonObject);
                }
            }
        }

        // Must be created before initiateAppUpdate below, which uses it immediately.
        appUpdateManager = AppUpdateManagerFactory.create(this);



        // Built before the adapter below so the adapter receives the populated list with Home
        // selected.
        mNavigationDrawerList = getNavigationItemList();
        // Starts the asynchronous Play update check; any resulting prompt appears over this
        // screen.
        initiateAppUpdate();
        // Checks whether the module saved in preferences is still active; on success it chains
        // into getIntentModuleLabels, which may open that module.
        checkIntentModuleIsExpire();

        activityMainBinding.recyclerNavigationDrawer.setLayoutManager(new LinearLayoutManager(this));
        navigationDrawerAdapter = new NavigationDrawerAdapter(this, mNavigationDrawerList, this);
        activityMainBinding.recyclerNavigationDrawer.setAdapter(navigationDrawerAdapter);

        // Logout asks for confirmation first through showLogoutAlertDialog.
        activityMainBinding.linearLogout.setOnClickListener(view -> showLogoutAlertDialog());

        // This first DashboardFragment also goes onto the back stack, giving one entry, which the
        // Back handler treats as the root.
        openFragment(new DashboardFragment());
        // Resets two stored flags each time the dashboard is created.
        AppPrefHelper.setScanBack(false);
        AppPrefHelper.setFirstTimeLaunchForm(true);
    }


    /**
     * Static flag that other code can set; the next onResume clears it and simulates a logout tap,
     * so the logout dialog appears once for each time it is set.
     */
    public static boolean isChangePassword = false;


    @Override
    protected void onRestart() {
        // Clears every stored module field, which empties what checkIntentModuleIsExpire and
        // getIntentModuleLabels read, and then refreshes the profile header.
        super.onRestart();
        AppPrefHelper.saveModuleType("");
        AppPrefHelper.saveModuleName("");
        AppPrefHelper.saveModuleId("");
        AppPrefHelper.saveModuleSelectedId("");
        AppPrefHelper.saveSelectedPageId("");
        AppPrefHelper.saveModuleAppLabel("");
        getProfileData();

    }

    @Override
    protected void onResume() {
        // Refreshes the drawer header on every resume, so profile changes made on other screens
        // show up here.
        super.onResume();
        getProfileData();
        if (isChangePassword) {
            // Cleared before the click, so the logout dialog is triggered only once for each time
            // the flag is set.
            isChangePassword = false;
            activityMainBinding.linearLogout.performClick();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results arriving through the request-code path; a non-OK result for the update
        // request code repeats the update check, the same as the launcher callback in onCreate.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMMEDIATE_UPDATE) {
            if (resultCode != RESULT_OK) {
                initiateAppUpdate();
            }
        }
    }

    @Override
    public void onNavigationDrawerClicked(int position) {
        // Position 3 leaves the highlight unchanged, while rows 0 to 2 move it. The drawer then
        // toggles, which closes it after a tap made inside it, and the matching fragment opens.
        if (position != 3) {
            updateNavigationList(position);
        }
        openCloseDrawer();
        selectFragment(position);

    }

    /**
     * Maps drawer rows 0, 1 and 2 to fresh instances of DashboardFragment, OfflineFragment and
     * SettingFragment; any other position opens nothing. Each call creates a new fragment and adds
     * one back-stack entry.
     */
    private void selectFragment(int position) {
        switch (position) {
            case 0:
                DashboardFragment dashboardFragment = new DashboardFragment();
                openFragment(dashboardFragment);
                break;
            case 1:
                OfflineFragment offlineFragment = new OfflineFragment();
                openFragment(offlineFragment);
                break;
            case 2:
                SettingFragment settingFragment = new SettingFragment();
                openFragment(settingFragment);
                break;
        }
    }

    /**
     * Created in onCreate; initiateAppUpdate uses it on every check.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Compared in onActivityResult against incoming request codes.
     */
    public static final int REQUEST_CODE_IMMEDIATE_UPDATE = 1212;
    /**
     * Holds the latest update-info task; each check replaces it.
     */
    private Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Set in onCreate and passed to the Play update flow, so the flow's result comes back to the
     * callback registered there.
     */
    private ActivityResultLauncher<IntentSenderRequest> onCodeUpdateActivityResultLauncher;


    /**
     * Asks Play for update info and requests an immediate update only when one is available and
     * the immediate type is allowed; no failure listener is attached, so a failed task does
     * nothing.
     */
    private void initiateAppUpdate() {
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    requestUpdate(result);
            }
        });
    }

    private void requestUpdate(AppUpdateInfo result) {
        // Starts the full-screen immediate flow; the outcome returns through
        // onCodeUpdateActivityResultLauncher, whose callback checks again if the user did not
        // accept.
        AppUpdateOptions appUpdateOptions = AppUpdateOptions
                .newBuilder(AppUpdateType.IMMEDIATE)
                .build();
        appUpdateManager.startUpdateFlowForResult(result, onCodeUpdateActivityResultLauncher, appUpdateOptions);
    }

    /**
     * Toggles the start drawer: it closes when open and opens otherwise.
     */
    public void openCloseDrawer() {
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activityMainBinding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }


    /**
     * Replaces whatever is in the content container and adds the transaction to the back stack
     * with no name, so each call adds exactly one entry; the Back handler counts these entries.
     * commit is asynchronous, and it throws IllegalStateException if called after the activity has
     * saved its state.
     */
    public void openFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(activityMainBinding.contentMain.getId(), fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * A value of -1 clears every highlight; 0, 1 or 2 highlights only that row; any other value
     * keeps the current flags. For example, 2 on the three-row list gives false, false, true. The
     * adapter is notified in every case, so it must already exist.
     */
    public void updateNavigationList(int position) {
        if (position == -1) {
            for (int i = 0; i < mNavigationDrawerList.size(); i++) {
                mNavigationDrawerList.get(i).setSelected(false);
            }
        } else {
            if (position < 3) {
                for (int i = 0; i < mNavigationDrawerList.size(); i++) {
                    if (i == position) {
                        mNavigationDrawerList.get(i).setSelected(true);
                    } else {
                        mNavigationDrawerList.get(i).setSelected(false);
                    }
                }
            }

        }
        navigationDrawerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the three drawer rows in the order Home, Offline, Settings, which fixes the positions
     * that selectFragment relies on; Home starts selected to match the DashboardFragment opened at
     * startup.
     */
    private ArrayList<NavigationDrawerModel> getNavigationItemList() {
        ArrayList<NavigationDrawerModel> mNavigationDrawerList = new ArrayList<>();
        mNavigationDrawerList.add(new NavigationDrawerModel(getString(R.string.home), R.drawable.ic_sidebar_home, true));
        mNavigationDrawerList.add(new NavigationDrawerModel(getString(R.string.offline), R.drawable.ic_cloud_upload_24, false));
        mNavigationDrawerList.add(new NavigationDrawerModel(getString(R.string.setting), R.drawable.ic_sidebar_settings, false));
        return mNavigationDrawerList;
    }

    // profile data: fetches the user data from the profile api service


    private void getProfileData() {
        // Uses the stored auth token and user id. Only a successful HTTP response whose body
        // status is success updates the header; an invalid status, an error body or a network
        // failure leaves it as it was. Retrofit delivers callbacks on the main thread on Android,
        // which lets updateUserData touch views directly.
        ApiClient.getApiInterface()
                .fetchProfileData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ProfileModel>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProfileModel>> call, Response<BaseResponse<ProfileModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    ProfileModel userProfileData = response.body().getResponse();
                                    updateUserData(userProfileData);
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProfileModel>> call, Throwable t) {

                    }
                });

    }

    private void updateUserData(ProfileModel userProfileData) {
        // The name is first and last name joined by a space; the version line is filled before the
        // avatar check, so it shows even when no avatar URL is set.
        String name = userProfileData.getFirstname() + " " + userProfileData.getLastname();
        activityMainBinding.tvName.setText(name);
        activityMainBinding.tvEmail.setText(userProfileData.getEmail());
        // v_value is a format string that receives the version name; an empty name from
        // getVersionName leaves only the format text.
        activityMainBinding.tvAppVersion.setText(getString(R.string.v_value, getVersionName(this)));
        // Without an avatar URL, the image view keeps what it already showed.
        if (TextUtils.isEmpty(userProfileData.getUserAvatar())) {
            return;
        }
        try {
            // Glide loads the URL asynchronously and falls back to ic_user if the load fails;
            // exceptions thrown while starting the load, such as for a destroyed activity, are
            // swallowed.
            Glide.with(this).load(userProfileData.getUserAvatar())
                    .error(R.drawable.ic_user)
                    .into(activityMainBinding.imgProfile);

        } catch (Exception ignored) {
        }
    }

    private String getVersionName(Context context) {
        // Reads the versionName of this package and returns an empty string if the package lookup
        // fails.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public void showLogoutAlertDialog() {
        // Logout runs only when the user confirms in the dialog; cancelling does nothing.
        AppUtils.showDialogLogout(this, new IDialogNewClickListener() {
            @Override
            public void onButtonLogoutClick() {
                doLogout();
            }

            @Override
            public void onButtonCancelClick() {

            }
        });
    }

    
    // Logout api service

    private void doLogout() {

        // Every server answer ends the local session: success, invalid, any other status and an
        // empty body all call clearDataAndStopServices, so the server's verdict cannot keep the
        // user signed in. Only a network failure keeps the session and shows a toast, so the user
        // can try again.
        ApiClient.getApiInterface()
                .doLogout(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), "android")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                clearDataAndStopServices();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                clearDataAndStopServices();
                            } else {
                                clearDataAndStopServices();
                            }
                        } else {
                            clearDataAndStopServices();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        showToast("Server error.");
                    }
                });
    }

    private void clearDataAndStopServices() {
        // The base URL and user id are read before the clear, because clearing wipes them.
        String baseUrl = AppPrefHelper.getBaseUrl();
        String userId = AppUtils.getUserID(this);
        // Wipes every preference held by the shared store.
        AppPref.getInstance().clear();
        // A custom server URL survives logout and is flagged as changed; the fixed default URL is
        // not written back after the clear.
        if (!baseUrl.equalsIgnoreCase("https://default-host.example/app/")) {
            AppPrefHelper.saveBaseUrl(baseUrl);
            AppPrefHelper.saveLastBaseUrl(baseUrl);
            AppPrefHelper.setBaseUrlChanged(true);
        }
        // These writes come after the clear so that the last user id and launch flag survive it.
        AppPrefHelper.saveLastLoginUser(userId);

        AppPrefHelper.setFirstTimeLaunch(false);
        // The saved user JSON and module labels are also removed through the context-based
        // accessor, the same one onCreate reads userdetail from.
        AppPref.removePreference(this, "userdetail");
        AppPref.removePreference(this, "NEW_MODULE_APP_LABEL");
        // finish removes the dashboard, so Back from the login screen cannot return to it.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Within this class, this runs after checkIntentModuleIsExpire succeeds. It fetches labels for
     * the stored module id, stores them as JSON, clears saved filters and then may open the
     * module.
     */
    public void getIntentModuleLabels() {
        // The loading indicator is hidden in both callbacks, on success and on failure.
        showLoading();
        callRetrofit(DashboardActivity.this,
                ApiClient.getApiInterface().getLabels(
                        AppUtils.getUserAuthToken(DashboardActivity.this),
                        AppUtils.getUserID(DashboardActivity.this),
                        AppPrefHelper.getModuleID()
                ), new ApiResponseReturn<BaseResponse<Label>>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse<Label>> apiResponse) {
                        hideLoading();
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            if (apiResponse.body().getStatus().equalsIgnoreCase("success")) {
                                // The label object is saved as Gson JSON and replaces any
                                // previously stored labels.
                                String data = new Gson().toJson(apiResponse.body().getResponse());
                                AppPrefHelper.saveNewModuleAppLabel("");
                                AppPrefHelper.saveNewModuleAppLabel(data);
                                // Every saved filter is reset, so filters chosen in another module
                                // do not carry over to this one.
                                AppPrefHelper.saveFilterData("");
                                AppPrefHelper.saveNcFilterData("");
                                AppPrefHelper.saveNewNcFilterData("");
                                AppPrefHelper.saveNcAuditApprovalFilterData("");
                                AppPrefHelper.saveSubFilterData("");
                                AppPrefHelper.saveSecondaryFilterData("");
                                AppPrefHelper.saveAuditApprovalFilterData("");
                                AppPrefHelper.saveNcApprovalFilterData("");
                                AppPrefHelper.saveAuditApprovalFilterData("");


                                // Auto-opening needs all of the following: a launching intent
                                // without a URI and without a notification type, plus a stored
                                // module id, name and type. getIntent returns the intent that
                                // created this activity, so a link or notification launch does not
                                // open the saved module here.
                                if (getIntent() != null
                                        && !isUrlExist
                                        && TextUtils.isEmpty(getIntent().getStringExtra(AppConstant.EXTRA_NOTIFICATION_TYPE))
                                        && !TextUtils.isEmpty(AppPrefHelper.getModuleID())
                                        && !TextUtils.isEmpty(AppPrefHelper.getModuleName())
                                        && !TextUtils.isEmpty(AppPrefHelper.getModuleType())) {

                                    MixpanelAPI mixpanel = ((BaseApplication) getApplication()).getMixpanel();
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("Module Name", AppPrefHelper.getModuleName());
                                        // For form_via_form, the analytics id is the selected id
                                        // rather than the module id.
                                        if (AppPrefHelper.getModuleType().equalsIgnoreCase("form_via_form")) {
                                            jsonObject.put("Module Id", AppPrefHelper.getModuleSelectedID());
                                        } else {
                                            jsonObject.put("Module Id", AppPrefHelper.getModuleID());
                                        }
                                        jsonObject.put("User Id", AppUtils.getUserID(DashboardActivity.this));
                                        jsonObject.put("Config Url", AppPrefHelper.getBaseUrl());
                                    } catch (Exception ignore) {
                                    }
                                    if (mixpanel != null) {
                                        mixpanel.track("Module Click", jsonObject);
                                    }

                                    // Picks the screen by module type, ignoring case; an unknown
                                    // type opens nothing, although the Module Click event has
                                    // already been tracked.
                                    if (AppPrefHelper.getModuleType().equalsIgnoreCase("form_via_form")) {
                                        startActivity(FormViaFormPagerActivity.getStartIntent(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleType(),
                                                AppPrefHelper.getModuleName(),
                                                AppPrefHelper.getModuleSelectedID(),
                                                AppPrefHelper.getModuleAppLabel(),
                                                "0"));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("mom")) {
                                        startActivity(MomPagerActivity.getStartActivity(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleType()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("tags")) {
                                        startActivity(TagPagerActivity.getStartActivity(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleName(),
                                                AppPrefHelper.getModuleType()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("material_management")) {
                                        startActivity(MaterialManagementPagerActivity.getStartIntent(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleType(),
                                                "1",
                                                AppPrefHelper.getModuleAppLabel()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("training_videos")) {
                                        startActivity(TrainingVideoActivity.getStartActivity(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleType()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("man_power_management")) {
                                        startActivity(ManpowerManagementActivity.getStartIntent(DashboardActivity.this,
                                                AppPrefHelper.getModuleID()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("assets_management")) {
                                        startActivity(AssetsManagementActivity.getStartIntent(DashboardActivity.this,
                                                "",
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleType(),
                                                new ArrayList<>()));

                                    } else if (AppPrefHelper.getModuleType().equalsIgnoreCase("question_audit")) {
                                        startActivity(QuestionWiseAuditPagerActivity.getStartIntent(DashboardActivity.this,
                                                AppPrefHelper.getModuleID(),
                                                AppPrefHelper.getModuleName(),
                                                AppPrefHelper.getModuleType()
                                        ));
                                    }
                                }
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An invalid status passes the server message to
                                // sessionExpireDialog instead of opening anything.
                                sessionExpireDialog(DashboardActivity.this, apiResponse.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse<Label>> apiResponse) {
                        // On failure, the stored labels are blanked rather than left over from a
                        // previous module.
                        hideLoading();
                        AppPrefHelper.saveNewModuleAppLabel("");
                    }
                });
    }

    /**
     * Sends the raw encoded payload to the server with the user's token; the local JSON only
     * chooses the screen after the server answers success, and a null jsonObject shows the
     * not-authorised toast.
     */
    public void validateDeepLinkUrl(String encoded_json, JSONObject jsonObject) {
        callRetrofit(DashboardActivity.this,
                ApiClient.getApiInterface().validateDeepLink(
                        AppUtils.getUserAuthToken(DashboardActivity.this),
                        AppUtils.getUserID(DashboardActivity.this),
                        encoded_json
                ), new ApiResponseReturn<BaseResponse>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            if (apiResponse.body().getStatus().equalsIgnoreCase("success")) {
                                if (jsonObject != null) {
                                    try {
                                        // secondary_form opens either the question audit directly
                                        // or the section list; nc_closure opens the question audit
                                        // for the nc form and nc id; any other type does nothing.
                                        // Missing keys throw JSONException, which is logged and
                                        // ignored.
                                        if (jsonObject.getString("type").equalsIgnoreCase("secondary_form")) {
                                            // Reset before the branch, so the flag is true only
                                            // when the direct question route is taken.
                                            AppPrefHelper.setNotFromSection(false);
                                            // When both is_section_wise_audit and is_section_show
                                            // are "0", the section list is skipped and the
                                            // question screen opens with auto-fill enabled.
                                            if (jsonObject.getString("is_section_wise_audit").equalsIgnoreCase("0") && jsonObject.getString("is_section_show").equalsIgnoreCase("0")) {
                                                AppPrefHelper.setNotFromSection(true);
                                                AppPrefHelper.setAutoFill(true);
                                                startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(DashboardActivity.this,
                                                        jsonObject.getString("module_id"),
                                                        jsonObject.getString("secondary_form_id"),
                                                        jsonObject.getString("fvf_section_id"),
                                                        "",
                                                        jsonObject.getString("linked_mainaudit_id"),
                                                        "", "", "", "", "", "", "", "", "", "",
                                                        "", "", new AppLabels(), "", "",
                                                        "0",
                                                        "0", "0", "",
                                                        "0", "", "", "")
                                                );
                                            } else {
                                                startActivity(FvfSectionListActivity.getStartIntentFromSecondaryForm(DashboardActivity.this,
                                                        jsonObject.getString("module_id"),
                                                        jsonObject.getString("secondary_form_id"),
                                                        jsonObject.getString("fvf_main_audit_id"),
                                                        jsonObject.getString("linked_mainaudit_id"),
                                                        jsonObject.getString("fvf_section_id"), "", "0", "", "", ""));
                                            }
                                        } else if (jsonObject.getString("type").equalsIgnoreCase("nc_closure")) {
                                            startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(DashboardActivity.this,
                                                    jsonObject.getString("module_id"),
                                                    jsonObject.getString("nc_form_id"),
                                                    "",
                                                    "",
                                                    "", "", "", jsonObject.getString("nc_id"),
                                                    "", "", "", "", "", "", "", "", "",
                                                    new AppLabels(), "", "",
                                                    "0",
                                                    "0", "0", "",
                                                    "0", "", "", "")
                                            );
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToast("You are not authorised for this url");
                                }
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("error")) {
                                // An error status shows the server message, or a fallback text
                                // when it is empty, in a dialog whose only button just dismisses
                                // it.
                                AppUtils.showAlertDialog(DashboardActivity.this,
                                        !TextUtils.isEmpty(apiResponse.body().getMessage()) ?
                                                apiResponse.body().getMessage() :
                                                "Already audited this form.",
                                        "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, null);
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(DashboardActivity.this, apiResponse.body().getMessage());
                            }
                        }
                    }

                    // A failed call ends here with nothing shown.
                    @Override
                    public void onApiResponseFailed(Response<BaseResponse> apiResponse) {

                    }
                });
    }

    // shows an error when the module is expired, otherwise loads its labels
    public void checkIntentModuleIsExpire() {
        // Uses whatever module id preferences hold. Success chains into getIntentModuleLabels;
        // error shows the message or a fallback; invalid opens the session dialog; any other
        // status and any failure do nothing.
        callRetrofit(DashboardActivity.this,
                ApiClient.getApiInterface().checkIsExpire(
                        AppUtils.getUserAuthToken(DashboardActivity.this),
                        AppUtils.getUserID(DashboardActivity.this),
                        AppPrefHelper.getModuleID()
                ), new ApiResponseReturn<BaseResponse>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            if (apiResponse.body().getStatus().equalsIgnoreCase("success")) {
                                getIntentModuleLabels();

                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("error")) {
                                AppUtils.showAlertDialog(DashboardActivity.this,
                                        !TextUtils.isEmpty(apiResponse.body().getMessage()) ?
                                                apiResponse.body().getMessage() :
                                                "Module is expire.",
                                        "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, null);
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(DashboardActivity.this, apiResponse.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse> apiResponse) {

                    }
                });
    }


    /**
     * Runs the same expiry check as checkIntentModuleIsExpire, but for the notification's module
     * id, and then routes by notification type. notification_type must be non-null, because
     * switching on a String calls its hashCode; both callers check it first.
     */
    public void checkNotificationModuleIsExpire(String notification_type, String audit_unique_id, String module_id, String module_type, String form_id, String alarm_id) {
        callRetrofit(DashboardActivity.this,
                ApiClient.getApiInterface().checkIsExpire(
                        AppUtils.getUserAuthToken(DashboardActivity.this),
                        AppUtils.getUserID(DashboardActivity.this),
                        module_id
                ), new ApiResponseReturn<BaseResponse>() {
                    @Override
                    public void onApiResponseSuccess(Response<BaseResponse> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            if (apiResponse.body().getStatus().equalsIgnoreCase("success")) {
                                // All five checksheet types open the same pager, which receives
                                // the notification type itself.
                                switch (notification_type) {
                                    case "checksheet_monitor":
                                    case "checksheet_approver":
                                    case "checksheet_action_assigned":
                                    case "checksheet_action_completed":
                                    case "checksheet_audit_approved":
                                        startActivity(CheckSheetPagerActivity.getStartActivity(DashboardActivity.this,
                                                module_id,
                                                module_type,
                                                notification_type));
                                        break;

                                    case "iot_alarm":
                                        // Alarm and audit notifications need their ids; without
                                        // one, the tap leaves the user on the dashboard.
                                        if (!TextUtils.isEmpty(alarm_id)) {
                                            startActivity(CheckSheetAlarmDetailActivity.getStartIntent(DashboardActivity.this, alarm_id));
                                        }
                                        break;

                                    case "mainform_audit_submitted":
                                        if (!TextUtils.isEmpty(audit_unique_id)) {
                                            startActivity(FormViaFormDetailActivity.getStartIntent(DashboardActivity.this, audit_unique_id, form_id, module_id, "", "0", "0"));
                                        }
                                        break;

                                    // Unknown notification types are ignored after a successful
                                    // check.
                                    default:
                                        break;
                                }
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("error")) {
                                AppUtils.showAlertDialog(DashboardActivity.this,
                                        !TextUtils.isEmpty(apiResponse.body().getMessage()) ?
                                                apiResponse.body().getMessage() :
                                                "Module is expire.",
                                        "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }, null);
                            } else if (apiResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(DashboardActivity.this, apiResponse.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onApiResponseFailed(Response<BaseResponse> apiResponse) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading indicator and any dialog held by the base class, so none stays
        // attached to the destroyed window.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles an intent delivered to the existing instance with the same rules as onCreate:
        // notification extras when there is no URI, and payload checks or the web view otherwise.
        // It does not call setIntent, so getIntent keeps returning the creating intent, and the
        // saved-module auto-open is not repeated.
        super.onNewIntent(intent);
        try {
            // Reset for each new intent and set to true again only when this intent carries a URI.
            isUrlExist = false;
            if (intent == null) {
                return;
            }
            if (intent.getData() == null) {
                String notification_type = intent.getStringExtra(AppConstant.EXTRA_NOTIFICATION_TYPE);
                String audit_unique_id = intent.getStringExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID);
                String module_id = intent.getStringExtra("EXTRA_MODULE_ID");
                String module_type = intent.getStringExtra("EXTRA_MODULE_TYPE");
                String form_id = intent.getStringExtra("EXTRA_MAIN_FROM_ID");
                String alarm_id = intent.getStringExtra("alarm_id");

                if (!TextUtils.isEmpty(notification_type)) {
                    checkNotificationModuleIsExpire(notification_type, audit_unique_id, module_id, module_type, form_id, alarm_id);
                }
                // Without a URI there is nothing more to handle once any notification routing has
                // started.
                return;
            }
            try {
                isUrlExist = true;
                String deep_link_url = intent.getData().toString();
                if (deep_link_url.contains("wp_url?encoded_json")) {
                    // Extracts the payload the same way as onCreate: a link ending in
                    // encoded_json=abc yields abc.
                    String encoded_json = deep_link_url.substring(deep_link_url.lastIndexOf("encoded_json=") + 13);
                    try {
                        byte[] data = null;
                        data = encoded_json.getBytes("UTF-8");

                        byte[] valueDecoded = Base64.decode(data, Base64.DEFAULT);

                        JSONObject jsonObject = new JSONObject(new String(valueDecoded));

                        // Applies the same checks as onCreate (matching base path, non-empty
                        // user_ids and the current user in that comma list) before the server
                        // validation.
                        if (jsonObject.getString("base_path").equalsIgnoreCase(AppPrefHelper.getBaseUrl())) {
                            if (!TextUtils.isEmpty(jsonObject.getString("user_ids"))) {
                                String[] userId_array = jsonObject.getString("user_ids").split(",");
                                boolean isExist = false;

                                for (int i = 0; i < userId_array.length; i++) {
                                    if (userId_array[i].equalsIgnoreCase(AppUtils.getUserID(this))) {
                                        isExist = true;
                                    }
                                }

                                if (isExist) {
                                    validateDeepLinkUrl(encoded_json, jsonObject);
                                } else {
                                    showToast("You are not authorised for this url");
                                }

                            } else {
                                showToast("You are not authorised for this url");
                            }
                        } else {
                            showToast("You are not authorised for this url");
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // Rethrown to the catch below, which logs it; the outermost catch swallows
                        // anything else, so a bad intent cannot crash the activity.
                        throw new RuntimeException(e);
                    }
                } else {
                    startActivity(WebViewActivity.getStartIntent(this, getString(R.string.app_name), deep_link_url));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ignore) {
        }
    }
}
