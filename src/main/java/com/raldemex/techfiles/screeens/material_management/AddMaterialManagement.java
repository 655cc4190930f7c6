/*
 * Collects one or more production-plan rows and submits them in a single request. onCreate wires
 * back navigation and calls init, which sets up the toolbar and buttons, builds the row adapter
 * with its callbacks and starts the SKU fetch. When that fetch returns or fails, updateList gives
 * the adapter one row dated today that carries the fetched SKUs. Row callbacks edit the adapter's
 * rows in place, and the add callback copies the first row. submitData checks every row and packs
 * them into parallel JSON arrays, and submitResponse posts these, returning to
 * MaterialManagementPagerActivity with "2" after the success alert is confirmed.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAddMaterialManagementBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.material.MaterialSubmitResponse;
import com.raldemex.techfiles.model.material.PlanningQuestionModel;
import com.raldemex.techfiles.model.material.SkuList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMaterialManagement extends BaseActivity {

    ActivityAddMaterialManagementBinding binding;
    private AddMaterialAdapter adapter;

    /**
     * Filled only by a successful SKU fetch and appended to with addAll, so it relies on
     * getSkuList running once per screen; showSearchableDialog reads each row's own SKU list
     * instead of this field.
     */
    private ArrayList<SkuList> skuLists = new ArrayList<>();

    /**
     * The extra keys here must match the ones read back in getModuleID and getModuleType, because
     * every exit path passes those values on to the pager screen.
     */
    public static Intent getStartIntent(Context context, String module_id, String module_type) {
        return new Intent(context, AddMaterialManagement.class)
                .putExtra("module_id", module_id)
                .putExtra("EXTRA_MODULE_TYPE", module_type);

    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_material_management);
        // Replaces the default back behaviour so system back does what the toolbar back and Cancel
        // buttons do: start the pager screen and finish this one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(MaterialManagementPagerActivity.getStartIntent(AddMaterialManagement.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
                finish();
            }
        });
        init();
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.add_production));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> {
            startActivity(MaterialManagementPagerActivity.getStartIntent(AddMaterialManagement.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
            finish();
        });

        binding.btnSubmit.setOnClickListener(view -> {
            submitData();
        });

        binding.btnCancel.setOnClickListener(view -> {
            startActivity(MaterialManagementPagerActivity.getStartIntent(AddMaterialManagement.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
            finish();
        });

        // Each callback changes a row object obtained from getList and then notifies the adapter,
        // so the row is redrawn with the value the activity just stored.
        adapter = new AddMaterialAdapter(this, new AddMaterialAdapter.IClickListener() {
            @Override
            public void onClickStartDate(int itemPosition, String start_date) {
                adapter.getList().get(itemPosition).setStart_date(start_date);
                adapter.notifyItemChanged(itemPosition);
            }

            @Override
            public void onClickEndDate(int itemPosition, String end_date) {
                adapter.getList().get(itemPosition).setEnd_date(end_date);
                adapter.notifyItemChanged(itemPosition);
            }

            @Override
            public void onClickSku(int itemPosition) {
                showSearchableDialog(itemPosition);
            }

            @Override
            public void onClickAddNewValue() {
                repeatQuestionList();
            }

            @Override
            public void onRemove(int itemPosition) {
                // notifyDataSetChanged is used rather than an item notification because every row
                // after the removed one moves up one position.
                adapter.getList().remove(itemPosition);
                adapter.notifyDataSetChanged();
            }
        });

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter has no rows until this call's callback runs updateList.
        getSkuList();
    }

    private void repeatQuestionList() {
        ArrayList<PlanningQuestionModel> list = adapter.getList();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
        String currentDate = format.format(calendar.getTime());
        // The new row is built from the first row with today's date as both start and end, so at
        // least one row must remain for list.get(0) to succeed.
        list.add(new PlanningQuestionModel(list.get(0), currentDate, currentDate));
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    private void getSkuList() {
        ApiClient.getApiInterface().getSkuList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ArrayList<SkuList>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SkuList>>> call, @NonNull Response<BaseResponse<ArrayList<SkuList>>> response) {
                        // For a failed HTTP call, a null body or any status other than "success",
                        // skuLists stays empty, but updateList still runs below so the form shows
                        // one row.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                skuLists.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status opens the session-expiry dialog.
                                sessionExpireDialog(AddMaterialManagement.this, response.body().getMessage());
                            }
                        }
                        updateList(skuLists);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SkuList>>> call, @NonNull Throwable throwable) {
                        // A network failure still seeds the form, with a row whose SKU list is
                        // empty.
                        updateList(new ArrayList<>());
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name. Any rows already shown are replaced by one
     * fresh row holding today's date, formatted with date_format_1, and the given SKUs.
     */
    private void updateList(ArrayList<SkuList> skuLists) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
        String currentDate = format.format(calendar.getTime());
        ArrayList<PlanningQuestionModel> list = new ArrayList<>();
        list.add(new PlanningQuestionModel(currentDate, currentDate, skuLists));
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    private void showSearchableDialog(int itemPosition) {
        ArrayList<String> materialTypeNames = new ArrayList<>();
        // The dialog names come from this row's own SKU list in the same order, so the pos
        // returned on selection can index that list directly at the line that stores the id.
        ArrayList<SkuList> skuLists = adapter.getList().get(itemPosition).getSkuLists();
        for (SkuList sku : skuLists) {
            materialTypeNames.add(sku.getMaterialType());
        }
        new SingleSelectionDialog.Builder(AddMaterialManagement.this, "AddMaterialManagement")
                .setTitle("")
                .setContent(materialTypeNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(!TextUtils.isEmpty(adapter.getList().get(itemPosition).getSku()) ? adapter.getList().get(itemPosition).getSku() : "")
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int pos, String tag) {
                        // store the selected SKU name and id on the row
                        adapter.getList().get(itemPosition).setSku(s);
                        // The name shown on the row and the id later sent to the server are both
                        // taken from the same list entry.
                        adapter.getList().get(itemPosition).setSku_id(adapter.getList().get(itemPosition).getSkuLists().get(pos).getMaterialtypeId());
                        adapter.notifyItemChanged(itemPosition);
                    }

                    @Override
                    public void onDialogError(String error, String type) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Every row adds exactly one entry to each of the five arrays, so index i in each array
     * describes row i. For example, with two complete rows each array ends with two entries. The
     * first row lacking a SKU or a quantity shows a toast and returns, so nothing is sent.
     */
    private void submitData() {
        JSONArray id_array = new JSONArray();
        JSONArray sku_id_array = new JSONArray();
        JSONArray production_quantity_array = new JSONArray();
        JSONArray start_date_array = new JSONArray();
        JSONArray end_date_array = new JSONArray();

        ArrayList<PlanningQuestionModel> planningQuestionModels = adapter.getList();
        for (PlanningQuestionModel model : planningQuestionModels) {
            // New rows have no server id yet, so an empty string keeps the id array the same
            // length as the others.
            id_array.put("");
            // The check is on the SKU name, while the id set alongside it is what gets sent.
            if (!TextUtils.isEmpty(model.getSku())) {
                sku_id_array.put(model.getSku_id());
            } else {
                showToast("Please fill all answers");
                return;
            }

            if (!TextUtils.isEmpty(model.getTotal_quantity())) {
                production_quantity_array.put(model.getTotal_quantity());
            } else {
                showToast("Please fill all answers");
                return;
            }
            // Dates are stored in date_format_1 for display and converted to date_format_01 for
            // the request; they are not checked for being empty.
            start_date_array.put(AppUtils.getFormattedDateTime(model.getStart_date(), getString(R.string.date_format_1), getString(R.string.date_format_01)));
            end_date_array.put(AppUtils.getFormattedDateTime(model.getEnd_date(), getString(R.string.date_format_1), getString(R.string.date_format_01)));
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id_array);
            jsonObject.put("sku_id", sku_id_array);
            jsonObject.put("total_plan_production", production_quantity_array);
            jsonObject.put("start_date", start_date_array);
            jsonObject.put("end_date", end_date_array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        submitResponse(jsonObject);
    }

    private void submitResponse(JSONObject jsonObject) {
        // The whole payload is sent under the key "add_plan_json" to the same endpoint the edit
        // screen uses.
        HashMap<String, JSONObject> bodyRequest = new HashMap<>();
        bodyRequest.put("add_plan_json", jsonObject);
        // The loading view is hidden in both callbacks, and again in onDestroy in case the screen
        // closes first.
        showLoading();
        ApiClient.getApiInterface()
                .submitProductionPlanning(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), bodyRequest)
                .enqueue(new Callback<MaterialSubmitResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MaterialSubmitResponse> call, @NonNull Response<MaterialSubmitResponse> response) {
                        hideLoading();
                        // When the HTTP call fails or the body is null, only the loading view is
                        // hidden and nothing is shown to the user.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // Only the "Ok" button leaves the screen; the second button has an
                                // empty label and does nothing.
                                AppUtils.showAlertDialog(AddMaterialManagement.this, response.body().getMessage(), "Ok", "",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(MaterialManagementPagerActivity.getStartIntent(AddMaterialManagement.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
                                                finish();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //no action
                                            }
                                        });

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                BaseActivity.sessionExpireDialog(AddMaterialManagement.this, response.body().getMessage());
                            } else {
                                // Any other status shows the server's message, and the entered
                                // rows stay on screen.
                                showDialog(AddMaterialManagement.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MaterialSubmitResponse> call, @NonNull Throwable T) {
                        // On a network failure the loading view is hidden, the entered rows
                        // stay on screen and the user is told.
                        T.printStackTrace();
                        hideLoading();
                        showToast("Unable to submit. Please check your connection and try again.");
                    }
                });
    }


    /**
     * Hides any loading view or dialog still open when the activity is destroyed, for example when
     * a request is still in flight.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }


}
