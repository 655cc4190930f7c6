/*
 * Shows one module's check-sheet records with a search box, and opens a question list for a tapped
 * record. newInstance packs the module id, module type and record list into the arguments, and
 * init builds the adapter from those arguments when the view is created. A server path fetches the
 * records through the API client, after which updateRecordsList toggles the empty-state view and
 * reloads the adapter.
 */
package com.raldemex.techfiles.screeens.records;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentProductsCheckSheetRecordListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsCheckSheetRecordListFragment extends BaseFragment {
    private FragmentProductsCheckSheetRecordListBinding binding;
    private ProductsCheckSheetRecordListAdapter adapter;

    /**
     * The keys written here must match the ones the getters read back; the record list travels as
     * parcelables.
     */
    public static ProductsCheckSheetRecordListFragment newInstance(@NotNull String moduleID, @NonNull String moduleType, @NotNull ArrayList<ProductRecordsModel> productRecords) {
        ProductsCheckSheetRecordListFragment fragment = new ProductsCheckSheetRecordListFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        args.putParcelableArrayList("EXTRA_RECORD_LIST", productRecords);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductsCheckSheetRecordListBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

    private ArrayList<ProductRecordsModel> getProductRecords() {
        if (getArguments() != null) {
            return getArguments().getParcelableArrayList("EXTRA_RECORD_LIST");
        }
        return new ArrayList<>();
    }

    private void init() {
        // The click position refers to the adapter's filtered list, so the record is read through
        // getList(); reading from the argument list would open the wrong record while a search is
        // active.
        adapter = new ProductsCheckSheetRecordListAdapter(getContext(), position -> {
            ProductRecordsModel model = adapter.getList().get(position);
            startActivity(ProductRecordsQuestionListActivity.getStartIntent(getContext(), getModuleID(), getModuleType(), model.getChecksheetId(), model.getChecksheetName(), model.isAreaResource()));
        });
        binding.rvCheckSheet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheet.setAdapter(adapter);
        // Only text changes drive filtering; submit returns false so the SearchView keeps its
        // default submit handling.
        binding.svCheckSheet.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });
        // This path takes the list from the fragment arguments and does not toggle the empty-state
        // view.
        adapter.updateList(getProductRecords());
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests the module's records with the stored auth token and user id. Every outcome except a
     * detached fragment ends in updateRecordsList, passing an empty list for failed, unrecognised
     * or error responses, which hides the loading indicator started here.
     */
    private void getProductRecordsModel() {
        showLoading();
        ApiClient.getApiInterface().getProductRecordsModel(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsModel>>>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, @NotNull Response<BaseResponse<ArrayList<ProductRecordsModel>>> response) {
                ArrayList<ProductRecordsModel> models = new ArrayList<>();
                // A response arriving after the fragment is detached is dropped here, before any
                // dialog or list update touches the missing context.
                if (getContext() == null)
                    return;
                if (response.isSuccessful() && response.body() != null) {
                    // A blank status shows the server message in a dialog, "success" takes the
                    // payload, "invalid" shows the session-expired dialog, and any other status
                    // only toasts the message; statuses are compared ignoring case.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        models = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                updateRecordsList(models);
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, @NotNull Throwable t) {
                showToast("Unable to connect to server. Please try again.");
                updateRecordsList(new ArrayList<>());
            }
        });
    }


    private void updateRecordsList(ArrayList<ProductRecordsModel> models) {
        hideLoading();
        // hideLoading runs before the detach check so the indicator is cleared even when the view
        // can no longer be updated.
        if (getContext() == null)
            return;
        // A null or empty list shows the no-record view in place of the RecyclerView.
        if (models == null || models.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvCheckSheet.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvCheckSheet.setVisibility(View.VISIBLE);
        }
        // Replacing the list also resets the adapter's filtered list, so any typed search is not
        // reapplied until the query text changes again.
        adapter.updateList(models != null ? models : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator or dialog still showing when the fragment goes away.
        hideLoading();
        hideDialog();
    }
}
