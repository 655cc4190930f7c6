/*
 * Shows the answers of one audit to an approver and lets them approve or reject it. onCreate reads
 * the audit id and status from the intent extras and the user JSON stored in preferences, then
 * calls getAuditApproverDetails, which fills the list shared with AuditApproverDetailAdapter. The
 * approve/reject bar is made visible only when the status passed in equals the pending string.
 * Approve and Reject call updateAuditApprover with codes "1" and "2", and a success reply shows a
 * dialog whose OK closes the screen. Both requests run on the io scheduler, deliver on the main
 * thread and add their Disposable to one CompositeDisposable, which onDestroy disposes.
 */
package com.raldemex.techfiles.screeens.approver;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.AuditApproverDetailLayoutBinding;
import com.raldemex.techfiles.model.AuditApproveDetailModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class AuditApproverDetailActivity extends BaseActivity implements View.OnClickListener {

    AuditApproverDetailLayoutBinding binding;

    /**
     * This same instance is handed to the adapter and is cleared and refilled in place, never
     * replaced, so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<AuditApproveDetailModel.Root> auditApproverDetailList;
    private AuditApproverDetailAdapter auditApproverDetailAdapter;
    private UserProfileModel userModel;
    /**
     * Set only from the intent extras. auditUniqueID stays null when the extra is missing, and
     * then the approve and reject clicks do nothing.
     */
    private String approve_status, auditUniqueID;
    /**
     * Disposed once in onDestroy; any Disposable added after that is disposed at once by
     * CompositeDisposable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.audit_approver_detail_layout);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.cardApprove.setOnClickListener(this);
        binding.cardReject.setOnClickListener(this);

        binding.recyclerAuditApproverDetail.setLayoutManager(new LinearLayoutManager(this));
        auditApproverDetailList = new ArrayList<>();
        // The adapter is attached before any request, so the list it holds can be filled later
        // without re-setting it.
        auditApproverDetailAdapter = new AuditApproverDetailAdapter(this, auditApproverDetailList);
        binding.recyclerAuditApproverDetail.setAdapter(auditApproverDetailAdapter);

        // Details are requested only if the audit id extra exists and the stored user string is
        // non-empty and parses to a non-null model; otherwise no request is made.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("audit_unique_id")){
            auditUniqueID = getIntent().getStringExtra("audit_unique_id");
            approve_status = getIntent().getStringExtra("approve_status");
            // User details are stored as JSON under the "userdetail" key; the "" default means
            // none is saved.
            String userModelString = AppPref.getStringPreference(AuditApproverDetailActivity.this, "userdetail", "");
            if (!userModelString.isEmpty()){
                userModel = new Gson().fromJson(userModelString, UserProfileModel.class);
                if (userModel != null){
                    getAuditApproverDetails(userModel.getRoot().getAuthorization(), auditUniqueID, userModel.getRoot().getUserId());
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // One listener serves the back icon and both cards, dispatched by view id.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()){
            onBackPressed();
        }
        else if (view.getId() == binding.cardApprove.getId()){
            if (userModel != null && auditUniqueID != null){
                // "1" is the approve code sent to insertAuditApprove; Reject below sends "2".
                updateAuditApprover(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), auditUniqueID, "1");
            }
        }
        else if (view.getId() == binding.cardReject.getId()){
            if (userModel != null && auditUniqueID != null){
                updateAuditApprover(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), auditUniqueID, "2");
            }
        }
    }

    public void getAuditApproverDetails(String authorization, String auditUniqueID, String userId) {

        // Clearing first keeps a repeated call from duplicating rows. The adapter is notified only
        // when a success response arrives.
        auditApproverDetailList.clear();
        // Each call makes its own progress dialog, which is dismissed in whichever of onError or
        // onComplete ends the stream.
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog,getString(R.string.loading));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<AuditApproveDetailModel>> observable = apiInterface
                .auditApproveDetail(authorization, auditUniqueID, userId);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AuditApproveDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets onDestroy cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<AuditApproveDetailModel> response) {
                        Log.v("response..", "getLocationList..code.." + response.code());
                        if (response.isSuccessful()) {

                            try {
                                // The body status is compared case-insensitively. "success" fills
                                // the list, "invalid" shows the session-expired dialog, and any
                                // other value shows the server message. An exception here, such as
                                // one from a null body, is only logged.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {

                                    auditApproverDetailList.addAll(response.body().getRoot());
                                    auditApproverDetailAdapter.notifyDataSetChanged();

                                    // Bar visibility depends on the status from the intent extra,
                                    // not on anything in the response.
                                    if (approve_status.equalsIgnoreCase(getString(R.string.pending))) {
                                        binding.linearApproveReject.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.linearApproveReject.setVisibility(View.GONE);
                                    }

                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AuditApproverDetailActivity.this, response.body().getMessage());
                                } else {
                                    showDialog(AuditApproverDetailActivity.this, response.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the progress dialog is dismissed and the list stays empty.
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                        Log.v("response..", "..onError.." + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    public void updateAuditApprover(String authorization, String userId, String auditUniqueID, String approve_status) {

        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog,getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<ResponseBody>> observable = apiInterface
                .insertAuditApprove(authorization, userId, auditUniqueID, approve_status);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        Log.v("response..", "insertAuditApprove..code.." + response.code());
                        if (response.isSuccessful()) {
                            try {
                                // The raw body is read once as a string and parsed as JSON, with
                                // "status" and "message" keys.
                                String jsonString = response.body().string();
                                Log.v("response..", "..." + jsonString);

                                JSONObject jsonObject = new JSONObject(jsonString);

                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showSuccessDialog(AuditApproverDetailActivity.this, jsonObject.getString("message"));
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AuditApproverDetailActivity.this, jsonObject.getString("message"));
                                } else {
                                    showDialog(AuditApproverDetailActivity.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A read or parse failure, or a missing key, lands here. The user
                                // is told the outcome is unknown rather than being shown a result.
                                showDialog(AuditApproverDetailActivity.this, "Could not confirm the approval. Please refresh and check the audit.");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                        Log.v("response..", "..onError.." + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it. OK dismisses it and finishes the
     * activity.
     */
    public void showSuccessDialog(Context context, String msg) {
        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(context);
        mBuilder.title(context.getString(R.string.app_name));
        mBuilder.titleGravity(GravityEnum.CENTER);

        mBuilder.content(msg);
        mBuilder.cancelable(false);
        mBuilder.positiveText(context.getString(R.string.ok));
        mBuilder.positiveColor(Color.parseColor("#303F9F"));
        mBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                finish();
            }
        });
        mBuilder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further callbacks from the pending requests once the activity is gone.
        disposables.dispose();
        hideLoading();
        hideDialog();
    }
}
