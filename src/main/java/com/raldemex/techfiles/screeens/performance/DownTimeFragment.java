/*
 * Shows the downtime entries for one resource on a chosen date and shift, and opens an editor
 * screen for an entry. getDownTimeList posts the user id, resource id, shiftId and the date text
 * to the server and passes the reply to updateList, which fills the adapter. The date picker, the
 * shift dialog and an OK result from the editor each clear the rows and call getDownTimeList
 * again, so every request reads the field values as they are at that moment. The shift list is
 * fetched when the view is created, and only its reply wires the shift dropdown's click handler.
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
import com.raldemex.techfiles.databinding.FragmentDownTimeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.performance.DownTimeModel;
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

public class DownTimeFragment extends BaseFragment {

    private FragmentDownTimeBinding binding;
    /**
     * Holds the rows shown; item clicks and the refresh paths index into its list and clear it
     * directly.
     */
    private DownTimeAdapter adapter;
    /**
     * Shift filter sent as shift_id; the empty value is what the All Shift entry at dialog
     * position 0 sets, and it matches the initial label.
     */
    private String shiftId = "";
    // Sequence of the latest downtime list request; replies from earlier requests are ignored.
    private int downTimeRequestSeq = 0;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public DownTimeFragment() {
        // Required empty public constructor
    }

    /**
     * getResourceId reads back the RESOURCE_ID key, so the key strings here and there must stay
     * identical.
     */
    public static DownTimeFragment newInstance(String moduleId, String resourceId) {
        DownTimeFragment fragment = new DownTimeFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        args.putString("RESOURCE_ID", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty string comes back only when no arguments are set; a bundle without the key yields
     * null from getString.
     */
    private String getResourceId() {
        if (getArguments() != null) {
            return getArguments().getString("RESOURCE_ID");
        } else {
            return "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownTimeBinding.inflate(inflater, container, false);

        // Registered during view creation, which is before the fragment starts, as the Activity
        // Result API requires. A RESULT_OK from the editor clears the visible rows and reloads
        // them; any other result leaves the list untouched.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                    getDownTimeList();
                }
            }
        });

        adapter = new DownTimeAdapter(getContext(), new DownTimeAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // A negative position such as -1 would make get() throw, so it is ignored.
                if (position < 0) {
                    return;
                }
                // Defaults to an empty list so the editor receives a non-null list when the row
                // has no downtime data.
                ArrayList list = new ArrayList<>();
                if (adapter.getList().get(position).getDowntimeDataList() != null) {
                    list = adapter.getList().get(position).getDowntimeDataList();
                }
                // Passes the row's location name, id and minutes, the date currently shown and
                // this fragment's resource id; the editor's result returns to the launcher
                // registered above.
                onRefreshActivityResultLauncher.launch(AddDownTimeActivity.getStartIntent(getContext(), adapter.getList().get(position).getLocationName(), "",
                        adapter.getList().get(position).getId(), binding.edtDate.getText().toString(), getResourceId(), list, adapter.getList().get(position).getDowntimeMinutes().toString()));
            }
        });

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerView.setLayoutAnimation(animationController);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // tapToSelectDate formats with the same date_format_1 pattern, so the field always holds
        // one format, which is what the server receives as fromdate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
        String date = simpleDateFormat.format(System.currentTimeMillis());
        binding.edtDate.setText(date);

        binding.edtDate.setOnClickListener(v -> {
            tapToSelectDate();
        });

        // Styles the shift dropdown as selected and labels it with the entry that corresponds to
        // an empty shiftId.
        setSelectedTextDropDown(binding.tvShift);
        binding.tvShift.setText("All Shift");

        // Both requests start together; the downtime list does not wait for shifts because it
        // begins with the all-shifts filter.
        getShiftList();
        getDownTimeList();
        return binding.getRoot();
    }

    /**
     * Each call bumps downTimeRequestSeq and captures it in seq. Example: the user picks two dates
     * quickly, issuing requests 1 and 2; if reply 1 arrives after request 2 started, seq 1 differs
     * from 2 and reply 1 is dropped, so only the latest filters reach the list and the newer reply
     * hides the progress view.
     */
    private void getDownTimeList() {
        showViewLoading(binding.llProgress);
        final int seq = ++downTimeRequestSeq;
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", AppUtils.getUserID(getContext()));
        body.put("location_id", getResourceId());
        body.put("shift_id", shiftId);
        body.put("fromdate", binding.edtDate.getText().toString());

        ApiClient.getApiInterface().getDownTimeList(AppUtils.getUserAuthToken(getContext()), body).enqueue(new Callback<BaseResponse<ArrayList<DownTimeModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<DownTimeModel>>> call, Response<BaseResponse<ArrayList<DownTimeModel>>> response) {
                ArrayList<DownTimeModel> list = new ArrayList<>();
                // Stops once the fragment is detached, because the dialog and the adapter need a
                // context.
                if (getContext() == null) {
                    return;
                }
                if (seq != downTimeRequestSeq) {
                    return;
                }
                // A success status takes the server list. An invalid status shows the
                // session-expired dialog and then passes on the empty list, as does an HTTP error
                // or any other status, so the rows are cleared.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<DownTimeModel>>> call, Throwable t) {
                // Failures are sequence-checked too, so an old failure cannot blank rows loaded by
                // a newer request.
                t.printStackTrace();
                if (seq != downTimeRequestSeq) {
                    return;
                }
                updateList(new ArrayList<>());
            }
        });

    }

    /**
     * The progress view is hidden before either early return, so a null server list or a detached
     * fragment does not leave it showing; a null list keeps the current rows.
     */
    private void updateList(ArrayList<DownTimeModel> list) {
        hideViewLoading(binding.llProgress);
        if (list == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The picker opens on today's date, not on the date in the field, since c is a fresh Calendar.
     * The picker's month is zero-based like Calendar.MONTH, so it is set directly.
     */
    private void tapToSelectDate() {
        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            String date = simpleDateFormat.format(c.getTime());
            binding.edtDate.setText(date);
            // Old rows are cleared before the reload so they never appear under the new date.
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            getDownTimeList();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    /**
     * Sends the company id as well; unlike the downtime request it shows no progress view and has
     * no sequence check.
     */
    private void getShiftList() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", AppUtils.getUserID(getContext()));
        body.put("company_id", AppUtils.getCompanyID(getContext()));

        ApiClient.getApiInterface().fetchShiftList(AppUtils.getUserAuthToken(getContext()), body).enqueue(new Callback<BaseResponse<ArrayList<Shift>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Shift>>> call, Response<BaseResponse<ArrayList<Shift>>> response) {
                ArrayList<Shift> list = new ArrayList<>();
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateShiftList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Shift>>> call, Throwable t) {
                t.printStackTrace();
                // A failure still enables the dropdown, which then offers only All Shift.
                updateShiftList(new ArrayList<Shift>());
            }
        });
    }

    /**
     * Until this runs the shift dropdown has no click handler, so taps before the shift reply
     * arrives do nothing. A null list is swapped for an empty one when the dialog opens.
     */
    private void updateShiftList(final ArrayList<Shift> list) {
        if (getContext() == null) {
            return;
        }

        binding.tvShift.setOnClickListener(view -> showShiftDialog(list != null ? list : new ArrayList<>()));

    }

    /**
     * Position 0 is the added All Shift entry, so dialog positions are one ahead of shiftLis: with
     * shifts [A, B], picking B at position 2 reads shiftLis.get(1).
     */
    private void showShiftDialog(final ArrayList<Shift> shiftLis) {
        ArrayList<String> shiftNames = new ArrayList<>();
        shiftNames.add("All Shift");
        for (Shift row : shiftLis) {
            shiftNames.add(row.getShiftName());
        }
        SingleSelectionDialog.Builder singleSelectionDialog = new SingleSelectionDialog.Builder(getContext(), "Select Shift");
        // Pre-selects the entry whose name equals the dropdown's current text.
        singleSelectionDialog.setTitle("")
                .setContent(shiftNames)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvShift.getText().toString().trim())
                .enableSearch(true, "Search Shift")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String item, int position, String tag) {
                        binding.tvShift.setText(item);
                        setSelectedTextDropDown(binding.tvShift);

                        if (position != 0) {
                            shiftId = shiftLis.get(position - 1).getShiftId();
                        } else {
                            shiftId = "";
                        }

                        // Any choice, including the one already shown, clears and reloads the
                        // list.
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        getDownTimeList();
                    }

                    @Override
                    public void onDialogError(String error, String tag) {

                    }
                }).build().show();
    }

    /**
     * Accent background, white text and a white arrow; setDefaultTextDropDown below applies the
     * other look with the default arrow.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the base class's loading and dialog views so neither outlives the fragment.
        hideLoading();
        hideDialog();
    }
}
