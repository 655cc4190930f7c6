/*
 * Lists the audits saved offline for the signed-in user and sends a tapped one to the server in
 * stages. A tap opens the progress dialog and calls submitData, which scans the saved form JSON
 * for the first question or option that still holds local file paths and hands it to one of three
 * upload methods. When all of an entry's uploads succeed, the upload method writes the returned
 * names into the JSON, clears that local path and, after 1.5 seconds, calls submitData again. When
 * a scan finds nothing pending, submitDataToServer posts the whole record with the signature, may
 * trim the matching draft and deletes the local row. Swiping a row left asks for confirmation and
 * deletes it, and getLocalList with updateList reloads the rows after any deletion.
 */
package com.raldemex.techfiles.screeens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.OfflineAuditAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.database.DraftDataModel;
import com.raldemex.techfiles.database.LocalDataModel;
import com.raldemex.techfiles.databinding.ActivityOfflineBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.form_via_form.ActivityFormFragment;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the offline list. progressDialog is the one state shared by the tap handler, the
 * upload callbacks and the final send, while the record being sent travels as a parameter through
 * each pass.
 */
public class OfflineActivity extends BaseActivity {

    /**
     * Bound to activity_offline in onCreate, and gives the toolbar, the list and the empty-state
     * view.
     */
    ActivityOfflineBinding binding;
    /**
     * Created in onCreate before getLocalList runs, since updateList uses it. The swipe and tap
     * handlers read rows from its list by position.
     */
    private OfflineAuditAdapter mAdapter;
    /**
     * Set in onCreate before the first getLocalList call. Every read, delete and draft update on
     * this screen goes through it.
     */
    private DatabaseHelper mDatabaseHelper;
    /**
     * Null until the first tap. Each tap replaces it. It is closed by an upload error, by a JSON
     * read failure in submitData, or just before submitDataToServer runs.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds the toolbar, the list, swipe-to-delete and tap-to-send, then loads rows. The adapter
     * and the database helper are both created before getLocalList, which uses each of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.offline));
        binding.rvOffline.setLayoutManager(new LinearLayoutManager(this));

        // Swipes are enabled only to the left, and the drag flags are 0, so a row can be swiped
        // away but never dragged.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning false refuses every move, so only swipes act on rows.
                return false;
            }

            // The row is already swiped out when the alert shows, and nothing is deleted until the
            // user answers.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Yes deletes the record by id, reading the row position when the button is
                // pressed. No calls notifyDataSetChanged so the swiped row is drawn back in place.
                AppUtils.showAlertDialog(OfflineActivity.this,
                        getString(R.string.delete_alert_message), "Yes", "No",
                        (dialog, which) -> deleteDataFormList(mAdapter.getList().get(viewHolder.getAbsoluteAdapterPosition()).getId()),
                        (dialog, which) -> mAdapter.notifyDataSetChanged());

            }

            // Runs on each frame while a row is being swiped or settling.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Asks the view pager held in ActivityFormFragment's static binding not to take
                // over touch events while the row moves.
                ActivityFormFragment.binding.viewPager.requestDisallowInterceptTouchEvent(true);
                // Paints a red background with a delete icon and a white Delete label behind the
                // row as it slides left.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive).addSwipeLeftBackgroundColor(ContextCompat.getColor(OfflineActivity.this, R.color.red))
                        .addActionIcon(R.drawable.ic_delete_24)
                        .addSwipeLeftLabel("Delete")
                        .setSwipeLeftLabelColor(Color.WHITE)
                        .create()
                        .decorate();

                // The base call moves the row itself by dX, so the decoration drawn above sits
                // underneath it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });

        // Ties the swipe handling to the offline list.
        itemTouchHelper.attachToRecyclerView(binding.rvOffline);

        // A tap on a row starts the staged send for that record.
        mAdapter = new OfflineAuditAdapter(this, new OfflineAuditAdapter.IClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row's record. Its form JSON is the one the upload passes edit in place.
                LocalDataModel localDataModel = mAdapter.getList().get(position);

                // Closes a dialog left open by an earlier tap, since some failed uploads never
                // close it, so only one dialog shows at a time.
                if (progressDialog != null) {
                    BaseActivity.dismissProgressDialog(progressDialog);
                }

                progressDialog = new ProgressDialog(OfflineActivity.this);
                BaseActivity.showProgressDialog(progressDialog, getString(R.string.loading));

                // Starts the first scan. The dialog stays up through every upload pass until the
                // final send or a failure closes it.
                submitData(localDataModel);
            }
        });

        // Must exist before getLocalList, which reads the user's rows through it.
        mDatabaseHelper = new DatabaseHelper(this);
        getLocalList();
    }

    /**
     * Walks the sections, then the groups in each section's question_array, then each question,
     * and starts an upload for the first entry with a non-empty local path, returning at once.
     * Each upload method calls back into this method after its files finish, so each pass handles
     * one entry, and the pass after the last one falls through to the server send. For a question
     * the checks run in this order: Attachment document, MultipleImage images, question image,
     * enable-attachment document, then option images.
     */
    private void submitData(LocalDataModel localDataModel) {
        // Reused for each section and later for each option entry.
        JSONObject jsonObject = null;
        boolean isLocalData = false;
        // An array of section objects, each expected to hold a question_array.
        JSONArray jsonArray = localDataModel.getForm_json();
        // The loop index i is the section index handed to every upload method.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                jsonObject = jsonArray.getJSONObject(i);
                // optString gives empty text when the key is missing, so a section with no
                // question_array is skipped. An empty array passes here and is stopped by the
                // length check.
                if (!TextUtils.isEmpty(jsonObject.optString("question_array"))) {
                    JSONArray jsonArrayQuestion = jsonObject.getJSONArray("question_array");
                    if (jsonArrayQuestion != null && jsonArrayQuestion.length() > 0) {
                        for (int j = 0; j < jsonArrayQuestion.length(); j++) {
                            // Each entry of question_array is itself an array of question objects,
                            // indexed here by j and then k.
                            JSONArray jsonArrayQuestion1 = jsonArrayQuestion.getJSONArray(j);
                            JSONObject jsonObjectQuestion = jsonArrayQuestion1.optJSONObject(0);
                            if (jsonArrayQuestion1 != null && jsonArrayQuestion1.length() > 0) {
                                for (int k = 0; k < jsonArrayQuestion1.length(); k++) {
                                    jsonObjectQuestion = jsonArrayQuestion1.getJSONObject(k);
                                    // getString throws JSONException when a question has no
                                    // fvf_main_field_type, which ends the whole scan through the
                                    // catch below. A question of type no_answer_type skips these
                                    // type checks but still goes through the image,
                                    // enable-document and option checks below.
                                    if (!jsonObjectQuestion.getString("fvf_main_field_type").equalsIgnoreCase("no_answer_type")) {
                                        // Attachment questions keep their pending files in
                                        // local_path_document as comma-separated paths.
                                        if (jsonObjectQuestion.getString("fvf_main_field_type").equalsIgnoreCase("Attachment")) {
                                            if (jsonObjectQuestion.has("local_path_document")) {
                                                if (!isLocalData) {
                                                    isLocalData = !TextUtils.isEmpty(jsonObjectQuestion.getString("local_path_document"));
                                                }
                                                if (!TextUtils.isEmpty(jsonObjectQuestion.getString("local_path_document"))) {
                                                    // Passes the section, group and question indexes.
                                                    // submitLocalDocument calls submitData again once
                                                    // every file has succeeded.
                                                    submitLocalDocument(localDataModel, i, j, k);
                                                    return;
                                                }
                                            }
                                        } else if (jsonObjectQuestion.getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage")) {
                                            // A MultipleImage question may carry both keys, and
                                            // local_path_main_image is checked first.
                                            // submitLocalImage leaves local_path_image for a later
                                            // pass when the main images finish.
                                            if (jsonObjectQuestion.has("local_path_main_image") || jsonObjectQuestion.has("local_path_image")) {
                                                if (!isLocalData) {
                                                    isLocalData = !TextUtils.isEmpty(jsonObjectQuestion.optString("local_path_main_image"));
                                                }
                                                if (!isLocalData) {
                                                    isLocalData = !TextUtils.isEmpty(jsonObjectQuestion.optString("local_path_image"));
                                                }
                                                if (!TextUtils.isEmpty(jsonObjectQuestion.optString("local_path_main_image"))) {
                                                    // An option index of -1 tells submitLocalImage to
                                                    // work on the question's own images rather than an
                                                    // option's.
                                                    submitLocalImage(localDataModel, i, j, k, -1);
                                                    return;
                                                } else if (!TextUtils.isEmpty(jsonObjectQuestion.optString("local_path_image"))) {
                                                    submitLocalImage(localDataModel, i, j, k, -1);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Runs for every type, so a question that is not MultipleImage
                                    // sends its own local_path_image here. A MultipleImage
                                    // question with a pending path has already returned above.
                                    if (jsonObjectQuestion.has("local_path_image")) {
                                        if (!isLocalData) {
                                            isLocalData = !TextUtils.isEmpty(jsonObjectQuestion.getString("local_path_image"));
                                        }
                                        if (!TextUtils.isEmpty(jsonObjectQuestion.getString("local_path_image"))) {
                                            submitLocalImage(localDataModel, i, j, k, -1);
                                            return;
                                        }
                                    }

                                    // local_answer_enable_document holds extra documents for a
                                    // question, and they go to submitLocalEnableAttachment.
                                    if (jsonObjectQuestion.has("local_answer_enable_document")) {
                                        if (!isLocalData) {
                                            isLocalData = !TextUtils.isEmpty(jsonObjectQuestion.getString("local_answer_enable_document"));
                                        }
                                        if (!TextUtils.isEmpty(jsonObjectQuestion.getString("local_answer_enable_document"))) {
                                            submitLocalEnableAttachment(localDataModel, i, j, k);
                                            return;
                                        }
                                    }

                                    // A question without an option_question_answer array has no
                                    // option images to send.
                                    JSONArray jsonArrayQuestionData = jsonObjectQuestion.optJSONArray("option_question_answer");
                                    // Each option carries its own local_path_image. The option
                                    // index l is passed so submitLocalImage writes back to that
                                    // option.
                                    if (jsonArrayQuestionData != null && jsonArrayQuestionData.length() > 0) {
                                        for (int l = 0; l < jsonArrayQuestionData.length(); l++) {
                                            jsonObject = jsonArrayQuestionData.getJSONObject(l);
                                            if (jsonObject.has("local_path_image")) {
                                                if (!isLocalData) {
                                                    isLocalData = !TextUtils.isEmpty(jsonObject.getString("local_path_image"));
                                                }
                                                if (!TextUtils.isEmpty(jsonObject.getString("local_path_image"))) {
                                                    submitLocalImage(localDataModel, i, j, k, l);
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
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSONException ends the whole scan, not just the current section. The record is
                // kept and not sent, since files after the failing entry may still be pending.
                isLocalData = true;
                if (progressDialog != null) {
                    BaseActivity.dismissProgressDialog(progressDialog);
                }
                BaseActivity.showDialog(OfflineActivity.this, "Could not read the saved audit data.");
                break;
            }
        }

        // Only reached with isLocalData false, because every branch that finds a non-empty path
        // returns at once. So this runs only when nothing is pending and the scan completed.
        if (!isLocalData) {
            // The 1.5-second delay runs on the calling thread's looper, which is the main thread
            // for both a tap and an upload callback. The progress dialog is closed before the
            // server send shows its own loader.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                	if (progressDialog != null) {
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                    submitDataToServer(localDataModel);
                }
            }, 1500);
        }

    }

    /**
     * Posts the whole record as multipart text fields plus an optional signature file. On a
     * success status it starts the Background service with the returned audit id, trims or deletes
     * the matching draft and deletes the local row. Any other outcome keeps the row, so it can be
     * tapped again.
     */
    @SuppressWarnings("NullableProblems")
    private void submitDataToServer(LocalDataModel localDataModel) {
        // Each value is wrapped as a request body by ApiClient.createRequestBody and keyed by the
        // server's field name.
        HashMap<String , RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(AppUtils.getUserID(OfflineActivity.this)));
        map.put("audit_duration", ApiClient.createRequestBody(String.valueOf(localDataModel.getAudit_duration())));
        map.put("fvf_main_form_id", ApiClient.createRequestBody(localDataModel.getForm_id()));
        // The form JSON is sent as text, after the upload passes have replaced its local paths
        // with server file names.
        map.put("form_answer_json", ApiClient.createRequestBody(localDataModel.getForm_json().toString()));
        map.put("module_id", ApiClient.createRequestBody(localDataModel.getModule_id()));
        map.put("fvf_section_id", ApiClient.createRequestBody(localDataModel.getSection_id()));
        map.put("fvf_qrcode_id", ApiClient.createRequestBody(localDataModel.getQrcode_id()));
        map.put("form_resource", ApiClient.createRequestBody(localDataModel.getResource()));
        map.put("form_material", ApiClient.createRequestBody(localDataModel.getMaterial()));
        map.put("fvf_schedule_id", ApiClient.createRequestBody(localDataModel.getSchedule()));

        map.put("form_unique_number", ApiClient.createRequestBody(localDataModel.getUnique_number()));
        // The alarm fields are sent only when an alarm notification id is stored, and alarm_type
        // goes with it.
        if (!TextUtils.isEmpty(localDataModel.getAlarm_notification())) {
            map.put("alarm_notification_id", ApiClient.createRequestBody(localDataModel.getAlarm_notification()));
            map.put("alarm_type", ApiClient.createRequestBody(localDataModel.getAlarm_type()));
        }

        map.put("fvf_main_audit_id", ApiClient.createRequestBody(localDataModel.getMain_audit_id()));
        // For a cloned record the reference id is always sent, as empty text when none is stored.
        if (localDataModel.isCloneData()) {
            map.put("clone_reference_audit_id", ApiClient.createRequestBody(TextUtils.isEmpty(localDataModel.getCloneOfMainAuditId()) ? "" : localDataModel.getCloneOfMainAuditId()));
        }
        // site_id and plant_id both carry the plant id.
        map.put("site_id", ApiClient.createRequestBody(localDataModel.getPlant_id()));
        map.put("plant_id", ApiClient.createRequestBody(localDataModel.getPlant_id()));
        map.put("area_id", ApiClient.createRequestBody(localDataModel.getArea_id()));
        map.put("line_id", ApiClient.createRequestBody(localDataModel.getLineId()));


        map.put("resource_question", ApiClient.createRequestBody(localDataModel.getResource_question()));
        map.put("resource_id", ApiClient.createRequestBody(localDataModel.getResource_id()));
        map.put("subresource_question", ApiClient.createRequestBody(localDataModel.getSub_resource_question()));
        map.put("subresource_id", ApiClient.createRequestBody(localDataModel.getSub_resource_id()));

        map.put("sku_id", ApiClient.createRequestBody(localDataModel.getSku_id()));
        map.put("sku_question", ApiClient.createRequestBody(localDataModel.getSkuQuestion()));
        map.put("proxydate_question", ApiClient.createRequestBody(localDataModel.getProxy_date_question()));
        map.put("proxy_date", ApiClient.createRequestBody(localDataModel.getProxy_date()));

        map.put("nc_id", ApiClient.createRequestBody(localDataModel.getNc_form_id()));
        // Marks this submit as coming from the offline list.
        map.put("is_local_sync", ApiClient.createRequestBody("1"));

        // A stored linked main audit id marks the record as a secondary audit.
        if (!TextUtils.isEmpty(localDataModel.getMain_linked_audit_id())) {
            map.put("linked_mainaudit_id", ApiClient.createRequestBody(localDataModel.getMain_linked_audit_id()));
            map.put("is_secondary_audit", ApiClient.createRequestBody("1"));
        }

        // Stays null when no signature path is stored or when building the part throws. The call
        // is then made with a null signature part.
        MultipartBody.Part signaturePart = null;

        if (!TextUtils.isEmpty(localDataModel.getSignature())) {
            try {
                File signatureFile = new File(localDataModel.getSignature());
                // The signature is read from its stored path and sent as auditor_signature under
                // the file's own name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), signatureFile);
                signaturePart = MultipartBody.Part.createFormData("auditor_signature", signatureFile.getName()
                        , requestFile);
            } catch (Exception e) {

            }
        }

        // Shows the base class loader, which hideLoading closes in both callbacks.
        showLoading();

        // The auth token goes along with the field map and the signature part.
        Call<BaseResponse<FvfAuditModel>> call = ApiClient.getApiInterface().getSectionWiseFVFModelQuestionAnswerInsert(AppUtils.getUserAuthToken(OfflineActivity.this), map, signaturePart);
        call.enqueue(new Callback<BaseResponse<FvfAuditModel>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<FvfAuditModel>> call, @NonNull Response<BaseResponse<FvfAuditModel>> response) {
                hideLoading();
                // RESULT_OK is set for any answer and for a failure, whatever the status.
                setResult(RESULT_OK);
                // A response that is not successful, or has no body, only closes the loader, and
                // the row stays.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Background receives the audit id that the server returns.
                        startService(new Intent(OfflineActivity.this, Background.class).putExtra("audit_id", response.body().getResponse().getFvfMainAuditId()));

                        // Draft cleanup runs only when the returned audit is not marked final,
                        // that is, when getFinalAudited is anything other than 1.
                        if (response.body().getResponse().getFinalAudited() != 1) {
                            if (mDatabaseHelper.isExistDraft(AppUtils.getUserID(OfflineActivity.this), localDataModel.getForm_id())) {
                                if (mDatabaseHelper.isExistDraft(AppUtils.getUserID(OfflineActivity.this), localDataModel.getForm_id())) {
                                    // Looks up the draft for this user, module, form and main
                                    // audit id. With none found, no draft changes.
                                    if (mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(OfflineActivity.this), localDataModel.getModule_id(), localDataModel.getForm_id(), localDataModel.getMain_audit_id()) != null) {
                                        DraftDataModel draftDataModel = mDatabaseHelper.getAssetsMyDraftFromAuditId(AppUtils.getUserID(OfflineActivity.this), localDataModel.getModule_id(), localDataModel.getForm_id(), localDataModel.getMain_audit_id());
                                        JSONArray jsonArray = draftDataModel.getForm_json();
                                        JSONArray jsonArrayNewData = draftDataModel.getForm_json();
                                        // A draft with no sections is deleted.
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            JSONArray jsonArrayNew = localDataModel.getForm_json();
                                            // For each uploaded section, calls remove on
                                            // jsonArrayNewData at the index of each draft section
                                            // whose fvf_section_id matches, ignoring case. A JSON
                                            // error on one uploaded section is logged and the loop
                                            // moves on.
                                            for (int i = 0; i < jsonArrayNew.length(); i++) {
                                                try {
                                                    JSONObject jsonNew = (JSONObject) jsonArrayNew.get(i);
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        JSONObject json = (JSONObject) jsonArray.get(j);
                                                        if (json.getString("fvf_section_id").equalsIgnoreCase(jsonNew.getString("fvf_section_id"))) {
                                                            jsonArrayNewData.remove(j);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Sections left over keep the draft: it is updated
                                            // with the new audit id from the response, the
                                            // remaining sections and the current time. With none
                                            // left, the draft is deleted.
                                            if (jsonArrayNewData != null && jsonArrayNewData.length() > 0) {
                                                // The pattern gives the day, full month name, year,
                                                // then 12-hour time with the AM/PM marker, in the
                                                // device locale.
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy | hh:mm aaa", Locale.getDefault());

                                                String formattedDate = simpleDateFormat.format(new Date());

                                                mDatabaseHelper.updateAssetsDraftModelSectionData(String.valueOf(draftDataModel.getId()), response.body().getResponse().getFvfMainAuditId(), jsonArrayNewData.toString(), formattedDate);
                                            } else {
                                                mDatabaseHelper.deleteDraftModel(draftDataModel.getId());
                                            }
                                        } else {
                                            mDatabaseHelper.deleteDraftModel(draftDataModel.getId());
                                        }
                                    }
                                }
                            }
                        }

                        // The local row is removed only after a success status, and the list
                        // reloads.
                        deleteDataFormList(localDataModel.getId());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An invalid status opens the session-expired dialog with the server's
                        // message, and the row stays.
                        BaseActivity.sessionExpireDialog(OfflineActivity.this, response.body().getMessage());
                    } else {
                        BaseActivity.showDialog(OfflineActivity.this, response.body().getMessage());
                    }
                }
            }

            // A network failure closes the loader and keeps the row, and no message is shown.
            @Override
            public void onFailure(@NonNull Call<BaseResponse<FvfAuditModel>> call, @NonNull Throwable t) {
                t.printStackTrace();
                hideLoading();
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Deletes the database row with this id and reloads the list, so both the swipe delete and a
     * finished send refresh the screen.
     */
    private void deleteDataFormList(int id) {
        mDatabaseHelper.deleteAssetsModel(id);
        getLocalList();
    }

    /**
     * Uploads the comma-separated files in local_answer_enable_document for one question and joins
     * the returned names into answer_attachment. Here i and j are the group and question indexes,
     * and sectionIndex is the section index.
     */
    private void submitLocalEnableAttachment(LocalDataModel localDataModel, int sectionIndex, int i, int j) {
        // A null record starts nothing.
        if (localDataModel == null)
            return;

        // edits made through jsonObjectParam change an object inside this array, which
        // setForm_json then stores on the record.
        JSONArray jsonArray = localDataModel.getForm_json();
        ArrayList<String> localImages = new ArrayList<>();
        JSONObject jsonObject = null;
        final JSONObject jsonObjectParam;

        try {
            JSONObject data = jsonArray.getJSONObject(sectionIndex);
            jsonObject = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j);
            if (jsonObject == null)
                return;

            // Splits the stored paths on commas, so "a.pdf,b.pdf" gives two uploads. Any exception
            // while reading leaves the list empty, and then no request is made.
            if (!TextUtils.isEmpty(data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_answer_enable_document"))) {
                String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_answer_enable_document").split(",");
                for (String url : urls) {
                    localImages.add(url);
                }
            }
        } catch (Exception ignored) {
        }

        // A final copy for the callbacks. It is the question object inside jsonArray.
        jsonObjectParam = jsonObject;

        // A one-element array, so the anonymous observers can count successes. They all run on the
        // main thread through observeOn, so the increments never overlap.
        final int[] uploadedCount = {0};
        // All files are sent at once, one request each. Answers may come back in any order, so the
        // joined names follow arrival order.
        for (int k = 0; k < localImages.size(); k++) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            RequestBody isAttachment;
            MultipartBody.Part fileToUpload = null;
            // An empty entry still sends a request, with no file part built.
            if (!TextUtils.isEmpty(localImages.get(k))) {
                File image = new File(localImages.get(k));
                RequestBody imageBody = RequestBody.create(MediaType.parse("*/*"), image);
                // The extension is taken after the dot. A name with no dot is used whole.
                fileToUpload = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image." + image.getName().substring(image.getName().lastIndexOf(".") + 1), imageBody);
            }

            // requireNonNull throws at once, before the request, if no user id is stored.
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(OfflineActivity.this)));
            // Marks this upload as an attachment.
            isAttachment = RequestBody.create(MediaType.parse("text/plain"), "1");

            apiInterface.formViaFormAttachmentUpload(AppUtils.getUserAuthToken(OfflineActivity.this), requestBody, isAttachment, fileToUpload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onNext(@NotNull Response<ResponseBody> response) {
                    // A response that is not successful is ignored. Nothing is counted, so the
                    // next pass never starts.
                    if (response.isSuccessful()) {
                        try {
                            final String jsonResponse = response.body().string();
                            JSONObject root = new JSONObject(jsonResponse);
                            // On success the server sends a Root object holding the stored name
                            // and its URL. Only the name is written back.
                            if (root.getString("status").equalsIgnoreCase("success")) {
                                JSONObject responseData = root.getJSONObject("Root");
                                String answer = responseData.getString("audit_temp_image");
                                String answer_url = responseData.getString("audit_temp_image_url");
                                // Adds the name to answer_attachment. It is set when the key is
                                // absent or empty, and otherwise appended after a comma, so
                                // "x.pdf" then "y.pdf" gives "x.pdf,y.pdf".
                                if (!jsonObjectParam.has("answer_attachment")) {
                                    jsonObjectParam.put("answer_attachment", answer);
                                } else {
                                    if (TextUtils.isEmpty(jsonObjectParam.getString("answer_attachment"))) {
                                        jsonObjectParam.put("answer_attachment", answer);
                                    } else {
                                        String[] urls = jsonObjectParam.getString("answer_attachment").split(",");
                                        List<String> urlList = new ArrayList<>();
                                        for (String url : urls) {
                                            urlList.add(url);
                                        }
                                        urlList.add(answer);

                                        jsonObjectParam.put("answer_attachment", TextUtils.join(",", urlList));
                                    }
                                }

                                // Once every file has answered with success,
                                // local_answer_enable_document is cleared.
                                if (localImages.size() == ++uploadedCount[0]) {
                                    // Clearing the path before setForm_json stops the next scan
                                    // from sending these files again.
                                    jsonObjectParam.put("local_answer_enable_document", "");
                                    localDataModel.setForm_json(jsonArray);
                                    // Rescans after 1.5 seconds to find the next pending entry or
                                    // to make the final send.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitData(localDataModel);
                                        }
                                    }, 1500);
                                }
                            } else if (root.getString("status").equalsIgnoreCase("invalid")) {
                                // Any status other than success shows the server's message and
                                // leaves the file uncounted, so this question's path is not
                                // cleared.
                                BaseActivity.sessionExpireDialog(OfflineActivity.this, root.getString("message"));
                            } else {
                                BaseActivity.showDialog(OfflineActivity.this, root.getString("message"));
                            }
                        } catch (Exception e) {
                            // Errors while reading the response are only logged.
                            e.printStackTrace();
                        }
                    }
                }

                // A failure here leaves local_answer_enable_document set and stops the chain, so
                // the progress dialog is closed and the user is told.
                @Override
                public void onError(@NotNull Throwable e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                    BaseActivity.showDialog(OfflineActivity.this, "Upload failed. Please try again.");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Uploads the image paths of one question (k == -1) or of option k of that question, writing
     * each returned name into the field that fits the case, then clears the path it sent and
     * rescans. sectionIndex, i and j address the section, the group in question_array and the
     * question, and k is the option index or -1.
     */
    private void submitLocalImage(LocalDataModel localDataModel, int sectionIndex, int i, int j, int k) {
        ArrayList<String> localImages = new ArrayList<>();
        JSONArray jsonArray = localDataModel.getForm_json();
        boolean isMainQuestion = false;
        boolean isMainImage = false;
        final JSONObject jsonObjectParam;
        JSONObject jsonObject = null;

        // Question-level images: MultipleImage questions send local_path_main_image first and
        // local_path_image on a later pass, while other types send local_path_image.
        if (k == -1) {
            try {
                JSONObject data = jsonArray.getJSONObject(sectionIndex);
                jsonObject = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j);
                if (data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage")) {
                    // isMainImage records which of the two keys this pass reads. It later decides
                    // both the target field and which path is cleared.
                    if (!TextUtils.isEmpty(data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).optString("local_path_main_image"))) {
                        isMainImage = true;
                        String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_main_image").split(",");
                        for (String url : urls) {
                            localImages.add(url);
                        }
                    } else if (!TextUtils.isEmpty(data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_image"))) {
                        String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_image").split(",");
                        for (String url : urls) {
                            localImages.add(url);
                        }
                    }
                } else {
                    // Questions that are not MultipleImage always read local_path_image here.
                    // submitData only calls with k == -1 for them when that path is non-empty.
                    String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_image").split(",");
                    for (String url : urls) {
                        localImages.add(url);
                    }
                }
            } catch (JSONException e) {
                // A read error is logged, and whatever paths were collected are still sent.
                // isMainQuestion is set below either way.
                e.printStackTrace();
            }
            isMainQuestion = true;
        }

        // Option-level images come from option_question_answer[k].local_path_image.
        if (k != -1) {
            try {
                JSONObject data = jsonArray.getJSONObject(sectionIndex);
                jsonObject = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getJSONArray("option_question_answer").getJSONObject(k);
                String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getJSONArray("option_question_answer").getJSONObject(k).getString("local_path_image").split(",");
                for (String url : urls) {
                    localImages.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Fixed copies for use inside the observers.
        jsonObjectParam = jsonObject;
        boolean finalIsMainImage = isMainImage;
        boolean finalIsMainQuestion = isMainQuestion;

        // Counts successes. Every observer runs on the main thread, so the increments do not
        // overlap.
        final int[] uploadedCount = {0};
        // All images are sent at once, one request each, so names are joined in the order their
        // answers arrive.
        for (int l = 0; l < localImages.size(); l++) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            MultipartBody.Part fileToUpload = null;
            if (!TextUtils.isEmpty(localImages.get(l))) {
                // Entries are parsed as URI strings and resolved to a file path by
                // AppUtils.getRealPathFromUri. The document and enable-attachment uploads use
                // their paths as stored.
                File image = new File(AppUtils.getRealPathFromUri(OfflineActivity.this, Uri.parse(localImages.get(l))));
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), image);
                // The extension is taken after the dot, so "/x/photo.jpg" gives the part name
                // "audit_temp_image.jpg". A name with no dot is used whole.
                fileToUpload = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image." + image.getName().substring(image.getName().lastIndexOf(".") + 1), imageBody);
            }

            // requireNonNull throws before the request if no user id is stored.
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(OfflineActivity.this)));
            apiInterface.formViaFormTempImageUpload(AppUtils.getUserAuthToken(OfflineActivity.this), requestBody, fileToUpload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onNext(@NotNull Response<ResponseBody> response) {
                    // Only a successful response with success status is counted toward the pass.
                    if (response.isSuccessful()) {
                        try {
                            final String jsonResponse = response.body().string();
                            JSONObject root = new JSONObject(jsonResponse);
                            if (root.getString("status").equalsIgnoreCase("success")) {
                                JSONObject responseData = root.getJSONObject("Root");
                                String answer = responseData.getString("audit_temp_image");
                                String answer_url = responseData.getString("audit_temp_image_url");
                                // The field depends on the case: a MultipleImage main-image pass
                                // appends to answer, any other question-level pass appends to
                                // audit_temp_image, and an option pass writes
                                // fvf_main_op_quest_answer.
                                if (finalIsMainQuestion) {
                                    // Say a MultipleImage question holds local_path_main_image
                                    // "m1,m2" and local_path_image "p1". The first pass uploads m1
                                    // and m2 into answer and clears only local_path_main_image.
                                    // The rescan finds p1, runs with isMainImage false, puts its
                                    // name in audit_temp_image and clears local_path_image.
                                    if (jsonObjectParam.getString("fvf_main_field_type").equalsIgnoreCase("MultipleImage") && finalIsMainImage) {
                                        if (!jsonObjectParam.has("answer")) {
                                            jsonObjectParam.put("answer", answer);
                                        } else {
                                            if (TextUtils.isEmpty(jsonObjectParam.getString("answer"))) {
                                                jsonObjectParam.put("answer", answer);
                                            } else {
                                                String[] urls = jsonObjectParam.getString("answer").split(",");
                                                List<String> urlList = new ArrayList<>();
                                                for (String url : urls) {
                                                    urlList.add(url);
                                                }
                                                urlList.add(answer);

                                                jsonObjectParam.put("answer", TextUtils.join(",", urlList));
                                            }
                                        }
                                    } else {
                                        // Set when absent or empty, otherwise appended after a
                                        // comma, the same join as for answer.
                                        if (!jsonObjectParam.has("audit_temp_image")) {
                                            jsonObjectParam.put("audit_temp_image", answer);
                                        } else {
                                            if (TextUtils.isEmpty(jsonObjectParam.getString("audit_temp_image"))) {
                                                jsonObjectParam.put("audit_temp_image", answer);
                                            } else {
                                                String[] urls = jsonObjectParam.getString("audit_temp_image").split(",");
                                                List<String> urlList = new ArrayList<>();
                                                for (String url : urls) {
                                                    urlList.add(url);
                                                }
                                                urlList.add(answer);

                                                jsonObjectParam.put("audit_temp_image", TextUtils.join(",", urlList));
                                            }
                                        }
                                    }
                                } else {
                                    // The first response of this pass replaces the value, and the
                                    // names from later responses are appended to it.
                                    if (!jsonObjectParam.has("fvf_main_op_quest_answer")) {
                                        jsonObjectParam.put("fvf_main_op_quest_answer", answer);
                                    } else {
                                        jsonObjectParam.put("fvf_main_op_quest_answer", uploadedCount[0] == 0 ? answer : jsonObjectParam.getString("fvf_main_op_quest_answer") + "," + answer);
                                    }
                                }

                                // The next pass is triggered once every file has answered with
                                // success. It never fires if any upload fails.
                                if (localImages.size() == ++uploadedCount[0]) {
                                    // A main-image pass clears only local_path_main_image here.
                                    if (finalIsMainQuestion && finalIsMainImage) {
                                        jsonObjectParam.put("local_path_main_image", "");
                                    }

                                    // local_path_image is kept after a pass that sent
                                    // MultipleImage main images, so a later pass uploads it.
                                    if (finalIsMainQuestion && !finalIsMainImage) {
                                        jsonObjectParam.put("local_path_image", "");
                                    } else if (!finalIsMainQuestion) {
                                        jsonObjectParam.put("local_path_image", "");
                                    }

                                    // Stores the edited array on the record before the delayed
                                    // rescan reads it.
                                    localDataModel.setForm_json(jsonArray);
                                    // Rescans after 1.5 seconds on the main thread.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitData(localDataModel);
                                        }
                                    }, 1500);
                                }
                            } else if (root.getString("status").equalsIgnoreCase("invalid")) {
                                // Any status other than success shows the server's message. The
                                // image is not counted, so the path is not cleared.
                                BaseActivity.sessionExpireDialog(OfflineActivity.this, root.getString("message"));
                            } else {
                                BaseActivity.showDialog(OfflineActivity.this, root.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // A failed upload ends the chain. The local path stays set and submitData is not
                    // called again, so the progress dialog is closed and the user is told.
                    e.printStackTrace();
                    if (progressDialog != null) {
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                    BaseActivity.showDialog(OfflineActivity.this, "Upload failed. Please try again.");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Uploads the comma-separated files in local_path_document of one Attachment question and adds
     * each returned file name to answer. Once every file has succeeded, it clears the path and
     * rescans. sectionIndex, i and j address the section, the group and the question.
     */
    private void submitLocalDocument(LocalDataModel localDataModel, int sectionIndex, int i, int j) {
        if (localDataModel == null)
            return;

        ArrayList<String> localImages = new ArrayList<>();
        JSONArray jsonArray = localDataModel.getForm_json();
        JSONObject jsonObject = null;
        final JSONObject jsonObjectParam;

        try {
            JSONObject data = jsonArray.getJSONObject(sectionIndex);
            // The question object inside the record's array, so edits through it reach jsonArray.
            jsonObject = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j);
            if (jsonObject == null)
                return;

            // Any exception while reading leaves the list empty, and then no request is made.
            if (!TextUtils.isEmpty(data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_document"))) {
                String[] urls = data.getJSONArray("question_array").getJSONArray(i).getJSONObject(j).getString("local_path_document").split(",");
                for (String url : urls) {
                    localImages.add(url);
                }
            }
        } catch (Exception ignored) {
        }

        jsonObjectParam = jsonObject;

        // Counts successes. The observers run on the main thread, so the increments do not
        // overlap.
        final int[] uploadedCount = {0};
        // One request per file, all started together, so names are joined in the order the answers
        // arrive.
        for (int k = 0; k < localImages.size(); k++) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            MultipartBody.Part fileToUpload = null;
            if (!TextUtils.isEmpty(localImages.get(k))) {
                File image = new File(localImages.get(k));
                RequestBody imageBody = RequestBody.create(MediaType.parse("*/*"), image);
                // "report.pdf" becomes "audit_temp_file.pdf"; a name with no dot is used whole.
                fileToUpload = MultipartBody.Part.createFormData("audit_temp_file", "audit_temp_file." + image.getName().substring(image.getName().lastIndexOf(".") + 1), imageBody);
            }

            // Throws before the request if no user id is stored.
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(OfflineActivity.this)));

            apiInterface.formViaFormTempDocUpload(AppUtils.getUserAuthToken(OfflineActivity.this), requestBody, fileToUpload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onNext(@NotNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            final String jsonResponse = response.body().string();
                            JSONObject root = new JSONObject(jsonResponse);
                            if (root.getString("status").equalsIgnoreCase("success")) {
                                JSONObject responseData = root.getJSONObject("Root");
                                // Only the stored name, read from Root.audit_temp_file, is written
                                // back to the question.
                                String answer = responseData.getString("audit_temp_file");
                                String answer_url = responseData.getString("audit_temp_file_url");
                                // Set when absent or empty, otherwise appended after a comma, so
                                // "r1.pdf" then "r2.pdf" gives "r1.pdf,r2.pdf".
                                if (!jsonObjectParam.has("answer")) {
                                    jsonObjectParam.put("answer", answer);
                                } else {
                                    if (TextUtils.isEmpty(jsonObjectParam.getString("answer"))) {
                                        jsonObjectParam.put("answer", answer);
                                    } else {
                                        String[] urls = jsonObjectParam.getString("answer").split(",");
                                        List<String> urlList = new ArrayList<>();
                                        for (String url : urls) {
                                            urlList.add(url);
                                        }
                                        urlList.add(answer);

                                        jsonObjectParam.put("answer", TextUtils.join(",", urlList));
                                    }
                                }

                                // local_path_document is cleared only once every file has answered,
                                // so submitData does not pick this question up again.
                                if (localImages.size() == ++uploadedCount[0]) {
                                    jsonObjectParam.put("local_path_document", "");

                                    // The cleared path is saved on the record before the rescan
                                    // reads it.
                                    localDataModel.setForm_json(jsonArray);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The rescan finds the next pending entry or, with
                                            // none left, makes the final send.
                                            submitData(localDataModel);
                                        }
                                    }, 1500);
                                }
                            } else if (root.getString("status").equalsIgnoreCase("invalid")) {
                                // Any status other than success shows the server's message. The
                                // file is not counted, so local_path_document stays set.
                                BaseActivity.sessionExpireDialog(OfflineActivity.this, root.getString("message"));
                            } else {
                                BaseActivity.showDialog(OfflineActivity.this, root.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // A failed document upload keeps local_path_document set and stops the chain, so
                    // the progress dialog is closed and the user is told.
                    e.printStackTrace();
                    if (progressDialog != null) {
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                    BaseActivity.showDialog(OfflineActivity.this, "Upload failed. Please try again.");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Reads every saved record for the signed-in user and hands them to updateList. A null or
     * empty result gives an empty list, which shows the no-record view.
     */
    private void getLocalList() {
        ArrayList<LocalDataModel> localDataModelArrayList = new ArrayList<>();

        // Queries the database up to three times for the same rows.
        if (mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(OfflineActivity.this)) != null && !mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(OfflineActivity.this)).isEmpty()) {
            localDataModelArrayList.addAll(mDatabaseHelper.getAllAssetsFromUserID(AppUtils.getUserID(OfflineActivity.this)));
        }

        updateList(localDataModelArrayList);
    }

    /**
     * Shows either the list or the no-record view, then gives the adapter the new rows.
     */
    private void updateList(ArrayList<LocalDataModel> localDataModelArrayList) {
        // Reattaches the same adapter on each refresh.
        binding.rvOffline.setAdapter(mAdapter);

        if (localDataModelArrayList == null || localDataModelArrayList.isEmpty()) {
            binding.rvOffline.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvOffline.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }

        // The adapter gets the new list, and notifyDataSetChanged redraws every row from it.
        mAdapter.updateList(localDataModelArrayList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only calls the base behaviour. The toolbar's back icon routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, calls the base class's hideLoading and hideDialog.
        hideLoading();
        hideDialog();
    }
}
