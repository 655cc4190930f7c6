/*
 * A tag audit entry screen. At start it loads the dynamic tag form, the areas and the assignees.
 * As the user picks an area it fetches that area's resources, and picking a resource fetches its
 * sub-resources. It then posts the answers, remarks and an optional photo as one multipart
 * request. Each lookup keeps parallel model, ID and name lists, and a selected position field
 * indexes into the ID list, with -1 meaning nothing is picked. After an insert, the server's
 * workflow flag either ends the screen or reveals an assign-to panel, which sends the stored audit
 * ID with an assignee and a target date.
 */
package com.raldemex.techfiles.screeens.tags;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ItemTagLayoutBinding;
import com.raldemex.techfiles.databinding.TagLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.TagAnswerModel;
import com.raldemex.techfiles.model.TagFormListModel;
import com.raldemex.techfiles.model.TagInsertModel;
import com.raldemex.techfiles.model.TagMachineModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * One onClick handles every click on the screen by comparing the clicked view's ID against the
 * bound views, so a new clickable view needs both a listener in onCreate and a branch there.
 */
public class TagActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for tag_layout; every view on the screen, including the toolbar and the
     * form container, is reached through it.
     */
    TagLayoutBinding binding;
    /**
     * One answer entry per Dropdown or Textbox field, looked up by form ID. The field watchers
     * write into these entries as the user types or picks. Checkbox fields have no entry here;
     * their state lives on the option models and is added at submit time.
     */
    public List<TagAnswerModel> tagAnswerModelList;

    /**
     * Form field definitions from the server, in display order. Checkbox options inside them also
     * carry the checked state that validateAndSubmit reads.
     */
    List<TagFormListModel.Root> tagFormListModel;
    List<TagMachineModel.Root> tagMachineList;
    List<ResponsibilityModel.Root> responsibilityList;
    String profilePicFilePath = "";
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;

    /**
     * URI string returned by PermissionsActivity under "result_image_path". When it is empty, the
     * submit request carries no image part.
     */
    String resultImgFilePath = "";
    private int selectedTagMachineName;
    /**
     * Audit ID from the last successful insert. It is sent with the assign-to request and stays 0
     * until an insert succeeds.
     */
    private int tagsAuditID;

    /**
     * Scratch list reused by every dropdown field; tagDialog clears and refills it with the tapped
     * field's option names.
     */
    ArrayList<String> tagNameList;
    /**
     * Display names for each lookup. Each list must stay in the same order as its ID list, because
     * a dialog returns the picked index and that index is read from the ID list.
     */
    ArrayList<String> departmentNameList,
            locationNameList,
            tagMachineNameList,
            responsibilityNameList;

    /**
     * IDs parallel to the name lists above, filled in the same loop so index i names and
     * identifies the same record.
     */
    List<String> locationIDList,
            departmentIDList,
            tagMachineIDList,
            responsibilityIDList;

    UserProfileModel userModel;
    List<DepartmentModel.Root> departmentList;
    List<LocationModel.Root> locationList;

    /**
     * Index of the current pick in each ID list, where -1 means none. Submit and assign both check
     * for -1 before indexing, and each reload of a list resets its own position.
     */
    int selectedDepartmentPosition = -1,
            selectedLocationPosition = -1,
            selectedTagMachinePosition = -1,
            selectedresponsibilityPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout and keeps the binding; everything after this reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.tag_layout);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        // Area and resource captions come from stored preferences, so the same screen can show
        // different wording for these two pickers.
        binding.tvAreaLable.setText(AppPrefHelper.getAreaLable());
        binding.tvResourceLable.setText(AppPrefHelper.getResourceLable());

        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.imgRightToolbar.setOnClickListener(this);
        binding.tvDepartment.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.tvAssignedTo.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.imgTag.setOnClickListener(this);
        binding.btnSaveTag.setOnClickListener(this);
        binding.btnSaveAssignTo.setOnClickListener(this);

        // Starts the pickers and the date field in their unselected style; the pick handlers later
        // switch them to the selected style.
        setDefaultTextDropDown(binding.tvDepartment);
        setDefaultTextDropDown(binding.tvLocation);
        setDefaultTextDropDown(binding.tvAssignedTo);
        setDefaultDateView(binding.tvDate);

        // The lists must exist before the fetches below run, because each fetch clears its lists
        // first and fills them from the response.
        tagAnswerModelList = new ArrayList<>();
        tagFormListModel = new ArrayList<>();
        tagNameList = new ArrayList<>();
        departmentList = new ArrayList<>();
        departmentIDList = new ArrayList<>();
        departmentNameList = new ArrayList<>();
        locationList = new ArrayList<>();
        locationIDList = new ArrayList<>();
        locationNameList = new ArrayList<>();
        tagMachineList = new ArrayList<>();
        tagMachineIDList = new ArrayList<>();
        tagMachineNameList = new ArrayList<>();
        responsibilityList = new ArrayList<>();
        responsibilityIDList = new ArrayList<>();
        responsibilityNameList = new ArrayList<>();

        // Data loads only when the intent has extras and a stored user JSON parses. Otherwise
        // userModel stays null and every picker list stays empty.
        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("module_name")) {
                binding.toolbar.tvTitleToolbar.setText(getIntent().getStringExtra("module_name"));
            }

            // The "userdetail" preference holds a serialized UserProfileModel; its authorization
            // and user ID are passed to every list request.
            String userDetail = AppPref.getStringPreference(this, "userdetail", "");

            if (!userDetail.isEmpty()) {
                Gson gson = new Gson();
                userModel = gson.fromJson(userDetail, UserProfileModel.class);

                if (userModel != null) {
                    // These three requests run independently, and their results can land in any
                    // order. The resource and sub-resource lists are not loaded here; they wait
                    // for an area and then a resource to be picked.
                    getTagFormList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId());
                    getDepartmentList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId());
                    getUserResponsibilityList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId());
                }
            }
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is set up in onCreate rather than in the click handler.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with data replaces the photo, so cancelling the picker
                        // keeps any earlier image and its path.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            // The preview resolves the URI with AppUtils.getRealPathFromUri, the
                            // same way submitTagAuditAPI builds the upload file, so the file shown
                            // is the file sent.
                            resultImgFilePath = data.getStringExtra("result_image_path");
                            Glide.with(TagActivity.this).load(new File(AppUtils.getRealPathFromUri(TagActivity.this,
                                    Uri.parse(resultImgFilePath)))).into(binding.imgTag);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.tvDepartment.getId()) {
            departmentDialog(TagActivity.this);
        } else if (v.getId() == binding.tvLocation.getId()) {
            locationDialog(TagActivity.this);
        } else if (v.getId() == binding.btnSaveAssignTo.getId()) {
            postTagTaskAssignStore();
        } else if (v.getId() == binding.tvAssignedTo.getId()) {
            responsibilityDialog(TagActivity.this);
        } else if (v.getId() == binding.tvDate.getId()) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date.
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // DatePicker months are zero-based, hence +1, and both parts are
                            // zero-padded. For example, monthOfYear 2 and dayOfMonth 5 become
                            // "-03-05". The result is yyyy-MM-dd text, which
                            // postTagTaskAssignStore sends unchanged as task_target_date.
                            binding.tvDate.setText(
                                    year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));

                            setSelectedDateView(binding.tvDate);
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (v.getId() == binding.imgTag.getId()) {
            // Opens the image flow; the chosen image comes back through
            // permissionActivityResultLauncher's callback registered in onCreate.
            permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(TagActivity.this,
                    "Image", "0", ""));
        } else if (v.getId() == binding.btnSaveTag.getId()) {
            validateAndSubmit();
        }

    }

    /**
     * getStringExtra returns null when the "module_id" extra is absent. This value is sent with
     * the form, resource, assignee and insert requests.
     */
    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    /**
     * Read from the "EXTRA_MODULE_TYPE" extra; among the requests here, only the resource list
     * request sends it.
     */
    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * Rebuilds the form from tagFormListModel. It clears the old rows and answer entries first, so
     * a repeated load does not duplicate them. Each field inflates one item layout with three
     * sections, and the field type, matched case-insensitively, decides which section shows. A
     * field of any other type still gets a row but no toggled section and no answer entry.
     */
    public void setTagView() {
        binding.linearTagItems.removeAllViews();
        tagAnswerModelList.clear();

        if (tagFormListModel != null) {
            for (TagFormListModel.Root root : tagFormListModel) {
                ItemTagLayoutBinding childBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.item_tag_layout, null, false);

                if (root.getFieldType().equalsIgnoreCase("Dropdown")) {
                    childBinding.linearTagDropdown.setVisibility(View.VISIBLE);
                    childBinding.linearTagCheckbox.setVisibility(View.GONE);
                    childBinding.linearTagTextfield.setVisibility(View.GONE);

                    // The label's view tag holds the form ID that ties this row to its answer
                    // entry.
                    childBinding.tvTagLabelDropdown.setTag(root.getTagsFormId());
                    childBinding.tvTagLabelDropdown.setText(root.getFieldName());
                    childBinding.tvTagValueDropdown.setHint("Select " + root.getFieldName());

                    childBinding.tvTagValueDropdown.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The watcher looks up the answer entry by form ID at edit time, after
                            // that entry has been added below, and stores the full current text.
                            // If two fields share a form ID, getTagAnswerModel returns the first
                            // entry, so both rows write into it.
                            getTagAnswerModel(root.getTagsFormId()).setTags_field_answer(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    setDefaultTextDropDown(childBinding.tvTagValueDropdown);

                    childBinding.tvTagValueDropdown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog lists only this field's options; a pick sets the text,
                            // and the watcher above copies it into the answer.
                            tagDialog(TagActivity.this, root.getOptionArray(), childBinding.tvTagValueDropdown);
                        }
                    });

                    TagAnswerModel answerModel = new TagAnswerModel();
                    answerModel.setTags_field_name(root.getFieldName());
                    answerModel.setTags_field_type(root.getFieldType());
                    answerModel.setTags_form_id(root.getTagsFormId());
                    // The answer starts empty, so isAnswerEmpty reports the field as missing until
                    // the user picks an option.
                    answerModel.setTags_field_answer("");

                    tagAnswerModelList.add(answerModel);

                } else if (root.getFieldType().equalsIgnoreCase("Textbox")) {
                    childBinding.linearTagDropdown.setVisibility(View.GONE);
                    childBinding.linearTagCheckbox.setVisibility(View.GONE);
                    childBinding.linearTagTextfield.setVisibility(View.VISIBLE);

                    childBinding.tvTagLabelTextfield.setTag(root.getTagsFormId());
                    childBinding.tvTagLabelTextfield.setText(root.getFieldName());
                    childBinding.txtTagLabelTextfield.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each keystroke overwrites the stored answer with the whole field
                            // text, untrimmed.
                            getTagAnswerModel(root.getTagsFormId()).setTags_field_answer(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    TagAnswerModel answerModel = new TagAnswerModel();
                    answerModel.setTags_field_name(root.getFieldName());
                    answerModel.setTags_field_type(root.getFieldType());
                    answerModel.setTags_form_id(root.getTagsFormId());
                    // Starts empty, so a text field left blank blocks submit through
                    // isAnswerEmpty.
                    answerModel.setTags_field_answer("");

                    tagAnswerModelList.add(answerModel);
                } else if (root.getFieldType().equalsIgnoreCase("Checkbox")) {
                    // Checkbox fields add no answer entry, so isAnswerEmpty never checks them and
                    // a checkbox field with nothing ticked does not block submit.
                    childBinding.linearTagDropdown.setVisibility(View.GONE);
                    childBinding.linearTagCheckbox.setVisibility(View.VISIBLE);
                    childBinding.linearTagTextfield.setVisibility(View.GONE);

                    childBinding.tvTagLabelCheckbox.setTag(root.getTagsFormId());
                    childBinding.tvTagLabelCheckbox.setText(root.getFieldName());

                    for (TagFormListModel.OptionArray optionArray : root.getOptionArray()) {
                        CheckBox checkBox = new CheckBox(this);
                        // The view tag holds the option ID; the option name is both the label and
                        // the value later submitted.
                        checkBox.setTag(optionArray.getTagsFormOptionId());
                        checkBox.setText(optionArray.getOptionName());
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Writes the state onto the option object held in
                                // tagFormListModel, which is where validateAndSubmit looks for
                                // ticked options.
                                optionArray.setChecked(isChecked);
                            }
                        });
                        childBinding.linearTagValueCheckbox.addView(checkBox);
                    }
                }
                // Rows are appended in the order the server returned the fields.
                binding.linearTagItems.addView(childBinding.getRoot());
            }
        }
    }

    /**
     * Linear, case-insensitive match on form ID. It returns the first matching entry, or null when
     * nothing matches or the list is null.
     */
    public TagAnswerModel getTagAnswerModel(String tagId) {
        if (tagAnswerModelList != null) {
            for (TagAnswerModel tagAnswerModel : tagAnswerModelList) {
                if (tagAnswerModel.getTags_form_id().equalsIgnoreCase(tagId)) {
                    return tagAnswerModel;
                }
            }
        }
        return null;
    }

    /**
     * Fills the shared tagNameList with this field's option names. The dialog title comes from the
     * field's hint ("Select <name>"), and the current text is preselected. Only the picked text is
     * used; the index is ignored.
     */
    public void tagDialog(Context ct, List<TagFormListModel.OptionArray> options, TextView textView) {
        tagNameList.clear();
        for (TagFormListModel.OptionArray option : options) {
            tagNameList.add(option.getOptionName());
        }

        SingleSelectionDialog dialog = new SingleSelectionDialog.Builder(ct, "TEST").setTitle(textView.getHint().toString())
                .setContent(tagNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(textView.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int which, String tag) {
                        textView.setText(s);
                        setSelectedTextDropDown(textView);
                    }

                    @Override
                    public void onDialogError(String message, String tag) {
                    }
                }).build();

        dialog.show();
    }

    /**
     * The returned index points into departmentNameList, which is the same position in
     * departmentIDList. A pick restyles the resource picker and reloads resources for the chosen
     * area, and getLocationList also clears the old resource text and position.
     */
    public void departmentDialog(Context ct) {

        SingleSelectionDialog dialog = new SingleSelectionDialog.Builder(ct, "TEST").setTitle("Select Area")
                .setContent(departmentNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvDepartment.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int which, String tag) {
                        selectedDepartmentPosition = which;
                        binding.tvDepartment.setText(s);
                        setSelectedTextDropDown(binding.tvDepartment);

                        setDefaultTextDropDown(binding.tvLocation);
                        getLocationList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(),
                                departmentIDList.get(selectedDepartmentPosition));
                    }

                    @Override
                    public void onDialogError(String message, String tag) {
                    }
                }).build();

        dialog.show();
    }

    /**
     * A pick stores the index into locationIDList and loads that resource's sub-resources, which
     * also clears the sub-resource field and its position.
     */
    public void locationDialog(Context ct) {

        SingleSelectionDialog dialog = new SingleSelectionDialog.Builder(ct, "TEST").setTitle("Select Resource")
                .setContent(locationNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvLocation.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int which, String tag) {
                        selectedLocationPosition = which;
                        binding.tvLocation.setText(s);
                        setSelectedTextDropDown(binding.tvLocation);

                        getTagMachineList(userModel.getRoot().getAuthorization(), userModel.getRoot().getUserId(),
                                locationIDList.get(selectedLocationPosition));
                    }

                    @Override
                    public void onDialogError(String message, String tag) {
                    }
                }).build();

        dialog.show();
    }


    /**
     * Only records the assignee index; it is used later by postTagTaskAssignStore to read
     * responsibilityIDList.
     */
    public void responsibilityDialog(Context ct) {

        SingleSelectionDialog dialog = new SingleSelectionDialog.Builder(ct, "TEST").setTitle("Select Assigned to")
                .setContent(responsibilityNameList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvAssignedTo.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String s, int which, String tag) {
                        selectedresponsibilityPosition = which;
                        binding.tvAssignedTo.setText(s);
                        setSelectedTextDropDown(binding.tvAssignedTo);
                    }

                    @Override
                    public void onDialogError(String message, String tag) {
                    }
                }).build();

        dialog.show();
    }


    /**
     * Clears the three area lists and refetches them, with no progress dialog. The response
     * handling below is shared by the list loaders: only HTTP-success responses are read. A
     * "success" status fills the lists, "empty" shows nothing, "invalid" opens the session-expired
     * dialog, and any other status shows the server message. Exceptions inside, such as a missing
     * body, are caught and only printed.
     */
    public void getDepartmentList(String authorization, String userID) {
        departmentList.clear();
        departmentIDList.clear();
        departmentNameList.clear();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<DepartmentModel>> observable = apiInterface.departmentList(authorization, userID);

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can touch views and lists directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DepartmentModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<DepartmentModel> listResponse) {
                        if (listResponse.isSuccessful()) {
                            try {
                                if (listResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    departmentList.addAll(listResponse.body().getRoot());

                                    // One pass fills the ID and name lists together, which keeps
                                    // the index alignment that the area dialog relies on.
                                    for (DepartmentModel.Root departmentModel : departmentList) {
                                        departmentIDList.add(departmentModel.getDepartmentId());
                                        departmentNameList.add(departmentModel.getDepartmentName());
                                    }

                                } else if (!listResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                    } else
                                        showDialog(TagActivity.this, listResponse.body().getMessage());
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
     * Resets the resource selection and text before loading. The request is keyed by module ID,
     * module type and the chosen area.
     */
    public void getLocationList(String authorization, String userID, String departmentId) {
        locationList.clear();
        locationIDList.clear();
        locationNameList.clear();
        selectedLocationPosition = -1;
        binding.tvLocation.setText("");

        // Each call creates its own progress dialog, dismissed in onError or in onComplete, which
        // RxJava calls after onNext.
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The request includes the module ID and module type from the intent along with the area
        // ID.
        Observable<Response<LocationModel>> observable = apiInterface.locationList(authorization, userID,
                getModuleID(), getModuleType(), departmentId);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LocationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<LocationModel> listResponse) {
                        if (listResponse.isSuccessful()) {
                            try {
                                if (listResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    locationList.addAll(listResponse.body().getRoot());

                                    // Same single-pass fill as the area lists, so locationDialog's
                                    // index maps to the right ID.
                                    for (LocationModel.Root locationModel : locationList) {
                                        locationIDList.add(locationModel.getLocationId());
                                        locationNameList.add(locationModel.getLocationName());
                                    }


                                } else if (!listResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                    } else
                                        showDialog(TagActivity.this, listResponse.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }


    /**
     * Clears the sub-resource lists, resets the position and empties the autocomplete. Emptying
     * the text also fires the watcher added in setUpAutocompleteView, which sets the position to
     * -1 again.
     */
    public void getTagMachineList(String authorization, String userID, String locationId) {
        tagMachineList.clear();
        tagMachineIDList.clear();
        tagMachineNameList.clear();
        selectedTagMachinePosition = -1;
        binding.autoCompleteTextView.setText("");

        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<TagMachineModel>> observable = apiInterface.tagMachineList(authorization, userID, locationId);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagMachineModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<TagMachineModel> listResponse) {
                        if (listResponse.isSuccessful()) {
                            try {
                                if (listResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    TagMachineModel tagMachineModel = new TagMachineModel();
                                    // Root is a non-static inner class of TagMachineModel, so an
                                    // outer instance is needed to create it.
                                    TagMachineModel.Root root = tagMachineModel.new Root();
                                    root.setMachineId("");
                                    // Adds a "General Sub Resource" entry with an empty machine ID
                                    // at index 0, ahead of the server's items. If the server
                                    // returns two machines, the lists hold three entries, and
                                    // picking the general one submits "" as the machine ID.
                                    root.setName("General Sub Resource");

                                    tagMachineList.add(root);
                                    tagMachineList.addAll(listResponse.body().getRoot());

                                    for (TagMachineModel.Root tagMachineModel1 : tagMachineList) {
                                        tagMachineIDList.add(tagMachineModel1.getMachineId());
                                        tagMachineNameList.add(tagMachineModel1.getName());
                                    }

                                    // The cast holds because tagMachineList was created as an
                                    // ArrayList in onCreate and is only cleared and refilled,
                                    // never replaced.
                                    setUpAutocompleteView((ArrayList<TagMachineModel.Root>) tagMachineList);

                                } else if (!listResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                    } else
                                        showDialog(TagActivity.this, listResponse.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    /**
     * Sets a new adapter built from the current machine list. Suggestions appear after one typed
     * character, and a touch opens the full dropdown. Returning false lets the touch continue to
     * the field's normal handling, such as focus and cursor placement.
     */
    private void setUpAutocompleteView(ArrayList<TagMachineModel.Root> machineList) {
        AutoCompleteAdapter machineAdapter = new AutoCompleteAdapter(TagActivity.this,
                R.layout.item_auto_complete, machineList);
        binding.autoCompleteTextView.setThreshold(1);
        binding.autoCompleteTextView.setAdapter(machineAdapter);

        binding.autoCompleteTextView.
                setOnTouchListener((view, motionEvent) -> {
                    binding.autoCompleteTextView.showDropDown();
                    return false;
                });

        // Stores the picked item's index in tagMachineIDList, which validateAndSubmit uses. The
        // clicked position counts only the suggestions shown, so it is not that index.
        // AutoCompleteTextView replaces the text before it calls this listener, so the watcher
        // below has already reset the position to -1 and this assignment wins.
        binding.autoCompleteTextView.setOnItemClickListener((adapterView, view, i, l) -> {
            TagMachineModel.Root selectedDropDownItem = (TagMachineModel.Root) adapterView.getItemAtPosition(i);
            // indexOf returns the first index whose ID equals the picked item's ID. Because the
            // general entry has ID "", picking it gives 0.
            selectedTagMachinePosition = tagMachineIDList.indexOf(selectedDropDownItem.getMachineId());
        });

        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the pick. Text typed but not chosen from the suggestions
                // therefore reaches validateAndSubmit as position -1 and is sent as the machine ID
                // itself.
                selectedTagMachinePosition = -1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the form fields for this module. On success it builds the form views straight away
     * on the main thread, and a progress dialog covers the load.
     */
    public void getTagFormList(String authorization, String userID) {
        tagFormListModel.clear();
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<TagFormListModel>> observable = apiInterface.tagFormList(authorization, userID,
                getModuleID());

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TagFormListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<TagFormListModel> listResponse) {
                        if (listResponse.isSuccessful()) {
                            try {
                                if (listResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    tagFormListModel.addAll(listResponse.body().getRoot());

                                    // setTagView runs only after the list is filled, since it
                                    // builds one row per loaded field.
                                    setTagView();
                                } else if (!listResponse.body().getStatus().equalsIgnoreCase("empty")) {
                                    if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                    } else
                                        showDialog(TagActivity.this, listResponse.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    /**
     * The request passes the module ID and two empty strings. Unlike the other loaders, any
     * non-success status here, "empty" included, shows a dialog.
     */
    public void getUserResponsibilityList(String authorization, String userID) {
        responsibilityList.clear();
        responsibilityIDList.clear();
        responsibilityNameList.clear();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Observable<Response<ResponsibilityModel>> observable = apiInterface.responsibilityList(authorization, userID,
                getModuleID(), "", "");

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponsibilityModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResponsibilityModel> listResponse) {
                        if (listResponse.isSuccessful()) {
                            try {
                                if (listResponse.body().getStatus().equalsIgnoreCase("success")) {

                                    responsibilityList.addAll(listResponse.body().getRoot());

                                    for (ResponsibilityModel.Root responsibilityModel : responsibilityList) {
                                        // The stored ID is the assignee's user ID, which is sent
                                        // as assignto_id.
                                        responsibilityIDList.add(responsibilityModel.getUserId());
                                        responsibilityNameList.add(responsibilityModel.getName());
                                    }

                                } else {
                                    if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                    } else
                                        showDialog(TagActivity.this, listResponse.body().getMessage());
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
     * Builds a multipart insert. Each text value becomes a text/plain part, and the photo part is
     * built only when resultImgFilePath is set, otherwise it stays null. A progress dialog covers
     * the request.
     */
    public void submitTagAuditAPI(String departmentId, String locationId, String machineId, String remarks, String answersJson) {
        Dialog dialog = new Dialog(this);
        showProgressDialog(dialog, getString(R.string.loading));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        MultipartBody.Part filePart = null;
        if (!TextUtils.isEmpty(resultImgFilePath)) {
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(resultImgFilePath)));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            // Keeps the original file extension on a fixed part name. For example, "IMG_1.jpg"
            // gives ".jpg" and the part filename "tags_image.jpg", while a name with no dot gives
            // just "tags_image".
            String suffix = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : "";
            filePart = MultipartBody.Part.createFormData("tags_image", "tags_image" + suffix, requestFile);
        }

        // The user ID comes from AppUtils rather than from userModel.
        RequestBody user_idBody =
                RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserID(this));

        RequestBody department_idBody =
                RequestBody.create(MediaType.parse("text/plain"), departmentId);

        RequestBody location_idBody =
                RequestBody.create(MediaType.parse("text/plain"), locationId);

        RequestBody machine_idBody =
                RequestBody.create(MediaType.parse("text/plain"), machineId);

        RequestBody remarkBody =
                RequestBody.create(MediaType.parse("text/plain"), remarks);

        RequestBody moduleIdBody =
                RequestBody.create(MediaType.parse("text/plain"), getModuleID());

        RequestBody answerBody =
                RequestBody.create(MediaType.parse("text/plain"), answersJson);

        Observable<Response<BaseResponse<TagInsertModel>>> observable = apiInterface.insertTagAudit(
                AppUtils.getUserAuthToken(this), user_idBody, department_idBody, location_idBody, machine_idBody, remarkBody,
                moduleIdBody, answerBody, filePart);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseResponse<TagInsertModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<BaseResponse<TagInsertModel>> listResponse) {
                        // A "success" status moves the screen on through auditInsertUI, and
                        // "invalid" opens the session-expired dialog. A non-HTTP-success response
                        // or a null body only dismisses the progress dialog in onComplete.
                        if (listResponse.isSuccessful() && listResponse.body() != null) {
                            if (listResponse.body().getStatus().equalsIgnoreCase("success")) {
                                auditInsertUI(listResponse.body());
                            } else {
                                if (listResponse.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(TagActivity.this, listResponse.body().getMessage());
                                } else {
                                    showToast(listResponse.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(dialog);
                        e.printStackTrace();
                        // Network or parsing failures end up here and show a retry toast.
                        showToast("Unable to submit. Please try again.");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(dialog);
                    }
                });
    }

    /**
     * An isWorkflow value of 0 hides the main form and shows the assign-to panel. Any other value
     * keeps the form visible and the panel hidden, and a value of 1 also shows the message, then
     * leaves the screen when OK is tapped. The audit ID is always stored so the assign request can
     * refer to it.
     */
    private void auditInsertUI(BaseResponse<TagInsertModel> response) {
        TagInsertModel tagInsertModel = response.getResponse();

        binding.scrollMainView.setVisibility(tagInsertModel.getIsWorkflow() == 0 ? View.GONE : View.VISIBLE);
        binding.llAssignTo.setVisibility(tagInsertModel.getIsWorkflow() == 0 ? View.VISIBLE : View.GONE);

        if (tagInsertModel.getIsWorkflow() == 1) {
            showDialog(this, response.getMessage(), true);
        }

        tagsAuditID = tagInsertModel.getTagsAuditId();
    }

    /**
     * Requires an assignee and a target date before sending. The body is a map that includes the
     * audit ID saved by auditInsertUI, and it goes through a Retrofit Call, whose Android
     * callbacks arrive on the main thread.
     */
    private void postTagTaskAssignStore() {

        String expected_date = binding.tvDate.getText().toString().trim();

        if (selectedresponsibilityPosition == -1) {
            showDialog(TagActivity.this, getString(R.string.fill_all_fields));
        } else if (TextUtils.isEmpty(expected_date)) {
            showDialog(TagActivity.this, getString(R.string.fill_all_fields));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", AppUtils.getUserID(this));
            params.put("assignto_id", responsibilityIDList.get(selectedresponsibilityPosition));
            params.put("task_target_date", expected_date);
            params.put("tags_audit_id", tagsAuditID);

            showLoading();
            ApiClient.getApiInterface().tagTaskAssignStore(AppUtils.getUserAuthToken(this), params)
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResponse> call,
                                               @NonNull Response<BaseResponse> response) {
                            hideLoading();
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // Passing true means tapping OK closes the screen through
                                    // onBackPressed.
                                    showDialog(TagActivity.this, response.body().getMessage(), true);
                                } else {
                                    if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(TagActivity.this, response.body().getMessage());
                                    } else {
                                        showToast(response.body().getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                            hideLoading();
                            t.printStackTrace();
                            showToast("Unable to assign the task. Please try again.");
                        }
                    });
        }
    }

    /**
     * The dialog cannot be cancelled, so only OK dismisses it. When isGoToBack is true, OK also
     * runs onBackPressed.
     */
    public void showDialog(Context ct, String message, boolean isGoToBack) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ct);
        builder.title(ct.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(ct.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                if (isGoToBack) {
                    onBackPressed();
                }
            }
        });
        builder.show();
    }

    /**
     * Requires an area, a resource and every Dropdown or Textbox answer; remarks may be empty. The
     * machine ID is the picked list entry's ID, or otherwise the trimmed autocomplete text, which
     * can be "".
     */
    private void validateAndSubmit() {
        String remarks = binding.tvRemark.getText().toString().trim();
        String expected_date = binding.tvDate.getText().toString().trim();

        if (selectedDepartmentPosition == -1) {
            showDialog(TagActivity.this, getString(R.string.fill_all_fields));
        } else if (selectedLocationPosition == -1) {
            showDialog(TagActivity.this, getString(R.string.fill_all_fields));
        } else if (isAnswerEmpty()) {
            showDialog(TagActivity.this, getString(R.string.fill_all_fields));
        } else {
            String machineId = "";
            if (selectedTagMachinePosition == -1) {
                machineId = binding.autoCompleteTextView.getText().toString().trim();
            } else {
                machineId = tagMachineIDList.get(selectedTagMachinePosition);
            }

            // Works on a copy, so the checkbox answers added below do not enter
            // tagAnswerModelList. If they did, they would be validated by isAnswerEmpty and would
            // pile up on each repeated submit.
            List<TagAnswerModel> tagAnswerModels = new ArrayList<>(tagAnswerModelList);
            for (TagFormListModel.Root root : tagFormListModel) {
                if (root.getFieldType().equalsIgnoreCase("Checkbox")) {
                    // Each ticked option becomes its own answer, repeating the field's form ID.
                    // For example, two ticked options on one field give two entries whose answers
                    // are the option names, while a field with nothing ticked adds none.
                    for (TagFormListModel.OptionArray optionValue : root.getOptionArray()) {
                        if (optionValue.isChecked()) {
                            TagAnswerModel answerModel = new TagAnswerModel();
                            answerModel.setTags_field_name(root.getFieldName());
                            answerModel.setTags_field_type(root.getFieldType());
                            answerModel.setTags_form_id(root.getTagsFormId());
                            answerModel.setTags_field_answer(optionValue.getOptionName());
                            tagAnswerModels.add(answerModel);
                        }
                    }
                }
            }


            Gson gson = new Gson();
            // The answer list is serialized to a JSON array string and sent as a single text part.
            String answersJson = gson.toJsonTree(tagAnswerModels).getAsJsonArray().toString();

            // The stored positions index the ID lists, which line up with the name lists shown in
            // the dialogs.
            submitTagAuditAPI(departmentIDList.get(selectedDepartmentPosition),
                    locationIDList.get(selectedLocationPosition), machineId, remarks,
                    answersJson);
        }
    }

    /**
     * Returns true when any entry's answer is the empty string; an empty or null list returns
     * false. Whitespace-only text counts as filled because the text is not trimmed. For example,
     * answers "A", "" and "x" give true.
     */
    private boolean isAnswerEmpty() {

        boolean isAnswerEmpty = false;

        if (tagAnswerModelList != null && tagAnswerModelList.size() > 0) {
            for (TagAnswerModel tagAnswerModel : tagAnswerModelList) {
                if (tagAnswerModel.getTags_field_answer().isEmpty()) {
                    isAnswerEmpty = true;
                }
            }
        }
        return isAnswerEmpty;
    }


    /**
     * Selected look: accent background, white text and a white arrow. Only styling changes; the
     * text is untouched.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Default look, reapplied when a picker's value is reset.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Puts a check icon on the left and sets no other compound drawable, so any drawable from the
     * layout is dropped once a date is picked.
     */
    private void setSelectedDateView(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Sets no drawables, so the date field keeps whatever the layout defines.
     */
    private void setDefaultDateView(TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the base class's loading indicator and dialog as the screen is destroyed.
        hideLoading();
        hideDialog();
    }

}
