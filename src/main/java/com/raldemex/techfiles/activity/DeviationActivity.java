/*
 * Shows the deviations of one audit in a list and opens a detail screen for whichever one is
 * tapped. onCreate reads the audit id and the task_to_me flag from the launch intent, reads the
 * saved user profile, and calls getDeviationList, which fetches the rows over the API and refills
 * the adapter. Tapping a row launches one of two detail screens through
 * onRefreshActivityResultLauncher. A RESULT_OK from that screen reloads the list and sets
 * doNeedRefresh. Leaving through the back gesture or the toolbar then also returns RESULT_OK, so
 * the caller learns that data may have changed.
 */
package com.raldemex.techfiles.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.DeviationAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.DeviationLayoutBinding;
import com.raldemex.techfiles.model.DeviationModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.task_by_me.ActionDetailsTaskByMeActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DeviationActivity extends BaseActivity implements View.OnClickListener, DeviationAdapter.OnItemClickListener {


    DeviationLayoutBinding binding;
    DeviationAdapter deviationAdapter;
    /**
     * Cleared and refilled in place on every load, with notifyDataSetChanged called after each
     * change.
     */
    List<DeviationModel.Root> deviationList;
    /**
     * Taken from the launch intent and replaced by any result that carries an audit id. A value of
     * "yes" (any case) sends taps to the "to me" detail screen; every other value sends them to
     * the "by me" screen.
     */
    String task_to_me = "";
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Starts false and becomes true after any child screen returns RESULT_OK. Nothing sets it back
     * to false while this screen lives.
     */
    private boolean doNeedRefresh = false;
    /**
     * Holds every API subscription so onDestroy can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DeviationActivity.this, R.layout.deviation_layout);

        // Same exit logic as the toolbar back icon in onClick, so both ways out report a refresh
        // the same way.
        getOnBackPressedDispatcher().addCallback(DeviationActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (doNeedRefresh) {
                    setResult(RESULT_OK);
                }
                // With no screen below this one in the task, the dashboard is started. NEW_TASK
                // together with CLEAR_TASK wipes the current task, this screen included, so finish
                // is not needed here.
                if (isTaskRoot()) {
                    startActivity(
                            new Intent(
                                    DeviationActivity.this,
                                    DashboardActivity.class
                            )
                                    .setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                    |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                    );
                } else {
                    finish();
                }
            }
        });

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.deviation_list));

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.recyclerDeviation.setLayoutManager(new LinearLayoutManager(this));
        deviationList = new ArrayList<>();
        deviationAdapter = new DeviationAdapter(DeviationActivity.this, deviationList, this);
        binding.recyclerDeviation.setAdapter(deviationAdapter);
        // The load runs only when the audit id extra exists and a non-empty saved profile parses.
        // In every other case the list stays empty.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("audit_unique_id")) {
                String audit_unique_id = getIntent().getStringExtra("audit_unique_id");
                task_to_me = getIntent().getStringExtra("task_to_me");
                String profile = AppPref.getStringPreference(DeviationActivity.this, "userdetail", "");
                UserProfileModel userProfileModel;
                if (!profile.isEmpty()) {
                    userProfileModel = new Gson().fromJson(profile, UserProfileModel.class);
                    if (userProfileModel != null) {
                        getDeviationList(userProfileModel.getRoot().getAuthorization(), audit_unique_id, userProfileModel.getRoot().getUserId(), task_to_me);
                    }
                }
            }
        }

        // The launcher is registered in onCreate because an activity must register for results
        // before it is started.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            doNeedRefresh = true;
                            Intent intent = result.getData();
                            if (intent == null) {
                                return;
                            }
                            // Reloads with the audit id and task flag that the child sent back,
                            // not the original extras. The new flag also changes where later taps
                            // go.
                            if (intent.getExtras().containsKey("audit_unique_id")) {
                                String audit_unique_id = intent.getStringExtra("audit_unique_id");
                                task_to_me = intent.getStringExtra("task_to_me");
                                String profile = AppPref.getStringPreference(DeviationActivity.this, "userdetail", "");
                                UserProfileModel userProfileModel;
                                if (!profile.isEmpty()) {
                                    userProfileModel = new Gson().fromJson(profile, UserProfileModel.class);
                                    if (userProfileModel != null) {
                                        getDeviationList(userProfileModel.getRoot().getAuthorization(), audit_unique_id, userProfileModel.getRoot().getUserId(), task_to_me);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The module id is passed on unchanged to whichever detail screen is opened.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            if (doNeedRefresh) {
                setResult(RESULT_OK);
            }
            if (isTaskRoot()) {
                startActivity(
                        new Intent(
                                DeviationActivity.this,
                                DashboardActivity.class
                        )
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                                |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                );
            } else {
                finish();
            }
        }
    }

    /**
     * Clears the list first so a reload replaces rows instead of appending them. It then shows a
     * progress dialog and subscribes on the io scheduler, with results delivered on the main
     * thread.
     */
    public void getDeviationList(String authorization, String audit_unique_id, String userId, String task_to_me) {
        deviationList.clear();
        deviationAdapter.notifyDataSetChanged();
        Dialog dialog = new Dialog(DeviationActivity.this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.notOkViewList(authorization, audit_unique_id, userId, task_to_me).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DeviationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription lets onDestroy cancel a request that is still
                        // running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<DeviationModel> response) {
                        // A non-2xx response adds nothing and shows no message. The dialog is
                        // still dismissed in onComplete.
                        if (response.isSuccessful()) {
                            try {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    deviationList.addAll(response.body().getRoot());
                                    deviationAdapter.notifyDataSetChanged();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(DeviationActivity.this, response.body().getMessage());
                                } else {
                                    showDialog(DeviationActivity.this, response.body().getMessage());
                                }
                            } catch (Exception _e) {
                                _e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed in onError and onComplete, the two events that end
                        // a request, so it is not closed once per onNext.
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    @Override
    public void onItemClick(DeviationModel.Root deviationData) {
        // The chosen row is passed to the detail screen as a JSON string under "deviation_root".
        if (task_to_me.equalsIgnoreCase("yes")) {
            onRefreshActivityResultLauncher.launch(
                    new Intent(
                            DeviationActivity.this, ActionTaskDetailsTaskToMeActivity.class
                    ).putExtra("EXTRA_MODULE_ID", getModuleID()).
                            putExtra("deviation_root", new Gson().toJson(deviationData)));
        } else {
            onRefreshActivityResultLauncher.launch(
                    new Intent(
                            DeviationActivity.this, ActionDetailsTaskByMeActivity.class
                    ).putExtra("EXTRA_MODULE_ID", getModuleID()).
                            putExtra("deviation_root", new Gson().toJson(deviationData)));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before the activity is torn down, so no callback fills the list
        // or shows a dialog afterwards.
        disposables.clear();
        super.onDestroy();
        hideLoading();
        hideDialog();
    }


}
