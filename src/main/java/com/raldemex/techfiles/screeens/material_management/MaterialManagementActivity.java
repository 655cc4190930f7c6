/*
 * Loads the materials for one location and module from the server and shows them in a searchable
 * list where each row takes an entered value, then posts the non-empty values back on save.
 * getMaterialList runs from onCreate and fills two lists: the one shown, which the adapter shares
 * and filters in place, and a full copy that the save path reads. Search text goes to the
 * adapter's filter, and the save button runs isAllEmpty before insertMaterialData. Both requests
 * run on the io scheduler and report on the main thread. Their subscriptions are collected in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityMaterialManagementListBinding;
import com.raldemex.techfiles.model.MM_Material_Answer_Model;
import com.raldemex.techfiles.model.MM_Material_List_Model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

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

/**
 * One onClick serves both the toolbar back icon and the save button, and tells them apart by view
 * id.
 */
public class MaterialManagementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMaterialManagementListBinding binding;
    /**
     * The adapter receives this same list instance and filters it in place. allMaterialList keeps
     * every loaded row, so isAllEmpty and insertMaterialData also see rows hidden by a search.
     */
    private List<MM_Material_List_Model.Root> mmMaterialList = new ArrayList<>();
    private List<MM_Material_List_Model.Root> allMaterialList = new ArrayList<>();
    /**
     * Stays null until the first load succeeds, which is why the search listener checks it before
     * filtering.
     */
    private MaterialManagementAdapter mmMaterialAdapter;
    /**
     * Holds the subscriptions of both requests so that onDestroy can stop their callbacks from
     * touching views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_management_list);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.material_update));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // This animation is only played when a load succeeds, through scheduleLayoutAnimation
        // after the adapter is set.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerDepartment.setLayoutAnimation(animation);
        binding.recyclerDepartment.setLayoutManager(new LinearLayoutManager(this));


        binding.searchviewDepartment.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text typed before the list has loaded is skipped here, and the adapter created
                // later starts unfiltered.
                if (mmMaterialAdapter != null)
                    mmMaterialAdapter.filter(newText);
                return false;
            }
        });

        getMaterialList();
    }

    @Override
    public void onPause() {
        hideLoading();
        super.onPause();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == (binding.toolbar.imgLeftToolbar.getId())) {
            onBackPressed();
        } else if (view.getId() == (binding.btnSave.getId())) {
            // The check runs over the full list, so a value entered on a row that the current
            // search hides still counts as input.
            if (isAllEmpty()) {
                showDialog(this,"Please enter value.");
            } else
                insertMaterialData();
        }
    }


    /**
     * Read from the launching intent and null when the extra is absent; it is sent with the list
     * request.
     */
    public String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    /**
     * Read from the launching intent; both the list request and the insert request send it.
     */
    public String getLocationID() {
        return getIntent().getStringExtra("mm_location_id");
    }


    /**
     * Returns true when the full list is null or empty, or when every answer is empty. For
     * example, with answers "", "" and "5", it returns false on reaching the third row.
     */
    private boolean isAllEmpty() {
        if (allMaterialList != null && allMaterialList.size() > 0) {
            for (MM_Material_List_Model.Root model : allMaterialList) {
                if (!model.getAnswer().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }


    public void getMaterialList() {

        // Both lists are cleared first so that a repeated load does not append duplicate rows.
        mmMaterialList.clear();
        allMaterialList.clear();
        // Each request gets its own dialog, which its callbacks capture so that they dismiss
        // exactly that one.
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        ApiClient.getClient().create(ApiInterface.class)
                .mmMaterialList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getLocationID(),
                        getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MM_Material_List_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<MM_Material_List_Model> materialListResponse) {
                        // A non-2xx response shows nothing here; the progress dialog is still
                        // closed by onComplete.
                        if (materialListResponse.isSuccessful()) {

                            try {
                                // The status string picks the outcome: success fills the list,
                                // empty shows the no-record panel, invalid opens the
                                // session-expired dialog, and anything else shows the server
                                // message. A failure such as a null body is caught below and only
                                // logged.
                                if (materialListResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    mmMaterialList.addAll(materialListResponse.body().getRoot());
                                    // The full copy is taken before the adapter exists, so it
                                    // holds every row no matter how the shown list is later
                                    // filtered.
                                    allMaterialList.addAll(mmMaterialList);
                                    // The adapter receives the same list instance, so its filter
                                    // changes what mmMaterialList contains.
                                    mmMaterialAdapter = new MaterialManagementAdapter(MaterialManagementActivity.this, mmMaterialList);
                                    binding.recyclerDepartment.setAdapter(mmMaterialAdapter);
                                    binding.recyclerDepartment.scheduleLayoutAnimation();
                                    binding.nestedMain.setVisibility(View.VISIBLE);
                                    binding.btnSave.setVisibility(View.VISIBLE);
                                    binding.linearNoRecord.setVisibility(View.GONE);
                                } else if (materialListResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    binding.nestedMain.setVisibility(View.GONE);
                                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                                } else if (materialListResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(MaterialManagementActivity.this, materialListResponse.body().getMessage());
                                } else
                                    showDialog(MaterialManagementActivity.this, materialListResponse.body().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the dialog has to be
                        // dismissed here as well.
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        showDialog(MaterialManagementActivity.this, "Unable to load materials. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });

    }


    /**
     * Builds one answer entry per row of the full list that has a non-empty answer. For example,
     * rows with id 7 and answer "12" and with id 9 and answer "" give a single entry for id 7 with
     * value "12". If no row is answered, the request still goes out, carrying "[]".
     */
    public void insertMaterialData() {
        List<MM_Material_Answer_Model> materialAnswersList = new ArrayList<>();
        if (allMaterialList != null && allMaterialList.size() > 0) {

            for (MM_Material_List_Model.Root model : allMaterialList) {

                if (!model.getAnswer().isEmpty()) {
                    MM_Material_Answer_Model answer_model = new MM_Material_Answer_Model();
                    answer_model.setMaterial_id(model.getMaterialId());
                    answer_model.setAvailable_stock_value(model.getAnswer());
                    materialAnswersList.add(answer_model);
                }
            }
        }

        // Gson turns the answer list into a JSON array, and the array's text is sent as one string
        // parameter.
        String materialData = new Gson().toJsonTree(materialAnswersList).getAsJsonArray().toString();

        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        ApiClient.getClient().create(ApiInterface.class)
                .mmMaterialInsert(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getLocationID(),
                        materialData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> insertResponse) {
                        if (insertResponse.isSuccessful()) {

                            try {
                                // The body is read as raw text and parsed with JSONObject. A
                                // missing "status" or "message" key throws, and the catch below
                                // only logs it.
                                String response = insertResponse.body().string();
                                JSONObject jsonObject = new JSONObject(response);

                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    // The dialog cannot be cancelled, so only its OK button closes
                                    // it, and that button also leaves the screen through
                                    // onBackPressed.
                                    MaterialDialog.Builder builder = new MaterialDialog.Builder(MaterialManagementActivity.this);
                                    builder.title(getString(R.string.app_name));
                                    builder.titleGravity(GravityEnum.CENTER);
                                    builder.content(jsonObject.getString("message"));
                                    builder.cancelable(false);
                                    builder.positiveText(getString(R.string.ok));
                                    builder.positiveColor(Color.parseColor("#303F9F"));
                                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            onBackPressed();
                                        }
                                    });
                                    builder.show();

                                } else if (jsonObject.getString("status").equalsIgnoreCase("empty")) {
                                    // An "empty" status after saving hides the list and shows the
                                    // no-record panel, as the load path does.
                                    binding.nestedMain.setVisibility(View.GONE);
                                    binding.linearNoRecord.setVisibility(View.VISIBLE);
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(MaterialManagementActivity.this, jsonObject.getString("message"));
                                } else
                                    showDialog(MaterialManagementActivity.this, jsonObject.getString("message"));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        showDialog(MaterialManagementActivity.this, "Unable to save materials. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending request callbacks from running against a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
        hideLoading();
        hideDialog();

    }
}
