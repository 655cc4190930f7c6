/*
 * Builds a tag audit form screen: on creation it fetches the form fields, the locations and the
 * assignable users, renders one row per form field, and collects answers as the user edits them.
 * Each list is requested through RxJava with its own subscription added to a shared
 * CompositeDisposable, and the responses fill parallel name/ID lists that the selection dialogs
 * index by position. Submitting validates the location and answers, serialises them to JSON and
 * posts a multipart request with an optional image. Depending on the server's workflow flag, the
 * screen then either finishes or reveals an assign-to panel. That panel posts a task using the
 * audit ID returned by the submission.
 */
package com.raldemex.techfiles.screeens.tags;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTagBinding;
import com.raldemex.techfiles.databinding.ItemTagLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.TagAnswerModel;
import com.raldemex.techfiles.model.TagFormListModel;
import com.raldemex.techfiles.model.TagInsertModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles every click on the screen's own controls itself, dispatching on view ID in onClick.
 */
public class TagFragment extends BaseFragment implements View.OnClickListener{

    /**
     * View binding created in onCreateView; all UI access in this class goes through it.
     */
    private FragmentTagBinding binding;

    /**
     * String form of a URI returned by the image picker; an empty value means no image is
     * attached, and submitTagAuditAPI checks exactly that before building the image part.
     */
    String resultImgFilePath = "";
    /**
     * Launcher registered in onCreateView that opens the permissions/image activity and receives
     * the chosen image path back.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * One answer entry per Dropdown or Textbox field, rebuilt by setTagView and updated in place
     * by text watchers; Checkbox fields get no entry here and are added only at submit time.
     */
    public List<TagAnswerModel> tagAnswerModelList;
    /**
     * Form field definitions from the server, in display order; Checkbox options also hold their
     * checked state here.
     */
    List<TagFormListModel.Root> tagFormListModel;
    /**
     * Scratch list of option names for the field dropdown dialog, cleared and refilled on every
     * tagDialog call.
     */
    ArrayList<String> tagNameList;

    /**
     * Location records plus two lists built from them in the same loop, so index i in the ID and
     * name lists refers to the same location.
     */
    List<LocationModel.Root> locationList;
    List<String> locationIDList;
    ArrayList<String> locationNameList;

    /**
     * Assignable users with parallel ID and name lists, kept index-aligned the same way as the
     * location lists.
     */
    List<ResponsibilityModel.Root> responsibilityList;
    List<String> responsibilityIDList;
    ArrayList<String> responsibilityNameList;


    /**
     * Positions chosen in the selection dialogs; -1 means nothing chosen yet, and the validators
     * check for -1 before indexing the ID lists.
     */
    int selectedLocationPosition = -1;
    int selectedTagMachinePosition = -1;
    int selectedresponsibilityPosition = -1;

    /**
     * Audit ID returned by a successful submission, sent later as tags_audit_id when a task is
     * assigned.
     */
    private int selectedTagMachineName;
    private int tagsAuditID;

    /**
     * Holds every RxJava subscription started here so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Creates the fragment with the module ID and module type stored in its arguments, where
     * getModuleID and getModuleType read them back under the same keys.
     */
    public static TagFragment newInstance(String moduleId, String moduleType) {
        TagFragment tagFragment = new TagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        tagFragment.setArguments(bundle);
        return tagFragment;
    }

