/*
 * Shows one day's rejection records for one resource in an animated RecyclerView, filtered by a
 * date field and a shift chip. onCreateView builds the adapter, fills in today's date, starts the
 * shift request and then the first rejection request. Changing the date or the shift, or getting
 * RESULT_OK back from AddRejectionActivity, clears the adapter and calls getRejectionList again.
 * Each rejection request is numbered through rejectionRequestSeq, so only the newest reply reaches
 * updateList. The shift chip gets its click listener only after the shift request finishes, and
 * the shiftId chosen in that dialog is sent with every later rejection request.
 */
package com.raldemex.techfiles.screeens.performance;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentRejectionBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.performance.RejectionModel;
import com.raldemex.techfiles.model.performance.Shift;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectionFragment extends BaseFragment {

    private FragmentRejectionBinding binding;
    private RejectionAdapter adapter;
    /**
     * Shift filter sent as shift_id. The empty string stands for the "All Shift" choice and is
     * also the starting value.
     */
    private String shiftId = "";

    // Sequence of the latest rejection list request; replies from earlier requests are ignored.
    private int rejectionRequestSeq = 0;

    // Launcher to refresh the page on activity result
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public RejectionFragment() {
        // Required empty public constructor
    }

    public static RejectionFragment newInstance(String moduleId, String resourceId) {
        RejectionFragment fragment = new RejectionFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("RESOURCE_ID", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the resource id passed by newInstance. It returns "" only when the fragment has no
     * arguments; if a bundle lacks the key, getString yields null.
     */
    private String getResourceId() {
        if (getArguments() != null) {
            return getArguments().getString("RESOURCE_ID");
        }
        return "";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRejectionBinding.inflate(inflater, container, false);

        // Registered in onCreateView, which runs before the fragment reaches STARTED, as the
        // Activity Result API requires. A RESULT_OK from the launched screen empties the visible
        // list before reloading, so stale rows vanish while the new request runs; any other result
        // code leaves the list as it is.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            adapter.getList().clear();
                            adapter.notifyDataSetChanged();
                            getRejectionList();
                        }
                    }
                });

        // Tapping a row opens AddRejectionActivity for that row. It passes the row's location
        // name, an empty string, the resource id, the row id, the date currently in edtDate, the
        // row's rejection entries, its shift time and its actual production as text.
        adapter = new RejectionAdapter(getContext(), new RejectionAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {

                ArrayList rejectionList = new ArrayList<>();
                // A row without rejection entries gets the empty list created above, so the next
                // screen is not handed null for that argument.
                rejectionList = adapter.getList().get(position).getRejectionList() != null ? adapter.getList().get(position).getRejectionList() : rejectionList;
                onRefreshActivityResultLauncher.launch(
                        AddRejectionActivity.getStartIntent(getContext(), adapter.getList().get(position).getLocationName(),
                                "", getResourceId(), adapter.getList().get(position).getId(),
                                binding.edtDate.getText().toString(), rejectionList,
                                adapter.getList().get(position).getShiftTime(), adapter.getList().get(position).getActualProduction().toString()));
            }
        });

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animationController);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);


        // The date shown here and sent as fromdate uses date_format_1 in the default locale. The
        // date picker writes the same format, so both paths give the request the same kind of
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
        String currentDateandTime = sdf.format(System.currentTimeMillis());
        binding.edtDate.setText(currentDateandTime);
        binding.edtDate.setOnClickListener(view -> tapToSelectDate());

        // Styles the chip as selected and labels it "All Shift" to match the empty shiftId. The
        // shift request runs alongside the first rejection request.
        setSelectedTextDropDown(binding.tvShift);
        binding.tvShift.setText("All Shift");
        getShiftList();

        getRejectionList();

        return binding.getRoot();
    }

    private void getRejectionList() {

        // Each call takes the next sequence number. Example: a date change starts request 1, then
        // a shift change starts request 2 before 1 returns; when reply 1 arrives, 1 != 2 and it is
        // dropped, so the list and spinner follow request 2 only.
        showViewLoading(binding.llProgress);
        final int seq = ++rejectionRequestSeq;
        HashMap<String, Object> map = new HashMap();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("location_id", getResourceId());
        map.put("shift_id", shiftId);
        map.put("fromdate", binding.edtDate.getText().toString());

        Call<BaseResponse<ArrayList<RejectionModel>>> call = ApiClient.getApiInterface().getRejectionList(AppUtils.getUserAuthToken(getContext()), map);

        call.enqueue(new Callback<BaseResponse<ArrayList<RejectionModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<RejectionModel>>> call, Response<BaseResponse<ArrayList<RejectionModel>>> response) {

                // The list stays empty unless the status is "success". An "invalid" status also
                // opens the session-expiry dialog; any other status, or an HTTP error, just shows
                // an empty list.
                ArrayList<RejectionModel> list = new ArrayList<>();

                // Skips the reply once the fragment has no context, because the session dialog and
                // the adapter need one.
                if (getContext() == null)
                    return;

                if (seq != rejectionRequestSeq)
                    return;

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            list = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<RejectionModel>>> call, Throwable t) {
                t.printStackTrace();
                if (seq != rejectionRequestSeq)
                    return;
                // A failed current request still goes through updateList with an empty list, so
                // the spinner is hidden.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * Hides the spinner before the null check, so a reply whose response field is null still ends
     * the loading state while the adapter keeps its rows.
     */
    private void updateList(ArrayList<RejectionModel> list) {

        hideViewLoading(binding.llProgress);

        if (list == null)
            return;

        if (getContext() == null)
            return;

        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The picker opens on today's date each time, not on the date already in edtDate. Picking a
     * date rewrites edtDate, clears the rows and reloads for that day.
     */
    private void tapToSelectDate() {
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {

            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = getString(R.string.date_format_1);
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

            binding.edtDate.setText(sdf.format(myCalendar.getTime()));

            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            getRejectionList();
        };

        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Fetches the shift choices for the user's company. A success, an error status and a network
     * failure all end in updateShiftList, except a reply that arrives after the context is gone.
     */
    private void getShiftList() {
        HashMap<String, Object> map = new HashMap();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("company_id", AppUtils.getCompanyID(getContext()));

        Call<BaseResponse<ArrayList<Shift>>> call = ApiClient.getApiInterface().fetchShiftList(AppUtils.getUserAuthToken(getContext()), map);

        call.enqueue(new Callback<BaseResponse<ArrayList<Shift>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Shift>>> call, Response<BaseResponse<ArrayList<Shift>>> response) {

                ArrayList<Shift> list = new ArrayList<>();

                if (getContext() == null)
                    return;

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            list = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
                updateShiftList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Shift>>> call, Throwable t) {
                t.printStackTrace();
                updateShiftList(new ArrayList<>());
            }
        });
    }

    /**
     * Binds the chip's click listener to this result, so the dialog lists whatever the last shift
     * reply held. A null list becomes empty, which leaves only "All Shift".
     */
    private void updateShiftList(ArrayList<Shift> list) {

        if (getContext() == null)
            return;

        binding.tvShift.setOnClickListener(view -> showShiftDialog(list != null ? list : new ArrayList<>()));
    }

    /**
     * Entry 0 is always "All Shift", so dialog position p maps to list index p - 1. Example:
     * shifts A and B give the items All Shift, A, B; picking B (position 2) sets shiftId from
     * list.get(1), and picking position 0 resets shiftId to "".
     */
    private void showShiftDialog(ArrayList<Shift> list) {
        ArrayList<String> items = new ArrayList<>();
        items.add("All Shift");
        for (Shift shift : list) {
            items.add(shift.getShiftName());
        }

        new SingleSelectionDialog.Builder(getContext(), "Select Shift")
                /*Title will display on top of the search bar*/
                .setTitle("")

                /*Give your source array as parameter*/
                .setContent(items)
                .setColor(getResources().getColor(R.color.blue_app))

                /*Set the text that you want to be selected to set selected text color*/
                .setSelectedField(binding.tvShift.getText().toString().trim())

                /*Optional to set Search bar, title text and search text*/
                .enableSearch(true, "Search Shift")
                .setTextColor(getResources().getColor(R.color.black_app))

                /*
                 * Receives the item selected when user selects an item
                 * */
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        // Any pick, even the current one, clears the rows and reloads with the new
                        // shiftId.
                        binding.tvShift.setText(item);
                        setSelectedTextDropDown(binding.tvShift);
                        if (position != 0) {
                            shiftId = list.get(position - 1).getShiftId();
                        } else {
                            shiftId = "";
                        }
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        getRejectionList();
                    }

                    @Override
                    public void onDialogError(String errorMessage, String tag) {

                    }
                }).build()
                .show();
    }

    //text drop down
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }


    /**
     * Gives the unselected look: the answer-selection background, black text and the dark arrow
     * icon, with the same drawable padding as the selected style.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
