/*
 * Loads the task-to-me MOM records for the module id passed through newInstance and shows them in
 * a RecyclerView, or a no-record panel when there are none. Each onResume shows the progress view
 * and starts the request. The RxJava chain runs the call on an io thread and delivers the result
 * on the main thread. There, onNext or onError hands a list to updateTaskToMeMOMList, which hides
 * the progress view, toggles visibility and installs a fresh adapter. Every step uses the binding
 * created in onCreateView, so a request can only start after that.
 */
package com.raldemex.techfiles.screeens.mom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMyMomHistoryBinding;
import com.raldemex.techfiles.model.TaskToMe_MOM_Model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.task_to_me.TaskToMeMOMAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MomTaskToMeFragment extends BaseFragment {

    private FragmentMyMomHistoryBinding binding;

    /**
     * The argument keys must match the ones read back in getModuleID and getModuleType.
     */
    public static MomTaskToMeFragment newInstance(String moduleID,String moduleType) {
        MomTaskToMeFragment fragment = new MomTaskToMeFragment();
        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        args.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyMomHistoryBinding.inflate(inflater, container, false);

        // The controller is replayed by scheduleLayoutAnimation each time a new list is installed.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvMomTaskToMe.setLayoutAnimation(controller);

        binding.rvMomTaskToMe.setLayoutManager(new LinearLayoutManager(getContext()));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so returning to this screen refreshes it.
        showViewLoading(binding.llProgress);
        getTaskToMeMOMList();
    }

    @Override
    public void onPause() {
        // Hides the progress view when leaving; a response that arrives later still hides it in
        // updateTaskToMeMOMList.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns an empty string when the fragment has no arguments, so the request is still sent
     * with an empty module id.
     */
    private String getModuleID(){
        if(getArguments()!=null){
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType(){
        if(getArguments()!=null){
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

    private void getTaskToMeMOMList() {

        showViewLoading(binding.llProgress);

        ApiClient.getApiInterface().taskToMeMOMList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()),getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TaskToMe_MOM_Model>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<TaskToMe_MOM_Model> taskToMe_mom_model) {
                List<TaskToMe_MOM_Model.Root> dataList = new ArrayList<>();

                // A null context means the fragment is detached, so the binding is left untouched.
                if (getContext() == null) {
                    return;
                }

                // Any outcome other than status "success" leaves dataList empty, so the no-record
                // panel shows. An "invalid" status also opens the session-expired dialog.
                if (taskToMe_mom_model.isSuccessful()) {
                    if (taskToMe_mom_model.body() != null && taskToMe_mom_model.body().getStatus().equalsIgnoreCase("success")) {
                        dataList = taskToMe_mom_model.body().getRoot();
                    }else if(taskToMe_mom_model.body() != null && taskToMe_mom_model.body().getStatus().equalsIgnoreCase("invalid")){
                        BaseFragment.sessionExpireDialog(getActivity(), taskToMe_mom_model.body().getMessage());
                    }
                }

                updateTaskToMeMOMList(dataList);
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure is shown the same way as an empty result.
                updateTaskToMeMOMList(new ArrayList<>());
            }

            @Override
            public void onComplete() {
                // onComplete does not follow onError, which is why updateTaskToMeMOMList hides the
                // progress view itself.
                hideViewLoading(binding.llProgress);
            }
        });
    }

    private void updateTaskToMeMOMList(List<TaskToMe_MOM_Model.Root> dataList) {
        hideViewLoading(binding.llProgress);

        if (getContext() == null) {
            return;
        }

        // A null list counts as empty here.
        if (dataList != null && !dataList.isEmpty()) {
            binding.rvMomTaskToMe.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvMomTaskToMe.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every load instead of updating the previous one.
        TaskToMeMOMAdapter taskToMeMOMAdapter = new TaskToMeMOMAdapter(getActivity(), dataList);

        binding.rvMomTaskToMe.setAdapter(taskToMeMOMAdapter);
        binding.rvMomTaskToMe.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