    /**
     * Inflates the binding, runs init (which starts all three network loads), and registers the
     * image result launcher before returning the root view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTagBinding.inflate(inflater, container, false);

        init();
        // The callback ignores cancelled results and results without data; otherwise it keeps the
        // returned path and previews the image by resolving the URI to a file path for Glide.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(result.getResultCode() != Activity.RESULT_OK) return;
                        Intent data = result.getData();
                        if(data == null) return;
                        resultImgFilePath = data.getStringExtra("result_image_path");
                        Glide.with(getContext())
                                .load(new File(AppUtils.getRealPathFromUri(getContext(), Uri.parse(resultImgFilePath))))
                                .into(binding.imgTag);
                    }
                });
        return binding.getRoot();
    }

    /**
     * Wires click handlers, applies the unselected styling, allocates all lists, and then starts
     * the three loads; the lists must exist before the calls because the callbacks fill them.
     */
    private void init() {
        binding.tvLocation.setOnClickListener(this);
        binding.tvAssignedTo.setOnClickListener(this);

        binding.tvDate.setOnClickListener(this);
        binding.imgTag.setOnClickListener(this);
        binding.btnSaveTag.setOnClickListener(this);
        binding.btnSaveAssignTo.setOnClickListener(this);

        setDefaultTextDropDown(binding.tvLocation);
        setDefaultTextDropDown(binding.tvAssignedTo);
        setDefaultDateView(binding.tvDate);

        tagAnswerModelList = new ArrayList<>();
        tagFormListModel = new ArrayList<>();
        tagNameList = new ArrayList<>();
        locationList = new ArrayList<>();
        locationIDList = new ArrayList<>();
        locationNameList = new ArrayList<>();
        responsibilityList = new ArrayList<>();
        responsibilityIDList = new ArrayList<>();
        responsibilityNameList = new ArrayList<>();
        getTagFormList();
        // Two progress dialogs can be open at once here, one for the form list and one for the
        // locations; the responsibility load shows none.
        getLocationList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()));
        getUserResponsibilityList();

    }

    /**
     * Returns an empty string when no arguments were set; with arguments it returns whatever is
     * stored under the key, which is null if the key is absent.
     */
    private String getModuleID() {
        if(getArguments() == null) return "";
        return getArguments().getString("module_id");
    }

    private String getModuleType() {
        if(getArguments() == null) return "";
        return getArguments().getString("EXTRA_MODULE_TYPE");
    }

    /**
     * Compares the clicked view's ID against each bound control; clicks from any other view fall
     * through with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.tvLocation.getId()){
            locationDialog(getContext());
        } else if (v.getId() == binding.btnSaveAssignTo.getId()){
            postTagTaskAssignStore();
        } else if (v.getId() == binding.tvAssignedTo.getId()){
            responsibilityDialog(getContext());
        } else if (v.getId() == binding.tvDate.getId()){
            // Opens the date picker at today's date.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year1, month1, dayOfMonth) -> {
                // DatePicker months are zero-based, so one is added and both parts are
                // zero-padded; month index 0 and day 7 produce "-01-07" after the year, a
                // yyyy-MM-dd form.
                binding.tvDate.setText(year1 + "-" + String.format("%02d", month1 + 1) + "-" + String.format("%02d", dayOfMonth));
                setSelectedDateView(binding.tvDate);
            }, year, month, day);
            datePickerDialog.show();
        } else if (v.getId() == binding.imgTag.getId()) {
            // The image result arrives asynchronously in the launcher callback registered in
            // onCreateView.
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(getActivity(), "Image", "0", ""));
        } else if (v.getId() == binding.btnSaveTag.getId()) {
            validateAndSubmit();
        }
    }

    /**
     * Shows a searchable single-choice list of user names, preselecting the current text of the
     * assign-to field.
     */
    public void responsibilityDialog(Context context) {
        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "TEST")
                .setTitle("Select Assigned to")
                .setContent(responsibilityNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvAssignedTo.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String responsibilityName, int selectedresponsibilityPosition, String id) {
                        // The listener's parameter shadows the field, so the qualified name is
                        // needed to store the chosen index; that index is later used with
                        // responsibilityIDList.
                        TagFragment.this.selectedresponsibilityPosition = selectedresponsibilityPosition;
                        binding.tvAssignedTo.setText(responsibilityName);
                        setSelectedTextDropDown(binding.tvAssignedTo);
                    }

                    @Override
                    public void onDialogError(String error, String id) {
                    }
                }).build();
        singleSelectionDialog.show();
    }

    /**
     * Clears the previous data and selection first so a stale position can never index into a
     * newly loaded list, then loads locations for the given user and this module.
     */
    public void getLocationList(String auth_token, String user_id) {
        locationList.clear();
        locationIDList.clear();
        locationNameList.clear();
        selectedLocationPosition = -1;
        binding.tvLocation.setText("");

        ProgressDialog progressDialog = new ProgressDialog(getContext());
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The network call runs on the IO scheduler and results are delivered on the main thread,
        // so the callbacks can touch views directly.
        apiService.locationList(auth_token, user_id, getModuleID(), getModuleType(), null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LocationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<LocationModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                // Status strings are matched case-insensitively: success fills the
                                // lists, empty leaves them empty, invalid opens the
                                // session-expired dialog, and anything else shows the server
                                // message.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // IDs and names are appended in the same loop so both lists
                                    // stay aligned with locationList.
                                    locationList.addAll(response.body().getRoot());
                                    for (LocationModel.Root root : locationList) {
                                        locationIDList.add(root.getLocationId());
                                        locationNameList.add(root.getLocationName());
                                    }
                                } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                                    // nothing to show
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                } else {
                                    BaseFragment.showDialog(getContext(), response.body().getMessage());
                                }
                            } catch (Exception e) {
                                // Any exception while reading the body is printed and swallowed,
                                // leaving the lists with whatever had been added so far.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed in both onError and onComplete, because
                        // only one of them ends each subscription.
                        BaseFragment.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        BaseFragment.dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Loads the form field definitions for this module and, on success, renders them through
     * setTagView.
     */
    public void getTagFormList() {
        tagFormListModel.clear();

        ProgressDialog progressDialog = new ProgressDialog(getContext());
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        apiService.tagFormList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), getModuleID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagFormListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<TagFormListModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    tagFormListModel.addAll(response.body().getRoot());
                                    // Rendering happens only after the definitions are stored,
                                    // because setTagView iterates tagFormListModel.
                                    setTagView();
                                } else if (response.body().getStatus().equalsIgnoreCase("empty")) {
                                    // nothing to show
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                } else {
                                    BaseFragment.showDialog(getContext(), response.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Loads the users that a task can be assigned to, with no progress dialog; the two trailing
     * empty strings are sent as given.
     */
    public void getUserResponsibilityList() {
        responsibilityList.clear();
        responsibilityIDList.clear();
        responsibilityNameList.clear();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        apiService.responsibilityList(AppUtils.getUserAuthToken(getContext()),
                        AppUtils.getUserID(getContext()), getModuleID(), "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponsibilityModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponsibilityModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                // Unlike the other loads there is no separate empty branch, so an
                                // "empty" status falls to the last branch and shows the server
                                // message.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    responsibilityList.addAll(response.body().getRoot());
                                    for (ResponsibilityModel.Root root : responsibilityList) {
                                        responsibilityIDList.add(root.getUserId());
                                        responsibilityNameList.add(root.getName());
                                    }
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(getContext(), response.body().getMessage());
                                } else {
                                    BaseFragment.showDialog(getContext(), response.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the audit as a multipart request: plain-text parts for user, location, remarks, module
     * and the JSON answers, plus an optional image part.
     */
    public void submitTagAuditAPI(String locationID, String remarks, String answerJson) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Stays null when no image was picked, so the request goes without the image part.
        MultipartBody.Part imagePart = null;
        if (!TextUtils.isEmpty(resultImgFilePath)) {
            File file = new File(AppUtils.getRealPathFromUri(getContext(), Uri.parse(resultImgFilePath)));
            RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part's file name keeps the original extension: "photo.jpg" becomes
            // "tags_image.jpg", and a name with no dot becomes just "tags_image".
            imagePart = MultipartBody.Part.createFormData(
                    "tags_image",
                    "tags_image" + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""),
                    imgBody);
        }

        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(getContext()));
        RequestBody locationIDBody = RequestBody.create(MediaType.parse("text/plain"), locationID);
        RequestBody remarkBody = RequestBody.create(MediaType.parse("text/plain"), remarks);
        RequestBody moduleBody = RequestBody.create(MediaType.parse("text/plain"), getModuleID());
        RequestBody answerBody = RequestBody.create(MediaType.parse("text/plain"), answerJson);
        // The two null arguments leave those request parts out.
        apiService.insertTagAudit(AppUtils.getUserAuthToken(getContext()), userIdBody, null, locationIDBody, null, remarkBody, moduleBody, answerBody, imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseResponse<TagInsertModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposables.add(d); }

                    @Override
                    public void onNext(Response<BaseResponse<TagInsertModel>> response) {
                        if (response.isSuccessful()) {
                            // A successful HTTP response with no body is ignored here, and the
                            // progress dialog is closed later in onComplete.
                            if (response.body() == null) return;
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                auditInsertUI(response.body());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        showToast("Unable to submit. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });

    }

    /**
     * Switches the screen according to the workflow flag and remembers the audit ID for a later
     * task assignment.
     */
    private void auditInsertUI(BaseResponse<TagInsertModel> response) {
        TagInsertModel model = response.getResponse();

        // A flag of 0 hides the form and shows the assign-to panel; any other value keeps the form
        // and hides the panel.
        binding.scrollMainView.setVisibility(model.getIsWorkflow() == 0 ? View.GONE : View.VISIBLE);
        binding.llAssignTo.setVisibility(model.getIsWorkflow() == 0 ? View.VISIBLE : View.GONE);

        // Only a flag of exactly 1 shows the closing dialog, whose OK button leaves the screen.
        if(model.getIsWorkflow() == 1) {
            showDialog(getContext(), response.getMessage(), true);
        }
        this.tagsAuditID = model.getTagsAuditId();
    }

    /**
     * Requires an assignee and a target date, then posts the task for the stored audit ID.
     */
    private void postTagTaskAssignStore() {
        String targetDate = binding.tvDate.getText().toString().trim();
        if (selectedresponsibilityPosition == -1) {
            showDialog(getContext(), getString(R.string.fill_all_fields));
            return;
        }
        if (TextUtils.isEmpty(targetDate)) {
            showDialog(getContext(), getString(R.string.fill_all_fields));
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        // Safe to index because the check above rejects -1 and the position came from a dialog
        // over the aligned name list.
        map.put("assignto_id", responsibilityIDList.get(selectedresponsibilityPosition));
        map.put("task_target_date", targetDate);
        map.put("tags_audit_id", tagsAuditID);

        showLoading();
        // Uses a Retrofit Call rather than RxJava, so this request is not held in disposables and
        // is not cancelled in onDestroyView.
        ApiClient.getApiInterface().tagTaskAssignStore(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if(response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus().equalsIgnoreCase("success")) {
                        showDialog(getContext(), response.body().getMessage(), true);
                    } else if(response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
                showToast("Unable to assign the task. Please try again.");
            }
        });
    }

    /**
     * Non-cancelable message dialog with a single OK button; pressing it dismisses the dialog and
     * triggers back navigation on the host activity.
     */
    public void showDialog(final Context ctx, String mess, boolean finish) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx);
        builder.title(ctx.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(mess);
        builder.cancelable(false);
        builder.positiveText(ctx.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                materialDialog.dismiss();
                // The fragment may have been detached while the dialog was open, in which case
                // nothing else is done.
                if(getActivity() == null) return;

                // The cast assumes the host is a TagPagerActivity and would throw for any other
                // activity.
                TagPagerActivity activity = ((TagPagerActivity)getActivity());
                activity.onBackPressed();

            }
        });
        builder.show();
    }


    /**
     * Checks that a location is chosen and that no tracked answer is blank, then builds the full
     * answer list and submits it.
     */
    private void validateAndSubmit() {
        String remarks = binding.tvRemark.getText().toString().trim();

        if (selectedLocationPosition == -1) {
            showDialog(getContext(), getString(R.string.fill_all_fields));
            return;
        }
        if (isAnswerEmpty()) {
            showDialog(getContext(), getString(R.string.fill_all_fields));
            return;
        } else {
            // Works on a copy so the checkbox entries added below never end up in
            // tagAnswerModelList, which would duplicate them on a second submit.
            List<TagAnswerModel> tagAnswerModels = new ArrayList<>(tagAnswerModelList);
            for (TagFormListModel.Root root : tagFormListModel) {
                if (root.getFieldType().equalsIgnoreCase("Checkbox")) {

                    // Adds one entry per checked option, so a Checkbox field with two ticked
                    // options yields two entries with the same form ID and field name.
                    for (TagFormListModel.OptionArray optionArray: root.getOptionArray()) {

                        if (optionArray.isChecked()){

                            TagAnswerModel tagAnswerModel = new TagAnswerModel();
                            tagAnswerModel.setTags_field_name(root.getFieldName());
                            tagAnswerModel.setTags_field_type(root.getFieldType());
                            tagAnswerModel.setTags_form_id(root.getTagsFormId());
                            tagAnswerModel.setTags_field_answer(optionArray.getOptionName());
                            tagAnswerModels.add(tagAnswerModel);
                        }

                    }
                }
            }
            Gson gson = new Gson();
            // Serialises the list to a JSON array string, which is sent as the answers text part.
            String answers = gson.toJsonTree(tagAnswerModels).getAsJsonArray().toString();

            submitTagAuditAPI(locationIDList.get(selectedLocationPosition), remarks, answers);
        }
    }

    /**
     * Returns true when any tracked answer other than the one named exactly "Remarks" is an empty
     * string; an empty or null list gives false, and Checkbox fields are not checked here because
     * they have no entries.
     */
    private boolean isAnswerEmpty() {
        boolean isEmpty = false;
        if (tagAnswerModelList != null && tagAnswerModelList.size() > 0) {
            for (TagAnswerModel answerModel : tagAnswerModelList) {
                if (!(answerModel.getTags_field_name().equals("Remarks"))) {
                    if (answerModel.getTags_field_answer().isEmpty())
                        isEmpty = true;
                }
            }
        }
        return isEmpty;
    }


    /**
     * Rebuilds the dynamic form: clears earlier rows and answers, then inflates one item layout
     * per field and shows only the section matching its type.
     */
    public void setTagView() {
        binding.linearTagItems.removeAllViews();
        tagAnswerModelList.clear();

        if (tagFormListModel != null) {
            for (TagFormListModel.Root root : tagFormListModel) {
                // Inflated with a null parent and no attachment; the row is added to
                // linearTagItems at the end of each iteration.
                ItemTagLayoutBinding layoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tag_layout, null, false);

                if (root.getFieldType().equalsIgnoreCase("Dropdown")) {
                    layoutBinding.linearTagDropdown.setVisibility(View.VISIBLE);
                    layoutBinding.linearTagCheckbox.setVisibility(View.GONE);
                    layoutBinding.linearTagTextfield.setVisibility(View.GONE);

                    // The form ID is stored as the label's tag so the row can be matched to its
                    // field.
                    layoutBinding.tvTagLabelDropdown.setTag(root.getTagsFormId());
                    layoutBinding.tvTagLabelDropdown.setText(root.getFieldName());
                    layoutBinding.tvTagValueDropdown.setHint("Select " + root.getFieldName());

                    // Every change to the chosen value is written into this field's answer entry,
                    // which is found by form ID in getTagAnswerModel.
                    layoutBinding.tvTagValueDropdown.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence cs, int start, int before, int count) {
                            getTagAnswerModel(root.getTagsFormId()).setTags_field_answer(cs.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });

                    setDefaultTextDropDown(layoutBinding.tvTagValueDropdown);

                    layoutBinding.tvTagValueDropdown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the option list for this field only, writing the choice into
                            // this row's value view, which then fires the watcher above.
                            tagDialog(getContext(), root.getOptionArray(), layoutBinding.tvTagValueDropdown);
                        }
                    });
                    // Starts each tracked field with an empty answer so isAnswerEmpty reports it
                    // until the user fills it in.
                    TagAnswerModel tagAnswerModel = new TagAnswerModel();
                    tagAnswerModel.setTags_field_name(root.getFieldName());
                    tagAnswerModel.setTags_field_type(root.getFieldType());
                    tagAnswerModel.setTags_form_id(root.getTagsFormId());
                    tagAnswerModel.setTags_field_answer("");
                    tagAnswerModelList.add(tagAnswerModel);



                } else if (root.getFieldType().equalsIgnoreCase("Textbox")) {
                    layoutBinding.linearTagDropdown.setVisibility(View.GONE);
                    layoutBinding.linearTagCheckbox.setVisibility(View.GONE);
                    layoutBinding.linearTagTextfield.setVisibility(View.VISIBLE);

                    layoutBinding.tvTagLabelTextfield.setTag(root.getTagsFormId());
                    layoutBinding.tvTagLabelTextfield.setText(root.getFieldName());

                    // Keeps the answer entry in step with the typed text on every keystroke.
                    layoutBinding.txtTagLabelTextfield.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence cs, int start, int before, int count) {
                            getTagAnswerModel(root.getTagsFormId()).setTags_field_answer(cs.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    TagAnswerModel tagAnswerModel = new TagAnswerModel();
                    tagAnswerModel.setTags_field_name(root.getFieldName());
                    tagAnswerModel.setTags_field_type(root.getFieldType());
                    tagAnswerModel.setTags_form_id(root.getTagsFormId());
                    tagAnswerModel.setTags_field_answer("");
                    tagAnswerModelList.add(tagAnswerModel);

                } else if (root.getFieldType().equalsIgnoreCase("Checkbox")) {
                    layoutBinding.linearTagDropdown.setVisibility(View.GONE);
                    layoutBinding.linearTagCheckbox.setVisibility(View.VISIBLE);
                    layoutBinding.linearTagTextfield.setVisibility(View.GONE);

                    layoutBinding.tvTagLabelCheckbox.setTag(root.getTagsFormId());
                    layoutBinding.tvTagLabelCheckbox.setText(root.getFieldName());

                    for (TagFormListModel.OptionArray optionArray: root.getOptionArray()) {
                        CheckBox checkBox = new CheckBox(getContext());
                        checkBox.setTag(optionArray.getTagsFormOptionId());
                        checkBox.setText(optionArray.getOptionName());
                        // The lambda captures this specific option, so toggling a box updates only
                        // its own option's flag.
                        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                            optionArray.setChecked(b);
                        });
                        layoutBinding.linearTagValueCheckbox.addView(checkBox);
                    }
                }

                // Field types other than the three handled still add a row, with the section
                // visibility from the layout left unchanged.
                binding.linearTagItems.addView(layoutBinding.getRoot());

            }
        }
    }

    /**
     * Linear, case-insensitive search by form ID that returns the first match, or null when no
     * entry matches, as for a Checkbox field.
     */
    public TagAnswerModel getTagAnswerModel(String tagFormID) {
        TagAnswerModel tagAnswerModel = null;
        if (tagAnswerModelList != null) {
            for (TagAnswerModel answerModel : tagAnswerModelList) {
                if (answerModel.getTags_form_id().equalsIgnoreCase(tagFormID)) {
                    tagAnswerModel = answerModel;
                    break;
                }
            }
        }
        return tagAnswerModel;
    }

    /**
     * Fills the shared name list from the field's options and shows a searchable single-choice
     * dialog titled with the view's hint, preselecting its current text.
     */
    public void tagDialog(Context context, List<TagFormListModel.OptionArray> tagFormListModels, TextView tvTagSelection) {
        tagNameList.clear();
        for (TagFormListModel.OptionArray model : tagFormListModels) {
            tagNameList.add(model.getOptionName());
        }

        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "TEST")
                .setTitle(tvTagSelection.getHint().toString())
                .setContent(tagNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(tvTagSelection.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String tag, int position, String id) {
                        // Only the text is set; the answer list is updated by the text watcher
                        // attached to this view in setTagView.
                        tvTagSelection.setText(tag);
                        setSelectedTextDropDown(tvTagSelection);
                    }
                    @Override
                    public void onDialogError(String error, String id) {
                    }
                }).build();
        singleSelectionDialog.show();
    }

    /**
     * Shows a searchable single-choice list of location names, preselecting the current location
     * text.
     */
    public void locationDialog(Context context) {
        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "TEST")
                .setTitle("Select Resource")
                .setContent(locationNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvLocation.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String locationName, int selectedLocationPosition, String id) {
                        // The parameter shadows the field, so the qualified name stores the index
                        // used later with locationIDList.
                        TagFragment.this.selectedLocationPosition = selectedLocationPosition;
                        binding.tvLocation.setText(locationName);
                        setSelectedTextDropDown(binding.tvLocation);
                    }

                    @Override
                    public void onDialogError(String error, String id) {
                    }
                }).build();
        singleSelectionDialog.show();
    }

    /**
     * Styles a dropdown as chosen (accent background, white text, white arrow); it returns early
     * when the fragment has no context, since resources are unavailable then.
     */
    private void setSelectedTextDropDown(TextView textView) {
        if (getContext() == null || textView.getContext() == null) return;
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Restores the unselected dropdown style (light background, black text, dark arrow) with the
     * same detached-fragment guard.
     */
    private void setDefaultTextDropDown(TextView textView) {
        if (getContext() == null || textView.getContext() == null) return;
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Marks the date field as chosen with the accent background and a leading check icon.
     */
    private void setSelectedDateView(TextView textView) {
        if(getContext() == null || textView.getContext() == null) return;
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white,0,0,0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unselected date style; unlike the dropdown version it sets no compound drawable.
     */
    private void setDefaultDateView(TextView textView) {
        if(getContext() == null || textView.getContext() == null) return;
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Cancels pending subscriptions so no callback touches the binding after the view is gone;
     * clear() still allows the container to take new subscriptions later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /**
     * Calls the inherited helpers to hide any loading indicator or dialog still showing when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
