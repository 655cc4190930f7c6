/*
 * Lists a check sheet's sections for the logged-in user. onCreate reads the stored user profile
 * JSON and the intent extras: the check sheet id and audit id, plus the optional module id,
 * schedule id and schedule date. Every onResume reloads the sections from the API, so returning
 * from a question list refreshes each section's status. A successful reply builds a fresh
 * SectionChechsheetAdapter over the new list, while the search box filters through whichever
 * adapter is current. Back, from either the system or the toolbar icon, finishes with RESULT_OK.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.SectionChecksheetLayoutBinding;
import com.raldemex.techfiles.model.SectionChecksheetModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SectionChecksheetActivity extends BaseActivity implements View.OnClickListener {

    private SectionChecksheetLayoutBinding binding;
    private UserProfileModel userModel;
    private String checksheetID;
    /**
     * These fields are public because SectionChechsheetAdapter reads them from the activity when a
     * section is tapped.
     */
    public String scheduleID, moduleID;
    public String scheduleDate;
    /**
     * This static field is read directly by SectionChechsheetAdapter and holds the last value any
     * instance assigned.
     */
    public static String audit_unique_ID = "";

    private List<SectionChecksheetModel.Root> sectionChecksheetList;
    private SectionChechsheetAdapter sectionChechsheetAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.section_checksheet_layout);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.section_list));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        sectionChecksheetList = new ArrayList<>();

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);

        binding.recyclerSectionChecksheet.setLayoutAnimation(animation);
        binding.recyclerSectionChecksheet.setLayoutManager(new LinearLayoutManager(this));

        binding.searchviewSectionChecksheet.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is null until the first successful response, so typing before then
                // has no effect; returning false leaves the SearchView's default handling in
                // place.
                if (sectionChechsheetAdapter != null) {
                    sectionChechsheetAdapter.filter(newText);
                }
                return false;
            }
        });
        // If no profile is stored, or it parses to null, userModel stays null and onResume never
        // requests data.
        String userData = AppPref.getStringPreference(this, "userdetail", "");
        if (!userData.isEmpty()) {
            userModel = new Gson().fromJson(userData, UserProfileModel.class);
            if (userModel != null) {
                if (getIntent().getExtras() != null) {
                    // The other extras are read only when checksheet_id is present; the module id,
                    // schedule id and schedule date default to empty strings when they are absent.
                    if (getIntent().getExtras().containsKey("checksheet_id")) {
                        checksheetID = getIntent().getStringExtra("checksheet_id");
                        audit_unique_ID = getIntent().getStringExtra("audit_unique_id");
                        scheduleID = "";
                        scheduleDate = "";
                        moduleID = "";
                        if (getIntent().getExtras().containsKey("module_id")) {
                            moduleID = getIntent().getStringExtra("module_id");
                        }
                        if (getIntent().getExtras().containsKey("schedule_id")) {
                            scheduleID = getIntent().getStringExtra("schedule_id");
                        }
                        if (getIntent().getExtras().containsKey("schedule_date")) {
                            scheduleDate = getIntent().getStringExtra("schedule_date");
                        }

                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the sections are
        // fetched again each time the screen comes back into view.
        if (userModel != null) {
            getSectionCheckSheetList(userModel.getRoot().getAuthorization(),
                    userModel.getRoot().getUserId(), checksheetID, audit_unique_ID);
            showLoading();
        }
    }

    @Override
    public void onPause() {
        // Only the loading indicator is hidden here; the running request is not cancelled, since
        // the Disposable is never kept.
        hideLoading();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void getSectionCheckSheetList(String authKey, String auth_user_id, String checksheetID, String audit_unique_id) {
        // Starting a new list before the request keeps repeated resumes from adding the same sections twice.
        sectionChecksheetList = new ArrayList<>();
        showLoading();
        // The call runs on the io scheduler and its results are delivered on the main thread,
        // which lets onNext update views directly.
        ApiClient.getClient().create(ApiInterface.class)
                .sectionChecksheetList(authKey, auth_user_id, checksheetID, audit_unique_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SectionChecksheetModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<SectionChecksheetModel> sectionChecksheetModelResponse) {

                        // Only a successful HTTP response is inspected. The body's status then
                        // picks one of four outcomes: "success" shows the list, "empty" shows the
                        // no-record view, "invalid" opens the session-expiry dialog, and anything
                        // else shows the server message.
                        if (sectionChecksheetModelResponse.isSuccessful()) {
                            try {
                                if (sectionChecksheetModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                                    sectionChecksheetList.addAll(sectionChecksheetModelResponse.body().getRoot());
                                    // A new adapter is created on each success, replacing the
                                    // previous one and its filter snapshot, so search text typed
                                    // earlier is not applied again.
                                    sectionChechsheetAdapter = new SectionChechsheetAdapter(SectionChecksheetActivity.this, sectionChecksheetList);
                                    binding.recyclerSectionChecksheet.setAdapter(sectionChechsheetAdapter);
                                    binding.recyclerSectionChecksheet.scheduleLayoutAnimation();
                                    binding.recyclerSectionChecksheet.setVisibility(View.VISIBLE);
                                    binding.linearNoRecord.setVisibility(View.GONE);
                                } else if (sectionChecksheetModelResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    binding.recyclerSectionChecksheet.setVisibility(View.GONE);
                                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                                } else if (sectionChecksheetModelResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(SectionChecksheetActivity.this, sectionChecksheetModelResponse.body().getMessage());
                                } else {
                                    showDialog(SectionChecksheetActivity.this, sectionChecksheetModelResponse.body().getMessage());
                                }

                            } catch (Exception e) {
                                // Exceptions while reading the body, such as a null status, are
                                // only printed, and the loading indicator is still hidden below.
                                e.printStackTrace();
                            }


                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only hide loading and print the trace, so
                        // the previous adapter's rows stay on screen.
                        hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator and any BaseActivity dialog as the activity is destroyed.
        hideLoading();
        hideDialog();
    }
}
