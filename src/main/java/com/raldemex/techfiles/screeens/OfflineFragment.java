/*
 * Lists the audits saved on the device for the current user. Each row can be deleted with a left
 * swipe or sent to the server with a tap. Sending is a chain. submitData scans the saved form JSON
 * for the first field that still holds a local file path, hands that one field to
 * submitLocalDocument, submitLocalImage or submitLocalEnableAttachment, and returns. Each upload
 * method writes the server's returned file names into the question, blanks the local path, and
 * calls submitData again after 1.5 seconds, until no local path is left. Only then does
 * submitDataToServer post the whole form, delete the local row, trim any matching draft and reload
 * the list.
 */
package com.raldemex.techfiles.screeens;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.OfflineAuditAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.DraftDataModel;
import com.raldemex.techfiles.database.LocalDataModel;
import com.raldemex.techfiles.databinding.FragmentOfflineBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.ActivityFormFragment;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.Background;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in four fields created in onCreateView. The single progressDialog is shared
 * by the whole upload chain started from one tap.
 */
public class OfflineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View binding for the fragment layout, set in onCreateView and used by the toolbar, the
     * RecyclerView and the empty-state view.
     */
    private FragmentOfflineBinding binding;
    /**
     * Source of the saved audits and drafts. It must exist before getLocalList runs, and it is
     * used again after a successful submit.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Adapter whose list backs both the swipe-to-delete lookup and the tap-to-submit lookup.
     * Positions from either gesture are resolved against getList().
     */
    private OfflineAuditAdapter mAdapter;
    /**
     * One dialog for the whole upload chain. A new tap replaces it. It is dismissed by an upload
     * onError, by a JSON parse error in submitData, or just before the final form post.
     */
    private ProgressDialog progressDialog;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * setup happens in onCreateView.
     */
    public OfflineFragment() {
    }


    /**
     * Handles only the toolbar's left icon. The cast means the host activity must be a
     * DashboardActivity, or the click throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            ((DashboardActivity) getActivity()).openCloseDrawer();
        }

    }

    /**
     * Order matters here. The adapter and DatabaseHelper are created before getLocalList, because
     * updateList attaches mAdapter and getLocalList queries mDatabaseHelper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfflineBinding.inflate(inflater, container, false);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.offline));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        // Rows are laid out in a single vertical list.
        binding.rvOffline.setLayoutManager(new LinearLayoutManager(getActivity()));

        // No drag directions (0) and left swipe only, so rows can be swiped away to delete but
        // never reordered.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Reordering is not supported, so every move is refused.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            // The swipe does not delete on its own. It asks for confirmation first, and the row
            // stays swiped out until one of the two buttons runs.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The row id is looked up only when Yes is pressed. The adapter position is read
                // at that moment and mapped to the model's database id, not to a list index.
                AppUtils.showAlertDialog(getContext(), getString(R.string.delete_alert_message), "Yes", "No"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //yes option dialog
                                deleteDataFormList(mAdapter.getList().get(viewHolder.getAbsoluteAdapterPosition()).getId());
                            }
                        }, new DialogInterface.OnClickListener() {
                            // Rebinding all rows redraws the swiped item in its place, because
                            // ItemTouchHelper leaves it translated off screen after the swipe.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //no option dialog
                                mAdapter.notifyDataSetChanged();
                            }
                        });
            }

            // Runs on every frame of the swipe. It paints the delete hint under the moving row,
            // then lets the base class move the row.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Keeps the ViewPager reached through ActivityFormFragment's static binding from
                // taking over the horizontal drag. The method therefore needs that static binding
                // to be set whenever a row here is swiped.
                ActivityFormFragment.binding.viewPager.requestDisallowInterceptTouchEvent(true);
                // Paints a red background, a delete icon and a white "Delete" label in the space
                // the row uncovers as dX grows more negative.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(getContext(), R.color.red))
                        .addActionIcon(R.drawable.ic_delete_24)
                        .addSwipeLeftLabel("Delete")
                        .setSwipeLeftLabelColor(Color.WHITE)
                        .create()
                        .decorate();
                // The base implementation applies the dX translation to the row, so it must run
                // after the background is painted.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        // Attaching the helper to rvOffline is what enables the swipe callback above.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvOffline);

        // A tap starts the upload chain for the tapped saved audit.
        mAdapter = new OfflineAuditAdapter(getContext(), new OfflineAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position maps into the adapter's current list, the same list the swipe handler
                // reads.
                LocalDataModel model = mAdapter.getList().get(position);

                // A dialog from an earlier tap is closed first, so only one is on screen and the
                // field points at the live one.
                if (progressDialog != null)
                    dismissProgressDialog(progressDialog);

                progressDialog = new ProgressDialog(getContext());
                showProgressDialog(progressDialog, getString(R.string.loading));

                // submitData runs on the main thread here, which matters because its Handler posts
                // back to this thread's Looper.
                submitData(model);
            }
        });

        // Created per view, so the helper is rebuilt each time the view is created.
        mDatabaseHelper = new DatabaseHelper(getContext());

        // Fills the list right away, and shows the empty-state layout when the user has no saved
        // audits.
        getLocalList();

        return binding.getRoot();
    }

    /**
     * Makes one step of the chain per call. It walks sections, then question groups, then
     * questions, and starts at most one upload before returning. Each upload method calls back
     * here when its files are in, so the scan restarts from section 0 and finds the next remaining
     * local path. When nothing is left, the form is posted after a delay.
     */
    private void submitData(LocalDataModel model) {
        boolean isMediaExist = false;
        // Expected shape is an array of sections, each with question_array, which is an array of
        // groups, each group an array of question objects.
        JSONArray jsonArray = model.getForm_json();

        // Index i is passed on to the upload method so it can find the same section again.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws JSONException if a section has no question_array key, which
                // sends control to the catch below and ends the scan.
                if (!TextUtils.isEmpty(jsonObject.getString("question_array"))) {
                    JSONArray question_array = jsonObject.getJSONArray("question_array");
                    if (question_array != null) {
                        if (question_array.length() > 0) {
                            // groupIndex and questionIndex are handed to the upload methods
                            // together with i to address one question object.
                            for (int groupIndex = 0; groupIndex < question_array.length(); groupIndex++) {
                                JSONArray array = question_array.getJSONArray(groupIndex);
                                // Returns null for an empty group, which the loop below skips.
                                array.optJSONObject(0);
                                if (array != null) {
                                    if (array.length() > 0) {
                                        for (int questionIndex = 0; questionIndex < array.length(); questionIndex++) {
                                            JSONObject question = array.getJSONObject(questionIndex);
                                            // no_answer_type questions skip only the type-specific
                                            // checks. They still reach the local_path_image,
                                            // local_answer_enable_document and option checks
                                            // further down.
                                            if (!question.getString("fvf_main_field_type").equalsIgnoreCase("no_answer_type")) {
                                                // Attachment questions are checked first, through
                                                // local_path_document.
                                                if (question.getString("fvf_main_field_type").equalsIgnoreCase("Attachment")) {
                                                    if (question.has("local_path_document")) {
                                                        if (!isMediaExist) {
                                                            isMediaExist = !TextUtils.isEmpty(question.getString("local_path_document"));
                                                        }
                                                        if (!TextUtils.isEmpty(question.getString("local_path_document"))) {
                                                            // Returning stops the scan so only one upload pass
                                                            // runs at a time. The pass calls submitData again
                                                            // when it finishes.
                                                            submitLocalDocument(model, i, groupIndex, questionIndex);
                                                            return;
                                                        }
                                                    }
                                                } else if (question.getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage")) {
                                                    // Either key may be missing. The main image path is
                                                    // uploaded before local_path_image.
                                                    if (question.has("local_path_main_image") || question.has("local_path_image")) {
                                                        if (!isMediaExist) {
                                                            isMediaExist = !TextUtils.isEmpty(question.optString("local_path_main_image"));
                                                        }
                                                        if (!isMediaExist) {
                                                            isMediaExist = !TextUtils.isEmpty(question.optString("local_path_image"));
                                                        }
                                                        if (!TextUtils.isEmpty(question.optString("local_path_main_image"))) {
                                                            // Both branches pass -1 for question level.
                                                            // submitLocalImage then picks local_path_main_image
                                                            // before local_path_image, matching the order
                                                            // checked here.
                                                            submitLocalImage(model, i, groupIndex, questionIndex, -1);
                                                            return;
                                                        } else if (!TextUtils.isEmpty(question.optString("local_path_image"))) {
                                                            submitLocalImage(model, i, groupIndex, questionIndex, -1);
                                                            return;
                                                        }
                                                    }

                                                }
                                            }
                                            // Every question reaches this check, whatever its
                                            // type, unless an earlier branch returned. That
                                            // includes a MultipleImage question whose paths were
                                            // both empty.
                                            if (question.has("local_path_image")) {
                                                if (!isMediaExist) {
                                                    isMediaExist = !TextUtils.isEmpty(question.getString("local_path_image"));
                                                }
                                                // A key that is present but empty means its files
                                                // were already uploaded, because each upload pass
                                                // blanks it at the end.
                                                if (!TextUtils.isEmpty(question.getString("local_path_image"))) {
                                                    submitLocalImage(model, i, groupIndex, questionIndex, -1);
                                                    return;
                                                }
                                            }

                                            // Comma-separated local files for the
                                            // enable-attachment answer, uploaded through
                                            // submitLocalEnableAttachment.
                                            if (question.has("local_answer_enable_document")) {
                                                if (!isMediaExist) {
                                                    isMediaExist = !TextUtils.isEmpty(question.getString("local_answer_enable_document"));
                                                }

                                                if (!TextUtils.isEmpty(question.getString("local_answer_enable_document"))) {
                                                    submitLocalEnableAttachment(model, i, groupIndex, questionIndex);
                                                    return;
                                                }
                                            }

                                            // A question without option_question_answer has no
                                            // option images to send.
                                            JSONArray option_question_answer = question.optJSONArray("option_question_answer");
                                            if (option_question_answer != null) {
                                                if (option_question_answer.length() > 0) {
                                                    // Option answers are checked in order, and the first
                                                    // option with a non-empty local_path_image wins.
                                                    for (int completedOptionPosition = 0; completedOptionPosition < option_question_answer.length(); completedOptionPosition++) {
                                                        JSONObject optionAnswer = option_question_answer.getJSONObject(completedOptionPosition);
                                                        if (optionAnswer.has("local_path_image")) {
                                                            if (!isMediaExist) {
                                                                isMediaExist = !TextUtils.isEmpty(optionAnswer.getString("local_path_image"));
                                                            }
                                                            if (!TextUtils.isEmpty(optionAnswer.getString("local_path_image"))) {
                                                                // Passing the option index tells submitLocalImage to
                                                                // read and update that option object instead of the
                                                                // question itself.
                                                                submitLocalImage(model, i, groupIndex, questionIndex, completedOptionPosition);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // The stack trace is only logged. The user sees the dialog below.
                e.printStackTrace();
                // A parse error in one section stops the whole scan. The form is kept and not sent,
                // since the sections after it may still hold local files.
                isMediaExist = true;
                if (progressDialog != null)
                    dismissProgressDialog(progressDialog);
                showDialog(getContext(), "Could not read the saved audit data.");
                // Leaves the section loop, so no later section is scanned and nothing is posted.
                break;
            }
        }

        // Reached only when no non-empty local path turned up and the scan completed. Every other
        // branch that sets isMediaExist to true returns right after.
        if (!isMediaExist) {
            // Waits 1.5 seconds on this thread's Looper before closing the dialog and posting. The
            // post only starts after this delay even when no files needed uploading.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null)
                        dismissProgressDialog(progressDialog);
                    submitDataToServer(model);
                }
            }, 1500);
        }
    }

    /**
     * Posts the finished form as one multipart request. Text fields come from the saved model, and
     * the signature file is optional. On success it triggers the background job, prunes the
     * matching draft and removes the local row.
     */
    private void submitDataToServer(LocalDataModel model) {
        HashMap<String, RequestBody> params = new HashMap<>();

        // The same user id is sent in the body here and used later for the draft lookups.
        String user_id = AppUtils.getUserID(getContext());

        params.put("user_id", ApiClient.createRequestBody(user_id));
        // audit_duration is sent as the decimal string of the stored value.
        params.put("audit_duration", ApiClient.createRequestBody(String.valueOf(model.getAudit_duration())));
        params.put("fvf_main_form_id", ApiClient.createRequestBody(model.getForm_id()));
        // The full section array goes as one text part. By this point the upload passes have
        // replaced local paths with server file names.
        params.put("form_answer_json", ApiClient.createRequestBody(model.getForm_json().toString()));
        params.put("module_id", ApiClient.createRequestBody(model.getModule_id()));
        params.put("fvf_section_id", ApiClient.createRequestBody(model.getSection_id()));
        params.put("fvf_qrcode_id", ApiClient.createRequestBody(model.getQrcode_id()));
        params.put("form_resource", ApiClient.createRequestBody(model.getResource()));
        params.put("form_material", ApiClient.createRequestBody(model.getMaterial()));
        params.put("fvf_schedule_id", ApiClient.createRequestBody(model.getSchedule()));
        params.put("form_unique_number", ApiClient.createRequestBody(model.getUnique_number()));
        // Alarm fields are sent only together and only when an alarm notification id was saved. An
        // empty id leaves out both alarm_notification_id and alarm_type.
        if (!TextUtils.isEmpty(model.getAlarm_notification())) {
            params.put("alarm_notification_id", ApiClient.createRequestBody(model.getAlarm_notification()));
            params.put("alarm_type", ApiClient.createRequestBody(model.getAlarm_type()));
        }
        params.put("fvf_main_audit_id", ApiClient.createRequestBody(model.getMain_audit_id()));
        // Clone audits always send clone_reference_audit_id, with an empty string when no source
        // id was stored. Non-clone audits omit the key.
        if (model.isCloneData()) {
            params.put("clone_reference_audit_id", ApiClient.createRequestBody((TextUtils.isEmpty(model.getCloneOfMainAuditId()) ? "" : model.getCloneOfMainAuditId())));
        }

        // site_id and plant_id carry the same plant id value.
        params.put("site_id", ApiClient.createRequestBody(model.getPlant_id()));
        params.put("plant_id", ApiClient.createRequestBody(model.getPlant_id()));
        params.put("area_id", ApiClient.createRequestBody(model.getArea_id()));
        params.put("line_id", ApiClient.createRequestBody(model.getLineId()));
        params.put("resource_question", ApiClient.createRequestBody(model.getResource_question()));
        params.put("resource_id", ApiClient.createRequestBody(model.getResource_id()));
        params.put("subresource_question", ApiClient.createRequestBody(model.getSub_resource_question()));
        params.put("subresource_id", ApiClient.createRequestBody(model.getSub_resource_id()));
        params.put("sku_id", ApiClient.createRequestBody(model.getSku_id()));
        params.put("sku_question", ApiClient.createRequestBody(model.getSkuQuestion()));
        params.put("proxydate_question", ApiClient.createRequestBody(model.getProxy_date_question()));
        params.put("proxy_date", ApiClient.createRequestBody(model.getProxy_date()));

        params.put("nc_id", ApiClient.createRequestBody(model.getNc_form_id()));

        // Fixed value 1 marks this post as a sync of locally saved data.
        params.put("is_local_sync", ApiClient.createRequestBody("1"));

        // A linked main audit id turns this into a secondary audit. Both keys are added together.
        if (!TextUtils.isEmpty(model.getMain_linked_audit_id())) {
            params.put("linked_mainaudit_id", ApiClient.createRequestBody(model.getMain_linked_audit_id()));
            params.put("is_secondary_audit", ApiClient.createRequestBody("1"));
        }

        // Stays null when no signature path was saved or building the part threw. In that case the
        // call is made with a null signature part.
        MultipartBody.Part signature = null;
        if (!TextUtils.isEmpty(model.getSignature())) {
            try {
                File file = new File(model.getSignature());
                // The signature file is sent under the field name auditor_signature, keeping its
                // own file name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                signature = MultipartBody.Part.createFormData("auditor_signature", file.getName(), requestBody);
            } catch (Exception e) {
                signature = null;
            }
        }

        // A separate loading indicator covers the post, since the progress dialog was closed just
        // before this method was called.
        showLoading();

        ApiInterface apiInterface = ApiClient.getApiInterface();
        // Runs asynchronously. The callbacks decide the next step from the status string in the
        // body.
        apiInterface.getSectionWiseFVFModelQuestionAnswerInsert(AppUtils.getUserAuthToken(getContext()), params, signature).enqueue(new Callback<BaseResponse<FvfAuditModel>>() {
            @Override
            public void onResponse
                    (Call<BaseResponse<FvfAuditModel>> call, Response<BaseResponse<FvfAuditModel>> response) {
                // The loading indicator is hidden before any check, so every onResponse outcome
                // ends it, including unsuccessful HTTP codes, which show nothing else.
                hideLoading();

                if (response.isSuccessful() && response.body() != null) {


                    // Three outcomes: success continues below, invalid opens the session-expired
                    // dialog, and any other status shows the server's message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Sets the not-back-press preference flag to true after a successful post.
                        AppPrefHelper.setIsNotBackPress(true);

                        // Starts the Background service with the audit id that the server
                        // returned.
                        getContext().startService(new Intent(getContext(), Background.class).putExtra("audit_id", response.body().getResponse().getFvfMainAuditId()));

                        // The draft is touched only when the response marks the audit as not final
                        // (any value other than 1). A final audit skips straight to removing the
                        // local row.
                        if (response.body().getResponse().getFinalAudited() != 1) {

                            if (mDatabaseHelper.isExistDraft(AppUtils.getUserID(getContext()), model.getForm_id())) {
                                if (mDatabaseHelper.isExistDraft(AppUtils.getUserID(getContext()), model.getForm_id())) {
                                    // Looks up the draft for this user, module, form and saved
                                    // main audit id. A missing draft leaves draft storage alone.
                                    if (mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(getContext()), model.getModule_id(), model.getForm_id(), model.getMain_audit_id()) != null) {
                                        DraftDataModel dataModel = mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(getContext()), model.getModule_id(), model.getForm_id(), model.getMain_audit_id());
                                        JSONArray form_json = dataModel.getForm_json();
                                        JSONArray tempFormJsonArray = dataModel.getForm_json();
                                        // A draft with no sections is deleted outright.
                                        if (form_json != null && form_json.length() > 0) {
                                            JSONArray form_json1 = model.getForm_json();

                                            // For each submitted section, every draft section with
                                            // the same fvf_section_id is removed, compared
                                            // case-insensitively.
                                            for (int i = 0; i < form_json1.length(); i++) {
                                                try {
                                                    JSONObject submittedSection = (JSONObject) form_json1.get(i);
                                                    // Walks backward so remove(k) does not shift entries
                                                    // still to be visited. With draft sections A, B, C
                                                    // and B submitted, index 1 is removed and A, C stay.
                                                    for (int k = tempFormJsonArray.length() - 1; k >= 0; k--) {
                                                        JSONObject jsonObject = (JSONObject) tempFormJsonArray.get(k);
                                                        if (jsonObject.getString("fvf_section_id").equalsIgnoreCase(submittedSection.getString("fvf_section_id"))) {
                                                            tempFormJsonArray.remove(k);
                                                        }
                                                    }

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Sections still left are written back with the
                                            // server's audit id and a save time. Otherwise the
                                            // draft is deleted because nothing is left in it.
                                            if (tempFormJsonArray != null && tempFormJsonArray.length() > 0) {
                                                // Formats the time with the pattern shown, for
                                                // example "dd MMMM, yyyy | hh:mm aaa", in the
                                                // device's default locale.
                                                SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM, yyyy | hh:mm aaa", Locale.getDefault());
                                                String saveDate = sdf.format(Calendar.getInstance().getTime());
                                                mDatabaseHelper.updateAssetsDraftModelSectionData(String.valueOf(dataModel.getId()),
                                                        response.body().getResponse().getFvfMainAuditId(),
                                                        tempFormJsonArray.toString(), saveDate);
                                            } else {
                                                mDatabaseHelper.deleteDraftModel(dataModel.getId());
                                            }
                                        } else {
                                            mDatabaseHelper.deleteDraftModel(dataModel.getId());
                                        }
                                    }
                                }
                            }
                        }


                        // Runs for every successful post, final or not. It removes the local row
                        // and refreshes the list.
                        deleteDataFormList(model.getId());

                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showDialog(getContext(), response.body().getMessage());
                    }
                }
            }

            // Network or conversion failures only log and hide the loading indicator. The saved
            // audit stays in the list for another try.
            @Override
            public void onFailure(Call<BaseResponse<FvfAuditModel>> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
            }
        });


    }

    /**
     * Shared by the swipe's Yes button and a successful post. It deletes the row by database id,
     * then reloads the whole list from storage.
     */
    private void deleteDataFormList(int id) {
        mDatabaseHelper.deleteAssetsModel(id);
        getLocalList();
    }

    /**
     * Uploads every file named in a question's local_answer_enable_document, one request per
     * comma-separated path, all started at once. Returned names are appended to answer_attachment.
     * When the last one succeeds, the local key is blanked and submitData runs again. If reading
     * the paths throws, the exception is swallowed, no request is sent and the chain does not
     * continue.
     */
    private void submitLocalEnableAttachment(LocalDataModel model, int sectionPosition, int mainCollectionPosition, int subCollectionPosition) {
        if (model == null) return;
        JSONArray jsonArray = model.getForm_json();
        List<String> mImageModels = new ArrayList<>();
        JSONObject object = null;
        try {
            JSONObject section = jsonArray.getJSONObject(sectionPosition);
            // The three indices come from submitData and point at one question object inside this
            // model's form array.
            object = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition);
            if (object != null) {
                if (!TextUtils.isEmpty(section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_answer_enable_document"))) {
                    String[] values;
                    // Java's split drops trailing empty strings, so "a.pdf,b.pdf," gives two paths
                    // and the counter target below is 2.
                    values = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_answer_enable_document").split(",");
                    for (String word : values) {
                        mImageModels.add(word);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Anonymous callbacks can only capture effectively final locals, so the question object is
        // copied into a final variable.
        JSONObject finalObject = object;
        // A one-element array acts as a mutable counter shared by every callback of this pass.
        // Callbacks are observed on the main thread, so the increments run one at a time.
        int[] uploadedCount = {0};
        for (int i = 0; i < mImageModels.size(); i++) {

            // Each file gets its own request, built from a fresh ApiInterface.
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            MultipartBody.Part file = null;
            // An empty entry such as the middle of "a,,b" sends the request with a null file part.
            if (!TextUtils.isEmpty(mImageModels.get(i))) {
                File image = new File(mImageModels.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), image);
                // The part name keeps the extension, so scan.png becomes audit_temp_image.png, and
                // a name without a dot becomes audit_temp_image.
                file = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image" + (image.getName().lastIndexOf(".") >= 0 ? image.getName().substring(image.getName().lastIndexOf(".")) : ""), fileBody);
            }

            // requireNonNull throws NullPointerException here if no user id is stored, before any
            // request is made.
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(getContext())));
            // This request adds an extra text part with the fixed value 1, which the image and
            // document uploads do not send.
            RequestBody isAttachment = RequestBody.create(MediaType.parse("text/plain"), "1");

            // Runs on the IO scheduler and delivers to the main thread, so the JSON edits and the
            // Handler below happen on the UI thread.
            apiService.formViaFormAttachmentUpload(AppUtils.getUserAuthToken(getContext()), user_id, isAttachment, file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    if (response.isSuccessful()) {
                                        // Reads the body once. The text must be a JSON object with
                                        // status and, on success, a Root object.
                                        String jsonResponse = response.body().string();

                                        JSONObject jsonObject = new JSONObject(jsonResponse);
                                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                            JSONObject jsonObject1 = jsonObject.getJSONObject("Root");

                                            String question_answer = jsonObject1.getString("audit_temp_image");
                                            String image_url = jsonObject1.getString("audit_temp_image_url");

                                            // Existing names are kept and the new one is appended.
                                            // With "a.pdf" stored and "b.pdf" returned, the result
                                            // is "a.pdf,b.pdf".
                                            if (!finalObject.has("answer_attachment")) {
                                                finalObject.put("answer_attachment", question_answer);
                                            } else {
                                                if (TextUtils.isEmpty(finalObject.getString("answer_attachment"))) {
                                                    finalObject.put("answer_attachment", question_answer);
                                                } else {
                                                    String[] valuesImage = finalObject.getString("answer_attachment").split(",");
                                                    List<String> images = new ArrayList<>();
                                                    for (String word : valuesImage) {
                                                        images.add(word);
                                                    }
                                                    images.add(question_answer);

                                                    finalObject.put("answer_attachment", TextUtils.join(",", images));
                                                }

                                            }

                                            // Only successful responses count. An invalid or
                                            // failed status shows a dialog without counting, so
                                            // the pass never reaches the total and submitData is
                                            // not called again.
                                            if (++uploadedCount[0] == mImageModels.size()) {
                                                finalObject.put("local_answer_enable_document", "");
                                                // Hands the edited array back to the model so the
                                                // next scan sees the blanked local key and the new
                                                // names.
                                                model.setForm_json(jsonArray);
                                                // The next step runs 1.5 seconds later on the main
                                                // thread's Looper.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        submitData(model);
                                                    }
                                                }, 1500);
                                            }
                                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                        } else {
                                            showDialog(getContext(), jsonObject.getString("message"));
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // An upload error closes the progress dialog. The chain stops and the
                        // model keeps its local paths for a later tap.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            if (progressDialog != null)
                                dismissProgressDialog(progressDialog);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Uploads one set of images for one question, or for one of its options. An option index of -1
     * means the question itself, any other value selects that entry of option_question_answer. The
     * same counter and final-callback pattern as the attachment upload decides when to blank the
     * local path and call submitData again.
     */
    private void submitLocalImage(LocalDataModel model, int sectionPosition, int mainCollectionPosition, int subCollectionPosition, int completedOptionPosition) {
        List<String> mImageModels = new ArrayList<>();
        JSONArray jsonArray = model.getForm_json();
        JSONObject object = null;
        // isMainQuestion is true unless an option index is given. isMainImage is set only for a
        // MultipleImage question whose main image is being uploaded.
        boolean isMainQuestion = true;
        boolean isMainImage = false;

        // Question-level path choice goes by field type. Non-MultipleImage questions read
        // local_path_image. MultipleImage questions read local_path_main_image first and
        // local_path_image only when the main key is empty.
        if (completedOptionPosition == -1) {
            try {
                JSONObject section = jsonArray.getJSONObject(sectionPosition);
                object = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition);
                if (!section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage")) {
                    String[] values;
                    values = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_image").split(",");
                    for (String word : values) {
                        mImageModels.add(word);
                    }
                } else if (!TextUtils.isEmpty(section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).optString("local_path_main_image"))) {
                    // A MultipleImage question with both keys set takes two passes. This one
                    // uploads the main image into answer, and the next pass finds local_path_image
                    // and uploads it into audit_temp_image.
                    isMainImage = true;
                    String[] values;
                    values = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_main_image").split(",");
                    for (String word : values) {
                        mImageModels.add(word);
                    }
                } else if (!TextUtils.isEmpty(section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_image"))) {
                    String[] values;
                    values = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_image").split(",");
                    for (String word : values) {
                        mImageModels.add(word);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Option mode reads local_path_image from the selected option entry, and that entry
        // becomes the object the callbacks update.
        if (completedOptionPosition != -1) {
            isMainQuestion = false;
            try {
                JSONObject section = jsonArray.getJSONObject(sectionPosition);
                object = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getJSONArray("option_question_answer").getJSONObject(completedOptionPosition);

                String[] imagesString;
                imagesString = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getJSONArray("option_question_answer").getJSONObject(completedOptionPosition).getString("local_path_image").split(",");
                for (String word : imagesString) {
                    mImageModels.add(word);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        int[] uploadedCount = {0};
        // One request per path, all started at once. The order in which names are appended follows
        // the order the responses arrive in.
        for (int i = 0; i < mImageModels.size(); i++) {

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            MultipartBody.Part file = null;
            if (!TextUtils.isEmpty(mImageModels.get(i))) {
                // Saved paths are parsed as Uri strings and passed through
                // AppUtils.getRealPathFromUri before the File is built, unlike the document and
                // attachment uploads, which use the path as is.
                File image = new File(AppUtils.getRealPathFromUri(getContext(), Uri.parse(mImageModels.get(i))));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), image);
                // The substring keeps the dot, so a path ending in photo.jpg gives the part name
                // audit_temp_image.jpg. A file name with no dot gives audit_temp_image.
                file = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image" + (image.getName().lastIndexOf(".") >= 0 ? image.getName().substring(image.getName().lastIndexOf(".")) : ""), fileBody);
            }

            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(getContext())));

            // Final copies of the mode flags and target object let the anonymous observer read
            // them.
            boolean finalIsMainQuestion = isMainQuestion;
            JSONObject finalObject = object;
            boolean finalIsMainImage = isMainImage;
            // Images go to formViaFormTempImageUpload, and the returned name is in
            // Root.audit_temp_image.
            apiService.formViaFormTempImageUpload(AppUtils.getUserAuthToken(getContext()), user_id, file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    if (response.isSuccessful()) {
                                        String jsonResponse = response.body().string();

                                        JSONObject jsonObject = new JSONObject(jsonResponse);
                                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                            JSONObject jsonObject1 = jsonObject.getJSONObject("Root");

                                            String question_answer = jsonObject1.getString("audit_temp_image");
                                            String image_url = jsonObject1.getString("audit_temp_image_url");

                                            // The first response of this pass replaces an option's
                                            // value, and names from later responses are appended.
                                            if (!finalIsMainQuestion) {

                                                if (!finalObject.has("fvf_main_op_quest_answer")) {
                                                    finalObject.put("fvf_main_op_quest_answer", question_answer);
                                                } else {
                                                    finalObject.put("fvf_main_op_quest_answer", uploadedCount[0] == 0 ? question_answer : finalObject.getString("fvf_main_op_quest_answer") + "," + question_answer);
                                                }
                                            } else {
                                                // Main-image names go into answer. Every other
                                                // question-level image goes into audit_temp_image.
                                                // Both append to an existing non-empty value.
                                                if (finalObject.getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage") && finalIsMainImage) {
                                                    if (!finalObject.has("answer")) {
                                                        finalObject.put("answer", question_answer);
                                                    } else {
                                                        if (TextUtils.isEmpty(finalObject.getString("answer"))) {
                                                            finalObject.put("answer", question_answer);
                                                        } else {
                                                            String[] valuesImage = finalObject.getString("answer").split(",");
                                                            List<String> images = new ArrayList<>();
                                                            for (String word : valuesImage) {
                                                                images.add(word);
                                                            }
                                                            images.add(question_answer);

                                                            finalObject.put("answer", TextUtils.join(",", images));
                                                        }

                                                    }
                                                } else {
                                                    if (!finalObject.has("audit_temp_image")) {
                                                        finalObject.put("audit_temp_image", question_answer);
                                                    } else {
                                                        if (TextUtils.isEmpty(finalObject.getString("audit_temp_image"))) {
                                                            finalObject.put("audit_temp_image", question_answer);
                                                        } else {
                                                            String[] valuesImage = finalObject.getString("audit_temp_image").split(",");
                                                            List<String> images = new ArrayList<>();
                                                            for (String word : valuesImage) {
                                                                images.add(word);
                                                            }
                                                            images.add(question_answer);

                                                            finalObject.put("audit_temp_image", TextUtils.join(",", images));
                                                        }

                                                    }
                                                }
                                            }

                                            // Only the callback that completes the last successful
                                            // upload clears the local path and schedules the next pass.
                                            // Earlier callbacks just record their name.
                                            if (++uploadedCount[0] == mImageModels.size()) {
                                                // In option mode finalIsMainQuestion is false, so
                                                // local_path_main_image is never touched and only
                                                // the option's local_path_image is blanked by the
                                                // branch below.
                                                if (finalIsMainQuestion && finalIsMainImage)
                                                    finalObject.put("local_path_main_image", "");

                                                // After a main-image pass local_path_image is kept,
                                                // so the next pass uploads it.
                                                if (finalIsMainQuestion && !finalIsMainImage)
                                                    finalObject.put("local_path_image", "");
                                                else if (!finalIsMainImage)
                                                    finalObject.put("local_path_image", "");

                                                // The blanked key and the new names are in the same
                                                // form array that the next scan reads through the
                                                // model.
                                                model.setForm_json(jsonArray);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        submitData(model);
                                                    }
                                                }, 1500);
                                            }
                                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                        } else {
                                            showDialog(getContext(), jsonObject.getString("message"));
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            // The chain stops on an upload error. The progress dialog closes and
                            // the remaining local paths stay for another tap.
                            if (progressDialog != null)
                                dismissProgressDialog(progressDialog);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Uploads the files named in an Attachment question's local_path_document, one request each
     * and all started at once. The returned names are appended to answer, and the local key is
     * blanked when the last upload succeeds. As with the other uploads, a lookup exception leaves
     * nothing to send and the chain stops silently.
     */
    private void submitLocalDocument(LocalDataModel model, int sectionPosition, int mainCollectionPosition, int subCollectionPosition) {
        if (model == null) return;

        List<String> mImageModels = new ArrayList<>();
        JSONArray jsonArray = model.getForm_json();
        JSONObject object = null;
        try {
            JSONObject section = jsonArray.getJSONObject(sectionPosition);
            object = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition);
            if (object != null) {
                if (!TextUtils.isEmpty(section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_document"))) {
                    String[] documents;
                    // Paths are split on commas and used directly as file paths, so
                    // "x/a.pdf,x/b.pdf" means two requests and a target count of 2.
                    documents = section.getJSONArray("question_array").getJSONArray(mainCollectionPosition).getJSONObject(subCollectionPosition).getString("local_path_document").split(",");
                    for (String word : documents) {
                        mImageModels.add(word);
                    }
                }
            }
        } catch (Exception e) {
        }

        JSONObject finalObject = object;
        int[] uploadedCount = {0};
        for (int i = 0; i < mImageModels.size(); i++) {

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            MultipartBody.Part file = null;
            if (!TextUtils.isEmpty(mImageModels.get(i))) {
                File image = new File(mImageModels.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), image);
                // The extension keeps its dot, e.g. report.pdf gives audit_temp_file.pdf. A file
                // name with no dot gives audit_temp_file.
                file = MultipartBody.Part.createFormData("audit_temp_file", "audit_temp_file" + (image.getName().lastIndexOf(".") >= 0 ? image.getName().substring(image.getName().lastIndexOf(".")) : ""), fileBody);
            }

            // Same precondition as the other uploads: a null stored user id throws before the
            // request is built.
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(getContext())));

            // Documents go to formViaFormTempDocUpload, and their names come back in
            // Root.audit_temp_file.
            apiService.formViaFormTempDocUpload(AppUtils.getUserAuthToken(getContext()), user_id, file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    if (response.isSuccessful()) {
                                        String jsonResponse = response.body().string();

                                        JSONObject jsonObject = new JSONObject(jsonResponse);
                                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                            JSONObject jsonObject1 = jsonObject.getJSONObject("Root");

                                            String doc = jsonObject1.getString("audit_temp_file");
                                            String doc_url = jsonObject1.getString("audit_temp_file_url");

                                            // Names collect in answer. A stored "r1.pdf" plus a
                                            // returned "r2.pdf" becomes "r1.pdf,r2.pdf".
                                            if (!finalObject.has("answer")) {
                                                finalObject.put("answer", doc);
                                            } else {
                                                if (TextUtils.isEmpty(finalObject.getString("answer"))) {
                                                    finalObject.put("answer", doc);
                                                } else {
                                                    String[] valuesImage = finalObject.getString("answer").split(",");
                                                    List<String> images = new ArrayList<>();
                                                    for (String word : valuesImage) {
                                                        images.add(word);
                                                    }
                                                    images.add(doc);

                                                    finalObject.put("answer", TextUtils.join(",", images));
                                                }

                                            }

                                            // Only the callback that brings the success count up
                                            // to the number of paths finishes the pass. Failed or
                                            // invalid responses are never counted.
                                            if (++uploadedCount[0] == mImageModels.size()) {

                                                finalObject.put("local_path_document", "");
                                                model.setForm_json(jsonArray);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        submitData(model);
                                                    }
                                                }, 1500);
                                            }
                                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                            sessionExpireDialog(getContext(), jsonObject.getString("message"));
                                        } else {
                                            showDialog(getContext(), jsonObject.getString("message"));
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            // An error ends the chain and closes the shared progress dialog.
                            if (progressDialog != null)
                                dismissProgressDialog(progressDialog);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Queries the saved audits for the current user, calling getAllAssetsFromUserID up to three
     * times. A null or empty result gives an empty list, which shows the no-record view.
     */
    private void getLocalList() {
        ArrayList<LocalDataModel> mOfflineList = new ArrayList<>();
        if (mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(getContext())) != null && !mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(getContext())).isEmpty())
            mOfflineList.addAll(mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(getContext())));
        updateList(mOfflineList);
    }

    /**
     * Called after every load or delete. It reattaches the adapter, swaps visibility between the
     * list and linearNoRecord, then hands the new rows to the adapter.
     */
    private void updateList(ArrayList<LocalDataModel> list) {
        binding.rvOffline.setAdapter(mAdapter);
        if (list != null && !list.isEmpty()) {
            binding.rvOffline.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        } else {
            binding.rvOffline.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        }
        // The adapter's list is replaced here, which is the list later read by the swipe and tap
        // handlers.
        mAdapter.updateList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Closes any loading indicator or dialog still open when the fragment is destroyed, after the
     * base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
