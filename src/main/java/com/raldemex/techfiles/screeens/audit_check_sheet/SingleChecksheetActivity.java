/*
 * Shows the check sheets of one module in a two-column grid with a search box. On creation it
 * reads the stored user profile JSON and the module id from the intent. getCheckSheetList then
 * fetches the list on an IO thread and, back on the main thread, fills checksheetList and attaches
 * a fresh SingleChecksheetAdapter. Each change in the search text goes to the adapter's filter,
 * which rewrites the same checksheetList instance this activity holds, so the activity's list
 * always matches the visible rows. moduleID is public because the adapter reads it when a card is
 * tapped.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.SingleChecksheetLayoutBinding;
import com.raldemex.techfiles.model.ChecksheetModel;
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

public class SingleChecksheetActivity extends BaseActivity implements View.OnClickListener {
    private SingleChecksheetLayoutBinding binding;
    private List<ChecksheetModel.Root> checksheetList;
    private SingleChecksheetAdapter singleChecksheetAdapter;
    /**
     * Set from the "module_id" extra in onCreate and read by SingleChecksheetAdapter through a
     * cast of its context; it stays null when the extra is absent.
     */
    public String moduleID;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_checksheet_layout);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        checksheetList = new ArrayList<>();

        binding.recyclerChecksheetSingle.setLayoutManager(new GridLayoutManager(this, 2));
        binding.searchviewChecksheetSingle.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only after the first successful response, so typing before
                // then has no effect.
                if (singleChecksheetAdapter != null) {
                    singleChecksheetAdapter.filter(newText);
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        // The request is made only when a saved profile exists, it parses to a non-null object and
        // the intent carries "module_id"; otherwise the grid stays empty and no message is shown.
        String storedData = AppPref.getStringPreference(this, "userdetail", "");
        if (!storedData.isEmpty()) {
            UserProfileModel userProfileModel = new Gson().fromJson(storedData, UserProfileModel.class);
            if (userProfileModel != null) {
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("module_id")) {
                    moduleID = getIntent().getStringExtra("module_id");
                    String name = getIntent().getStringExtra("module_name");
                    binding.toolbar.tvTitleToolbar.setText(name);
                    // An empty check sheet name is passed, so the request is not narrowed by name.
                    getCheckSheetList(userProfileModel.getRoot().getAuthorization(), userProfileModel.getRoot().getUserId(), "", moduleID);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getCheckSheetList(String authorization, String userID, String checkSheetName, String modId) {
        // Clearing first keeps a repeated call from appending a second copy of the results.
        checksheetList.clear();
        final Dialog progressDialog = new Dialog(SingleChecksheetActivity.this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        apiInterface.checksheetList(authorization, userID, checkSheetName, modId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ChecksheetModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(Response<ChecksheetModel> checksheetModelResponse) {
                // A non-2xx response is ignored here and the grid stays as it was; the progress
                // dialog still closes in onComplete.
                if (checksheetModelResponse.isSuccessful()) {
                    // A null body or null status would throw inside the chained calls; the try
                    // catches that and only logs it.
                    try {
                        if (checksheetModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                            checksheetList.addAll(checksheetModelResponse.body().getRoot());
                            // A new adapter is built on every success, and it copies
                            // checksheetList when it is constructed, so the search baseline
                            // becomes this response's rows.
                            singleChecksheetAdapter = new SingleChecksheetAdapter(SingleChecksheetActivity.this, checksheetList);
                            binding.recyclerChecksheetSingle.setAdapter(singleChecksheetAdapter);
                        } else if (checksheetModelResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(SingleChecksheetActivity.this, checksheetModelResponse.body().getMessage());
                        } else {
                            BaseActivity.showDialog(SingleChecksheetActivity.this, checksheetModelResponse.body().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava a stream ends with either onError or onComplete, so whichever one ends
                // the request closes the progress dialog.
                BaseActivity.dismissProgressDialog(progressDialog);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(progressDialog);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
