/*
 * Android screen that lists the audit questions for one checkpoint location and lets the user
 * answer, flag, add a photo to and submit each question on its own. Loading is chained: init reads
 * the location from the launching Intent, fetches the responsibility list, and that call's result,
 * success or failure, starts the question fetch, whose result fills the adapter. A photo is picked
 * by launching PermissionsActivity for a result after recording the row in selectedPosition; the
 * returned path goes to submitImage, which uploads it with RxJava and stores the server's image
 * name on that question. submitData then posts one question as a JSON array, marks it audited on
 * success and closes the screen after the last row.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointQuestionBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckpointLocationScheduleQuestionModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers such as showLoading, showToast, showDialog and sessionExpireDialog are inherited through
 * BaseActivity.
 */
public class QuestionWiseAuditCheckPointQuestionActivity extends BaseActivity {

    /**
     * Set in onCreate before init runs, because init reads its views straight away.
     */
    private ActivityQuestionWiseAuditCheckPointQuestionBinding binding;

    /**
     * Location passed in by getStartIntent; init dereferences it at once for the toolbar title, so
     * the extra must be present. Its location id goes into both the question fetch and every
     * submit.
     */
    private CheckPointLocationModel mMyScheduleData;

    /**
     * Owns the question list; each listener callback and submitData index into adapter.getList()
     * by row position, so positions must match that list.
     */
    private QuestionWiseAuditCheckPointQuestionAdapter adapter;

    /**
     * Row that asked for a photo; -1 means no row has asked yet. It is set only in
     * onSelectImageClick and never reset after an upload.
     */
    private int selectedPosition = -1;

    /**
     * Registered in onCreate, as the Activity Result API needs the launcher created before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * Holds the image upload subscriptions only; onDestroy clears it so an upload still running is
     * disposed with the screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The extra keys here must match those read by getDepartmentID, getModuleID and getModuleData;
     * the location model travels as a Parcelable.
     */
    public static Intent getStartIntent(Context context, CheckPointLocationModel dataItem, String moduleId, String department_id) {
        return new Intent(context, QuestionWiseAuditCheckPointQuestionActivity.class)
                .putExtra("EXTRA_LOCATION_DATA", dataItem)
                .putExtra("EXTRA_DEPARTMENT_ID", department_id)
                .putExtra("EXTRA_MODULE_ID", moduleId);
    }

    /**
     * Order matters: the binding is inflated first, then init uses it, and the result launcher is
     * registered before the activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_wise_audit_check_point_question);
        init();

        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with a non-null Intent reaches submitImage; a cancelled
                        // pick does nothing and leaves the row's image unchanged.
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }

                            // The path may be null; submitImage then builds the request without an
                            // image part.
                            String filePath = data.getStringExtra("result_image_path");
                            submitImage(filePath);
                        }
                    }
                });

    }

    /**
     * Read from the Intent on every call rather than cached; returns null if the extra was not
     * supplied.
     */
    private String getDepartmentID() {
        return getIntent().getStringExtra("EXTRA_DEPARTMENT_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    /**
     * Read once by init into mMyScheduleData; later code uses that field.
     */
    private CheckPointLocationModel getModuleData() {
        return getIntent().getParcelableExtra("EXTRA_LOCATION_DATA");
    }

    /**
     * Starts the loading chain at the end, after the adapter is attached, so both responses have a
     * list to fill.
     */
    private void init() {

        mMyScheduleData = getModuleData();

        //setup toolbar
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.btnCancel.setOnClickListener(view -> onBackPressed());
        // The bottom Submit button always submits row 0, the first question in the adapter list.
        binding.btnSubmit.setOnClickListener(view -> submitData(0));
        binding.toolbar.tvTitleToolbar.setText(mMyScheduleData.getLocationName());

        adapter = new QuestionWiseAuditCheckPointQuestionAdapter(this, listener);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));

        binding.rvQuestions.setAdapter(adapter);

        getResponsibilityList();
    }

