/*
 * Shows the alarm summaries of one module as an animated list and opens the detail screen for a
 * tapped alarm. Each onStart builds a new TtatAlarmAdapter, attaches it to the RecyclerView and
 * sends a Retrofit request with the auth token, user id and module id. Every outcome of that
 * request ends in updateList, which hides the progress view, switches between the list and the
 * no-record view and hands the data to the adapter. The binding from onCreateView must exist
 * before onStart, because init and the callbacks use it.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTtatAlarmBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ttat_alarm.Alarm;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TtatAlarmFragment extends BaseFragment {

    private TtatAlarmAdapter mAdapter;

    /**
     * The module id goes into the arguments bundle under module_id, which Android keeps across
     * fragment re-creation; getModuleID reads it back.
     */
    public static TtatAlarmFragment newInstance(String moduleId) {
        TtatAlarmFragment fragment = new TtatAlarmFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentTtatAlarmBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTtatAlarmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // A request may still be running when the screen pauses, so the progress view is hidden
        // here as well as in updateList.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // The empty string applies only when no arguments are set; a bundle without the key still
        // yields null.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private void init() {
        // The handler reads the id and name from the adapter's current list, so it sees whatever
        // updateList last stored.
        this.mAdapter = new TtatAlarmAdapter(getContext(), position -> {
            String alarm_id = mAdapter.getList().get(position).getAlarm_id();
            String alarm_name = mAdapter.getList().get(position).getAlarm_name();
            startActivity(TtatDetailActivity.getStartIntent(getContext(), alarm_id, alarm_name));
        });

        // The animation replays for each new data set because updateList calls
        // scheduleLayoutAnimation.
        LayoutAnimationController animationController = AnimationUtils
                .loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animationController);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotifications.setAdapter(mAdapter);
        getAlarmData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running init on every start means returning to this screen, e.g. back from
        // TtatDetailActivity, builds a fresh adapter and reloads the list.
        init();
    }

    private void getAlarmData() {
        showViewLoading(binding.llProgress);

        ApiClient.getApiInterface()
                .getTtatAlarmList(AppUtils.getUserAuthToken(getContext())
                        , AppUtils.getUserID(getContext())
                        , getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<Alarm>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Alarm>>> call, Response<BaseResponse<ArrayList<Alarm>>> response) {

                // Starts empty so every branch that yields no data still reaches the no-record
                // view.
                List<Alarm> mList = new ArrayList<>();

                // A reply after the fragment is detached has no context for dialogs or views, so
                // it stops here.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful()) {

                    // Status decides the outcome: empty shows the message in a dialog, success
                    // with a response fills the list, invalid opens the session-expired dialog,
                    // and anything else shows a toast; all but success leave the list empty.
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")
                            && response.body().getResponse() != null) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }

                    updateList(mList);

                } else {
                    // An HTTP error status shows no message, only the no-record view.
                    updateList(mList);
                }


            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Alarm>>> call, Throwable t) {
                t.printStackTrace();
                // Network and conversion failures are only logged, then shown as an empty result.
                updateList(new ArrayList<>());

            }
        });

    }

    private void updateList(List<Alarm> data) {
        hideViewLoading(binding.llProgress);
        // The progress view is hidden before this check, so it goes away even when the context is
        // gone.
        if (getContext() == null) {
            return;
        }

        // null or empty shows the no-record layout and hides the list; the adapter still receives
        // the list, and every caller here passes a non-null one.
        if (data == null || data.isEmpty()) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvNotifications.setVisibility(View.GONE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.rvNotifications.setVisibility(View.VISIBLE);
        }
        mAdapter.updateList(data);
        mAdapter.notifyDataSetChanged();
        binding.rvNotifications.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any BaseFragment loading indicator or dialog still showing when the fragment is
        // destroyed.
        hideLoading();
        hideDialog();
    }

}
