/*
 * Shows one tag audit task assigned to the signed-in user and, while it is pending, lets the user
 * fill a task form, pick a completion date, attach an image and submit. onCreate reads the stored
 * user profile and the tag audit id from the intent, then getTagTaskView loads the task and passes
 * its first record to setUpView, which picks the pending or completed layout from the status. For
 * pending tasks getTagTaskForm loads the form, generateDynamicView builds one input per field and
 * keeps tagAnswerModelList in step with what is typed, and validateAndSubmit sends those answers
 * through submitTaskToMeTagAPI. Every network subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActionTagTaskDetailTasktomeLayoutBinding;
import com.raldemex.techfiles.databinding.ItemTagTaskCompletedTasktomeLayoutBinding;
import com.raldemex.techfiles.databinding.ItemTagTaskFormLayoutBinding;
import com.raldemex.techfiles.model.TagAuditViewModel;
import com.raldemex.techfiles.model.TagTaskFormAnswerModel;
import com.raldemex.techfiles.model.TagTaskToMeFormModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.additional_information.AddAdditionalInformationActivity;
import com.raldemex.techfiles.screeens.additional_information.AdditionalInformationDetailsActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ActionTagTaskDetailsTaskToMeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the screen layout; every view this class touches, including the dynamically
     * filled containers, is reached through it.
     */
    ActionTagTaskDetailTasktomeLayoutBinding binding;

    /**
     * Records returned by the task view request; only the first element is ever shown, and the
     * list is cleared before each request so results never pile up.
     */
    List<TagAuditViewModel.Root> tagAuditViewList;
    /**
     * Form headings returned by the task form request, cleared before each request and then handed
     * to generateDynamicView.
     */
    List<TagTaskToMeFormModel.Root> tagTaskFormList;
    /**
     * Parsed from the "userdetail" preference in onCreate; stays null when that preference is
     * empty, in which case no request is made and the screen stays blank.
     */
    UserProfileModel userModel;
    /**
     * One answer entry per form field, in the order the fields were built; the text watchers write
     * into these entries and validateAndSubmit serializes the whole list.
     */
    List<TagTaskFormAnswerModel> tagAnswerModelList;
    /**
     * Opens PermissionsActivity to pick the completion image; its result fills resultImgFilePath.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Opens the add-information screen; a RESULT_OK from it closes this screen too.
     */
    private ActivityResultLauncher<Intent> updateActivityResultLauncher;
    /**
     * Holds every request subscription so onDestroy can cancel them together and no callback
     * updates views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * URI string of the chosen completion image as returned by PermissionsActivity; the empty
     * default means no image is attached and submitTaskToMeTagAPI then sends no file part.
     */
    private String resultImgFilePath = "";

    /**
     * The record last shown by setUpView; onClick needs its tags audit id, and stays null until
     * the first load succeeds.
     */
    private TagAuditViewModel.Root tagAuditModel;

    /**
     * Copy of the record's task-form answers, passed to the details screen when the button is in
     * its view-details mode.
     */
    private ArrayList<TaskformAnswer> list = new ArrayList<>();

    /**
     * Set by setUpView: true when the record already carries task-form answers, which switches the
     * additional-information button from adding to viewing.
     */
    private boolean isTaskFormAnswerAvail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it in one step; everything below reads views through
        // binding, so this must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.action_tag_task_detail_tasktome_layout);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.btnAdditionalInformation.setOnClickListener(this);

        // The lambda reads permissionActivityResultLauncher only when tapped, so it may be set
        // here even though the launcher is assigned further down in onCreate.
        binding.ivCompleteImage.setOnClickListener(v -> permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(this, "Image", "0", "")));

        // Both image rows start hidden; setUpView shows the pick-image row only for pending tasks
        // and the completion-image row only for completed tasks that have an image.
        binding.tvCompleteImage.setVisibility(View.GONE);
        binding.ivCompleteImage.setVisibility(View.GONE);

        binding.tvCompletionImage.setVisibility(View.GONE);
        binding.ivCompletionImage.setVisibility(View.GONE);

        tagAuditViewList = new ArrayList<>();
        tagTaskFormList = new ArrayList<>();
        tagAnswerModelList = new ArrayList<>();

        // The profile is stored as a JSON string; an empty default means no profile has been
        // stored.
        String tempUserProfileModel = AppPref.getStringPreference(ActionTagTaskDetailsTaskToMeActivity.this, "userdetail", "");
        if (!tempUserProfileModel.isEmpty()) {
            userModel = new Gson().fromJson(tempUserProfileModel, UserProfileModel.class);
        }

        // The load starts only when the intent carries a non-empty tag_audit_unique_id and a
        // profile was found; otherwise the screen keeps its empty initial state.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("tag_audit_unique_id")) {
                String tagAuditUniqueId = getIntent().getStringExtra("tag_audit_unique_id");

                if (userModel != null && !tagAuditUniqueId.isEmpty()) {
                    getTagTaskView(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), tagAuditUniqueId);
                }
            }
        }

        // Both launchers are registered inside onCreate, which the Activity Result API requires to
        // happen before the activity is started.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent == null) return;
                            // The returned value is a URI string, not a file path, so it is
                            // resolved through getRealPathFromUri before Glide loads it as a file
                            // for the preview.
                            resultImgFilePath = intent.getStringExtra("result_image_path");

                            Glide.with(ActionTagTaskDetailsTaskToMeActivity.this).load(new File(AppUtils.getRealPathFromUri(ActionTagTaskDetailsTaskToMeActivity.this, Uri.parse(resultImgFilePath)))).into(binding.ivCompleteImage);
                        }
                    }
                });

        updateActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The add-information screen reported success, so this screen closes
                            // as well instead of showing stale data.
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back icon and the additional-information button, told apart by
        // view id.
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.btnAdditionalInformation.getId()) {
            // With answers already present the details screen is only viewed; otherwise the add
            // screen is opened for this audit with the "tags" argument, and nothing happens if no
            // record has loaded yet.
            if (isTaskFormAnswerAvail) {
                startActivity(AdditionalInformationDetailsActivity.getStartIntent(this, list));
            } else if (tagAuditModel != null) {
                updateActivityResultLauncher.launch(AddAdditionalInformationActivity.getStartIntent(this, tagAuditModel.getTagsAuditId(), "tags"));
            }
        }
    }

    /**
     * Fills every view from one record and wires the pending or completed controls; it may be
     * called again because each dynamic container is emptied before it is refilled.
     */
    public void setUpView(TagAuditViewModel.Root root) {
        tagAuditModel = root;
        // A null answer list and an empty one both count as having no answers.
        isTaskFormAnswerAvail = !(root.getTaskformAnswer() == null || root.getTaskformAnswer().isEmpty());

        if (isTaskFormAnswerAvail) {
            // A copy is kept so the list passed to the details screen is separate from the
            // record's own list.
            list = new ArrayList<>(root.getTaskformAnswer());
            binding.btnAdditionalInformation.setText(getString(R.string.view_details));
        } else {
            binding.btnAdditionalInformation.setText(getString(R.string.additional_information));
        }

        binding.tvDepartment.setText(root.getDepartmentName());
        binding.tvLocation.setText(root.getLocationName());
        binding.tvMachine.setText(root.getMachineName());
        binding.tvAssignTo.setText(root.getAssigntoName());
        binding.tvAuditDate.setText(root.getAuditDate());
        binding.tvAuditRemark.setText(root.getAuditRemark());

        // The tag image row appears only when the record has an image URL, and tapping it opens
        // the same URL full screen.
        if (!TextUtils.isEmpty(root.getTagsImage())) {
            binding.tvTagsImage.setVisibility(View.VISIBLE);
            binding.ivTagsImage.setVisibility(View.VISIBLE);

            Glide.with(ActionTagTaskDetailsTaskToMeActivity.this).load(root.getTagsImage()).into(binding.ivTagsImage);

            binding.ivTagsImage.setOnClickListener(v -> showFullImage(root.getTagsImage()));
        } else {
            binding.tvTagsImage.setVisibility(View.GONE);
            binding.ivTagsImage.setVisibility(View.GONE);
        }

        // One label and value row is added per audit form entry, the label getting a " : " suffix;
        // removeAllViews first keeps a second call from duplicating rows.
        if (root.getAuditFormArray().size() > 0) {
            binding.linearTagDataDynamic.removeAllViews();

            for (TagAuditViewModel.AuditFormArray formFields : root.getAuditFormArray()) {
                ItemTagTaskCompletedTasktomeLayoutBinding taskCompletedTasktomeLayoutBinding = DataBindingUtil.inflate(ActionTagTaskDetailsTaskToMeActivity.this.getLayoutInflater(), R.layout.item_tag_task_completed_tasktome_layout, null, false);
                taskCompletedTasktomeLayoutBinding.tvLabel.setText(formFields.getTagsFieldName() + " : ");
                taskCompletedTasktomeLayoutBinding.tvValue.setText(formFields.getTagsFieldAnswer());
                binding.linearTagDataDynamic.addView(taskCompletedTasktomeLayoutBinding.getRoot());
            }
        }

        // Status may arrive either as the pending string resource (compared ignoring case) or as
        // "0"; a status matching neither this nor the completed check leaves both sections as the
        // layout defines them.
        if (root.getTaskStatus().equalsIgnoreCase(getString(R.string.pending)) || root.getTaskStatus().equalsIgnoreCase("0")) {

            binding.toolbar.tvTitleToolbar.setText(getString(R.string.action_details));

            binding.linearTasktomeCompleted.setVisibility(View.GONE);
            binding.linearTasktomePending.setVisibility(View.VISIBLE);

            // The picker opens on today's date and the chosen date is written as year, two-digit
            // month and two-digit day joined by dashes; for example monthOfYear 0 and dayOfMonth 7
            // give year-01-07, since the picker's month counts from zero. The green-style accent
            // background, white text and check icon mark that a date was picked.
            binding.tvCompletiondateTasktomePending.setOnClickListener(v -> {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Create a DatePickerDialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        ActionTagTaskDetailsTaskToMeActivity.this,
                        (view, year1, monthOfYear, dayOfMonth) -> {
                            // Set the selected date to the TextView
                            binding.tvCompletiondateTasktomePending.setText(year1 + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
                            binding.tvCompletiondateTasktomePending.setBackgroundColor(ActionTagTaskDetailsTaskToMeActivity.this.getResources().getColor(R.color.colorAccent));

                            binding.tvCompletiondateTasktomePending.setTextColor(ActionTagTaskDetailsTaskToMeActivity.this.getResources().getColor(R.color.white));
                            binding.tvCompletiondateTasktomePending.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
                            binding.tvCompletiondateTasktomePending.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
                        },
                        year, month, day);

                datePickerDialog.show();
            });

            // The record is captured here so the submit request uses this record's tags audit id.
            binding.btnSaveTasktomePending.setOnClickListener(v -> {
                validateAndSubmit(root);
            });

            binding.tvCompleteImage.setVisibility(View.VISIBLE);
            binding.ivCompleteImage.setVisibility(View.VISIBLE);


        } else if (root.getTaskStatus().equalsIgnoreCase(getString(R.string.completed)) || root.getTaskStatus().equalsIgnoreCase("1")) {

            binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_details));

            binding.linearTasktomeCompleted.setVisibility(View.VISIBLE);
            binding.linearTasktomePending.setVisibility(View.GONE);

            binding.tvTaskremarkTasktomeCompleted.setText(root.getTaskRemark());

            // The stored completion date is parsed with date_format_1 and reformatted with
            // date_format_4 for display.
            String formattedDate = AppUtils.convertDateToStringUS(AppUtils.convertStringToDateUS(root.getTaskCompletionDate(), getString(R.string.date_format_1)), getString(R.string.date_format_4));

            binding.tvCompleteddateTasktomeCompleted.setText(formattedDate);

            // The task-data section is made visible only when there are task form entries; each
            // entry becomes one label and value row.
            if (root.getTaskFormArray().size() > 0) {

                binding.linearTaskData.setVisibility(View.VISIBLE);
                binding.linearTaskDataDynamic.removeAllViews();

                for (TagAuditViewModel.TaskFormArray taskFormArray : root.getTaskFormArray()) {
                    ItemTagTaskCompletedTasktomeLayoutBinding taskCompletedTasktomeLayoutBinding = DataBindingUtil.inflate(ActionTagTaskDetailsTaskToMeActivity.this.getLayoutInflater(), R.layout.item_tag_task_completed_tasktome_layout, null, false);
                    taskCompletedTasktomeLayoutBinding.tvLabel.setText(taskFormArray.getTaskFieldName() + " : ");
                    taskCompletedTasktomeLayoutBinding.tvValue.setText(taskFormArray.getTaskFieldAnswer());
                    binding.linearTaskDataDynamic.addView(taskCompletedTasktomeLayoutBinding.getRoot());
                }
            }

            // The completion image row stays hidden from onCreate unless the record has a
            // completion image URL.
            if (!TextUtils.isEmpty(root.getTaskCompletionImage())) {

                binding.tvCompletionImage.setVisibility(View.VISIBLE);
                binding.ivCompletionImage.setVisibility(View.VISIBLE);

                Glide.with(ActionTagTaskDetailsTaskToMeActivity.this).load(root.getTaskCompletionImage()).into(binding.ivCompletionImage);

                binding.ivCompletionImage.setOnClickListener(v -> showFullImage(root.getTaskCompletionImage()));
            }
        }
    }

    /**
     * Submits only when the remark, the completion date text and every dynamic form answer are all
     * non-empty; remark and date are trimmed first, but form answers are checked as typed, so a
     * space-only answer counts as filled.
     */
    private void validateAndSubmit(TagAuditViewModel.Root root) {

        String usTasktomeRemark = binding.tvTaskremarkTasktomePending.getText().toString().trim();

        String usTasktomeDate = binding.tvCompletiondateTasktomePending.getText().toString().trim();

        if (usTasktomeRemark.isEmpty() || usTasktomeDate.isEmpty() || isEmptyAnswer()) {
            showDialog(this, getString(R.string.fill_all_fields));
        } else {
            // Gson turns the answer list into a JSON array whose fields are the answer model's
            // properties, and its string form is sent as one multipart field.
            JsonArray jsonArray = new Gson().toJsonTree(tagAnswerModelList).getAsJsonArray();

            // userModel is read here without a null check; a pending form is only reachable after
            // getTagTaskView ran, which itself needed a profile.
            submitTaskToMeTagAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), root.getTagsAuditId(), usTasktomeRemark, usTasktomeDate, jsonArray.toString());
        }
    }

    /**
     * Loads the task record while a progress dialog shows; on success it renders the first record
     * and, only when that record is pending, chains the task form request with the record's module
     * id.
     */
    public void getTagTaskView(String authorization, String userId, String tagAuditId) {
        tagAuditViewList.clear();
        Dialog progressdialog = new Dialog(ActionTagTaskDetailsTaskToMeActivity.this);
        showProgressDialog(progressdialog, getString(R.string.loading));

        ApiClient.getClient().create(ApiInterface.class)
                .tagTaskView(authorization, userId, tagAuditId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagAuditViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<TagAuditViewModel> value) {
                        // Non-successful HTTP responses are ignored here, leaving the screen as it
                        // was; the progress dialog still closes in onComplete.
                        if (value.isSuccessful()) {
                            try {

                                // A "success" status renders data, "invalid" shows the
                                // session-expired dialog, and any other status shows the server
                                // message.
                                if (value.body().getStatus().equalsIgnoreCase("success")) {
                                    tagAuditViewList.addAll(value.body().getRoot());

                                    if (tagAuditViewList.size() > 0) {
                                        setUpView(tagAuditViewList.get(0));

                                        if (tagAuditViewList.get(0).getTaskStatus().equalsIgnoreCase(getString(R.string.pending)) || tagAuditViewList.get(0).getTaskStatus().equalsIgnoreCase("0")) {
                                            getTagTaskForm(authorization, userId, tagAuditViewList.get(0).getModuleId());
                                        }
                                    }
                                } else if (value.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ActionTagTaskDetailsTaskToMeActivity.this, value.body().getMessage());
                                } else {
                                    showDialog(ActionTagTaskDetailsTaskToMeActivity.this, value.body().getMessage());
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    // The progress dialog is closed on both error and completion so it never stays
                    // on screen after the request ends.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressdialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressdialog);
                    }
                });
    }

    /**
     * Sends the completion as a multipart request: five text parts built by
     * ApiClient.createRequestBody plus an optional image part, authorized with the stored token.
     */
    public void submitTaskToMeTagAPI(String authorization, String userId, String tagsAuditId, String usTasktomeRemark, String usTasktomeDate, String jsonArray) {

        final HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", ApiClient.createRequestBody(userId));
        map.put("tags_audit_id", ApiClient.createRequestBody(tagsAuditId));
        map.put("task_remark", ApiClient.createRequestBody(usTasktomeRemark));
        map.put("task_completion_date", ApiClient.createRequestBody(usTasktomeDate));
        // The part key is spelled task_form_answser_json, and that exact name is what the request
        // carries.
        map.put("task_form_answser_json", ApiClient.createRequestBody(jsonArray));

        // Stays null when no image was picked, so the request is sent without a file part.
        MultipartBody.Part fileInput = null;

        if (!TextUtils.isEmpty(resultImgFilePath)) {
            File imageFile = new File(AppUtils.getRealPathFromUri(ActionTagTaskDetailsTaskToMeActivity.this, Uri.parse(resultImgFilePath)));

            // The MIME type is guessed from the file extension; when none is known the body is
            // created with a null media type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(imageFile.toString()));
            RequestBody reqFile = RequestBody.create(imageFile, mimeType == null ? null : MediaType.parse(mimeType));

            // The server receives the image under task_completion_image with the file's own name.
            fileInput = MultipartBody.Part.createFormData("task_completion_image", imageFile.getName(), reqFile);
        }

        showLoading();

        ApiClient.getApiInterface().insertTaskToMeTag(authorization, map, fileInput).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Response<ResponseBody> value) {
                if (value.isSuccessful()) {
                    try {
                        String resultResponse = value.body().string();
                        JSONObject jsonObject = new JSONObject(resultResponse);

                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // RESULT_OK tells the caller the task changed, and passing true makes
                            // the dialog's OK button finish this screen.
                            setResult(RESULT_OK);
                            showDialog(ActionTagTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"), true);


                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ActionTagTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"));
                        } else {
                            showDialog(ActionTagTaskDetailsTaskToMeActivity.this, jsonObject.getString("message"), false);
                        }


                    } catch (Exception ex) {
                        // Reached when the body cannot be read or parsed, so the submission
                        // outcome is unknown and the user is asked to refresh rather than
                        // resubmit.
                        ex.printStackTrace();
                        showDialog(ActionTagTaskDetailsTaskToMeActivity.this, "Could not confirm the task submission. Please refresh and check the task.", false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // hideLoading runs on error and on completion so the loading indicator ends with
                // the request either way.
                hideLoading();
                showDialog(ActionTagTaskDetailsTaskToMeActivity.this, "The task could not be submitted. Please try again.", false);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Shows a non-cancelable message dialog titled with the app name; since back and outside taps
     * are disabled, OK is the only way out, and when isGoToBack is true OK also finishes the
     * activity.
     */
    public void showDialog(Context mContext, String message, final boolean isGoToBack) {

        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(mContext);
        mBuilder.title(mContext.getString(R.string.app_name));
        mBuilder.titleGravity(GravityEnum.CENTER);
        mBuilder.content(message);
        mBuilder.cancelable(false);
        mBuilder.positiveText(mContext.getString(R.string.ok));
        mBuilder.positiveColor(Color.parseColor("#303F9F"));
        mBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (isGoToBack) {
                    finish();
                }
            }
        });

        mBuilder.show();
    }

    /**
     * Shows an image URL in a full-width, transparent-background dialog that closes on the close
     * icon, the background view, an outside touch or the back key.
     */
    public void showFullImage(final String imagePath) {

        final Dialog mCustomDialog = new Dialog(ActionTagTaskDetailsTaskToMeActivity.this);

        AppUtils.getScreenWidth(ActionTagTaskDetailsTaskToMeActivity.this);

        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCustomDialog.setContentView(R.layout.custom_image_layout);

        mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView mImageView = mCustomDialog.findViewById(R.id.img_custom);

        // The placeholder shows until Glide finishes loading the image.
        Glide.with(ActionTagTaskDetailsTaskToMeActivity.this)
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into(mImageView);

        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });

        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });

        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
    }

    /**
     * Loads the task form for a module and builds its inputs; only a "success" status with at
     * least one heading builds anything, and other statuses apart from "invalid" are ignored
     * silently.
     */
    public void getTagTaskForm(String authorization, String userId, String moduleId) {

        tagTaskFormList.clear();
        Dialog progressdialog = new Dialog(ActionTagTaskDetailsTaskToMeActivity.this);
        showProgressDialog(progressdialog, getString(R.string.loading));

        ApiClient.getClient().create(ApiInterface.class)
                .tagTaskForm(authorization, userId, moduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagTaskToMeFormModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<TagTaskToMeFormModel> value) {
                        if (value.isSuccessful()) {
                            try {

                                if (value.body().getStatus().equalsIgnoreCase("success")) {

                                    tagTaskFormList.addAll(value.body().getRoot());

                                    if (tagTaskFormList.size() > 0) {
                                        generateDynamicView(tagTaskFormList);
                                    }

                                } else if (value.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ActionTagTaskDetailsTaskToMeActivity.this, value.body().getMessage());
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressdialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressdialog);
                    }
                });
    }

    /**
     * Builds a numbered bold heading per form section followed by one input row per field, and
     * creates the matching answer entries in the same pass so tagAnswerModelList always lists
     * exactly the fields on screen.
     */
    private void generateDynamicView(List<TagTaskToMeFormModel.Root> tagTaskFormList) {

        binding.linearTagTaskForm.removeAllViews();
        // Clearing the answers together with the views keeps both in step if the form is built
        // again.
        tagAnswerModelList.clear();

        int index = 0;

        for (TagTaskToMeFormModel.Root headingRoot : tagTaskFormList) {

            // Headings are numbered from 1, so the first section reads "(1) " followed by its
            // heading.
            index = index + 1;

            TextView textView = new TextView(this);
            textView.setText("(" + index + ") " + headingRoot.getFormHeading());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(Color.BLACK);

            binding.linearTagTaskForm.addView(textView);

            for (TagTaskToMeFormModel.FormField childRoot : headingRoot.getFormFields()) {

                ItemTagTaskFormLayoutBinding formLayoutBinding = DataBindingUtil.inflate(ActionTagTaskDetailsTaskToMeActivity.this.getLayoutInflater(), R.layout.item_tag_task_form_layout, null, false);

                // Every field starts with an empty answer, so isEmptyAnswer blocks submission
                // until each field has text.
                TagTaskFormAnswerModel answerModel = new TagTaskFormAnswerModel();
                answerModel.setTask_field_name(childRoot.getTaskFieldName());
                answerModel.setTask_field_type(childRoot.getTaskFieldType());
                answerModel.setTag_task_form_field_id(childRoot.getTagTaskFormFieldId());
                answerModel.setTask_field_answer("");

                tagAnswerModelList.add(answerModel);

                // The field type, compared ignoring case, picks which of the four sub-layouts
                // stays visible; a type matching none of them keeps the row's default visibility,
                // gets no listener, and its answer stays empty.
                if (childRoot.getTaskFieldType().equalsIgnoreCase("Textarea")) {
                    formLayoutBinding.linearTagTextarea.setVisibility(View.VISIBLE);
                    formLayoutBinding.linearTagTextbox.setVisibility(View.GONE);
                    formLayoutBinding.linearTagDate.setVisibility(View.GONE);
                    formLayoutBinding.linearTagNumber.setVisibility(View.GONE);

                    formLayoutBinding.tvTagLabelTextarea.setText(childRoot.getTaskFieldName());

                    formLayoutBinding.txtTagValueTextarea.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each keystroke stores the whole current text into the answer entry
                            // found by this field's id.
                            getTagTaskFormAnswerModel(childRoot.getTagTaskFormFieldId()).setTask_field_answer(s.toString());
                        }
                    });

                } else if (childRoot.getTaskFieldType().equalsIgnoreCase("Textbox")) {
                    formLayoutBinding.linearTagTextarea.setVisibility(View.GONE);
                    formLayoutBinding.linearTagTextbox.setVisibility(View.VISIBLE);
                    formLayoutBinding.linearTagDate.setVisibility(View.GONE);
                    formLayoutBinding.linearTagNumber.setVisibility(View.GONE);

                    formLayoutBinding.tvTagLabelTextbox.setText(childRoot.getTaskFieldName());

                    formLayoutBinding.txtTagLabelTextbox.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            getTagTaskFormAnswerModel(childRoot.getTagTaskFormFieldId()).setTask_field_answer(s.toString());
                        }
                    });

                } else if (childRoot.getTaskFieldType().equalsIgnoreCase("Date")) {
                    formLayoutBinding.linearTagTextarea.setVisibility(View.GONE);
                    formLayoutBinding.linearTagTextbox.setVisibility(View.GONE);
                    formLayoutBinding.linearTagDate.setVisibility(View.VISIBLE);
                    formLayoutBinding.linearTagNumber.setVisibility(View.GONE);

                    formLayoutBinding.tvTagLabelDate.setText(childRoot.getTaskFieldName());

                    // Date fields are filled only by the picker; writing the formatted date into
                    // the view fires the text watcher below, which stores it as the answer.
                    formLayoutBinding.tvTagValueDate.setOnClickListener(new View.OnClickListener() {
                        public void onClick(final View view) {

                            Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);

                            // Create a DatePickerDialog
                            DatePickerDialog datePickerDialog = new DatePickerDialog(
                                    ActionTagTaskDetailsTaskToMeActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {
                                        public void onDateSet(DatePicker datePicker, int Year, int Month, int Day) {
                                            ((TextView) view).setText(Year + "-" + String.format("%02d", (Month + 1)) + "-" + String.format("%02d", Day));
                                        }
                                    },
                                    year, month, day);

                            datePickerDialog.show();
                        }
                    });

                    formLayoutBinding.tvTagValueDate.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            getTagTaskFormAnswerModel(childRoot.getTagTaskFormFieldId()).setTask_field_answer(s.toString());
                        }
                    });

                } else if (childRoot.getTaskFieldType().equalsIgnoreCase("Number")) {
                    formLayoutBinding.linearTagTextarea.setVisibility(View.GONE);
                    formLayoutBinding.linearTagTextbox.setVisibility(View.GONE);
                    formLayoutBinding.linearTagDate.setVisibility(View.GONE);
                    formLayoutBinding.linearTagNumber.setVisibility(View.VISIBLE);

                    formLayoutBinding.tvTagLabelNumber.setText(childRoot.getTaskFieldName());

                    formLayoutBinding.txtTagValueNumber.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            getTagTaskFormAnswerModel(childRoot.getTagTaskFormFieldId()).setTask_field_answer(s.toString());
                        }
                    });
                }
                binding.linearTagTaskForm.addView(formLayoutBinding.getRoot());
            }
        }
    }

    /**
     * Returns the first answer entry whose field id equals fieldId ignoring case, or null when
     * none matches; with duplicate ids the earlier field's entry always wins.
     */
    public TagTaskFormAnswerModel getTagTaskFormAnswerModel(String fieldId) {
        if (tagAnswerModelList != null) {
            for (TagTaskFormAnswerModel childRoot : tagAnswerModelList) {
                if (childRoot.getTag_task_form_field_id().equalsIgnoreCase(fieldId)) {
                    return childRoot;
                }
            }
        }
        return null;
    }

    /**
     * Returns true as soon as one answer is empty; an empty answer list, such as when the form has
     * not loaded, returns false.
     */
    private boolean isEmptyAnswer() {

        boolean isEmpty = false;

        if (tagAnswerModelList != null) {
            for (TagTaskFormAnswerModel childRoot : tagAnswerModelList) {
                if (childRoot.getTask_field_answer().isEmpty()) {
                    isEmpty = true;
                    break;
                }
            }
        }
        return isEmpty;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending requests so their callbacks cannot touch views or dialogs of the
        // destroyed activity, then closes any loading indicator and dialog still showing.
        disposables.clear();
        hideLoading();
        hideDialog();
    }
}
