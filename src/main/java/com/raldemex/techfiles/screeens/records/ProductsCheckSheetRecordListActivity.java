/*
 * Lists a module's product check sheets from a record list passed in the intent, with a search box
 * that filters the rows as the user types. init sets up the toolbar, the adapter, the tap handler
 * and the search listener, then loads the intent list into the adapter. Tapping a row opens the
 * question list for that check sheet, with this screen's module id and type. The two public keys
 * are shared with the pager activity and the history fragment.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityProductsCheckSheetRecordListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsCheckSheetRecordListActivity extends BaseActivity {
    private ActivityProductsCheckSheetRecordListBinding binding;
    private ProductsCheckSheetRecordListAdapter adapter;
    /**
     * The value "module_id" is the same literal the history fragment uses for its own argument
     * key.
     */
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_MODULE_TYPE = "EXTRA_MODULE_TYPE";

    /**
     * Builds the same extras as the pager activity, so either screen can be started with the same
     * arguments.
     */
    public static Intent getStartIntent(Context context, String module_id,
                                        String module_type, ArrayList<ProductRecordsModel> model) {
        return new Intent(context, ProductsCheckSheetRecordListActivity.class).putExtra(EXTRA_MODULE_ID, module_id)
                .putExtra(EXTRA_MODULE_TYPE, module_type)
                .putExtra("EXTRA_RECORD_LIST", model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products_check_sheet_record_list);
        init();
    }

    private String getModuleID() {
        return getIntent().getStringExtra(EXTRA_MODULE_ID);
    }

    private String getModuleType() {
        return getIntent().getStringExtra(EXTRA_MODULE_TYPE);
    }

    private ArrayList<ProductRecordsModel> getProductRecords() {

        return getIntent().getParcelableArrayListExtra("EXTRA_RECORD_LIST");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText("Product Records");
        // The tap handler reads the row from the adapter's list at the clicked position, then
        // forwards its check sheet id, name and area flag together with this screen's module id
        // and type.
        adapter = new ProductsCheckSheetRecordListAdapter(this, position -> {
            ProductRecordsModel model = adapter.getList().get(position);
            startActivity(ProductRecordsQuestionListActivity.getStartIntent(this, getModuleID(),
                    getModuleType(), model.getChecksheetId(), model.getChecksheetName(),model.isAreaResource()));
        });
        binding.rvCheckSheet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCheckSheet.setAdapter(adapter);
        binding.svCheckSheet.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s.trim());
                }
                return false;
            }
        });
        // The list comes straight from the intent; no network call is made here, so whatever the
        // caller put under "EXTRA_RECORD_LIST" is what is shown and searched.
        adapter.updateList(getProductRecords());
        adapter.notifyDataSetChanged();
    }

    private void getProductRecordsModel() {
        showLoading();
        ApiClient.getApiInterface().getProductRecordsModel(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Response<BaseResponse<ArrayList<ProductRecordsModel>>> response) {
                        ArrayList<ProductRecordsModel> list = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(ProductsCheckSheetRecordListActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ProductsCheckSheetRecordListActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        updateRecordsList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Throwable t) {
                        showToast("Unable to connect to server. Please try again.");
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    private void updateRecordsList(ArrayList<ProductRecordsModel> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvCheckSheet.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvCheckSheet.setVisibility(View.VISIBLE);
        }
        adapter.updateList(list != null ? list : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Hides any loading indicator or dialog still open when the activity is destroyed.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
