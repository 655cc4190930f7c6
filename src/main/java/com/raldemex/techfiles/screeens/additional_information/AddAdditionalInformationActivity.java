/*
 * Builds a questionnaire for one task at runtime. It fetches the user's available forms and offers
 * them in a spinner. When a form is picked, it fetches that form's fields and inflates one input
 * row per field into a container. Each row writes its value back into its field model as the user
 * types or picks, so mGeneralTaskFromFieldsList holds both the form's definition and the current
 * answers. Submit packs those answers, together with the task id and type from the launching
 * intent, into a JSON array and posts them. The calls run in order: form list, then fields for the
 * selected form, then submit.
 */
package com.raldemex.techfiles.screeens.additional_information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAddAdditionalInformationBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.additional_information_form.AdditionalInformationModel;
import com.raldemex.techfiles.model.additional_information_form.GeneralTaskFromFieldsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles both the toolbar back arrow and the submit button through onClick, telling them apart by
 * view id.
 */
public class AddAdditionalInformationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddAdditionalInformationBinding binding;
    /**
     * Field models for the selected form. This list is replaced on every form selection and on
     * every successful field fetch, and the row listeners change it in place as answers change.
     */
    private ArrayList<GeneralTaskFromFieldsModel> mGeneralTaskFromFieldsList = new ArrayList<>();
    /**
     * Id of the form last picked in the spinner. It stays null until a selection happens and is
     * sent as task_form_id on submit.
     */
    private String mTaskFormId;

    /**
     * Both extras are read back by getTaskID and getTaskType and go into the submit body
     * unchanged, or as null if they are absent.
     */
    public static Intent getStartIntent(Context context, String taskId, String taskType) {
        return new Intent(context, AddAdditionalInformationActivity.class)
                .putExtra("EXTRA_TASK_ID", taskId)
                .putExtra("EXTRA_TASK_TYPE", taskType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_additional_information);
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.btnSubmit.getId()) {
            validateAndPostData();
        }
    }

    private String getTaskID() {
        return getIntent().getStringExtra("EXTRA_TASK_ID");
    }

    private String getTaskType() {
        return getIntent().getStringExtra("EXTRA_TASK_TYPE");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.additional_information));

        // The form picker stays hidden until the form list arrives, and updateTaskFromList shows
        // it only if at least one form comes back.
        binding.tvTaskFrom.setVisibility(View.GONE);
        binding.flTaskFrom.setVisibility(View.GONE);

        getAdditionalInformationTaskForm();
    }

    /**
     * Every branch, including network failure, ends in updateTaskFromList, so the loading
     * indicator is always hidden. Only a "success" status passes real data; every other outcome
     * passes an empty list, which keeps the picker hidden. Status checks run in this order,
     * ignoring case: null body, empty status, "success", "invalid" (session expiry dialog), and
     * anything else shown as a toast.
     */
    private void getAdditionalInformationTaskForm() {
        showLoading();

        ApiClient
                .getApiInterface()
                .getGeneralTaskFrom(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this))
                .enqueue(new Callback<BaseResponse<ArrayList<AdditionalInformationModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AdditionalInformationModel>>> call, Response<BaseResponse<ArrayList<AdditionalInformationModel>>> response) {
                        ArrayList<AdditionalInformationModel> list = new ArrayList<>();

                        if (response.body() == null) {
                            showToast("Something went wrong. Please try again.");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            list = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }

                        updateTaskFromList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AdditionalInformationModel>>> call, Throwable t) {
                        updateTaskFromList(new ArrayList<>());
                    }
                });
    }

    private void updateTaskFromList(ArrayList<AdditionalInformationModel> list) {
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.tvTaskFrom.setVisibility(View.GONE);
            binding.flTaskFrom.setVisibility(View.GONE);
            return;
        }

        binding.tvTaskFrom.setVisibility(View.VISIBLE);
        binding.flTaskFrom.setVisibility(View.VISIBLE);

        // ArrayAdapter labels each spinner entry with the model's toString().
        ArrayAdapter<AdditionalInformationModel> adapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, list);
        binding.spinnerTaskFrom.setAdapter(adapter);
        // A Spinner reports its initial selection once it is laid out, so the first form's fields
        // load without any user action.
        binding.spinnerTaskFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AdditionalInformationModel data = (AdditionalInformationModel) parent.getSelectedItem();
                mTaskFormId = data.getTaskFormID();
                // The list is emptied before the fetch. If that fetch fails or returns a
                // non-success status, the rebuild then shows no rows instead of the previous
                // form's rows.
                mGeneralTaskFromFieldsList = new ArrayList<>();
                getAdditionalInformationTaskForm(data.getTaskFormID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the fields of one form. It uses the same status handling as the form-list call. Only
     * "success" replaces the shared list, and every branch rebuilds the rows and hides loading.
     */
    private void getAdditionalInformationTaskForm(String taskFormId) {
        showLoading();

        ApiClient
                .getApiInterface()
                .getGeneralTaskFromFields(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), taskFormId)
                .enqueue(new Callback<BaseResponse<ArrayList<GeneralTaskFromFieldsModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<GeneralTaskFromFieldsModel>>> call, Response<BaseResponse<ArrayList<GeneralTaskFromFieldsModel>>> response) {

                        if (response.body() == null) {
                            showToast("Something went wrong. Please try again.");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mGeneralTaskFromFieldsList = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }

                        updateGeneralTaskFromFields();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<GeneralTaskFromFieldsModel>>> call, Throwable t) {
                        updateGeneralTaskFromFields();
                    }
                });
    }

    /**
     * Clears the container and adds one row per field, chosen by its type string. The match is
     * case-sensitive. A field whose type is not one of the four cases gets no row, but it stays in
     * the list and is still checked on submit.
     */
    private void updateGeneralTaskFromFields() {
        hideLoading();
        binding.llContainer.removeAllViews();
        for (GeneralTaskFromFieldsModel item : mGeneralTaskFromFieldsList) {
            switch (item.getTaskFormFieldType()) {
                case "Dropdown":
                    addSpinnerInfoChild(item);
                    break;
                case "Radio":
                    addRadioGroupChild(item);
                    break;
                case "Number":
                    addTextBoxNumber(item);
                    break;
                case "Textbox":
                    addTextBox(item);
                    break;
            }
        }
    }

    /**
     * Multiline text row. After every edit the trimmed text is stored as the answer, so input made
     * only of spaces stores an empty string and fails validation.
     */
    private void addTextBox(GeneralTaskFromFieldsModel item) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_multiline_edit_text_input_layout, null);

        TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
        EditText editText = view.findViewById(R.id.editText);

        setHintAnimationEnabled(tilEditText, false);
        tilEditText.setHint(item.getTaskFormFieldName());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAnswer(s.toString().trim());
            }
        });

        binding.llContainer.addView(view);

    }

    private void setHintAnimationEnabled(TextInputLayout tilEditText, boolean enabled) {
        tilEditText.setHintAnimationEnabled(false);

    }

    /**
     * Single-line row with a numeric keyboard. The answer is kept as the trimmed string and is
     * never parsed into a number.
     */
    private void addTextBoxNumber(GeneralTaskFromFieldsModel item) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_edit_text_input_layout, null);

        TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
        EditText editText = view.findViewById(R.id.editText);

        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        tilEditText.setHint(item.getTaskFormFieldName());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAnswer(s.toString().trim());
            }
        });
        binding.llContainer.addView(view);
    }

    /**
     * Radio row with one button per option, in the order of getFieldOptions.
     */
    private void addRadioGroupChild(GeneralTaskFromFieldsModel item) {
        View view = LayoutInflater.from(this).inflate(R.layout.radiogroup_with_header_container, null);
        TextView tvRadioOptionTitle;
        RadioGroup rgContainer;

        tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
        rgContainer = view.findViewById(R.id.rgContainer);

        tvRadioOptionTitle.setText(item.getTaskFormFieldName());

        rgContainer.removeAllViews();
        for (int i = 0; i < item.getFieldOptions().size(); i++) {
            RadioButton rdgDynamic = new RadioButton(this);
            rdgDynamic.setId(i);
            rdgDynamic.setTextColor(ContextCompat.getColor(this, R.color.black));
            rdgDynamic.setText(item.getFieldOptions().get(i).getTaskFormFieldOptionName());
            rgContainer.addView(rdgDynamic);
            // Every option's selected flag is reset as its button is built, so flags left over
            // from an earlier display of this form do not carry into this one.
            item.getFieldOptions().get(i).setSelected(false);
        }

        // Radio button ids are the option indexes
        rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            GeneralTaskFromFieldsModel.FieldOptions model = item.getFieldOptions().get(checkedId);
            // The stored answer is the option's display name, not an id.
            item.setAnswer(model.getTaskFormFieldOptionName());
            model.setSelected(!model.isSelected());
        });

        binding.llContainer.addView(view);

    }

    /**
     * Dropdown row with a header and a tappable text view that starts in the default style.
     * Tapping it opens a searchable single-choice dialog built from the field's options.
     */
    private void addSpinnerInfoChild(GeneralTaskFromFieldsModel item) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
        TextView tvHeader, tvItem;

        tvHeader = view.findViewById(R.id.tvHeader);
        tvItem = view.findViewById(R.id.tvItem);

        tvHeader.setText(item.getTaskFormFieldName());
        tvItem.setHint("Select Answer");
        setDefaultDropDown(tvItem);

        tvItem.setOnClickListener(v -> showSearchableDialog(tvItem, item));
        binding.llContainer.addView(view);
    }

    /**
     * Rebuilds the option names each time the dialog opens and clears every selected flag first,
     * so only the option chosen in this dialog ends up flagged. The currently shown answer is
     * passed as the selected field; it is an empty string before any choice, because the prompt is
     * only a hint.
     */
    private void showSearchableDialog(TextView tvItem, GeneralTaskFromFieldsModel item) {
        ArrayList<String> itemList = new ArrayList<>();
        for (GeneralTaskFromFieldsModel.FieldOptions option : item.getFieldOptions()) {
            option.setSelected(false);
            itemList.add(option.getTaskFormFieldOptionName());
        }

        new SingleSelectionDialog.Builder(AddAdditionalInformationActivity.this, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(itemList)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(tvItem.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int position, String code) {
                        tvItem.setText(selectedItem);
                        setSelectedDropDown(tvItem);

                        item.setAnswer(selectedItem);

                        // Treats the reported position as an index into getFieldOptions, which is
                        // the same order used to build itemList above.
                        item.getFieldOptions().get(position).setSelected(true);
                    }

                    @Override
                    public void onDialogError(String code, String message) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Builds the request map from the user id, the picked form id and the two intent extras. It
     * then checks the answers and posts them only if every field has one.
     */
    private void validateAndPostData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("task_form_id", mTaskFormId);
        map.put("task_id", getTaskID());
        map.put("task_type", getTaskType());

        // True here means submission is blocked. With no fields loaded the flag starts true, so
        // submit stops at the toast.
        boolean isFormValidated = mGeneralTaskFromFieldsList.isEmpty();

        JSONArray jsonArray = new JSONArray();
        for (GeneralTaskFromFieldsModel item : mGeneralTaskFromFieldsList) {
            // Each field overwrites the flag, and the loop stops at the first empty answer, so the
            // flag ends true exactly when some answer is empty. Example: for answers "5", "" and
            // "Yes", the second field sets the flag to true, the loop breaks, the toast shows and
            // nothing is posted.
            isFormValidated = TextUtils.isEmpty(item.getAnswer());
            if (isFormValidated) {
                break;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("task_form_field_id", item.getTaskFormFieldID());
                object.put("task_form_field_name", item.getTaskFormFieldName());
                object.put("task_field_answer", item.getAnswer());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(object);
        }

        if (isFormValidated) {
            showToast("Please fill all answers.");
            return;
        }

        map.put("form_answer_json", jsonArray);

        showLoading();
        ApiClient
                .getApiInterface()
                .getPostGeneralTaskFromFields(AppUtils.getUserAuthToken(this), map)
                .enqueue(new Callback<BaseResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<Integer>>> call, Response<BaseResponse<ArrayList<Integer>>> response) {
                        hideLoading();

                        if (response.body() == null) {
                            showToast("Something went wrong. Please try again.");
                        } else if (TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AddAdditionalInformationActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }

                        // Rebuilt rows start blank on screen, so each field model's stored
                        // answer is cleared to match.
                        for (GeneralTaskFromFieldsModel item : mGeneralTaskFromFieldsList) {
                            item.setAnswer("");
                        }
                        updateGeneralTaskFromFields();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<Integer>>> call, Throwable t) {
                        // On failure the answers stay in the models and on screen, so the user can
                        // submit again without re-entering them.
                        hideLoading();
                        showToast("Could not save answers. Please try again.");
                    }
                });
    }

    /**
     * Style for a dropdown that holds a chosen answer: accent background, white text, white arrow.
     */
    private void setSelectedDropDown(TextView tvDDItem) {
        tvDDItem.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        tvDDItem.setTextColor(getResources().getColor(R.color.white));
        tvDDItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tvDDItem.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Style for a dropdown with no answer yet: light answer background, black text, dark arrow.
     */
    private void setDefaultDropDown(TextView tvDDItem) {
        tvDDItem.setBackgroundColor(getResources().getColor(R.color.answer_selection_background));
        tvDDItem.setTextColor(getResources().getColor(R.color.black));
        tvDDItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tvDDItem.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Dismisses the loading indicator and any open dialog so they do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }

}
