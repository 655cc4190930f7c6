/*
 * Shows the tasks of one meeting, fetched by the "mom_id" extra. RxJava runs the request on an IO
 * thread and delivers it on the main thread into momTaskList, which the adapter shares. Each load
 * first empties the list, then fills it from a "success" response. Tapping a task opens the detail
 * screen through a result launcher, and any return reloads the list. onDestroy drops pending
 * requests.
 */
package com.raldemex.techfiles.screeens.mom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.ActionTaskDetailsTaskToMeMOMActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.DeviationLayoutBinding;
import com.raldemex.techfiles.model.TaskToMe_Detail_MOM_Model;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lists the tasks of one meeting, fetched by the "mom_id" extra. Tapping a task opens
 * ActionTaskDetailsTaskToMeMOMActivity with the row as JSON under "mom_root"; the list reloads
 * when that screen returns.
 */
public class MOMDeviationActivity extends BaseActivity implements MOMDeviationAdapter.OnItemClickListener {

    /**
     * This is the same list object the adapter holds, so clearing or adding here followed by a
     * notify is how rows change.
     */
    private final List<TaskToMe_Detail_MOM_Model.Root> momTaskList = new ArrayList<>();
    private MOMDeviationAdapter adapter;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviationLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.deviation_layout);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.deviation_list));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> finish());

        adapter = new MOMDeviationAdapter(this, momTaskList, this);
        binding.recyclerDeviation.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDeviation.setAdapter(adapter);

        // Registered in onCreate because the launcher must exist before the activity starts. The
        // callback ignores the result code, so coming back in any way, back press included,
        // reloads.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> getMomTaskList());

        getMomTaskList();
    }

    private void getMomTaskList() {
        // Emptying first removes stale rows during the reload. Without it, each return from the
        // detail screen would append a second copy of the tasks.
        momTaskList.clear();
        adapter.notifyDataSetChanged();
        // A fresh dialog for each load, dismissed in onError or onComplete.
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        // The request runs on the IO scheduler, and observeOn moves delivery to the main thread so
        // onNext can touch the list and adapter.
        ApiClient.getApiInterface().taskToMeMOMView(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getIntent().getStringExtra("mom_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TaskToMe_Detail_MOM_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<TaskToMe_Detail_MOM_Model> response) {
                        // Any other outcome leaves the list empty, and the notify below still runs
                        // in every case.
                        if (response.isSuccessful() && response.body() != null) {
                            if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                momTaskList.addAll(response.body().getRoot());
                            } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                sessionExpireDialog(MOMDeviationActivity.this, response.body().getMessage());
                            } else {
                                showDialog(MOMDeviationActivity.this, response.body().getMessage());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the spinner goes away and the empty list
                        // stays, with the error only logged.
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    @Override
    public void onItemClick(TaskToMe_Detail_MOM_Model.Root momTask) {
        // The whole task row goes to the detail screen as Gson JSON under "mom_root".
        onRefreshActivityResultLauncher.launch(new Intent(this, ActionTaskDetailsTaskToMeMOMActivity.class)
                .putExtra("mom_root", new Gson().toJson(momTask)));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the subscriptions, so a late response no longer touches the list or
        // adapter of a destroyed screen.
        disposables.clear();
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
