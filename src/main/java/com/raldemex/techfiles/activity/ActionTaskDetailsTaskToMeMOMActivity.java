/*
 * Shows one MOM task assigned to the user, read as JSON from the "mom_root" intent extra, and lets
 * the user update it. onCreate loads the stored user profile and the task. setUpView then fills
 * the views and, for pending or WIP status, wires a status popup, a date picker and a save button.
 * Save runs validateAndSubmit, which maps the status label to a code and calls
 * submitTaskToMeMOMAPI, and the server's status field picks the dialog shown. The
 * additional-information button either opens the existing answers or launches the add screen, and
 * an OK result from that screen closes this one.
 */
package com.raldemex.techfiles.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActionTaskDetailTasktomeMomLayoutBinding;
import com.raldemex.techfiles.model.TaskToMe_Detail_MOM_Model;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.additional_information.AddAdditionalInformationActivity;
import com.raldemex.techfiles.screeens.additional_information.AdditionalInformationDetailsActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ActionTaskDetailsTaskToMeMOMActivity extends BaseActivity implements View.OnClickListener {

    ActionTaskDetailTasktomeMomLayoutBinding binding;
    UserProfileModel userModel;
    /**
     * Stays empty until a parsed task arrives; validateAndSubmit sends this field, not the root it
     * receives, as the task id.
     */
    String mom_task_id = "";

    /**
     * True only when the task carries a non-null, non-empty answer list; it decides both the
     * button label and where a click on it goes.
     */
    private boolean isTaskFormAnswerAvail;
    /**
     * Holds the answers handed to the details screen; it stays empty when no answers exist.
     */
    private ArrayList<TaskformAnswer> list = new ArrayList<>();
    /**
     * Set by setUpView; onClick reads its task id when launching the add screen.
     */
    private TaskToMe_Detail_MOM_Model.Root mMomDetailsModel;
    /**
     * Launches the add screen and closes this activity when that screen reports success.
     */
    private ActivityResultLauncher<Intent> onUpdateActivityResultLauncher;
    /**
     * Collects network subscriptions so onDestroy can cancel any request still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.action_task_detail_tasktome_mom_layout);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);

        binding.btnAdditionalInformation.setOnClickListener(this);

        // The profile is stored as JSON under "userdetail"; when the preference is empty,
        // userModel stays null.
        String strUserModel = AppPref.getStringPreference(this, "userdetail", "");
        if (!strUserModel.isEmpty()) userModel = new Gson().fromJson(strUserModel, UserProfileModel.class);

        // Both checks are needed: getExtras is null when the intent has no extras, and containsKey
        // avoids reading a missing key. If either fails, no view is filled.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("mom_root")) {
            String momRecord = getIntent().getStringExtra("mom_root");
            if (!momRecord.isEmpty()) {
                TaskToMe_Detail_MOM_Model.Root root = new Gson().fromJson(momRecord, TaskToMe_Detail_MOM_Model.Root.class);
                if (root != null) {
                    // setUpView runs before mom_task_id is assigned; this works because the id is
                    // read only later, when save is clicked.
                    setUpView(root);
                    mom_task_id = root.getMomTaskId();
                }
            }
        }

        // AndroidX requires the launcher to be registered before the activity reaches STARTED,
        // which is why this happens in onCreate.
        onUpdateActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as the user backing out, leaves this screen open and
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the toolbar icon and the additional-information button, so the
        // click is routed by comparing view ids.
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) finish();
        else if (view.getId() == binding.btnAdditionalInformation.getId()) {
            if (isTaskFormAnswerAvail) {
                Intent intent = AdditionalInformationDetailsActivity.getStartIntent(this, list);
                startActivity(intent);
            } else {
                // The "mom" argument tells the add screen which kind of task the id belongs to.
                Intent i = AddAdditionalInformationActivity.getStartIntent(this, mMomDetailsModel.getMomTaskId(), "mom");
                onUpdateActivityResultLauncher.launch(i);
            }
        }
    }

    public void setUpView(TaskToMe_Detail_MOM_Model.Root root) {
        mMomDetailsModel = root;
        // A null list and an empty list are treated the same: no answers exist.
        isTaskFormAnswerAvail = root.getTaskformAnswer() != null && !root.getTaskformAnswer().isEmpty();

        if (isTaskFormAnswerAvail) {
            // Copies into a new ArrayList so the list passed to the details screen does not share
            // the root's list object.
            list = new ArrayList<>(root.getTaskformAnswer());
            binding.btnAdditionalInformation.setText(getString(R.string.view_details));
        } else {
            binding.btnAdditionalInformation.setText(getString(R.string.additional_information));

        }

        binding.tvQuesName.setText(AppUtils.getBoldSpannableString("Que : ", root.getMomTaskQuestion()));
        binding.tvAnsName.setVisibility(View.GONE);
        binding.tvRemarkName.setText(AppUtils.getBoldSpannableString("Remark : ", root.getMomTaskRemark()));
        binding.tvSuggestedTasktomeCompleted.setVisibility(View.GONE);
        binding.tvTargetdateTasktomeCompleted.setVisibility(View.VISIBLE);
        binding.tvTargetdateTasktomeCompleted.setText(AppUtils.getBoldSpannableString("Target Date : ", root.getMom_task_targetdate()));

        binding.imgTasktomeCompleted.setVisibility(View.GONE);

        // Statuses are compared case-insensitively with string resources. Pending or WIP shows the
        // editable form, and completed shows the read-only section. Any other status touches
        // neither section's visibility.
        if (root.getMomTaskStatus().equalsIgnoreCase(getString(R.string.pending)) || root.getMomTaskStatus().equalsIgnoreCase(getString(R.string.wip))) {
            //Task to me mom Pending
            binding.toolbar.tvTitleToolbar.setText(getString(R.string.action_details));
            binding.linearTasktomeCompleted.setVisibility(View.GONE);
            binding.linearTasktomePending.setVisibility(View.VISIBLE);

            // The calendar starts at the current time; for WIP it is moved to the saved completed
            // date, so the picker opens on that date instead of today.
            Calendar c = Calendar.getInstance();

            if (root.getMomTaskStatus().equalsIgnoreCase(getString(R.string.wip))) {
                c.setTime(AppUtils.convertStringToDateUS(root.getMom_task_completeddate(), getString(R.string.date_format_1)));
                // Only WIP pre-fills the form with the saved status, date and remark; pending
                // leaves the layout's own values.
                binding.tvTaskStatusTasktomePending.setText(root.getMomTaskStatus());
                binding.tvCompletiondateTasktomePending.setText(root.getMom_task_completeddate());
                binding.tvTaskremarkTasktomePending.setText(root.getMomTaskRemark());
            }
            // Choosing an entry only changes the label; nothing is sent until save, where
            // validateAndSubmit maps the label to a status code.
            binding.tvTaskStatusTasktomePending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popupMenu = new PopupMenu(ActionTaskDetailsTaskToMeMOMActivity.this, binding.tvTaskStatusTasktomePending);
                    popupMenu.getMenu().add(getString(R.string.pending));
                    popupMenu.getMenu().add(getString(R.string.wip));
                    popupMenu.getMenu().add(getString(R.string.completed));


                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            binding.tvTaskStatusTasktomePending.setText(menuItem.getTitle());
                            return false;
                        }
                    });

                    popupMenu.show();

                }
            });

            // The picker reads c each time it opens, but a picked date is never written back to c.
            // Reopening the picker therefore preselects the original date again.
            binding.tvCompletiondateTasktomePending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    final int mYear = c.get(Calendar.YEAR); // preselected year
                    final int mMonth = c.get(Calendar.MONTH); // preselected month
                    final int mDay = c.get(Calendar.DAY_OF_MONTH); // preselected day

                    DatePickerDialog datepickerdialog = new DatePickerDialog(ActionTaskDetailsTaskToMeMOMActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    // show the picked date as yyyy-MM-dd

                                    binding.tvCompletiondateTasktomePending.setText(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
                                    // The accent background, white text and check icon mark that a
                                    // date has been picked.
                                    binding.tvCompletiondateTasktomePending.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                                    binding.tvCompletiondateTasktomePending.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvCompletiondateTasktomePending.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
                                    binding.tvCompletiondateTasktomePending.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));

                                }
                            }, mYear, mMonth, mDay);

                    datepickerdialog.show();
                }
            });

            // The root is captured here, but the submitted task id comes from the mom_task_id
            // field.
            binding.btnSaveTasktomePending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateAndSubmit(root);
                }
            });

        } else if (root.getMomTaskStatus().equalsIgnoreCase(getString(R.string.completed))) {
            //Task to me mom completed
            binding.toolbar.tvTitleToolbar.setText(getString(R.string.task_details));
            binding.linearTasktomeCompleted.setVisibility(View.VISIBLE);
            binding.linearTasktomePending.setVisibility(View.GONE);


            binding.tvTaskremarkTasktomeCompleted.setVisibility(View.VISIBLE);
            binding.tvTaskremarkTasktomeCompleted.setText(AppUtils.getBoldSpannableString("Completed Date : ", root.getMom_task_completeddate()));
        }
    }

    /**
     * Reads the form back from the views. The status label maps to "0" for pending, "2" for WIP
     * and "1" for completed, case-insensitively; any other label gives "" and blocks submission.
     * For example, a label matching R.string.wip sends "2".
     */
    private void validateAndSubmit(TaskToMe_Detail_MOM_Model.Root root) {
        String status = "", remark = "", completedDate = "";
        status = binding.tvTaskStatusTasktomePending.getText().toString().equalsIgnoreCase(getString(R.string.pending)) ? "0"
                : binding.tvTaskStatusTasktomePending.getText().toString().equalsIgnoreCase(getString(R.string.wip)) ? "2"
                : binding.tvTaskStatusTasktomePending.getText().toString().equalsIgnoreCase(getString(R.string.completed)) ? "1" : "";
        // Remark and date are trimmed, so whitespace-only input counts as empty and triggers the
        // fill-all-fields message.
        remark = binding.tvTaskremarkTasktomePending.getText().toString().trim();
        completedDate = binding.tvCompletiondateTasktomePending.getText().toString().trim();

        if (!status.isEmpty() && !remark.isEmpty() && !completedDate.isEmpty()) {
            // The authorization token and user id come from the profile loaded in onCreate.
            submitTaskToMeMOMAPI(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(), status, completedDate, remark, mom_task_id);
        } else {
            showDialog(this, getString(R.string.fill_all_fields));
        }
    }

    //----------------------------------USE FOR SUBMIT TASKTOME MOM-----------------------

    public void submitTaskToMeMOMAPI(String authorization, String u_id, String status, String taskDate, String remark, String mom_taskid) {

        // A fresh progress dialog is made for each call and dismissed in onError or onComplete.
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The request runs on the io scheduler and its results come back on the main thread, so
        // the callbacks can touch views and show dialogs.
        apiService
                .insertTaskToMeMOM(authorization, u_id, status, taskDate, remark, mom_taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the disposable lets onDestroy's clear cancel the request if the
                        // screen closes mid-call.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // An unsuccessful HTTP code shows no dialog; only the progress dialog goes
                        // away when the stream completes.
                        if (response.isSuccessful()) {
                            try {


                                // OkHttp's string() consumes the body, so it is read once and then
                                // parsed from the local string.
                                String bodyString = response.body().string();
                                JSONObject jsonObject = new JSONObject(bodyString);


                                // "success" shows the message and closes the screen on OK.
                                // "invalid" goes to the session-expiry dialog. Any other status
                                // shows the message and keeps the screen open. A missing "status"
                                // or "message" key throws and lands in the catch.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showGoBackDialog(ActionTaskDetailsTaskToMeMOMActivity.this, jsonObject.getString("message"), true);
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ActionTaskDetailsTaskToMeMOMActivity.this, jsonObject.getString("message"));
                                } else {
                                    showGoBackDialog(ActionTaskDetailsTaskToMeMOMActivity.this, jsonObject.getString("message"), false);
                                }

                            } catch (Exception e) {
                                // Parse failures are printed and shown as a message; the screen
                                // stays open.
                                e.printStackTrace();
                                showGoBackDialog(ActionTaskDetailsTaskToMeMOMActivity.this, "Could not confirm the task submission. Please refresh and check the task.", false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only dismisses the progress dialog and prints the
                        // error; the user sees no message.
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });

    }

    /**
     * Builds a modal dialog that cannot be cancelled, so the user must press OK. isShowGoBack
     * decides whether that press also closes the activity.
     */
    public void showGoBackDialog(Context context, String msg, boolean isShowGoBack) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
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
                if (isShowGoBack) finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscriptions before teardown stops callbacks from reaching views or
        // dialogs of a destroyed activity. CompositeDisposable.clear also leaves the container
        // reusable.
        disposables.clear();
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

    /**
     * Shows the image at imageurl in a full-width dialog, with a placeholder while Glide loads it.
     * Tapping the close icon, the background view or outside the dialog dismisses it, and back
     * does too.
     */
    public void showFullImage(String imageurl) {

        Dialog mCustomDialog = new Dialog(ActionTaskDetailsTaskToMeMOMActivity.this);

        AppUtils.getScreenWidth(ActionTaskDetailsTaskToMeMOMActivity.this);

        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background makes only the layout's own content visible.
        mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mCustomDialog.setContentView(R.layout.custom_image_layout);

        // Sizing the window after setContentView makes the dialog span the screen width while its
        // height follows the content.
        mCustomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        Glide.with(ActionTaskDetailsTaskToMeMOMActivity.this)
                .load(imageurl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                .into((ImageView) mCustomDialog.findViewById(R.id.img_custom));

        mCustomDialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });


        mCustomDialog.findViewById(R.id.img_alpha_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });

        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
    }
}
