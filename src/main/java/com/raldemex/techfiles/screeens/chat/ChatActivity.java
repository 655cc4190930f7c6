/*
 * Shows a one-to-one chat with another user whose id, name and avatar URL arrive as intent extras
 * built by getStartIntent. init loads the conversation once behind a loading indicator, and while
 * the screen is resumed a Handler-posted Runnable reloads the list every 7 seconds until onPause
 * removes it. Sending posts a multipart request with the trimmed text, both user ids and an
 * optional image file chosen through ImagePickerUtils; on success the input is cleared and the
 * list reloaded. Each loaded list gets a view type per message, is reversed and handed to
 * ChatAdapter. The isFirstTime flag decides whether that load scrolls to the bottom and calls the
 * read-messages endpoint.
 */
package com.raldemex.techfiles.screeens.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityChatBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ChatMessageModel;
import com.raldemex.techfiles.model.SendMessageModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.ImagePickerUtils;
import com.raldemex.techfiles.utils.SnappingLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends BaseActivity {
    private ActivityChatBinding binding;
    private ImagePickerUtils mImagePickerUtils;
    private ChatAdapter mAdapter;

    /**
     * Image handed back by ImagePickerUtils; while non-null, every sendChatMessage attaches it,
     * and clearCommentBox sets it back to null after a successful send.
     */
    private File mProfilePhotoFile;
    /**
     * Built with the no-argument constructor during activity construction, so the polling runnable
     * runs on the UI thread and can touch views directly.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * True only for the load started in init; polling runs and post-send reloads set it to false
     * before calling getMessagesList, so only the first result scrolls and calls the read
     * endpoint.
     */
    private boolean isFirstTime = false;

    private final int initialOffset = 0;
    /**
     * Page value sent with every list request; it starts at initialOffset and nothing in this
     * class changes it.
     */
    private int PAGE_COUNT = initialOffset;

    private static final String EXTRA_OTHER_USER_ID = "EXTRA_OTHER_USER_ID";
    private static final String EXTRA_OTHER_USER_NAME = "EXTRA_OTHER_USER_NAME";
    private static final String EXTRA_OTHER_USER_AVATAR = "EXTRA_OTHER_USER_AVATAR";

    /**
     * The three extras are read back by the getAnother...FromIntent getters below.
     */
    public static Intent getStartIntent(Context context, String anotherUserID,
                                        String anotherUserName,
                                        String anotherUserAvtar) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_OTHER_USER_ID, anotherUserID);
        intent.putExtra(EXTRA_OTHER_USER_NAME, anotherUserName);
        intent.putExtra(EXTRA_OTHER_USER_AVATAR, anotherUserAvtar);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        init();
    }

    @Override
    protected void onResume() {
        // A fresh runnable is stored on each resume so onPause removes exactly the instance that
        // is queued; each run reschedules itself 7000 ms later, giving a refresh every 7 s.
        runnable = new Runnable() {
            @Override
            public void run() {
                isFirstTime = false;
                getMessagesList();
                handler.postDelayed(this, 7000);
            }
        };
        // The first poll comes 7 s after resume; the immediate load is done by init.
        handler.postDelayed(runnable, 7000);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Without this removal the runnable would keep rescheduling itself and polling while the
        // activity is paused.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so ImagePickerUtils can deliver a picked file to the callback set
        // up in init.
        mImagePickerUtils.onActivityResult(requestCode, resultCode, data);
    }

    private void init() {
        // A pick sends at once, so any text already typed in the box goes out together with the
        // image.
        mImagePickerUtils = new ImagePickerUtils(this, mProfilePhotoFile -> {
            this.mProfilePhotoFile = mProfilePhotoFile;
            showLoading();
            sendChatMessage();
        });
        Glide.with(this)
                .load(getAnotherUserAvatarFromIntent())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .circleCrop())
                .into(binding.ivUser);
        binding.tvMessengerName.setText(getAnotherUserNameFromIntent());

        // The click listener is empty, so tapping a message does nothing.
        mAdapter = new ChatAdapter(this, position -> { });
        // Not reversed: newest messages land at the bottom because updateList reverses the server
        // list before showing it.
        LinearLayoutManager layoutManager = new SnappingLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvChat.setLayoutManager(layoutManager);
        binding.rvChat.setAdapter(mAdapter);

        // Calls the superclass back handling directly, skipping any onBackPressed override in this
        // activity.
        binding.llBackView.setOnClickListener(view -> ChatActivity.super.onBackPressed());
        binding.ivSendMessage.setOnClickListener(view -> sendChatMessage());
        binding.ivAttachImage.setOnClickListener(view -> sendAttachImage());

        // When the list gets shorter (bottom < oldBottom), for example as the soft keyboard opens,
        // it scrolls to the last message, but only while isFirstTime is still true.
        binding.rvChat.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                if (isFirstTime) {
                    scrollToBottom();
                }
            }
        });
        // Set before the first load so updateList scrolls to the bottom and calls
        // doCallReadApiMessage.
        isFirstTime = true;
        showLoading();
        getMessagesList();
    }

    private void sendAttachImage() {
        mImagePickerUtils.showChooser();
    }

    private void getMessagesList() {
        // Outcomes: "success" shows the returned list; an empty status shows the server message
        // and leaves the list as it is; "invalid" opens the session dialog; anything else, an
        // unsuccessful HTTP code or a network failure passes an empty list to updateList.
        ApiClient.getApiInterface().getChatMessageList(
                AppUtils.getUserAuthToken(this),
                AppUtils.getUserID(this),
                getAnotherUserIDFromIntent(),
                PAGE_COUNT)
                .enqueue(new Callback<BaseResponse<ArrayList<ChatMessageModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<ChatMessageModel>>> call,
                                           Response<BaseResponse<ArrayList<ChatMessageModel>>> response) {
                        // This default empty list is what replaces the adapter's list whenever the
                        // response is not a success.
                        ArrayList<ChatMessageModel> list = new ArrayList<>();
                        if (response.isSuccessful()) {
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                hideLoading();
                                showDialog(ChatActivity.this, response.body().getMessage());
                                return;
                            }
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                list = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ChatActivity.this, response.body().getMessage());
                            }
                        }
                        updateList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<ChatMessageModel>>> call, Throwable t) {
                        t.printStackTrace();
                        updateList(new ArrayList<>());
                    }
                });
    }

    private String getAnotherUserIDFromIntent() {
        return getIntent().getStringExtra(EXTRA_OTHER_USER_ID);
    }

    private String getAnotherUserNameFromIntent() {
        return getIntent().getStringExtra(EXTRA_OTHER_USER_NAME);
    }

    private String getAnotherUserAvatarFromIntent() {
        return getIntent().getStringExtra(EXTRA_OTHER_USER_AVATAR);
    }

    private void sendChatMessage() {
        // Text part is the trimmed input, so an empty box sends an empty string.
        RequestBody message = RequestBody.create(MediaType.parse("multipart/form-data"), binding.edtMessage.getText().toString().trim());
        // Falls back to an empty string when no user id is stored.
        RequestBody messageSenderId  = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(AppUtils.getUserID(this)) ? "" : AppUtils.getUserID(this));
        RequestBody messageReceiverId  = RequestBody.create(MediaType.parse("multipart/form-data"), getAnotherUserIDFromIntent());
        MultipartBody.Part multipartAttachment = null;
        if (mProfilePhotoFile != null) {
            String filePath = mProfilePhotoFile.toString();
            // MIME type comes from the file extension, for example "photo.jpg" gives "jpg" and
            // then "image/jpeg"; an unknown extension yields null and the part is sent without a
            // media type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(filePath));
            RequestBody reqFile = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), mProfilePhotoFile);
            // Part named "attachment"; it stays null when no image is picked, so text-only
            // messages send no file part.
            multipartAttachment = MultipartBody.Part.createFormData("attachment", mProfilePhotoFile.getName(), reqFile);
        }

        // Uses the upload client because the request may carry a file.
        ApiClient.getApiInterfaceForImageUpload()
                .sendChatMessage(AppUtils.getUserAuthToken(this),
                        messageSenderId,
                        messageReceiverId,
                        message,
                        multipartAttachment)
                .enqueue(new Callback<BaseResponse<ArrayList<SendMessageModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<SendMessageModel>>> call,
                                           Response<BaseResponse<ArrayList<SendMessageModel>>> response) {
                        // Hidden first so the indicator goes away on every response, including
                        // error statuses.
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(ChatActivity.this, response.body().getMessage());
                                return;
                            }
                            // On success the input and attachment are cleared, RESULT_OK is set
                            // for the caller, and the list reloads without first-load scrolling.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                clearCommentBox();
                                setResult(RESULT_OK);
                                isFirstTime = false;
                                getMessagesList();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ChatActivity.this, response.body().getMessage());
                            } else {
                                // Any other status shows the server message as a toast.
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<SendMessageModel>>> call, Throwable t) {
                        hideLoading();
                        t.printStackTrace();
                        showToast("Error sending message!");
                    }
                });
    }

    private void updateList(ArrayList<ChatMessageModel> list) {
        hideLoading();
        // Type mapping: own text 0, other user's text 1, own attachment 2, other user's attachment
        // 3, matching the cases in ChatAdapter.onCreateViewHolder; for example a received message
        // with an attachment gets 3 and the receiver image layout.
        for (ChatMessageModel message : list) {
            if (message.getUserId().equals(AppUtils.getUserID(this))) {
                if (TextUtils.isEmpty(message.getAttachment())) {
                    message.setViewType(0);
                } else {
                    message.setViewType(2);
                }
            } else {
                if (TextUtils.isEmpty(message.getAttachment())) {
                    message.setViewType(1);
                } else {
                    message.setViewType(3);
                }
            }
        }
        // Checked before the adapter receives the new list, so scrollToBottom here still works on
        // the old list; for example with 10 shown and 11 loaded it targets position 9.
        if(!mAdapter.getList().isEmpty()){
            if(list.size() > mAdapter.getList().size()) {
                scrollToBottom();
            }
        }
        // Reversed in place; the adapter keeps this same list object because
        // ChatAdapter.updateList assigns the reference.
        Collections.reverse(list);
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
        if (isFirstTime) {
            scrollToBottom();
            doCallReadApiMessage();
        }
    }

    /**
     * Sends the token and the current user id; a successful HTTP response sets RESULT_OK for the
     * caller, and a failure is only logged.
     */
    private void doCallReadApiMessage() {
        ApiClient.getApiInterface().doReadMessages(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ResponseBody>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ResponseBody>> call, Response<BaseResponse<ResponseBody>> response) {
                        if(response.isSuccessful()) {
                            setResult(RESULT_OK);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ResponseBody>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void clearCommentBox() {
        //Clear Attached image
        mProfilePhotoFile = null;

        //clear edit text
        binding.edtMessage.setText(null);
        binding.edtMessage.clearFocus();
    }

    private void scrollToBottom() {
        // Only scrolls when there are more than 2 items; with 3 items it moves to position 2.
        if (mAdapter.getList().size() > 2) {
            binding.rvChat.smoothScrollToPosition(mAdapter.getList().size() -1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator or dialog still shown by a request that was pending when
        // the activity ended.
        hideLoading();
        hideDialog();
    }
}