    /**
     * Each callback receives an adapter position, changes the matching model in adapter.getList()
     * in place and then asks the RecyclerView to rebind.
     */
    private final QuestionWiseAuditCheckPointQuestionAdapter.IClickListener listener = new QuestionWiseAuditCheckPointQuestionAdapter.IClickListener() {

        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onNotePositiveClick(int position, String text) {
            // Stores the confirmed note text on the question and rebinds just that row.
            adapter.getList().get(position).setUserRemark(text);
            adapter.notifyItemChanged(position);
        }

        @Override
        public void onNoteNegativeClick(int position, boolean isEmpty) {
            CheckpointLocationScheduleQuestionModel data = adapter.getList().get(position);
            // When the note dialog is dismissed, isEmpty true clears the remark to ""; otherwise
            // the stored remark is kept unchanged.
            data.setUserRemark(isEmpty ? "" : data.getUserRemark());
            adapter.notifyItemChanged(position);
        }

        @Override
        public void onNCChecked(int position) {
            CheckpointLocationScheduleQuestionModel data = adapter.getList().get(position);
            // Toggles the NC flag; the snackbar only appears when the flag turns on, not when it
            // is cleared. Any scroll in progress is stopped before the whole list is rebound.
            data.setNCSelected(!data.isNCSelected());
            if (data.isNCSelected()) {
                showSnackbar("Mark as NC");
            }
            binding.rvQuestions.stopScroll();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRNCChecked(int position) {
            CheckpointLocationScheduleQuestionModel data = adapter.getList().get(position);
            // Same toggle pattern as NC, for the repeated-NC flag that submitData sends as
            // is_repeated_nc.
            data.setRNCSelected(!data.isRNCSelected());
            if (data.isRNCSelected()) {
                showSnackbar("Mark as Repeated NC");
            }
            binding.rvQuestions.stopScroll();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onImprovedChecked(int position) {
            CheckpointLocationScheduleQuestionModel data = adapter.getList().get(position);
            // Same toggle pattern, for the improvement flag that submitData sends as
            // is_improvement_point.
            data.setImprovementSelected(!data.isImprovementSelected());
            if (data.isImprovementSelected()) {
                showSnackbar("Mark as improvement Point");
            }
            binding.rvQuestions.stopScroll();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onSelectImageClick(int position) {
            // The row must be remembered before launching, since the picked path comes back later
            // through the launcher callback without any position.
            selectedPosition = position;
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(QuestionWiseAuditCheckPointQuestionActivity.this, "Image", "0", ""));
        }

        @Override
        public void onSubmitClick(int position) {
            // Per-row submit; submitData uses this position to find the question and to decide
            // whether to finish.
            submitData(position);
        }
    };

    /**
     * Uploads the picked image as a multipart request with the user id and question id, then
     * stores the image name returned by the server on the question. The temporary local file is
     * deleted on every outcome.
     */
    public void submitImage(String filePath) {
        // A screen made again while the picker was open no longer knows the question.
        if (selectedPosition < 0) {
            showToast("Something went wrong");
            return;
        }
        // The question object is captured now, so the response updates this exact model even if
        // selectedPosition changes while the upload runs.
        CheckpointLocationScheduleQuestionModel question = adapter.getList().get(selectedPosition);
        String questionId = question.getQuestionId();
        Dialog progressDialog = new Dialog(QuestionWiseAuditCheckPointQuestionActivity.this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        File file = null;
        MultipartBody.Part fileToUpload = null;
        // With a null or empty path, fileToUpload stays null and only the user id and question id
        // parts are built.
        if (!TextUtils.isEmpty(filePath)) {
            // AppUtils turns the Uri string from the picker into a file system path that File can
            // open.
            file = new File(AppUtils.getRealPathFromUri(QuestionWiseAuditCheckPointQuestionActivity.this, Uri.parse(filePath)));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);

            // MultipartBody.Part is used to send also the actual file name
            String name = "audit_temp_image";
            // The form field and file name are both based on "audit_temp_image", keeping only the
            // original extension from its last dot: "IMG_12.jpg" gives "audit_temp_image.jpg",
            // "a.b.png" gives "audit_temp_image.png", and a name with no dot gives
            // "audit_temp_image".
            fileToUpload = MultipartBody.Part.createFormData(name, name + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), requestFile);
        }


        // add another part within the multipart request
        RequestBody userId =
                RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(this)));


        // add another part within the multipart request
        RequestBody questionIds =
                RequestBody.create(MediaType.parse("text/plain"), questionId);

