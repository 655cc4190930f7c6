/*
 * Lets the user enter or edit the rejection rows for one location, hour and date, then sends them
 * to the server as one JSON array. Saved rejections arrive through the launching intent and become
 * editable rows held by the adapter; one blank row is shown when there are none. Three requests
 * fetch station masters, reasons and SKUs in parallel, and each callback attaches its list to
 * every row and resolves the row's display name from its stored id. A row click stores that row
 * and its position in shared fields before a pick-list dialog opens, and the dialog's choice is
 * written back into that row.
 */
package com.raldemex.techfiles.screeens.performance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAddRejectionBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.performance.MasterReason;
import com.raldemex.techfiles.model.performance.Rejection;
import com.raldemex.techfiles.model.performance.RejectionAddModel;
import com.raldemex.techfiles.model.performance.RejectionSku;
import com.raldemex.techfiles.model.performance.StationMaster;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submission reads only the adapter's list, so every row change, whether from a dialog, an add or
 * a remove, has to go through mAdapter.getList() to be sent.
 */
public class AddRejectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Position of the row last chosen by a click callback; the selection dialogs and deleteData
     * use it to write back or remove that row, so it must be set before they run.
     */
    protected int adapterPosition;
    private ActivityAddRejectionBinding binding;
    private AddRejectionAdapter mAdapter;
    /**
     * Initial rows built in onCreate and handed to the adapter; later additions and removals act
     * on mAdapter.getList() instead.
     */
    private ArrayList<RejectionAddModel> rejectionAddModelArrayList = new ArrayList<>();
    /**
     * The lookup lists start empty, so a dialog opened before its fetch returns shows no choices
     * rather than failing; each fetch replaces the reference rather than filling the existing
     * list.
     */
    private ArrayList<MasterReason> masterReasonArrayList = new ArrayList<>();
    private ArrayList<RejectionSku> rejectionSkuArrayList = new ArrayList<>();
    private ArrayList<StationMaster> stationMasterList = new ArrayList<>();
    /**
     * Row last chosen by a click callback, taken from mAdapter.getList() at adapterPosition, so
     * edits made through it change that adapter entry directly.
     */
    private RejectionAddModel rejectionAddModel;


    /**
     * Builds the launch intent; every extra key here is read back by one of the private getters
     * below, so a key renamed in one place must be renamed in the other. The rejection list
     * travels as a Serializable extra and is read with getSerializableExtra.
     */
    public static Intent getStartIntent(Context context, String resourceName, String moduleID, String resourceID, String hourID, String date, ArrayList<Rejection> rejectionArrayList, String hourName, String actualProduction) {
        return new Intent(context, AddRejectionActivity.class)
                .putExtra("module_id", moduleID)
                .putExtra("module_name", resourceName)
                .putExtra("HOUR_ID", hourID)
                .putExtra("date", date)
                .putExtra("RESOURCE_ID", resourceID)
                .putExtra("rejection_model", rejectionArrayList)
                .putExtra("shift_time", hourName)
                .putExtra("actual_production", actualProduction);
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getHourID() {
        return getIntent().getStringExtra("HOUR_ID");
    }

    private String getShiftTime() {
        return getIntent().getStringExtra("shift_time");
    }

    private String getActualProduction() {
        return getIntent().getStringExtra("actual_production");
    }

    private String getLocationName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getDate() {
        return getIntent().getStringExtra("date");
    }

    private String getResourceId() {
        return getIntent().getStringExtra("RESOURCE_ID");
    }

    /**
     * Unchecked cast of the serialized list; it yields null when the caller sent no list, which
     * onCreate treats like an empty one.
     */
    private ArrayList<Rejection> getRejectionList() {
        return (ArrayList<Rejection>) getIntent().getSerializableExtra("rejection_model");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_rejection);

        // Back press only finishes, so the caller receives RESULT_OK only if a delete or submit
        // already set it; otherwise it gets the default cancelled result.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getLocationName());
        binding.txtDate.setText(getDate());
        binding.txtHour.setText(getShiftTime());
        binding.txtDowntime.setText(getActualProduction());

        // Each saved rejection becomes a row carrying its server id, related ids, quantity and
        // weight, with empty strings and null lists for the rest; the lookup callbacks below later
        // attach the lists and resolve names from the ids.
        if (getRejectionList() != null && getRejectionList().size() > 0) {
            for (Rejection rejection : getRejectionList()) {
                RejectionAddModel rejectionAddModel = new RejectionAddModel(rejection.getId(),
                        rejection.getModelId(), "", rejection.getReasonId(), "",
                        rejection.getStationMasterId(), "", rejection.getRejectionQuantity(),
                        rejection.getRejectionWeight(), null, null, null);
                rejectionAddModelArrayList.add(rejectionAddModel);
            }
        } else {
            // With nothing saved, one blank row is shown so the user can start typing; quantity
            // and weight start at "0", so they pass the empty checks in onSubmitClick unless the
            // user clears them.
            RejectionAddModel rejectionAddModel = new RejectionAddModel("", "", "",
                    "", "", "", "", "0",
                    "0", null, null, null);
            rejectionAddModelArrayList.add(rejectionAddModel);
        }

        // Each picker callback stores the row and its position in the shared fields before opening
        // its dialog, because the dialog listener writes into those fields once a choice is made.
        mAdapter = new AddRejectionAdapter(this, new AddRejectionAdapter.IClickListener() {
            @Override
            public void showStationMaster(int adapterPosition) {
                rejectionAddModel = mAdapter.getList().get(adapterPosition);
                AddRejectionActivity.this.adapterPosition = adapterPosition;
                showStationMasterDialog(rejectionAddModel.getStation_master_name());
            }

            @Override
            public void showRejectionReason(int adapterPosition) {
                rejectionAddModel = mAdapter.getList().get(adapterPosition);
                AddRejectionActivity.this.adapterPosition = adapterPosition;
                showDownTimeDialog(rejectionAddModel.getRejection_reason());
            }

            @Override
            public void showSku(int adapterPosition) {
                rejectionAddModel = mAdapter.getList().get(adapterPosition);
                AddRejectionActivity.this.adapterPosition = adapterPosition;
                showRejectionSKUDialog(rejectionAddModel.getSku_name());
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onAdd() {

                // New rows get the lookup lists loaded at this moment; if a fetch is still pending
                // they receive the empty initial list, and that fetch's callback later sets the
                // lists on every row then in the adapter.
                mAdapter.getList().add(new RejectionAddModel("", "",
                        "", "", "", "",
                        "", "0", "0",
                        masterReasonArrayList, stationMasterList, rejectionSkuArrayList));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRemove(int position) {
                rejectionAddModel = mAdapter.getList().get(position);
                AddRejectionActivity.this.adapterPosition = position;
                // A row without a server id exists only on the device, so it is dropped at once; a
                // saved row needs confirmation and a server delete first.
                if (TextUtils.isEmpty(rejectionAddModel.getId())) {
                    mAdapter.getList().remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    AppUtils.showAlertDialog(AddRejectionActivity.this, "Are you sure to want delete ?", getString(R.string.yes), getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // deleteData relies on rejectionAddModel and adapterPosition having
                            // been set just above for this row.
                            deleteData();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }


            }
        });

        // The list is shown before any lookup returns, so the inline progress layout is hidden
        // right away.
        hideViewLoading(binding.llProgress);

        binding.rvResource.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResource.setAdapter(mAdapter);
        // The fetch callbacks later pass mAdapter.getList() back through updateList the same way.
        mAdapter.updateList(rejectionAddModelArrayList);

        // The three fetches run in parallel and may finish in any order; each touches only its own
        // list and name field on the rows, so their order does not matter.
        getStationMaster();
        getDownTimeReason();
        getRejectionSKU();

        binding.btnSubmit.setOnClickListener(view -> {
            onSubmitClick();
        });

    }

    /**
     * Checks every row in order and stops at the first missing field with a toast, so nothing is
     * sent while any row is incomplete. Example: with two rows where the second has no SKU, the
     * first is converted, then the toast appears and submitToServer is never called.
     */
    private void onSubmitClick() {

        JSONArray jsonArray = new JSONArray();

        for (RejectionAddModel rejectionAddModel : mAdapter.getList()) {
            JSONObject jsonObject = new JSONObject();

            if (TextUtils.isEmpty(rejectionAddModel.getSku_id())) {
                showToast("Please select sku.");
                return;
            }

            if (TextUtils.isEmpty(rejectionAddModel.getRejection_qty())) {
                showToast("Please enter rejection quantity.");
                return;
            }

            if (TextUtils.isEmpty(rejectionAddModel.getRejection_weight())) {
                showToast("Please enter rejection weight.");
                return;
            }

            // getRejection_id holds the chosen reason's id, set by the reason dialog and matched
            // against reason ids in getDownTimeReason.
            if(TextUtils.isEmpty(rejectionAddModel.getRejection_id())){
                showToast("Please select rejection reason");
                return;
            }

            if(TextUtils.isEmpty(rejectionAddModel.getStation_master_id())){
                showToast("Please select station master");
                return;
            }


            try {
                // An empty id marks a row added on this screen and is sent as an empty string;
                // saved rows send their server id.
                jsonObject.put("id", rejectionAddModel.getId());
                jsonObject.put("sku_id", rejectionAddModel.getSku_id());
                jsonObject.put("rejection_quantity", rejectionAddModel.getRejection_qty());
                jsonObject.put("rejection_weight", rejectionAddModel.getRejection_weight());
                jsonObject.put("reason_id", rejectionAddModel.getRejection_id());
                jsonObject.put("station_master_id", rejectionAddModel.getStation_master_id());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached only when every row passed the checks; if the user removed every unsaved row, an
        // empty array is sent.
        submitToServer(jsonArray);

    }

    /**
     * Sends the rows as one JSON string under downtime_ajax_data, together with the user id and
     * the location, hour and date taken from the intent.
     */
    private void submitToServer(JSONArray jsonArray) {

        HashMap<String, String> parameter = new HashMap<>();

        parameter.put("user_id", AppUtils.getUserID(this));
        parameter.put("location_id", getResourceId());
        parameter.put("hour_id", getHourID());
        parameter.put("rejection_date", getDate());
        parameter.put("downtime_ajax_data", jsonArray.toString());

        showLoading();

        ApiClient.getApiInterface().rejectionInsert(AppUtils.getUserAuthToken(this), parameter).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideLoading();

                // A non-2xx status or a missing body hides the loading view and shows nothing
                // else.
                if (response.isSuccessful() && response.body() != null) {
                    // Status strings are compared ignoring case: success closes the screen,
                    // invalid opens the session-expired dialog, and anything else shows the
                    // server's message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        AppUtils.showAlertDialog(AddRejectionActivity.this, response.body().getMessage(), getString(R.string.ok), null, (dialog, which) -> {
                            // The flag and RESULT_OK are set only after the user taps OK on the
                            // success message, so the screen stays open until then.
                            AppPrefHelper.setIsNotBackPress(true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }, null);

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddRejectionActivity.this, response.body().getMessage());
                    } else {
                        showDialog(AddRejectionActivity.this, response.body().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
                // On a network failure the rows stay as entered, so the user can submit again
                // without retyping.
                showDialog(AddRejectionActivity.this, "Unable to submit rejection. Please try again.");
            }
        });

    }

    /**
     * Deletes the saved row chosen in onRemove by its server id; the row leaves the list only
     * after the server answers success.
     */
    private void deleteData() {
        showLoading();
        ApiClient.getApiInterface().rejectionDelete(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), rejectionAddModel.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // RESULT_OK is set without finishing, so the caller is told of the change
                        // however the user later leaves, including by back press.
                        setResult(RESULT_OK);
                        // Uses the position stored by onRemove, the index of the row whose id was
                        // just sent.
                        mAdapter.getList().remove(adapterPosition);
                        mAdapter.notifyDataSetChanged();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddRejectionActivity.this, response.body().getMessage());
                    } else {
                        showDialog(AddRejectionActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a network failure the loading view is hidden and the row stays in the list.
                t.printStackTrace();
                hideLoading();
            }
        });
    }

    /**
     * Loads the station masters for the user's company, attaches the list to every row and
     * resolves each row's station name from its stored id.
     */
    private void getStationMaster() {

        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("user_id", AppUtils.getUserID(this));
        parameter.put("company_id", AppUtils.getCompanyID(this));

        ApiClient.getApiInterface().fetchStationMaster(AppUtils.getUserAuthToken(this), parameter).enqueue(new Callback<BaseResponse<ArrayList<StationMaster>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<StationMaster>>> call, Response<BaseResponse<ArrayList<StationMaster>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // A null payload becomes an empty list, so the dialogs never iterate over
                        // null.
                        stationMasterList = response.body().getResponse() != null ? response.body().getResponse() : new ArrayList<>();

                        ArrayList<RejectionAddModel> rejectionAddModels = mAdapter.getList();


                        // With an empty result the rows keep their current lists and names, but
                        // the adapter is still refreshed below.
                        if (stationMasterList != null && stationMasterList.size() > 0) {

                            for (RejectionAddModel rejectionAddModel : rejectionAddModels) {
                                rejectionAddModel.setStationMasters(stationMasterList);

                                // Matching ignores case and does not stop at the first hit, so if
                                // two masters share an id the last one's name is kept; rows with
                                // no id are left blank.
                                if (!TextUtils.isEmpty(rejectionAddModel.getStation_master_id())) {
                                    for (StationMaster stationMaster : stationMasterList) {
                                        if (stationMaster.getId().equalsIgnoreCase(rejectionAddModel.getStation_master_id())) {
                                            rejectionAddModel.setStation_master_name(stationMaster.getMasterName());
                                        }
                                    }
                                }
                            }

                        }

                        // updateList receives the same list object that was just edited in place,
                        // and notifyDataSetChanged redraws every row.
                        mAdapter.updateList(rejectionAddModels);
                        mAdapter.notifyDataSetChanged();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddRejectionActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<StationMaster>>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }


    /**
     * Lists master names in the order of stationMasterList, so the position the dialog returns
     * indexes straight back into that list; value preselects the row's current name.
     */
    private void showStationMasterDialog(String value) {

        ArrayList<String> names = new ArrayList<>();

        for (StationMaster stationMaster : stationMasterList) {
            names.add(stationMaster.getMasterName());
        }


        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(this, "Select Station Master")
                .setTitle("")
                .setContent(names)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(value)
                .enableSearch(true, "Search Station Master")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String title, int position, String value) {

                        // Writes into the row recorded by the click callback and refreshes only
                        // that item.
                        rejectionAddModel.setStation_master_name(stationMasterList.get(position).getMasterName());
                        rejectionAddModel.setStation_master_id(stationMasterList.get(position).getId());

                        mAdapter.getList().set(adapterPosition, rejectionAddModel);
                        mAdapter.notifyItemChanged(adapterPosition);
                    }

                    @Override
                    public void onDialogError(String title, String message) {

                    }
                })
                .build();

        singleSelectionDialog.show();

    }


    /**
     * Fetches reasons for this location, passing the literal "rejection" as the last argument, and
     * fills them into the rows the same way getStationMaster does.
     */
    private void getDownTimeReason() {
        ApiClient.getApiInterface().fetchDownTimeReason(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getResourceId(), "rejection").enqueue(new Callback<BaseResponse<ArrayList<MasterReason>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<MasterReason>>> call, Response<BaseResponse<ArrayList<MasterReason>>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        // A null payload becomes an empty list here too, keeping
                        // showDownTimeDialog from iterating over null.
                        masterReasonArrayList = response.body().getResponse() != null ? response.body().getResponse() : new ArrayList<>();

                        ArrayList<RejectionAddModel> rejectionAddModels = mAdapter.getList();

                        if (masterReasonArrayList != null && masterReasonArrayList.size() > 0) {
                            for (RejectionAddModel rejectionAddModel : rejectionAddModels) {
                                rejectionAddModel.setMasterReasons(masterReasonArrayList);

                                // Example: a row whose reason id is "7" gets the text of the
                                // reason whose id equals "7", compared ignoring case; a row with
                                // no id keeps its empty reason.
                                if (!TextUtils.isEmpty(rejectionAddModel.getRejection_id())) {
                                    for (MasterReason masterReason : masterReasonArrayList) {
                                        if (masterReason.getId().equalsIgnoreCase(rejectionAddModel.getRejection_id())) {
                                            rejectionAddModel.setRejection_reason(masterReason.getReason());
                                        }
                                    }
                                }
                            }

                        }

                        mAdapter.updateList(rejectionAddModels);
                        mAdapter.notifyDataSetChanged();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddRejectionActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<MasterReason>>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Shows the reasons loaded by getDownTimeReason in list order; the chosen entry's id and text
     * are written into the shared row.
     */
    private void showDownTimeDialog(String value) {

        ArrayList<String> names = new ArrayList<>();

        for (MasterReason masterReason : masterReasonArrayList) {
            names.add(masterReason.getReason());
        }

        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(this, "Select DownTime Reason")
                .setTitle("")
                .setContent(names)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(value)
                .enableSearch(true, "Search DownTime Reason")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String title, int position, String value) {

                        // The position indexes masterReasonArrayList directly, since the names
                        // were built from it in the same order.
                        rejectionAddModel.setRejection_id(masterReasonArrayList.get(position).getId());
                        rejectionAddModel.setRejection_reason(masterReasonArrayList.get(position).getReason());

                        mAdapter.getList().set(adapterPosition, rejectionAddModel);
                        mAdapter.notifyItemChanged(adapterPosition);
                    }

                    @Override
                    public void onDialogError(String title, String message) {

                    }
                }).build();

        singleSelectionDialog.show();

    }

    /**
     * Fetches SKUs for this location, hour and date, so the choices depend on the values passed in
     * the launching intent.
     */
    private void getRejectionSKU() {
        ApiClient.getApiInterface().fetchRejectionSku(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getResourceId(), getHourID(), getDate()).enqueue(new Callback<BaseResponse<ArrayList<RejectionSku>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<RejectionSku>>> call, Response<BaseResponse<ArrayList<RejectionSku>>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // A null payload becomes an empty list, as in the other two fetches.
                        rejectionSkuArrayList = response.body().getResponse() != null ? response.body().getResponse() : new ArrayList<>();

                        ArrayList<RejectionAddModel> rejectionAddModels = mAdapter.getList();

                        if (rejectionSkuArrayList != null && rejectionSkuArrayList.size() > 0) {

                            for (RejectionAddModel rejectionAddModel : rejectionAddModels) {
                                rejectionAddModel.setRejectionSkus(rejectionSkuArrayList);

                                if (!TextUtils.isEmpty(rejectionAddModel.getSku_id())) {
                                    for (RejectionSku rejectionSku : rejectionSkuArrayList) {
                                        // A row's sku id is compared with getMouldId, the same
                                        // value the SKU dialog stores as the sku id, so names
                                        // resolve for both saved and newly picked rows.
                                        if (rejectionSku.getMouldId().equalsIgnoreCase(rejectionAddModel.getSku_id())) {
                                            rejectionAddModel.setSku_name(rejectionSku.getMouldName());
                                        }
                                    }
                                }
                            }
                        }

                        mAdapter.updateList(rejectionAddModels);
                        mAdapter.notifyDataSetChanged();

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddRejectionActivity.this, response.body().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<RejectionSku>>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Same pattern as the other pickers: names come from rejectionSkuArrayList in order and the
     * returned position maps back into it.
     */
    private void showRejectionSKUDialog(String value) {

        ArrayList<String> names = new ArrayList<>();

        for (RejectionSku rejectionSku : rejectionSkuArrayList) {
            names.add(rejectionSku.getMouldName());
        }

        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(this, "Select SKU")
                .setTitle("")
                .setContent(names)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(value)
                .enableSearch(true, "Search SKU")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String title, int position, String value) {

                        // The mould id becomes the row's sku id, which onSubmitClick requires and
                        // sends as sku_id.
                        rejectionAddModel.setSku_id(rejectionSkuArrayList.get(position).getMouldId());
                        rejectionAddModel.setSku_name(rejectionSkuArrayList.get(position).getMouldName());

                        mAdapter.getList().set(adapterPosition, rejectionAddModel);
                        mAdapter.notifyItemChanged(adapterPosition);
                    }

                    @Override
                    public void onDialogError(String title, String message) {

                    }
                }).build();

        singleSelectionDialog.show();
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar's back icon is registered with this listener, and it closes the screen
        // the same way back press does.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }

    /**
     * Hides any loading view and dialog still showing as the activity goes away, for example one
     * opened by a network callback just before the screen closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
