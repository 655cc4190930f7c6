/*
 * Shows one deviation, passed in as JSON, and lets the user assign a corrective task when its
 * status is pending, or shows the submitted or completed task for the other statuses. onCreate
 * reads the stored user profile and the "deviation_root" extra, then setUpView fills the views and
 * wires the click handlers. For pending deviations, getUserResponsibilityList fills the parallel
 * ID and name lists that responsibilityDialog offers and validateAndSubmit indexes into.
 * submitTaskByMeAPI sends the form plus an optional image returned by PermissionsActivity. Every
 * network subscription goes into one CompositeDisposable that onDestroy clears.
 */
package com.raldemex.techfiles.screeens.task_by_me;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActionDetailTaskbymeLayoutBinding;
import com.raldemex.techfiles.model.DeviationModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ActionDetailsTaskByMeActivity extends BaseActivity implements View.OnClickListener {
    private ActionDetailTaskbymeLayoutBinding binding;
    private UserProfileModel userModel;
    /**
     * Written only by createImageFile, which stores the absolute path of the temp file it creates
     * there.
     */
    private String profilePicFilePath = "";
    /**
     * URI string returned by PermissionsActivity. While it is empty, submitTaskByMeAPI sends no
     * image part.
     */
    private String resultImgFilePath = "";

    /**
     * These three lists run in parallel: index i of the ID list and of the name list both come
     * from the i-th root of responsibilityList.
     */
    private List<ResponsibilityModel.Root> responsibilityList;
    private List<String> responsibilityIDList;
    private ArrayList<String> responsibilityNameList;
    /**
     * Index into responsibilityIDList chosen in responsibilityDialog. The value -1 means nothing
     * is chosen, and validateAndSubmit refuses to submit in that state.
     */
    private int selectedResponsibilityPosition = -1;

    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Shared by both API calls so that onDestroy can cancel any request still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any view below is touched, so this call comes first.
        binding = DataBindingUtil.setContentView(this, R.layout.action_detail_taskbyme_layout);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.action_details));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);


        binding.imgTaskbymePending.setOnClickListener(this);

        // Profile JSON saved under "userdetail". If the key is absent, userModel stays null.
        String userDetails = AppPref.getStringPreference(this, "userdetail", "");
        if (!userDetails.isEmpty()) {
            userModel = new Gson().fromJson(userDetails, UserProfileModel.class);
        }
        // setUpView runs only when the extra is present, non-empty and parses to a root. Otherwise
        // the layout keeps its default contents and no click handlers from setUpView are attached.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("deviation_root")) {
                String deviationJson = getIntent().getStringExtra("deviation_root");
                if (!deviationJson.isEmpty()) {
                    DeviationModel.Root deviationRoot = new Gson().fromJson(deviationJson, DeviationModel.Root.class);
                    if (deviationRoot != null) {
                        setUpView(deviationRoot);
                    }
                }
            }
        }


        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        // It is launched only later, from onClick.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // The extra is a URI string, so AppUtils turns it into a file path before
                        // Glide loads it as a preview in the same view that was tapped.
                        resultImgFilePath = data.getStringExtra("result_image_path");
                        Glide.with(ActionDetailsTaskByMeActivity.this)
                                .load(new File(AppUtils.getRealPathFromUri(ActionDetailsTaskByMeActivity.this, Uri.parse(resultImgFilePath))))
                                .into(binding.imgTaskbymePending);
                    }
                });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.imgTaskbymePending.getId()) {
            // Tapping the pending image opens PermissionsActivity. Its result is handled by the
            // launcher registered in onCreate.
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(ActionDetailsTaskByMeActivity.this, "Image",
                    "0", ""));
        }
    }

    private String getModuleID() {
        // Returns null when the extra is missing. The value is passed to the responsibility API
        // unchanged.
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    @SuppressLint("SetTextI18n")
    public void setUpView(DeviationModel.Root model) {
        // The lists are created fresh here. getUserResponsibilityList depends on this, because it
        // clears only responsibilityList and appends to the other two.
        responsibilityList = new ArrayList<>();
        responsibilityIDList = new ArrayList<>();
        responsibilityNameList = new ArrayList<>();

        binding.tvQuesName.setText(AppUtils.getBoldSpannableString("Que : ", model.getQuestionName()));
        binding.tvAnsName.setText(AppUtils.getBoldSpannableString("Answer : ", model.getAnswer()));
        binding.tvRemarkName.setText(AppUtils.getBoldSpannableString("Remark : ", model.getAnswerRemark()));

        // An empty answer image hides the view instead of leaving an empty placeholder.
        if (!model.getAnswerImage().isEmpty()) {
            Glide.with(this)
                    .load(model.getAnswerImage())
                    .into(binding.imgRemark);

            binding.imgRemark.setVisibility(View.VISIBLE);
        } else {
            binding.imgRemark.setVisibility(View.GONE);
        }

        // The status is compared case-insensitively with string resources. A status that matches
        // none of the three branches leaves the visibility of the three sections as the layout
        // sets it.
        if (model.getTaskStatus().equalsIgnoreCase(getString(R.string.pending))) {
            //pending
            getUserResponsibilityList();
            binding.linearTaskbymeCompleted.setVisibility(View.GONE);
            binding.linearTaskbymePending.setVisibility(View.VISIBLE);
            binding.linearTaskbymeSubmitted.setVisibility(View.GONE);
        } else if (model.getTaskStatus().equalsIgnoreCase(getString(R.string.submitted))) {
            //submitted
            binding.linearTaskbymeCompleted.setVisibility(View.GONE);
            binding.linearTaskbymePending.setVisibility(View.GONE);
            binding.linearTaskbymeSubmitted.setVisibility(View.VISIBLE);

            binding.tvSuggestedTaskbymeSubmitted.setText(model.getTaskCounterMeasure());
            // The target date is converted from date_format_1 to date_format_4 for display.
            binding.tvTargetdateTaskbymeSubmitted.setText(AppUtils.getFormattedDateTime(model.getTaskTargetDate(), getString(R.string.date_format_1), getString(R.string.date_format_4)));
            // The responsibility ID from the model is shown as it is, with no lookup to a name.
            binding.tvResponsibilityTaskbymeSubmitted.setText(model.getTaskResponsibilityId());

            if (model.getTask_image().isEmpty()) {
                binding.imgTaskbymeSubmitted.setVisibility(View.GONE);
            } else {
                binding.imgTaskbymeSubmitted.setVisibility(View.VISIBLE);
                Glide.with(this).load(model.getTask_image()).into(binding.imgTaskbymeSubmitted);
            }

        } else if (model.getTaskStatus().equalsIgnoreCase(getString(R.string.completed))) {
            //completed
            binding.linearTaskbymeCompleted.setVisibility(View.VISIBLE);
            binding.linearTaskbymePending.setVisibility(View.GONE);
            binding.linearTaskbymeSubmitted.setVisibility(View.GONE);

            binding.tvSuggestedTaskbymeCompleted.setText(model.getTaskCounterMeasure());
            binding.tvTargetdateTaskbymeCompleted.setText(AppUtils.getFormattedDateTime(model.getTaskTargetDate(), getString(R.string.date_format_1), getString(R.string.date_format_4)));
            binding.tvResponsibilityTaskbymeCompleted.setText(model.getTaskResponsibilityId());
            binding.tvTaskremarkTaskbymeCompleted.setText(model.getTaskRemark());
            binding.tvCompletiondateTaskbymeCompleted.setText(AppUtils.getFormattedDateTime(model.getTaskCompletionDate(), getString(R.string.date_format_1), getString(R.string.date_format_4)));

            if (model.getTask_image().isEmpty()) {
                binding.imgTaskbymeCompleted.setVisibility(View.GONE);
            } else {
                binding.imgTaskbymeCompleted.setVisibility(View.VISIBLE);
                Glide.with(this).load(model.getTask_image()).into(binding.imgTaskbymeCompleted);
            }

        }


        // The picker opens on the current date and writes the choice as year-month-day. DatePicker
        // months start at zero, hence month + 1, and %02d pads the parts, so month index 2 with
        // day 5 gives the year followed by "-03-05".
        binding.tvTargetdateTaskbymePending.setOnClickListener(v -> {
            Calendar myCalendar = Calendar.getInstance();
            int myYear = myCalendar.get(Calendar.YEAR);
            int myMonth = myCalendar.get(Calendar.MONTH);
            int myDay = myCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    binding.tvTargetdateTaskbymePending.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                    // The accent colour and the check icon mark the field as filled.
                    binding.tvTargetdateTaskbymePending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    binding.tvTargetdateTaskbymePending.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTargetdateTaskbymePending.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
                    binding.tvTargetdateTaskbymePending.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
                }
            }, myYear, myMonth, myDay);

            datePickerDialog.show();
        });

        binding.tvResponsibilityTaskbymePending.setOnClickListener(view -> {
            // The dialog lists whatever getUserResponsibilityList has loaded so far. If the
            // request has not finished, the list is empty or partial.
            responsibilityDialog(this);
        });


        binding.btnSaveTaskbymePending.setOnClickListener(v -> {
            // The lambda captures this model, so the audit ID sent is always that of the deviation
            // shown here.
            validateAndSubmit(model);
        });

        // Both the submitted image and the completed image open the same full-screen viewer on the
        // task image URL.
        binding.imgTaskbymeCompleted.setOnClickListener(view -> {
            showFullImage(model.getTask_image());
        });
        binding.imgTaskbymeSubmitted.setOnClickListener(view -> {
            showFullImage(model.getTask_image());
        });
    }


    /**
     * Submission needs all three inputs: a suggested action, a target date and a chosen
     * responsibility. Otherwise the fill-all-fields message is shown.
     */
    private void validateAndSubmit(DeviationModel.Root model) {
        String mTargetDate = binding.tvTargetdateTaskbymePending.getText().toString().trim();
        String mSuggestedAction = binding.tvSuggestedTaskbymePending.getText().toString().trim();
        if (!mSuggestedAction.isEmpty() && !mTargetDate.isEmpty() && selectedResponsibilityPosition != -1) {
            // userModel must be non-null at this point. The responsibility sent is the ID at the
            // selected index, not the name shown on screen.
            submitTaskByMeAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), model.getAuditId(), mTargetDate,
                    responsibilityIDList.get(selectedResponsibilityPosition), mSuggestedAction);

        } else {
            showDialog(this, getString(R.string.fill_all_fields));
        }
    }


    public void responsibilityDialog(final Context mContext) {
        // setSelectedField passes the currently displayed text, so reopening the dialog highlights
        // the previous choice.
        final SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder
                (mContext, "TEST")
                .setTitle(mContext.getString(R.string.select_responsibility))
                .setContent(responsibilityNameList)   // List of String items
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvResponsibilityTaskbymePending.getText().toString())
                .enableSearch(true, "Search")  //enables search option
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String data, int position, String value) {
                        // The position is an index into the list given to setContent, which lines
                        // up with responsibilityIDList.
                        selectedResponsibilityPosition = position;
                        binding.tvResponsibilityTaskbymePending.setText(data);

                        binding.tvResponsibilityTaskbymePending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        binding.tvResponsibilityTaskbymePending.setTextColor(getResources().getColor(R.color.white));
                        // The white arrow icon matches the restyled background so the field reads
                        // as filled.
                        binding.tvResponsibilityTaskbymePending.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
                    }

                    @Override
                    public void onDialogError(String error, String errorTag) {


                    }
                })
                .build();

        singleSelectionDialog.show();
    }


    public void getUserResponsibilityList() {
        // Clearing responsibilityList here while only appending to the ID and name lists keeps the
        // three in step only because setUpView has just created them empty.
        responsibilityList.clear();
        // The progress dialog is dismissed in onError or onComplete, whichever ends the stream.
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The two trailing empty strings are sent as they are.
        apiService.responsibilityList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getModuleID(),
                "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponsibilityModel>>() {

                    @Override
                    public void onNext(@NonNull Response<ResponsibilityModel> responseModelResponse) {
                        // A non-2xx response produces no message. For a 2xx response, the status
                        // decides: "success" fills the lists, "invalid" opens the session-expiry
                        // dialog, and anything else shows the server message.
                        if (responseModelResponse.isSuccessful()) {
                            try {
                                if (responseModelResponse.body().getStatus().equalsIgnoreCase("success")) {
                                    // The roots are appended first, then each one's user ID and
                                    // name go to the parallel lists in the same order.
                                    responsibilityList.addAll(responseModelResponse.body().getRoot());

                                    for (ResponsibilityModel.Root root : responsibilityList) {
                                        responsibilityIDList.add(root.getUserId());
                                        responsibilityNameList.add(root.getName());
                                    }

                                } else if (responseModelResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(ActionDetailsTaskByMeActivity.this, responseModelResponse.body().getMessage());
                                } else {
                                    BaseActivity.showDialog(ActionDetailsTaskByMeActivity.this, responseModelResponse.body().getMessage());
                                }
                            } catch (Exception e) {
                                // A null body or null fields end up here, and the user sees a
                                // generic retry message.
                                e.printStackTrace();
                                BaseActivity.showDialog(ActionDetailsTaskByMeActivity.this, "Could not load the responsibility list. Please try again.");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                        BaseActivity.showDialog(ActionDetailsTaskByMeActivity.this, "Could not load the responsibility list. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the Disposable here lets onDestroy cancel the request before its
                        // callbacks reach destroyed views.
                        disposables.add(d);
                    }
                });
    }


    public void submitTaskByMeAPI(String authToken, String userID, String auditID, String taskTargetDate,
                                  String taskResponsibility, String taskCounterMeasure) {
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The part stays null when no image was chosen, and null is passed as the image argument.
        MultipartBody.Part body = null;
        if (resultImgFilePath != null && !resultImgFilePath.isEmpty()) {
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(resultImgFilePath)));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The upload name is "task_image" plus the extension taken from the last '.' in the
            // file name. For example, a path ending in "IMG_12.jpg" gives "task_image.jpg"; a name
            // without a '.' gives "task_image".
            body = MultipartBody.Part.createFormData("task_image", ("task_image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : "")), requestFile);
        }


        // Each text field is wrapped as its own text/plain multipart part, in the order the
        // interface method declares them.
        apiService.insertTaskByMe(authToken, RequestBody.create(MediaType.parse("text/plain"), userID),
                RequestBody.create(MediaType.parse("text/plain"), auditID),
                RequestBody.create(MediaType.parse("text/plain"), taskTargetDate),
                RequestBody.create(MediaType.parse("text/plain"), taskResponsibility),
                RequestBody.create(MediaType.parse("text/plain"), taskCounterMeasure),
                body
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {

                    @Override
                    public void onNext(@NonNull Response<ResponseBody> responseModelResponse) {
                        if (responseModelResponse.isSuccessful()) {
                            try {
                                // The body can be read only once, so it is read into a string and
                                // then parsed as JSON with "status" and "message" keys.
                                String responseBody = responseModelResponse.body().string();
                                JSONObject responseJSON = new JSONObject(responseBody);

                                if (responseJSON.getString("status").equalsIgnoreCase("success")) {
                                    // true makes OK close the screen after a successful
                                    // submission. The other outcomes keep the form open for
                                    // another try.
                                    showDialog(ActionDetailsTaskByMeActivity.this, responseJSON.getString("message"), true);
                                } else if (responseJSON.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ActionDetailsTaskByMeActivity.this, responseJSON.getString("message"));
                                } else {
                                    showDialog(ActionDetailsTaskByMeActivity.this, responseJSON.getString("message"), false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Reached when the body is not valid JSON or lacks "status" or
                                // "message". The request itself may still have succeeded, hence
                                // the advice to refresh.
                                showDialog(ActionDetailsTaskByMeActivity.this, "Could not confirm the task submission. Please refresh and check the task.", false);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Dismissed here as well as in onComplete, because an error ends the
                        // stream without onComplete.
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                        showDialog(ActionDetailsTaskByMeActivity.this, "The task could not be submitted. Please try again.", false);
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    /**
     * This overload is not cancelable, so only OK closes it. OK always sets RESULT_OK, whatever
     * the message, and closes the screen only when isGoToBack is true.
     */
    public void showDialog(final Context context, String msg, final boolean isGoToBack) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(msg);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                setResult(RESULT_OK);
                if (isGoToBack) {
                    finish();
                }
            }
        });


        builder.show();
    }


    public void showFullImage(String imgPath) {
        // Opens the image in a borderless full-width dialog and shows a placeholder while Glide
        // loads.
        Dialog mCustomDialog = new Dialog(this);
        AppUtils.getScreenWidth(this);
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCustomDialog.setContentView(R.layout.custom_image_layout);
        mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView imgCustom = mCustomDialog.findViewById(R.id.img_custom);
        Glide.with(this).load(imgPath).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into(imgCustom);
        // The close icon, a tap on the background view, a touch outside the window and the back
        // key each dismiss the dialog.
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
     * File.createTempFile adds a unique middle part to the "img_temp" prefix, so repeated calls
     * never overwrite earlier files. If getExternalFilesDir returns null, Java falls back to the
     * default temp directory.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "img_temp";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // The path is kept in a field so it is still known after the file is handed on.
        profilePicFilePath = image.getAbsolutePath();
        return image;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending request so no callback updates views after destruction,
        // and it leaves the container usable.
        disposables.clear();
        hideLoading();
        hideDialog();
    }


}