        // Effectively final copy so the anonymous Observer can delete the file.
        File finalFile = file;
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update the adapter and dialogs directly.
        apiService.tempScheduleImageUpload(AppUtils.getUserAuthToken(this), userId, questionIds, fileToUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so that disposables.clear() in onDestroy disposes this
                        // upload.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A non-2xx response shows nothing here; the progress dialog is still
                        // dismissed in onComplete.
                        if (response.isSuccessful()) {
                            try {

                                // string() reads and consumes the body, so it is read exactly once
                                // and then parsed as JSON.
                                String s = response.body().string();
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject jsonObjectRoot = jsonObject.getJSONObject("Root");
                                    // The server's name for the image, not the local path, is
                                    // kept; submitData later sends it as answer_image_name.
                                    String image = jsonObjectRoot.getString("audit_temp_image");
                                    question.setAnswerImage(image);
                                    adapter.notifyDataSetChanged();

                                    if (finalFile != null) {
                                        if (finalFile.exists()) {
                                            finalFile.delete();
                                        }
                                    }

                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    // "invalid" status means the session has ended, so the
                                    // session-expired dialog is shown with the server message.
                                    sessionExpireDialog(QuestionWiseAuditCheckPointQuestionActivity.this, jsonObject.getString("message"));

                                    if (finalFile != null) {
                                        if (finalFile.exists()) {
                                            finalFile.delete();
                                        }
                                    }

                                } else {
                                    showDialog(QuestionWiseAuditCheckPointQuestionActivity.this, jsonObject.getString("message"));

                                    if (finalFile != null) {
                                        if (finalFile.exists()) {
                                            finalFile.delete();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                // A missing key, malformed JSON or null body lands here and shows
                                // a generic toast instead of ending the screen.
                                e.printStackTrace();
                                showToast("Something went wrong");
                                if (finalFile != null) {
                                    if (finalFile.exists()) {
                                        finalFile.delete();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the dialog is dismissed and the file removed, but no
                        // message is shown to the user.
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        if (finalFile != null) {
                            if (finalFile.exists()) {
                                finalFile.delete();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                        // onComplete follows onNext, so the file may already be gone; the exists()
                        // check makes this second delete a no-op.
                        if (finalFile != null) {
                            if (finalFile.exists()) {
                                finalFile.delete();
                            }
                        }
                    }
                });
    }


    /**
     * Shows the loading indicator that updateQuestionsList later hides, so one spinner covers both
     * requests. Every outcome calls updateResponsibilityList, so questions are always fetched
     * next.
     */
    private void getResponsibilityList() {
        showLoading();
        ApiClient
                .getApiInterface()
                .getResponsibilityList(AppUtils.getUserAuthToken(QuestionWiseAuditCheckPointQuestionActivity.this), AppUtils.getUserID(QuestionWiseAuditCheckPointQuestionActivity.this))
                .enqueue(new Callback<BaseResponse<ArrayList<ResponsibilityModel.Root>>>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseResponse<ArrayList<ResponsibilityModel.Root>>> call, @NotNull Response<BaseResponse<ArrayList<ResponsibilityModel.Root>>> response) {
                        ArrayList<ResponsibilityModel.Root> dataList = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null) {
                            // A blank status is treated as an error: the message is shown in a
                            // dialog and the list stays empty.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(QuestionWiseAuditCheckPointQuestionActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                dataList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(QuestionWiseAuditCheckPointQuestionActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        updateResponsibilityList(dataList);
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseResponse<ArrayList<ResponsibilityModel.Root>>> call, @NotNull Throwable t) {
                        // A failed request is silent and passes an empty list; questions still
                        // load.
                        updateResponsibilityList(new ArrayList<>());
                    }
                });
    }

    /**
     * The question request is only enqueued here, and its callback cannot run before this method
     * returns, so the adapter already has the responsibilities when the questions arrive.
     */
    private void updateResponsibilityList(ArrayList<ResponsibilityModel.Root> data) {
        getQuestionAuditData();
        adapter.updateResponsibilityList(data);
    }

    /**
     * Questions are requested for the current user, this location and the module id from the
     * Intent.
     */
    private void getQuestionAuditData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(QuestionWiseAuditCheckPointQuestionActivity.this));
        params.put("location_id", mMyScheduleData.getLocationId());
        params.put("module_id", getModuleID());

        ApiClient
                .getApiInterface()
                .getQuestionWiseCheckPointQuestions(AppUtils.getUserAuthToken(QuestionWiseAuditCheckPointQuestionActivity.this), params)
                .enqueue(new Callback<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> call, @NotNull Response<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> response) {
                        ArrayList<CheckpointLocationScheduleQuestionModel> dataList = new ArrayList<>();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(QuestionWiseAuditCheckPointQuestionActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // getResponse() may hand back null; updateQuestionsList replaces
                                // null with an empty list.
                                dataList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(QuestionWiseAuditCheckPointQuestionActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        updateQuestionsList(dataList);
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> call, @NotNull Throwable t) {
                        // On a failed connection the toast is shown and an empty list is passed
                        // on, which reveals the no-record view.
                        showToast("Unable to connect to server. Please try again.");
                        updateQuestionsList(new ArrayList<>());
                    }
                });
    }

    /**
     * Ends the loading state begun in getResponsibilityList. A null or empty list shows the
     * no-record view and hides the RecyclerView; otherwise the reverse.
     */
    private void updateQuestionsList(ArrayList<CheckpointLocationScheduleQuestionModel> moduleList) {
        hideLoading();
        if (moduleList != null && !moduleList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
        }
        adapter.updateList(moduleList != null ? moduleList : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends one question's answer. An empty answer value stops it with a toast before any request;
     * otherwise a one-element JSON array is posted along with the user, module, department and
     * location ids.
     */
    private void submitData(int position) {
        hideKeyboard();
        // The copy still holds the same model objects, so setAudited later changes the row the
        // adapter shows; position must be a valid index.
        CheckpointLocationScheduleQuestionModel moduleItemQuestions = new ArrayList<>(adapter.getList()).get(position);

        JSONArray jsonArray = new JSONArray();
        try {

            // This check applies to every answer type, checkbox questions included.
            if (TextUtils.isEmpty(moduleItemQuestions.getAnswerValue())) {
                showToast("Please fill all answers.");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("question_id", moduleItemQuestions.getQuestionId());
            jsonObject.put("question_name", moduleItemQuestions.getQuestionName());

            // For "Checkbox", the selected option values are joined with ", ": options A, B, C
            // with A and C ticked give "A, C". Other types send answerValue unchanged.
            if (moduleItemQuestions.getAnswerType().equals("Checkbox")) {
                List<String> answers = new ArrayList<>();
                for (CheckpointLocationScheduleQuestionModel.AnswerOptionItem singleItem : moduleItemQuestions.getAnswerOption()) {
                    if (singleItem.isSelected()) {
                        answers.add(singleItem.getOptionValue());
                    }
                }
                jsonObject.put("answer", TextUtils.join(", ", answers));
            } else {
                jsonObject.put("answer", moduleItemQuestions.getAnswerValue());
            }

            jsonObject.put("answer_remark", moduleItemQuestions.getUserRemark());
            jsonObject.put("answer_type", moduleItemQuestions.getAnswerType());
            jsonObject.put("task_target_date", moduleItemQuestions.getTaskTargetDate());
            jsonObject.put("task_responsibility_id", moduleItemQuestions.getTaskResponsibilityId());
            jsonObject.put("task_counter_measure", moduleItemQuestions.getTaskCounterMeasure());
            jsonObject.put("answer_image_name", moduleItemQuestions.getAnswerImage());
            // NC selected sends "NotOk"; otherwise an empty string.
            jsonObject.put("ans_option_note", moduleItemQuestions.isNCSelected() ? "NotOk" : "");
            // Both flags are sent as strings: a selected flag sends "0" and an unselected one
            // sends "1".
            jsonObject.put("is_improvement_point", moduleItemQuestions.isImprovementSelected() ? "0" : "1");
            jsonObject.put("is_repeated_nc", moduleItemQuestions.isRNCSelected() ? "0" : "1");

            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            // The object is added to the array only at the end, so if building throws, the request
            // goes out with an empty array.
            e.printStackTrace();
        }

        // Today's date on the device, formatted as year-month-day with zero padding.
        SimpleDateFormat postFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String postDate = postFormatter.format(Calendar.getInstance().getTime());

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(QuestionWiseAuditCheckPointQuestionActivity.this));
        // Schedule id is fixed at 0 for these question-wise submissions.
        params.put("schedule_id", 0);
        params.put("module_id", getModuleID());
        params.put("department_id", getDepartmentID());
        params.put("location_id", mMyScheduleData.getLocationId());
        params.put("schedule_date", postDate);
        params.put("question_answer_json", jsonArray);

        showLoading();
        ApiClient
                .getApiInterface()
                .questionWiseAuditInsert(AppUtils.getUserAuthToken(QuestionWiseAuditCheckPointQuestionActivity.this), params)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                        // Both a non-null body and a 2xx code are needed; otherwise nothing is
                        // shown and only the loading indicator is hidden.
                        if (response.body() != null && response.isSuccessful()) {
                            if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                // Marks the shared model audited, rebinds the list and sets
                                // RESULT_OK so the caller learns at least one answer was saved.
                                moduleItemQuestions.setAudited(1);
                                adapter.notifyDataSetChanged();
                                setResult(RESULT_OK);
                                // Closes only after the last row: with 5 questions, position 4
                                // gives 5 == 5 and finishes, while position 2 keeps the screen
                                // open.
                                if (adapter.getList().size() == position + 1) {
                                    finish();
                                }
                            } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                                sessionExpireDialog(QuestionWiseAuditCheckPointQuestionActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        // Runs for every response outcome, ending the showLoading started before
                        // the request.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                        hideLoading();
                        showToast("Answer was not submitted. Please try again.");
                    }
                });
    }

    /**
     * Hides any loading indicator and dialog still open and disposes running image uploads so
     * their callbacks do not touch the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
        disposables.clear();
    }
}
