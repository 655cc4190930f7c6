/*
 * Shows a check sheet's questions grouped into sections and repeatable groups, lets the user
 * answer them, and posts all answers as one JSON payload. On start it loads the sections from the
 * server. For area-wise sheets it also loads a department list, and choosing a department loads a
 * location list; both ids go out with the submission. The adapter reports repeat, remove,
 * dependent-dropdown and image taps back here. A repeat appends a fresh group copied from the
 * section's question template, a dropdown choice fetches related options that replace answers in
 * that group, and an image pick goes through PermissionsActivity and a multipart upload whose
 * result becomes the question's answer. Submission is blocked while any question has an empty
 * answer value.
 */
package com.raldemex.techfiles.screeens.records;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityProductRecordsQuestionsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.product_records.AnswerOptionItem;
import com.raldemex.techfiles.model.product_records.ProductRecordsSectionsModel;
import com.raldemex.techfiles.model.product_records.QuestionListItem;
import com.raldemex.techfiles.model.product_records.RelationDropdownModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * Relies on the inherited showLoading, hideLoading, toast and dialog helpers, which every server
 * call here uses to report its outcome.
 */
public class ProductRecordsQuestionListActivity extends BaseActivity {
    private ActivityProductRecordsQuestionsBinding binding;
    private RecordsQuestionsAdapter adapter;
    /**
     * Set only by the department and location spinners. Both stay null in the non-area layout, and
     * submitData then sends empty strings for them.
     */
    private String selectedDepartmentId, selectedLocationId;
    /**
     * The question whose image button was tapped most recently. submitImage writes the uploaded
     * image name and URL into it when the reply arrives. It is reassigned on every tap before the
     * picker opens.
     */
    private QuestionListItem selectedQuestionListItem;
    private String profilePicFilePath = "";
    /**
     * Registered in onCreate and launched from the adapter's image callback. Its result carries
     * the picked image path under result_image_path.
     */
    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    /**
     * Holds the upload subscription made in submitImage. onDestroy clears it so the observer stops
     * receiving results once the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the launch arguments under the same keys that the private getters below read back.
     * isAreaWise decides in init whether the department and location pickers are used.
     */
    public static Intent getStartIntent(Context context, String moduleId, String moduleType, String checkSheetId, String checkSheetName, boolean isAreaWise) {
        return new Intent(context, ProductRecordsQuestionListActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("EXTRA_CHECK_SHEET_ID", checkSheetId)
                .putExtra("EXTRA_CHECK_SHEET_NAME", checkSheetName)
                .putExtra("EXTRA_AREA_RESOURCE", isAreaWise);
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * A missing extra reads as false, so a launch without the flag gets the non-area layout.
     */
    private boolean isAreaResource() {
        return getIntent().getBooleanExtra("EXTRA_AREA_RESOURCE", false);
    }

    private String getCheckSheetID() {
        return getIntent().getStringExtra("EXTRA_CHECK_SHEET_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_records_questions);
        init();

        // Registration happens inside onCreate because the Activity Result API requires it before
        // the activity starts. The launcher is only used later, from a tap.
        permissionActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled results and results without data are ignored, so the selected
                        // question keeps its previous answer.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (null == data) {
                                return;
                            }

                            // A null or empty path still reaches submitImage, which then uploads
                            // with no image part.
                            String filePath = data.getStringExtra("result_image_path");
                            submitImage(filePath);

                        }
                    }
                });
    }

    /**
     * Wires the toolbar and buttons, builds the adapter with callbacks routed back to this
     * activity, then picks the layout mode and starts the loads. The question load runs in both
     * modes; in area mode it runs alongside the department load.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.btnCancel.setOnClickListener(view -> onBackPressed());
        binding.btnSubmit.setOnClickListener(view -> submitData());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.question_list));
        binding.tvSelectDepartment.setText(getString(R.string.select_lable, AppPrefHelper.getAreaLable()));
        binding.tvSelectLocation.setText(getString(R.string.select_lable, AppPrefHelper.getResourceLable()));
        adapter = new RecordsQuestionsAdapter(this, new RecordsQuestionsAdapter.IClickListener() {
            @Override
            public void onRepeatItemClick(int section) {
                tapOnRepeat(section);
            }

            @Override
            public void onRemoveItemClick(int section, int item) {
                // Removal acts only on the adapter's data; no server call is made.
                ProductRecordsQuestionListActivity.this.adapter.removeQuestionAt(section, item);
            }

            @Override
            public void onDropDownSelectionItemClick(int itemPosition, int groupPosition, String questionId, String option) {
                getRelatedDropDownValue(itemPosition, groupPosition, questionId, option);
            }

            @Override
            public void onSelectImageClick(QuestionListItem questionListItem) {
                selectedQuestionListItem = questionListItem;
                // The picked path comes back through the launcher registered in onCreate and is
                // then handed to submitImage.
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(ProductRecordsQuestionListActivity.this, "Image", "0", ""));
            }
        });
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not handle scroll gestures on its own.
        binding.rvQuestions.setNestedScrollingEnabled(false);
        binding.rvQuestions.setAdapter(adapter);

        // Area mode hides both pickers until data arrives. updateDepartmentList shows the
        // department picker only for a non-empty list, and updateLocationList does the same for
        // locations. Otherwise the whole area-wise block is hidden and no department or location
        // id is ever set.
        if (isAreaResource()) {
            binding.tvSelectDepartment.setVisibility(View.GONE);
            binding.flDepartment.setVisibility(View.GONE);
            binding.tvSelectLocation.setVisibility(View.GONE);
            binding.flLocation.setVisibility(View.GONE);
            getDepartmentList();
        } else {
            binding.llAreaWise.setVisibility(View.GONE);
        }
        getProductRecordsModel();
    }

    /**
     * Asks the server which questions depend on the chosen option. The section and group indexes
     * are captured by the callback, so the reply updates the same group the user changed.
     */
    private void getRelatedDropDownValue(int selectedItemPosition, int selectedGroupPosition, String questionId, String option) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("question_id", questionId);
        map.put("option", option);
        showLoading();
        ApiClient.getApiInterface().getRelationDropdown(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<RelationDropdownModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<RelationDropdownModel>> call, @NonNull Response<BaseResponse<RelationDropdownModel>> response) {
                        hideLoading();
                        // Replies follow one pattern shared by the calls here. No body shows a
                        // generic toast, an empty status shows the message in a dialog, success
                        // applies the data, invalid opens the session-expired dialog, and any
                        // other status toasts the message.
                        if (response.body() == null) {
                            showToast("Something went wrong");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            updateRelatedDropDownData(selectedItemPosition, selectedGroupPosition, response.body().getResponse());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<RelationDropdownModel>> call, @NonNull Throwable t) {
                        // A network failure only hides the loader and leaves the group unchanged.
                        hideLoading();
                        showToast("Unable to connect to server. Please try again.");
                    }
                });
    }

    /**
     * The copied ArrayList holds the same section objects as the adapter, so items in the chosen
     * group are changed in place. Only the group at selectedItemPosition and selectedGroupPosition
     * is touched; other repeats of the section keep their answers.
     */
    private void updateRelatedDropDownData(int selectedItemPosition, int selectedGroupPosition, RelationDropdownModel dataModel) {
        if (dataModel == null)
            return;
        ArrayList<ProductRecordsSectionsModel> sectionsModels = new ArrayList<>(adapter.getList());
        ArrayList<QuestionListItem> groupItems = sectionsModels.get(selectedItemPosition).getListOfQuestionList().get(selectedGroupPosition);
        // Example: the first recursive entry is Q7, and the relationship's first entry has records
        // question id Q7 with three options. Q7 in this group loses its answer and gets those
        // three options, each rebuilt with false. If the relationship's first id is Q9 instead, Q7
        // stays cleared with an empty option list. Items other than Q7 are left alone.
        for (QuestionListItem item : groupItems) {
            // only the first recursive entry is compared
            Iterator<RelationDropdownModel.RecursiveItem> iterator = dataModel.getRecursive().iterator();
            boolean isRecursive = iterator.hasNext() && item.getQuestionId().equals(iterator.next().getQuestionId());
            if (isRecursive) {
                item.setAnswerValue("");
                item.setAnswerOption(new ArrayList<>());
                // Continuing here leaves the item cleared in place and moves to the next item. The
                // list is redrawn after the loop.
                if (dataModel.getRelationship() == null || dataModel.getRelationship().isEmpty())
                    continue;
                // All relationship entries become options, but only when the first entry's records
                // question id names this item.
                if (dataModel.getRelationship().get(0).getRecordsQuestionId().equals(item.getQuestionId())) {
                    ArrayList<AnswerOptionItem> optionItems = new ArrayList<>();
                    for (AnswerOptionItem option : dataModel.getRelationship()) {
                        optionItems.add(new AnswerOptionItem(option, false));
                    }
                    item.setAnswerValue("");
                    item.setAnswerOption(optionItems);
                } else {
                    continue;
                }
            }
        }
        // The whole list is redrawn, and the copy is passed back so the adapter keeps the same
        // section objects.
        adapter.updateList(sectionsModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds an array of sections, each with section_id, section_name and options. The options
     * value is an array of groups, and each group is an array of objects holding question_id,
     * question_name, answer_type and question_answer.
     */
    private void submitData() {
        hideKeyboard();
        ArrayList<ProductRecordsSectionsModel> sectionsModels = new ArrayList<>(adapter.getList());
        JSONArray sectionArray = new JSONArray();
        boolean isIncomplete = false;
        for (ProductRecordsSectionsModel model : sectionsModels) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("section_id", model.getSectionId());
                jsonObject.put("section_name", model.getSectionName());
                JSONArray groupArray = new JSONArray();
                for (ArrayList<QuestionListItem> groupList : model.getListOfQuestionList()) {
                    JSONArray questionArray = new JSONArray();
                    for (QuestionListItem item : groupList) {
                        // An empty answer value marks the form incomplete and stops that group.
                        // After the loop the flag aborts the whole submission, so partial JSON is
                        // never sent. Checkbox questions also need a non-empty answer value here,
                        // not just selected options.
                        if (TextUtils.isEmpty(item.getAnswerValue())) {
                            isIncomplete = true;
                            break;
                        }
                        JSONObject questionItem = new JSONObject();
                        questionItem.put("question_id", item.getQuestionId());
                        questionItem.put("question_name", item.getQuestionName());
                        questionItem.put("answer_type", item.getAnswerType());
                        // Checkbox answers send the selected option values joined by a comma and a
                        // space. For example, options A, B and C with A and C selected give "A,
                        // C". Other types send the answer value as it is.
                        if (item.getAnswerType().equals("Checkbox")) {
                            List<String> answers = new ArrayList<>();
                            for (AnswerOptionItem option : item.getAnswerOption()) {
                                if (option.isSelected()) {
                                    answers.add(option.getOptionValue());
                                }
                            }
                            questionItem.put("question_answer", TextUtils.join(", ", answers));
                        } else {
                            questionItem.put("question_answer", item.getAnswerValue());
                        }
                        questionArray.put(questionItem);
                    }
                    groupArray.put(questionArray);
                }
                jsonObject.put("options", groupArray);
                sectionArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (isIncomplete) {
            showToast("Please fill all answers.");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("checksheet_id", getCheckSheetID());
        map.put("question_answer_json", sectionArray);
        // Ids that were never chosen go out as empty strings, which is what the non-area layout
        // always sends.
        map.put("department_id", TextUtils.isEmpty(selectedDepartmentId) ? "" : selectedDepartmentId);
        map.put("location_id", !TextUtils.isEmpty(selectedLocationId) ? selectedLocationId : "");
        showLoading();
        // updateData hides the loader on every outcome. On success the screen returns RESULT_OK to
        // its caller and closes; any other reply keeps it open so the user can submit again.
        ApiClient.getApiInterface().getProductRecordsQuestion(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

                        if (response.body() == null) {
                            updateData();
                            showToast("Something went wrong");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            updateData();
                            showDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                            updateData();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        updateData();
                        showToast("Answers were not submitted. Please try again.");
                    }
                });
    }

    /**
     * Only hides the loader; every outcome of submitData's request ends here.
     */
    private void updateData() {
        hideLoading();

    }

    /**
     * Appends a new group to the section, built from getQuestionList, which updateQuestionsList
     * also placed as the section's first group. Each item is rebuilt with QuestionListItem(item,
     * null) and its options are rebuilt with false, so the new group holds new item and option
     * objects rather than those of earlier groups. Example: a section with 2 groups has 3 after a
     * tap, and only that section is redrawn.
     */
    private void tapOnRepeat(int position) {
        ArrayList<ProductRecordsSectionsModel> sectionsModels = new ArrayList<>(adapter.getList());
        ArrayList<ArrayList<QuestionListItem>> listOfList = new ArrayList<>(sectionsModels.get(position).getListOfQuestionList());
        ArrayList<QuestionListItem> list = new ArrayList<>();
        for (QuestionListItem item : sectionsModels.get(position).getQuestionList()) {
            QuestionListItem tempItem = new QuestionListItem(item, null);
            ArrayList<AnswerOptionItem> options = new ArrayList<>();
            // Null or empty options give the copy an empty list rather than null.
            if (item.getAnswerOption() != null && !item.getAnswerOption().isEmpty()) {
                for (AnswerOptionItem option : item.getAnswerOption()) {
                    options.add(new AnswerOptionItem(option, false));
                }
            }
            tempItem.setAnswerOption(options);
            list.add(tempItem);
        }
        listOfList.add(list);
        sectionsModels.get(position).setListOfQuestionList(listOfList);
        adapter.updateList(sectionsModels);
        adapter.notifyItemChanged(position);
    }


    /**
     * Loads the sections for this check sheet and module. Every outcome, failure included, ends in
     * updateQuestionsList, so the loader is hidden and the empty view can show.
     */
    private void getProductRecordsModel() {
        showLoading();
        ApiClient.getApiInterface().getRecordsQuestions(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getCheckSheetID(), getModuleID())
                .enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsSectionsModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<ProductRecordsSectionsModel>>> call, @NonNull Response<BaseResponse<ArrayList<ProductRecordsSectionsModel>>> response) {
                        ArrayList<ProductRecordsSectionsModel> responseList = new ArrayList<>();
                        // A non-2xx reply or a missing body leaves responseList empty.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                responseList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        updateQuestionsList(responseList);
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<ProductRecordsSectionsModel>>> call, @NonNull Throwable t) {
                        // On failure the list is emptied and the no-record view shows.
                        showToast("Unable to connect to server. Please try again.");
                        updateQuestionsList(new ArrayList<>());
                    }
                });
    }

    /**
     * A null or empty list shows the no-record view, and the adapter gets an empty list.
     */
    private void updateQuestionsList(ArrayList<ProductRecordsSectionsModel> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
            for (ProductRecordsSectionsModel model : list) {
                // Adds each section's template list as its first group. The same list object is
                // used, so answers given in group one are stored on the template items that
                // tapOnRepeat later copies from.
                model.getListOfQuestionList().add(model.getQuestionList());
            }
        }
        adapter.updateList(list != null ? list : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    /**
     * Called only in area mode. Whatever the result, updateDepartmentList runs; a null response
     * list is replaced with an empty one first.
     */
    private void getDepartmentList() {
        showLoading();
        ApiClient.getApiInterface().getDepartmentList(AppUtils.getUserAuthToken(ProductRecordsQuestionListActivity.this), AppUtils.getUserID(ProductRecordsQuestionListActivity.this))
                .enqueue(new Callback<BaseResponse<ArrayList<DepartmentModel.Root>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<DepartmentModel.Root>>> response) {
                        ArrayList<DepartmentModel.Root> responseList = new ArrayList<>();
                        if (response.body() == null) {
                            showToast("Something went wrong");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            responseList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                        updateDepartmentList(responseList != null ? responseList : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<DepartmentModel.Root>>> call, @NonNull Throwable t) {
                        // Failure shows no message, and the department picker stays hidden.
                        updateDepartmentList(new ArrayList<>());
                    }
                });
    }

    /**
     * The spinner adapter is set even for an empty list, while the picker stays hidden. A Spinner
     * with items reports its first item as selected once shown, so the first department is chosen
     * and its locations load without a tap.
     */
    private void updateDepartmentList(ArrayList<DepartmentModel.Root> list) {
        hideLoading();
        if (!list.isEmpty()) {
            binding.tvSelectDepartment.setVisibility(View.VISIBLE);
            binding.flDepartment.setVisibility(View.VISIBLE);
        }
        ArrayAdapter<DepartmentModel.Root> spinnerArrayAdapter = new ArrayAdapter<DepartmentModel.Root>(this, R.layout.spinner_text_item, list);
        binding.groupDepartment.setAdapter(spinnerArrayAdapter);
        binding.groupDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                DepartmentModel.Root item = (DepartmentModel.Root) adapterView.getSelectedItem();
                // Each change of department reloads locations for that department, and the
                // location spinner is rebuilt when they arrive.
                selectedDepartmentId = item.getDepartmentId();
                getLocationList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uses the selectedDepartmentId set just before this call, plus the module id and type from
     * the launch intent.
     */
    private void getLocationList() {
        showLoading();
        ApiClient.getApiInterface().getLocationList(AppUtils.getUserAuthToken(ProductRecordsQuestionListActivity.this), AppUtils.getUserID(ProductRecordsQuestionListActivity.this), getModuleID(), getModuleType(), selectedDepartmentId)
                .enqueue(new Callback<BaseResponse<ArrayList<LocationModel.Root>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Response<BaseResponse<ArrayList<LocationModel.Root>>> response) {
                        ArrayList<LocationModel.Root> responseList = new ArrayList<>();
                        if (response.body() == null) {
                            showToast("Something went wrong");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            responseList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(ProductRecordsQuestionListActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                        updateLocationList(responseList != null ? responseList : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<LocationModel.Root>>> call, @NonNull Throwable t) {
                        // Failure hides the location picker and clears the location id through
                        // updateLocationList.
                        updateLocationList(new ArrayList<>());
                    }
                });
    }

    private void updateLocationList(ArrayList<LocationModel.Root> list) {
        hideLoading();
        // An empty list hides the location picker and clears selectedLocationId, so a location
        // chosen under an earlier department is not what submitData sends.
        if (list.isEmpty()) {
            selectedLocationId = null;
            binding.tvSelectLocation.setVisibility(View.GONE);
            binding.flLocation.setVisibility(View.GONE);
            return;
        }
        binding.tvSelectLocation.setVisibility(View.VISIBLE);
        binding.flLocation.setVisibility(View.VISIBLE);
        // As with departments, the first location is reported as selected once the list is shown,
        // so selectedLocationId is set without a tap.
        ArrayAdapter<LocationModel.Root> spinnerArrayAdapter = new ArrayAdapter<LocationModel.Root>(this, R.layout.spinner_text_item, list);
        binding.groupLocation.setAdapter(spinnerArrayAdapter);
        binding.groupLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LocationModel.Root item = (LocationModel.Root) adapterView.getSelectedItem();
                selectedLocationId = item.getLocationId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uploads the chosen image for selectedQuestionListItem as multipart form data: the user id
     * and question id as text parts and the file as audit_temp_image. The Rx call runs on the io
     * scheduler and delivers on the main thread, where the question and the adapter are updated.
     */
    public void submitImage(String filePath) {

        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }

        // The question id is read now, but selectedQuestionListItem itself is read again when the
        // reply arrives.
        String questionId = selectedQuestionListItem.getQuestionId();

        Dialog progressDialog = new Dialog(ProductRecordsQuestionListActivity.this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        // Unlike the other calls, this one creates its service from ApiClient.getClient() and
        // returns an observable instead of a Retrofit Call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        MultipartBody.Part imagePart = null;
        File imageFile = null;
        // With no path, imagePart stays null and the request goes out without a file.
        if (!TextUtils.isEmpty(filePath)) {
            imageFile = new File(AppUtils.getRealPathFromUri(ProductRecordsQuestionListActivity.this, Uri.parse(filePath)));
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            // The sent file name keeps only the extension: IMG_12.jpg becomes
            // audit_temp_image.jpg, and a name without a dot becomes audit_temp_image.
            String fileName = "audit_temp_image" + (imageFile.getName().contains(".") ? imageFile.getName().substring(imageFile.getName().lastIndexOf(".")) : "");
            imagePart = MultipartBody.Part.createFormData("audit_temp_image", fileName, fileBody);
        }

        // requireNonNull throws before any request is made if no user id is stored.
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(ProductRecordsQuestionListActivity.this)));
        RequestBody questionIdBody = RequestBody.create(MediaType.parse("text/plain"), questionId);

        File finalImageFile = imageFile;
        apiInterface.tempRecordImageUpload(AppUtils.getUserAuthToken(ProductRecordsQuestionListActivity.this), userIdBody, questionIdBody, imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {

                        // Only 2xx replies are parsed. Other codes leave the answer unchanged, and
                        // onComplete still closes the dialog and deletes the file.
                        if (response.isSuccessful()) {
                            try {
                                String serverResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(serverResponse);
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("Root");
                                    String image = dataObject.getString("audit_temp_image");
                                    String imageUrl = dataObject.getString("audit_temp_image_url");
                                    // The returned image name becomes the answer value, which lets
                                    // submitData pass its empty-answer check; the URL goes to
                                    // answerImage.
                                    selectedQuestionListItem.setAnswerValue(image);
                                    selectedQuestionListItem.setAnswerImage(imageUrl);
                                    adapter.notifyDataSetChanged();
                                    // The local file is deleted on every branch. The repeat in
                                    // onComplete or onError is guarded by exists().
                                    if (finalImageFile != null && finalImageFile.exists()) {
                                        finalImageFile.delete();
                                    }
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ProductRecordsQuestionListActivity.this, jsonObject.getString("message"));
                                    if (finalImageFile != null && finalImageFile.exists()) {
                                        finalImageFile.delete();
                                    }
                                } else {
                                    showDialog(ProductRecordsQuestionListActivity.this, jsonObject.getString("message"));
                                    if (finalImageFile != null && finalImageFile.exists()) {
                                        finalImageFile.delete();
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse failure lands here, including a missing status, Root
                                // or message field, which org.json reports as a JSONException.
                                e.printStackTrace();
                                showToast("Something went wrong");
                                if (finalImageFile != null && finalImageFile.exists()) {
                                    finalImageFile.delete();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // An error only closes the dialog and deletes the file. No message is
                        // shown, and the question keeps its old answer.
                        dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        if (finalImageFile != null && finalImageFile.exists()) {
                            finalImageFile.delete();
                        }
                    }

                    @Override
                    public void onComplete() {

                        dismissProgressDialog(progressDialog);
                        if (finalImageFile != null && finalImageFile.exists()) {
                            finalImageFile.delete();
                        }
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables disposes a running upload, so its callbacks never reach the
        // views of a destroyed screen.
        hideLoading();
        hideDialog();
        disposables.clear();
    }
}
