/*
 * Lets the user record downtime entries for one hour slot and send them to the server. It builds
 * editable rows from the DowntimeData list passed in the Intent, or one blank row if none was
 * passed, and shows them through AddDownTimeAdapter. Two requests run at start to load station
 * masters and downtime reasons; their responses attach the lists to every row and fill in display
 * names for rows that already hold an id. Adapter callbacks store the tapped row in
 * downTimeAddModel and its index in adapterPosition before a pick dialog or delete runs, and those
 * later steps write back to that stored row. Submit checks every row, caps the summed minutes at
 * 60, and posts them all as one JSON array.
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
import com.raldemex.techfiles.databinding.ActivityAddDownTimeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.performance.DownTimeAddModel;
import com.raldemex.techfiles.model.performance.DowntimeData;
import com.raldemex.techfiles.model.performance.MasterReason;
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
 * Implements View.OnClickListener only for the toolbar back icon, which is the one view registered
 * with this listener.
 */
public class AddDownTimeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddDownTimeBinding binding;
    private AddDownTimeAdapter mAdapter;
    /**
     * Rows built in onCreate and handed to the adapter once; after that the adapter's own list is
     * what every callback reads and changes.
     */
    private ArrayList<DownTimeAddModel> downTimeAddModelArrayList = new ArrayList<>();
    /**
     * Row targeted by the open pick dialog or pending delete. Each adapter callback overwrites it,
     * so it always refers to the last row the user tapped.
     */
    private  DownTimeAddModel downTimeAddModel;
    /**
     * Starts empty and is replaced by the server list in getDownTimeReason. Until that response
     * arrives, the reason dialog has no items and rows added by onAdd get an empty list.
     */
    private ArrayList<MasterReason> masterReasonArrayList=new ArrayList<>();
    /**
     * Starts empty and is replaced in getStationMaster, with the same effect on the station master
     * dialog and new rows as the reason list.
     */
    private ArrayList<StationMaster> stationMasterList=new ArrayList<>();
    /**
     * Index of the row in downTimeAddModel, used to replace, redraw or remove that row once a
     * dialog or delete finishes.
     */
    protected int adapterPosition;

    /**
     * Builds the launch Intent. The extra keys must match the getters below. models may be null or
     * empty, and onCreate then starts with one blank row.
     */
    public static Intent getStartIntent(final Context context, final String module_name,
                                        final String emp_module_id, final String hour_id, final String date,
                                        final String resource_id, final ArrayList<DowntimeData> models,
                                        final String downtime_time) {
        return new Intent(context, AddDownTimeActivity.class)
                .putExtra("module_id", emp_module_id)
                .putExtra("module_name", module_name)
                .putExtra("HOUR_ID", hour_id)
                .putExtra("date", date)
                .putExtra("RESOURCE_ID", resource_id)
                .putExtra("downTime_model", models)
                .putExtra("DOWNTIME_TIME", downtime_time);
    }


    /**
     * Each getter reads the Intent again on every call and returns null when the extra was not
     * supplied.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getLocationName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getHourId() {
        return getIntent().getStringExtra("HOUR_ID");
    }
    private String getDownTimeTime() {
        return getIntent().getStringExtra("DOWNTIME_TIME");
    }

    private String getDate() {
        return getIntent().getStringExtra("date");
    }

    private String getResourceId() {
        return getIntent().getStringExtra("RESOURCE_ID");
    }
    /**
     * Unchecked cast of the Serializable extra, which is null when no list was passed. Each call
     * fetches the extra again, so onCreate reads it up to three times.
     */
    private ArrayList<DowntimeData> getDownTimeList() {
        return (ArrayList<DowntimeData>) getIntent().getSerializableExtra("downTime_model");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_down_time);
        // Back only closes the screen. The caller gets RESULT_CANCELED unless a successful delete
        // already called setResult(RESULT_OK).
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
        binding.txtDowntime.setText(getDownTimeTime());
        // Saved rows: every DowntimeData becomes an editable row keeping its ids, date and
        // minutes.
        if (getDownTimeList() != null && getDownTimeList().size() > 0) {
            for (DowntimeData model : getDownTimeList()) {
                // The two empty strings and the two null lists are not carried in DowntimeData.
                // The lists and the names matched from them are filled in later by the station
                // master and reason responses.
                DownTimeAddModel downTimeAddModel = new DownTimeAddModel(
                        model.getId(),
                        model.getRejectionId(),
                        "", model.getHourId(),
                        model.getStationMasterId(),
                        "",
                        model.getRejectionDate(),
                        model.getDowntimeMinutes(),
                        null,null
                );
                downTimeAddModelArrayList.add(downTimeAddModel);
            }
        } else {
            // With no saved rows, one blank row is shown so the user has something to fill in.
            DownTimeAddModel model = new DownTimeAddModel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "", "", "",null,null
            );
            downTimeAddModelArrayList.add(model);
        }
        mAdapter = new AddDownTimeAdapter(this, new AddDownTimeAdapter.IClickListener() {
            @Override
            public void showStationMaster(int pos) {
                // The row and index are stored before the dialog opens because the dialog listener
                // only gets the picked position, not the row.
                downTimeAddModel = mAdapter.getList().get(pos);
                adapterPosition=pos;
                showStationMasterDialog(downTimeAddModel.getStation_master_name());
            }

            @Override
            public void showDownTimeReason(int pos) {
                downTimeAddModel = mAdapter.getList().get(pos);
                adapterPosition=pos;
                showDownTimeDialog(downTimeAddModel.getDown_time_reason());
            }

            @Override
            public void onItemClick(int position) {

            }
            // The new row is given whatever lists are loaded now. If a response has not arrived
            // yet, that is the empty initial list, and the later response will set the lists on
            // this row too.
            @Override
            public void onAdd() {
                mAdapter.getList().add(new DownTimeAddModel(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "", "", "",masterReasonArrayList,stationMasterList
                ));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRemove(int pos) {
                downTimeAddModel = mAdapter.getList().get(pos);
                adapterPosition =  pos;
                // TextUtils.isEmpty is also true for null. A row without an id has never been
                // saved, so it is removed locally with no request. Saved rows need confirmation
                // and a server delete first.
                if (TextUtils.isEmpty(downTimeAddModel.getId())){
                    mAdapter.getList().remove(pos);
                    mAdapter.notifyDataSetChanged();
                }else {
                    AppUtils.showAlertDialog(AddDownTimeActivity.this,
                            "Are you sure to want delete ?", getString(R.string.yes),
                            getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // deleteData reads downTimeAddModel and adapterPosition set
                                    // just above, so it deletes the row the user tapped.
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
        hideViewLoading(binding.llProgress);
        binding.rvResource.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResource.setAdapter(mAdapter);
        // The adapter gets its rows before either lookup list arrives. The responses later change
        // these same row objects and refresh the adapter.
        mAdapter.updateList(downTimeAddModelArrayList);
        // Both requests run at once and may return in either order. Each one updates the adapter's
        // current rows on its own, so neither depends on the other.
        getStationMaster();
        getDownTimeReason();
        binding.btnSubmit.setOnClickListener(view->onSubmitClick());

    }

    /**
     * Deletes the stored row on the server by its id. Only a "success" status removes the row at
     * adapterPosition. That success also sets RESULT_OK, so the caller sees a change even if the
     * user then leaves with back. "invalid" opens the session-expired dialog and other statuses
     * show the server message. An unsuccessful HTTP response or a network failure only hides the
     * loader and leaves the row in place.
     */
    private void deleteData() {
        showLoading();
        ApiClient.getApiInterface()
                .downtimeDelete(AppUtils.getUserAuthToken(this),AppUtils.getUserID(AddDownTimeActivity.this),downTimeAddModel.getId())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                setResult(RESULT_OK);
                                mAdapter.getList().remove(adapterPosition);
                                mAdapter.notifyDataSetChanged();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(AddDownTimeActivity.this, response.body().getMessage());
                            } else {
                                showDialog(AddDownTimeActivity.this, response.body().getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        hideLoading();

                    }
                });
    }

    /**
     * Checks the rows in order and stops at the first problem with a toast, so nothing is sent
     * unless every row passes. Each row needs minutes and a reason; the station master is
     * optional.
     */
    private void onSubmitClick() {

        JSONArray jsonArray = new JSONArray();
        int totalDownTime = 0; // Variable to store the total down time

        for (DownTimeAddModel model : mAdapter.getList()) {
            JSONObject object = new JSONObject();

            if (TextUtils.isEmpty(model.getDowntime_minutes())) {
                showToast("Please enter downtime min.");
                return;
            }
            if (TextUtils.isEmpty(model.getDown_time_id())) {
                showToast("Please select downtime reason");
                return;
            }

            // The running total is checked after each row is added, so the toast names the first
            // row that goes past 60. For example, rows of 25, 20 and 20 give 25, 45, then 65,
            // which is rejected at the third row. A total of exactly 60 is accepted.
            totalDownTime = totalDownTime + Integer.parseInt(model.getDowntime_minutes());
            if (totalDownTime>60){
                showToast("Total downtime minutes should not be greater then 60");
                return;
            }

            try {
                object.put("id", model.getId());
                object.put("downtime_minutes", model.getDowntime_minutes());
                object.put("reason_id", model.getDown_time_id());
                // A row without a station master is sent with an empty string for that field.
                object.put("station_master_id", TextUtils.isEmpty(model.getStation_master_id()) ? "" : model.getStation_master_id());

                jsonArray.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        submitToServer(jsonArray);
    }

    /**
     * Sends the whole batch as form fields. The resource id goes as location_id, the date as
     * rejection_date, and the row array is sent as one JSON string in downtime_ajax_data.
     */
    private void submitToServer(JSONArray jsonArray) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("location_id", getResourceId());
        hashMap.put("hour_id", getHourId());
        hashMap.put("rejection_date", getDate());
        hashMap.put("downtime_ajax_data", jsonArray.toString());
        showLoading();
        ApiClient.getApiInterface().downTimeInsert(AppUtils.getUserAuthToken(this), hashMap)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // On success the screen stays open until the user taps OK on the
                                // server's message. Only then is the result set and the activity
                                // finished.
                                AppUtils.showAlertDialog(AddDownTimeActivity.this,
                                        response.body().getMessage(),
                                        getString(R.string.ok),
                                        null,
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Sets the app-wide preference flag before the
                                                // result is returned to the caller.
                                                AppPrefHelper.setIsNotBackPress(true);
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK,intent);
                                                finish();
                                            }
                                        },
                                        null);
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // "invalid" opens the session-expired dialog. Any other status
                                // shows the server message and keeps the rows so the user can
                                // correct and resubmit.
                                sessionExpireDialog(AddDownTimeActivity.this, response.body().getMessage());
                            } else {
                                showDialog(AddDownTimeActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        hideLoading();
                        // Unlike the two lookup requests, a failed submit tells the user, because
                        // the entries were not saved.
                        showDialog(AddDownTimeActivity.this, "Unable to submit downtime. Please try again.");

                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Compares ids because this listener is shared; only the toolbar back icon is registered.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            finish();
        }
    }

    /**
     * Loads station masters for the user's company. On "success" a null response becomes an empty
     * list. A non-empty list is attached to every current row, and any row with a station master
     * id gets its name. Ids are matched case-insensitively, and if several entries match, the last
     * one wins. Network failures are only logged, which leaves the dialog empty.
     */
    private void getStationMaster() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AppUtils.getUserID(this));
        hashMap.put("company_id", AppUtils.getCompanyID(this));
        ApiClient.getApiInterface().fetchStationMaster(AppUtils.getUserAuthToken(this), hashMap).enqueue(new Callback<BaseResponse<ArrayList<StationMaster>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<StationMaster>>> call, Response<BaseResponse<ArrayList<StationMaster>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // If the list comes back empty, the rows keep their old lists and names,
                        // but the adapter is still refreshed below.
                        stationMasterList = response.body().getResponse() != null ? response.body().getResponse() : new ArrayList<>();
                        ArrayList<DownTimeAddModel> list=mAdapter.getList();
                        if (stationMasterList != null && stationMasterList.size() > 0) {
                            for (DownTimeAddModel model : list) {
                                model.setStationMasters(stationMasterList);
                                if (!TextUtils.isEmpty(model.getStation_master_id())){

                                    for (StationMaster stationMaster:stationMasterList){
                                        if (stationMaster.getId().equalsIgnoreCase(model.getStation_master_id())){
                                            model.setStation_master_name(stationMaster.getMasterName());
                                        }
                                    }
                                }
                            }
                        }

                        mAdapter.updateList(list);
                        mAdapter.notifyDataSetChanged();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AddDownTimeActivity.this, response.body().getMessage());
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
     * Names are added in the same order as stationMasterList. The listener relies on pos pointing
     * into that list. The current name is passed so the dialog can mark the existing choice.
     */
    private void showStationMasterDialog(String selectedValue) {
        ArrayList<String> stationMasterNames = new ArrayList<>();
        for (StationMaster model : stationMasterList) {
            stationMasterNames.add(model.getMasterName());
        }
        new SingleSelectionDialog.Builder(AddDownTimeActivity.this, "Select Station Master")
                .setTitle("")
                .setContent(stationMasterNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(selectedValue)
                .enableSearch(true, "Search Station Master")
                .setTextColor(getResources().getColor(R.color.black_app))

                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedValue, int pos, String tag) {
                        // These setters change the same object the adapter holds. set() keeps that
                        // object at the stored index, and notifyItemChanged redraws only that row.
                        downTimeAddModel.setStation_master_name(stationMasterList.get(pos).getMasterName());
                        downTimeAddModel.setStation_master_id(stationMasterList.get(pos).getId());
                        mAdapter.getList().set(adapterPosition,downTimeAddModel);
                        mAdapter.notifyItemChanged(adapterPosition);
                    }

                    @Override
                    public void onDialogError(String error, String tag) {
                    }
                })
                .build().show();
    }

    /**
     * Loads the downtime reasons for this resource, with the literal "downtime" as the last
     * argument. Like the station master load, it fills reason names for rows that already hold a
     * reason id. A failure is only logged and leaves the reason dialog empty.
     */
    private void getDownTimeReason() {
        ApiClient.getApiInterface()
                .fetchDownTimeReason(AppUtils.getUserAuthToken(this), AppUtils.getUserID(AddDownTimeActivity.this),getResourceId(),"downtime")
                .enqueue(new Callback<BaseResponse<ArrayList<MasterReason>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<MasterReason>>> call, Response<BaseResponse<ArrayList<MasterReason>>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // A null response becomes an empty list, so showDownTimeDialog can
                                // always loop over the field.
                                masterReasonArrayList = response.body().getResponse() != null ? response.body().getResponse() : new ArrayList<>();
                                ArrayList<DownTimeAddModel> list=mAdapter.getList();
                                if (masterReasonArrayList != null && masterReasonArrayList.size() > 0) {
                                    for (DownTimeAddModel model : list) {
                                        model.setMasterReasons(masterReasonArrayList);
                                        // Rows loaded from the Intent have a reason id but no name
                                        // yet; this match supplies the name shown in the row.
                                        if (!TextUtils.isEmpty(model.getDown_time_id())){

                                            for (MasterReason masterReason:masterReasonArrayList){
                                            if (masterReason.getId().equalsIgnoreCase(model.getDown_time_id())){
                                                model.setDown_time_reason(masterReason.getReason());
                                            }
                                            }
                                        }
                                    }
                                }

                                mAdapter.updateList(list);
                                mAdapter.notifyDataSetChanged();

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(AddDownTimeActivity.this, response.body().getMessage());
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
     * Same pattern as the station master dialog: names are built in list order so the picked
     * position points back into masterReasonArrayList.
     */
    private void showDownTimeDialog(String selectedValue) {
        ArrayList<String> reasonNames = new ArrayList<>();
        for (MasterReason reason : masterReasonArrayList) {
            reasonNames.add(reason.getReason());
        }
        new SingleSelectionDialog.Builder(AddDownTimeActivity.this, "Select DownTime Reason")
                .setTitle("")
                .setContent(reasonNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(selectedValue)
                .enableSearch(true, "Search DownTime Reason")
                .setTextColor(getResources().getColor(R.color.black_app))

                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedValue, int pos, String tag) {
                        // The id is what onSubmitClick checks and sends as reason_id. The reason
                        // text is only for display.
                        downTimeAddModel.setDown_time_id(masterReasonArrayList.get(pos).getId());
                        downTimeAddModel.setDown_time_reason(masterReasonArrayList.get(pos).getReason());
                        mAdapter.getList().set(adapterPosition,downTimeAddModel);
                        mAdapter.notifyItemChanged(adapterPosition);
                    }

                    @Override
                    public void onDialogError(String error, String tag) {
                    }
                })
                .build().show();
    }


    /**
     * Asks the base class to hide its loader and dialog so neither is left showing after the
     * activity is destroyed, for example when a response arrives late.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
