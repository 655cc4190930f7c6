/*
 * A fragment lists material store items for one module, lets the user search them by name and type
 * quantities, and sends those quantities with flag "1" from cardAdd or flag "2" from
 * cardAddConsume. onCreateView wires the adapter, search box and both cards, then starts
 * fetchMaterialStoreList. The fetch callbacks pass their result to updateList, which shows either
 * the rows or a no-record view and hands the data to the adapter. postMaterialStoreList collects
 * the answered rows from the adapter into JSON and reloads the list when the server reports
 * success. The module id and type come from the arguments that newInstance sets.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentStoreInventoryBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.MaterialStore;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreInventoryFragment extends BaseFragment {
    private FragmentStoreInventoryBinding binding;
    private StoreInventoryAdapter mAdapter;

    /**
     * The id and type are stored in the arguments, where getModuleID and getModuleType read them
     * back. The module id scopes the fetch.
     */
    public static StoreInventoryFragment newInstance(String moduleID, String moduleType) {
        StoreInventoryFragment storeInventoryFragment = new StoreInventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        storeInventoryFragment.setArguments(bundle);
        return storeInventoryFragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStoreInventoryBinding.inflate(inflater, container, false);

        // The row click listener does nothing, so rows are changed only through their answer
        // fields.
        mAdapter = new StoreInventoryAdapter(getContext(), position -> {
        });
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvStoreInventory.setLayoutAnimation(animationController);
        binding.rvStoreInventory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStoreInventory.setAdapter(mAdapter);

        UserProfileModel model = AppUtils.getUserData(getContext());
        // The add card is hidden for users whose role is "3".
        binding.cardAdd.setVisibility(model.getRoot().getUserRole().equals("3") ? View.GONE : View.VISIBLE);

        binding.cardAdd.setOnClickListener(view -> postMaterialStoreList("1"));
        binding.cardAddConsume.setOnClickListener(view -> postMaterialStoreList("2"));

        // The adapter is attached before the fetch starts because the fetch callbacks feed
        // mAdapter through updateList.
        fetchMaterialStoreList();

        binding.svStore.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (mAdapter != null) {
                    // Every change to the query refilters the rows, and an empty query shows all
                    // rows again. Returning false leaves the SearchView's default handling in
                    // place.
                    mAdapter.getFilter().filter(query.trim());
                }
                return false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The progress view is hidden so that it does not stay visible while the fragment is
        // paused during a request.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // Returns an empty string when no arguments are set. It returns null if the bundle lacks
        // the key.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }

    /**
     * Rows with a null or empty answer are skipped. For example, answers "5" and "" on two rows
     * produce one JSON object. The quantity is sent as the typed text.
     */
    private void postMaterialStoreList(String flag) {
        JSONArray jsonArray = new JSONArray();
        // Every row with an answer is sent, also rows the current search hides.
        ArrayList<MaterialStore> list = mAdapter.getList();
        for (MaterialStore model : list) {
            if (!TextUtils.isEmpty(model.getAnswer())) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("material_id", model.getMaterialId());
                    jsonObject.put("quantity", model.getAnswer());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // The request carries the user id, the flag chosen by the tapped card, and the array of
        // material id and quantity pairs.
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("flag", flag);
        map.put("material_data_json", jsonArray);
        showLoading();
        Call<BaseResponse> call = ApiClient.getApiInterface().postMaterialStoreList(AppUtils.getUserAuthToken(getContext()), map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // Only a successful response with a body is handled. An HTTP error or an empty
                // body just hides the loading, with no message.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // On success the list is fetched again, which replaces the adapter's rows
                        // with the server's current data.
                        fetchMaterialStoreList();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status opens the session-expired dialog with the server's
                        // message.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
                showToast("Unable to save the quantities. Please try again.");
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void fetchMaterialStoreList() {
        showViewLoading(binding.llProgress);
        // The fetch is scoped to the current user and to the module id from the arguments.
        Call<BaseResponse<java.util.ArrayList<MaterialStore>>> call = ApiClient.getApiInterface().fetchMaterialStoreList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID());
        call.enqueue(new Callback<BaseResponse<java.util.ArrayList<MaterialStore>>>() {
            @Override
            public void onResponse(Call<BaseResponse<java.util.ArrayList<MaterialStore>>> call, Response<BaseResponse<java.util.ArrayList<MaterialStore>>> response) {
                ArrayList<MaterialStore> list = new ArrayList<>();
                // If the fragment is no longer attached, the response is dropped before any view
                // or dialog is touched.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
                // A non-success response falls through with the empty list, so the screen shows
                // the no-record view.
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<java.util.ArrayList<MaterialStore>>> call, Throwable t) {
                // A network failure is shown the same way as an empty result, with no error
                // message.
                updateList(new ArrayList<>());
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateList(ArrayList<MaterialStore> list) {
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            // A null or empty list hides both the rows and the consume bar and shows the no-record
            // view.
            if (list == null || list.isEmpty()) {
                binding.rvStoreInventory.setVisibility(View.GONE);
                binding.llConsume.setVisibility(View.GONE);
                binding.llNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.llConsume.setVisibility(View.VISIBLE);
                binding.rvStoreInventory.setVisibility(View.VISIBLE);
                binding.llNoDataFound.llNoRecord.setVisibility(View.GONE);
            }
            // A null list is replaced by an empty one so that the adapter never holds null. The
            // notify call is needed because the adapter's updateList does not refresh the view
            // itself.
            mAdapter.updateList(list != null ? list : new ArrayList<>());
            mAdapter.notifyDataSetChanged();
            // Replays the layout animation for the newly loaded rows.
            binding.rvStoreInventory.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator or dialog still shown when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }
}
