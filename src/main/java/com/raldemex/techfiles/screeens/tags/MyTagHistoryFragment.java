/*
 * Shows the current user's tag audit history for one module. newInstance stores the module id,
 * name and type as arguments. onCreateView inflates the binding and calls init, which builds the
 * list and fires a single fetch. The Rx response arrives on the main thread and is reduced to a
 * list, which is empty on any failure. updateList then switches between the list and the no-record
 * panel. Tapping a row opens TagAuditViewActivity with that entry and the module name. The
 * request's Disposable is kept in tagAuditDisposable until onDestroy.
 */
package com.raldemex.techfiles.screeens.tags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.MyTagAuditAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTagMyHistoryBinding;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyTagHistoryFragment extends BaseFragment {
    private FragmentTagMyHistoryBinding binding;
    private MyTagAuditAdapter myTagAuditAdapter;
    private Disposable tagAuditDisposable;

    /**
     * The argument keys written here are the ones the getters below read back. If no arguments are
     * set, the getters return "".
     */
    public static MyTagHistoryFragment newInstance(String moduleID, String moduleName, String moduleType) {
        MyTagHistoryFragment tagMyHistoryFragment = new MyTagHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("module_name", moduleName);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        tagMyHistoryFragment.setArguments(bundle);
        return tagMyHistoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTagMyHistoryBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hiding the progress view on pause keeps it from staying visible while another screen
        // covers this one.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private void init() {
        // The click handler looks up the entry by position in the adapter's current list, so it
        // always sees the list last passed to updateList.
        myTagAuditAdapter = new MyTagAuditAdapter(getActivity(), new ArrayList<>(), position -> {
            TagAuditListModel.Root root = (TagAuditListModel.Root) myTagAuditAdapter.getList().get(position);
            startActivity(TagAuditViewActivity.getStartIntent(getContext(), root, getModuleName()));
        });
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvCheckSheetAudit.setLayoutAnimation(controller);
        binding.rvCheckSheetAudit.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCheckSheetAudit.setAdapter(myTagAuditAdapter);
        // The fetch runs only when the view is created, so returning from the detail screen does
        // not reload the history.
        getTagAuditList();
    }

    private String getModuleName() {
        if (getArguments() != null) {
            return getArguments().getString("module_name");
        }
        return "";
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

    private void getTagAuditList() {
        // The progress view is hidden again in updateList and in onComplete, whichever runs first.
        showViewLoading(binding.llProgress);
        // The request uses the stored auth token, the user id and this module's id. It runs on the
        // io scheduler and delivers its callbacks on the main thread, which is why the handlers
        // can touch views directly.
        ApiClient.getApiInterface()
                .tagAuditList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagAuditListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so that onDestroy can cancel a request still in
                        // flight.
                        tagAuditDisposable = d;
                    }

                    @Override
                    public void onNext(Response<TagAuditListModel> tagMyHistoryResponse) {
                        // The list starts empty so that every path that is not a success still
                        // reaches updateList and shows the no-record panel.
                        List<TagAuditListModel.Root> tagListModel = new ArrayList<>();
                        // A null context means the fragment is detached, so the view is left
                        // untouched.
                        if (getContext() == null) {
                            return;
                        }
                        if (tagMyHistoryResponse.isSuccessful() && tagMyHistoryResponse.body() != null) {
                            // A status of "success" fills the list, and a null root keeps it
                            // empty. "invalid" opens the session-expired dialog. Any other status
                            // shows the server message. In both of the last two cases the list
                            // stays empty.
                            if (tagMyHistoryResponse.body().getStatus().equalsIgnoreCase("success")) {
                                if (tagMyHistoryResponse.body().getRoot() != null) tagListModel = tagMyHistoryResponse.body().getRoot();
                            } else if (tagMyHistoryResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getActivity(), tagMyHistoryResponse.body().getMessage());
                            } else {
                                showDialog(getActivity(), tagMyHistoryResponse.body().getMessage());
                            }
                        }
                        updateList(tagListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network or parsing error ends the same way as an empty result: the
                        // no-record panel is shown.
                        updateList(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        hideViewLoading(binding.llProgress);
                    }
                });
    }

    /**
     * This is the single place where the result reaches the screen. The visibility of the list and
     * the panel is chosen from whether the list has any items.
     */
    private void updateList(List<TagAuditListModel.Root> tagListModel) {
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            if (tagListModel == null || tagListModel.isEmpty()) {
                binding.rvCheckSheetAudit.setVisibility(View.GONE);
                binding.linearNoRecord.setVisibility(View.VISIBLE);
            } else {
                binding.rvCheckSheetAudit.setVisibility(View.VISIBLE);
                binding.linearNoRecord.setVisibility(View.GONE);
            }
            myTagAuditAdapter.updateList(tagListModel);
            myTagAuditAdapter.notifyDataSetChanged();
            // Replays the down-to-up layout animation set in init on each refresh.
            binding.rvCheckSheetAudit.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the request stops further callbacks from reaching this fragment after it is
        // destroyed.
        if (tagAuditDisposable != null) {
            tagAuditDisposable.dispose();
        }
        hideLoading();
        hideDialog();
    }
}
