/*
 * Edits one existing production-plan entry that arrives in the intent as a serialized
 * MaterialList. init fills the SKU label, quantity and date fields from that entry, keeps its SKU
 * id in skuId and starts fetching the SKU list that the selection dialog shows. The date fields
 * open pickers that write date_format_1 text, and choosing a SKU updates both the label and skuId.
 * submitData packs this single entry into the same five one-element arrays the add screen builds.
 * submitResponse posts them to the same endpoint and stays on screen with a toast when the
 * response lists a date conflict.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityEditProductionPlanningBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.material.MaterialList;
import com.raldemex.techfiles.model.material.MaterialSubmitResponse;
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

public class EditProductionPlanning extends BaseActivity {

    private ActivityEditProductionPlanningBinding binding;
    /**
     * Starts as the entry's SKU id and is replaced when a SKU is picked; this id is what gets
     * submitted, and the label text is only for display.
     */
    private String skuId;
    /**
     * Stays empty until the fetch succeeds, so opening the dialog earlier shows an empty list.
     */
    private ArrayList<SkuList> skuLists = new ArrayList<>();

    /**
     * The MaterialList is put in as a Serializable extra and read back with getSerializableExtra
     * in getPlanning.
     */
    public static Intent getStartIntent(Context context, String module_id, String module_type, MaterialList materialList) {
        return new Intent(context, EditProductionPlanning.class)
                .putExtra("module_id", module_id)
                .putExtra("MATERIAL_LIST", materialList)
                .putExtra("EXTRA_MODULE_TYPE", module_type);

    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * Reads the extra on every call; the screen must be started through getStartIntent, because
     * init uses the result without a null check.
     */
    private MaterialList getPlanning() {
        return (MaterialList) getIntent().getSerializableExtra("MATERIAL_LIST");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_production_planning);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(MaterialManagementPagerActivity.getStartIntent(EditProductionPlanning.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
                finish();
            }
        });
        init();
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.edit_production));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> {
            startActivity(MaterialManagementPagerActivity.getStartIntent(EditProductionPlanning.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
            finish();
        });

        binding.btnSubmit.setOnClickListener(view -> {
            submitData();
        });

        binding.btnCancel.setOnClickListener(view -> {
            startActivity(MaterialManagementPagerActivity.getStartIntent(EditProductionPlanning.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
            finish();
        });

        // The existing SKU id is kept, so submitting without choosing a new SKU sends the original
        // one.
        skuId = getPlanning().getSkuId();
        if (!TextUtils.isEmpty(getPlanning().getMaterialType())) {
            binding.tvSelectSku.setText(getPlanning().getMaterialType());
            // The highlighted style is applied only when the entry already names a material type;
            // otherwise the label keeps its layout styling.
            setSelectedTextDropDown(binding.tvSelectSku);
        }
        if (!TextUtils.isEmpty(getPlanning().getTotalProductionQuantity()))
            binding.edtValues.setText(getPlanning().getTotalProductionQuantity());
        // Pre-filled dates go through the same date_format_1 to date_format_01 conversion in
        // submitData as picked dates.
        if (!TextUtils.isEmpty(getPlanning().getStartDate()))
            binding.edtStartDate.setText(getPlanning().getStartDate());
        if (!TextUtils.isEmpty(getPlanning().getEndDate()))
            binding.edtEndDate.setText(getPlanning().getEndDate());
        getSkuList();

        // The picker opens on today's date, not on the date already in the field.
        binding.edtEndDate.setOnClickListener(view -> {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view2, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                String formatted = dateFormat.format(calendar.getTime());
                binding.edtEndDate.setText(formatted);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            datePickerDialog.show();
        });

        binding.edtStartDate.setOnClickListener(view -> {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view2, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
                String formatted = dateFormat.format(calendar.getTime());
                binding.edtStartDate.setText(formatted);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            datePickerDialog.show();
        });

        // Opening the dialog does not wait for the SKU fetch, so it lists whatever skuLists holds
        // at that moment.
        binding.tvSelectSku.setOnClickListener(view -> {
            showSearchableDialog();
        });
    }

    /**
     * Builds the same payload shape as the add screen, with a single entry per array. id carries
     * the entry's own id, where the add screen sends an empty string. A missing skuId or an empty
     * quantity shows a toast and sends nothing; the date fields are not checked.
     */
    private void submitData() {
        JSONArray id_array = new JSONArray();
        JSONArray sku_id_array = new JSONArray();
        JSONArray production_quantity_array = new JSONArray();
        JSONArray start_date_array = new JSONArray();
        JSONArray end_date_array = new JSONArray();

        id_array.put(getPlanning().getId());
        if (!TextUtils.isEmpty(skuId)) {
            sku_id_array.put(skuId);
        } else {
            showToast("Please fill all answers");
            return;
        }

        // Quantity is sent as the raw text from the field, with no numeric parsing.
        if (!TextUtils.isEmpty(binding.edtValues.getText().toString())) {
            production_quantity_array.put(binding.edtValues.getText().toString());
        } else {
            showToast("Please fill all answers");
            return;
        }
        start_date_array.put(AppUtils.getFormattedDateTime(binding.edtStartDate.getText().toString(), getString(R.string.date_format_1), getString(R.string.date_format_01)));
        end_date_array.put(AppUtils.getFormattedDateTime(binding.edtEndDate.getText().toString(), getString(R.string.date_format_1), getString(R.string.date_format_01)));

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
        HashMap<String, JSONObject> bodyRequest = new HashMap<>();
        bodyRequest.put("add_plan_json", jsonObject);
        // The loading view is hidden in both callbacks, and again in onDestroy if the screen
        // closes first.
        showLoading();
        ApiClient.getApiInterface()
                .submitProductionPlanning(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), bodyRequest)
                .enqueue(new Callback<MaterialSubmitResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MaterialSubmitResponse> call, @NonNull Response<MaterialSubmitResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // A "success" status can still carry a non-empty is_exist array;
                                // in that case a toast reports the date conflict and the user
                                // stays on screen to change the dates. Only a null or empty array
                                // leads back to the pager.
                                if (response.body().getIs_exist() != null && response.body().getIs_exist().length > 0) {
                                    showToast("Production already exist for selected date.");
                                } else {
                                    startActivity(MaterialManagementPagerActivity.getStartIntent(EditProductionPlanning.this, getModuleID(), getModuleType(), "2", AppPrefHelper.getModuleAppLabel()));
                                    finish();
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status opens the session-expiry dialog, and any
                                // other status shows the server's message.
                                BaseActivity.sessionExpireDialog(EditProductionPlanning.this, response.body().getMessage());
                            } else {
                                showDialog(EditProductionPlanning.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MaterialSubmitResponse> call, @NonNull Throwable T) {
                        T.printStackTrace();
                        hideLoading();
                        showToast("Unable to submit. Please check your connection and try again.");
                    }
                });
    }

    /**
     * Unlike the add screen, nothing waits for this fetch: a failure or an unsuccessful status
     * leaves skuLists empty, and no message is shown.
     */
    private void getSkuList() {
        ApiClient.getApiInterface().getSkuList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ArrayList<SkuList>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<SkuList>>> call, @NonNull Response<BaseResponse<ArrayList<SkuList>>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                skuLists.addAll(response.body().getResponse());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(EditProductionPlanning.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<SkuList>>> call, @NonNull Throwable throwable) {
                    }
                });
    }

    /**
     * Dialog positions follow skuLists order, so pos indexes that same list when the id is stored.
     * The current label is pre-selected only while skuId is non-empty.
     */
    private void showSearchableDialog() {
        ArrayList<String> materialTypeNames = new ArrayList<>();
        for (SkuList sku : skuLists) {
            materialTypeNames.add(sku.getMaterialType());
        }
        new SingleSelectionDialog.Builder(EditProductionPlanning.this, "EditProductionPlanning")
                .setTitle("")
                .setContent(materialTypeNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(!TextUtils.isEmpty(skuId) ? binding.tvSelectSku.getText().toString() : "")
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int pos, String tag) {
                        // show the selected SKU and remember its id
                        binding.tvSelectSku.setText(s);
                        skuId = skuLists.get(pos).getMaterialtypeId();
                        setSelectedTextDropDown(binding.tvSelectSku);
                    }

                    @Override
                    public void onDialogError(String error, String type) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Unselected look: light answer background, black text and a dark down arrow, with the same
     * drawable padding as the selected look.
     */
    private void setDefaultTextDropDown(TextView et) {
        et.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_selection_background));
        et.setTextColor(ContextCompat.getColor(this, R.color.black));
        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        et.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Selected look: accent background, white text and a white down arrow, so a chosen SKU stands
     * out from an empty choice.
     */
    private void setSelectedTextDropDown(TextView et) {
        et.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        et.setTextColor(ContextCompat.getColor(this, R.color.white));
        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        et.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Hides any loading view or dialog still open when the activity is destroyed, for example when
     * a submit request is still in flight.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
