/*
 * Lists the user's chats and keeps the list current. init, called from onCreateView, sets up the
 * toolbar and adapter and fetches the list once while showing a loader. While the fragment is
 * resumed, a Handler repeats the fetch every 7 seconds, and a successful return from the chat
 * screen triggers one more. Every fetch ends in updateList, which switches between the
 * RecyclerView and the no-record view.
 */
package com.raldemex.techfiles.screeens.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentInboxBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ChatModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxFragment extends BaseFragment implements View.OnClickListener {

    private FragmentInboxBinding binding;

    private InboxAdapter mAdapter;

    /**
     * Registered in init after the adapter is built. The adapter's click lambda reads it only when
     * a row is tapped, and by then it is set.
     */
    private ActivityResultLauncher<Intent> onUpdateActivityResultLauncher;

    private Handler handler = new Handler();
    /**
     * Holds the runnable created by the latest onResume, so onPause removes exactly that one.
     */
    private Runnable runnable;

    public InboxFragment() {
    }

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInboxBinding.inflate(inflater, container, false);

        init();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left icon uses this listener. It toggles the drawer of the host
        // activity, which the cast assumes is a DashboardActivity.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            if (getActivity() != null)
                ((DashboardActivity) getActivity()).openCloseDrawer();
        }
    }

    @Override
    public void onResume() {
        // Refresh the chat list every 7 seconds while the fragment is visible
        runnable = new Runnable() {
            @Override
            public void run() {
                getUserList();
                handler.postDelayed(this, 7000);
            }
        };

        handler.postDelayed(runnable, 7000);

        super.onResume();
    }

    @Override
    public void onPause() {
        // Without this, the runnable would keep calling the server and updating the binding after
        // the fragment leaves the screen.
        handler.removeCallbacks(runnable);

        super.onPause();
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.chat));

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        // The tapped position indexes the adapter's current list. The other user's id, name and
        // avatar from that entry are passed to ChatActivity.
        mAdapter = new InboxAdapter(getContext(), position -> onUpdateActivityResultLauncher.launch(ChatActivity.getStartIntent(getContext(), mAdapter.getList().get(position).getOtherUserId(), mAdapter.getList().get(position).getName(), mAdapter.getList().get(position).getUserAvatar())));
        binding.rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChat.setAdapter(mAdapter);
        // Only this first fetch shows the loader. Timer refreshes run without it, although each
        // one still calls hideLoading through updateList.
        showLoading();
        getUserList();

        onUpdateActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK refreshes the list, so backing out of the chat screen leaves it
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getUserList();
                }
            }
        });
    }

    private void getUserList() {
        ApiClient.getApiInterface()
                .getChatList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), AppUtils.getCompanyID(getContext()))
                .enqueue(new Callback<BaseResponse<ArrayList<ChatModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<ChatModel>>> call, Response<BaseResponse<ArrayList<ChatModel>>> response) {
                        // Starts empty, so any outcome other than status "success" reaches
                        // updateList with no rows and shows the no-record view.
                        ArrayList<ChatModel> list = new ArrayList<>();
                        if (response.isSuccessful()) {
                            // An empty status shows the server message and returns without
                            // touching the list, so the rows from the last fetch stay on screen.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                hideLoading();
                                showDialog(getContext(), response.body().getMessage());
                                return;
                            }
                            if (response.body().getStatus().equalsIgnoreCase("success")) {

                                list = response.body().getResponse();

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // On "invalid" the session dialog is shown, and the list is then
                                // emptied as well.
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            }
                        }
                        updateList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<ChatModel>>> call, Throwable t) {
                        hideLoading();
                        t.printStackTrace();
                        updateList(new ArrayList<>());
                    }
                });
    }

    private void updateList(ArrayList<ChatModel> chatList) {
        hideLoading();
        // A null or empty list only changes visibility. The adapter keeps its old list, hidden
        // behind the no-record view.
        if (chatList == null || chatList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvChat.setVisibility(View.GONE);
        } else {
            binding.rvChat.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            mAdapter.updateList(chatList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any loader or dialog still showing when the fragment is destroyed.
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
