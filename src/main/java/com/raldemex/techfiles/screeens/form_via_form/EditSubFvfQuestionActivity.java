/*
 * Lets a user edit one answer of a form-via-form sub-question and send it back to the server. On
 * creation, init wires the toolbar and buttons, builds the adapter with a click listener and
 * fetches the question. updateQuestionsList then seeds the fetched model with a starting answer
 * before the adapter shows it. Every editing path (typing, date and time pickers, radio, checkbox,
 * searchable dropdown, image upload, speech) writes into the model's newAnswer and option fields,
 * and submitData later reads those same fields from the adapter's first item. Image and speech
 * results come back through launchers registered in onCreate, while selectedQuestionListItem and
 * speakToTextQuestion remember which model each result belongs to.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionsActivity;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityEditSubFvfQuestionBinding;
import com.raldemex.techfiles.interfaces.IEditFvfSubQuestionClickListener;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf_edit.FvfSubEditQuestionModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditSubFvfQuestionActivity extends BaseActivity {
    /**
     * Both static fields are reassigned on each onCreate and init, so they point at the most
     * recently created screen; the callbacks in this class reach the views and list through them.
     */
    public static ActivityEditSubFvfQuestionBinding binding;
    public static EditSubQuestionAdapter adapter;
    /**
     * Model that receives an image picked through PermissionsActivity; it is set in
     * onSelectOptionalImageClick before the launch and read by submitImage, which refuses to
     * upload while it is still null.
     */
    private FvfSubEditQuestionModel selectedQuestionListItem;

    private ActivityResultLauncher<Intent> permissionActivityResultLauncher;
    private ActivityResultLauncher<Intent> activityResultSpeakToText;
    private ActivityResultLauncher<Intent> activityResultRemarkSpeakToText;
    /**
     * Question that the next speech result belongs to; both speech callbacks dereference it, so it
     * has to be set before either recognizer result arrives, as onAnswerVoiceRecognizeClick does
     * before launching.
     */
    private FvfSubEditQuestionModel speakToTextQuestion;


    /**
     * Builds the launch intent; the second argument is stored under the hidden-id key and comes
     * back through getSubFvFAnswerID, which is used both to fetch the question and as the id sent
     * on submit.
     */
    public static Intent getStartIntent(Context context, String fvfMainAuditId, String subFvFAnswerID) {
        return new Intent(context, EditSubFvfQuestionActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfMainAuditId)
                .putExtra("EXTRA_FVF_HIDDEN_ID", subFvFAnswerID);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before init runs, because init and every later callback reach
        // views through the static binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sub_fvf_question);

        init();

        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started; init has already queued a network call, but
        // its callback arrives later on the main thread.
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // The picked image comes back as a path string extra; submitImage treats an
                    // empty value as no file and still posts the other parts.
                    String path = data.getStringExtra("result_image_path");
                    submitImage(path);
                }
            }
        });

        activityResultSpeakToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // Only the first, top-ranked recognition result is used.
                        ArrayList<String> voiceInText = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                        // A blank answer is replaced by the spoken text; otherwise the text is
                        // appended after a space, e.g. "left door" plus "scratched" gives "left
                        // door scratched".
                        if (TextUtils.isEmpty(speakToTextQuestion.getNewAnswer())) {
                            speakToTextQuestion.setNewAnswer(Objects.requireNonNull(voiceInText).get(0));
                        } else {
                            speakToTextQuestion.setNewAnswer(speakToTextQuestion.getNewAnswer() + " " + Objects.requireNonNull(voiceInText).get(0));
                        }

                        // A full refresh is used because this callback does not know the adapter
                        // position of speakToTextQuestion.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        activityResultRemarkSpeakToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        ArrayList<String> voiceInText = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // Same append rule as the answer launcher, applied to the remark field of
                        // the same speakToTextQuestion.
                        if (TextUtils.isEmpty(speakToTextQuestion.getNewAnswerRemark())) {
                            speakToTextQuestion.setNewAnswerRemark(Objects.requireNonNull(voiceInText).get(0));
                        } else {
                            speakToTextQuestion.setNewAnswerRemark(speakToTextQuestion.getNewAnswerRemark() + " " + Objects.requireNonNull(voiceInText).get(0));
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Hiding the loader here keeps it from staying visible when another activity, such as the
        // image flow or the speech recognizer, covers this one.
        hideLoading();
        super.onPause();
    }

    /**
     * Both getters read extras from the launch intent, so they return null when the activity was
     * started without getStartIntent.
     */
    private String getSubFvFAnswerID() {
        return getIntent().getStringExtra("EXTRA_FVF_HIDDEN_ID");
    }

    private String getFvFAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    @SuppressLint("NotifyDataSetChanged")
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        binding.btnCancel.setOnClickListener(v -> onBackPressed());
        // Submit validates and posts only the first item in the adapter, as submitData shows.
        binding.btnSubmit.setOnClickListener(v -> submitData());

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_edit));
        // Callbacks that change an answer first clear focus from whatever view holds it and then
        // write into the given model; the model, not the view, is what submitData reads later.
        adapter = new EditSubQuestionAdapter(this, new IEditFvfSubQuestionClickListener() {
            @Override
            public void onAnswerOptionTextAnswerChange(int position, FvfSubEditQuestionModel item, String finalValue) {
                clearFocus();
                // Text and number edits only update the model; no adapter refresh is triggered
                // here.
                item.setNewAnswer(finalValue);
            }

            @Override
            public void onAnswerOptionNumberTextAnswerChange(int position, FvfSubEditQuestionModel item, String finalValue) {
                clearFocus();
                item.setNewAnswer(finalValue);
            }

            @Override
            public void onAnswerOptionDateClick(int position, FvfSubEditQuestionModel item, String finalDate) {
                clearFocus();
                // Only the date part is replaced: updateOnlyDateOrTime keeps any time already in
                // the answer, so a picked date is joined with the existing time.
                item.setNewAnswer(updateOnlyDateOrTime(item.getNewAnswer(), finalDate, ""));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnswerOptionTimeClick(int position, FvfSubEditQuestionModel item, String finalTime) {
                clearFocus();
                // Mirror of the date case: the picked time replaces the time part and any existing
                // date stays in front of it.
                item.setNewAnswer(updateOnlyDateOrTime(item.getNewAnswer(), "", finalTime));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnswerOptionRadioButtonClick(int answerPosition, FvfSubEditQuestionModel item, int radioButtonPosition) {
                clearFocus();
                // Single choice: every option is cleared before the tapped one is marked, so
                // exactly one option ends up selected.
                for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionQuestionOptionsItem : item.getOptionQuestionOptions()) {
                    optionQuestionOptionsItem.setSelected(false);
                }
                FvfSubEditQuestionModel.OptionQuestionOptionsItem data = item.getOptionQuestionOptions().get(radioButtonPosition);
                data.setSelected(true);
                // The option's name becomes the visible answer, and its id is copied into both
                // optionId and ans_opt_question_id along with its value.
                item.setNewAnswer(data.getAnsOptQuestionName());
                item.setOptionId(data.getAnsOptQuestionId());
                item.setAns_opt_question_id(data.getAnsOptQuestionId());
                item.setAns_opt_question_value(data.getAnsOptQuestionValue());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnswerOptionCheckboxClick(int answerPosition, FvfSubEditQuestionModel item, int checkBoxPosition) {
                clearFocus();
                FvfSubEditQuestionModel.OptionQuestionOptionsItem listItem = item.getOptionQuestionOptions().get(checkBoxPosition);
                // Tapping toggles just that option; the summary fields are then rebuilt from all
                // selected options in list order.
                listItem.setSelected(!listItem.isSelected());

                ArrayList<String> optionQuestionName = new ArrayList<>();
                ArrayList<String> optionQuestionId = new ArrayList<>();
                ArrayList<String> optionQuestionValue = new ArrayList<>();

                for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionQuestionOptionsItem : item.getOptionQuestionOptions()) {
                    if (optionQuestionOptionsItem.isSelected()) {
                        optionQuestionName.add(optionQuestionOptionsItem.getAnsOptQuestionName());
                        optionQuestionId.add(optionQuestionOptionsItem.getAnsOptQuestionId());
                        optionQuestionValue.add(optionQuestionOptionsItem.getAnsOptQuestionValue());
                    }
                }
                // Selected names, ids and values are joined with ", " into parallel strings, e.g.
                // options A (id 3) and C (id 7) selected give answer "A, C" and id "3, 7"; with
                // none selected all three become "".
                item.setNewAnswer(optionQuestionName.isEmpty() ? "" : android.text.TextUtils.join(", ", optionQuestionName));
                item.setAns_opt_question_id(optionQuestionId.isEmpty() ? "" : android.text.TextUtils.join(", ", optionQuestionId));
                item.setAns_opt_question_value(optionQuestionValue.isEmpty() ? "" : android.text.TextUtils.join(", ", optionQuestionValue));
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onAnswerOptionSeekbarProgressChange(int position, FvfSubEditQuestionModel item, int progress) {
            }

            @Override
            public void onAnswerOptionalDropDownClick(int position, FvfSubEditQuestionModel item) {
                clearFocus();
                // The dialog writes its choice straight into this model and refreshes only this
                // position.
                showOptionalSearchableDialog(position, item);
            }

            @Override
            public void onOptionalFetchQuantityClick(int position, String materialId, FvfSubEditQuestionModel item) {
            }

            @Override
            public void onRemoveOptionalImageClick(int position, FvfSubEditQuestionModel item) {
                // Removing an image clears both the answer and the preview URL, so a later submit
                // is rejected as empty unless a new image is uploaded.
                item.setNewAnswer("");
                item.setNewAnswerImageUrl("");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectOptionalImageClick(int position, FvfSubEditQuestionModel item) {
                // Remembered so that submitImage knows which model receives the upload result.
                selectedQuestionListItem = item;
                // The last argument is the item's form unique number only when watermarking is on
                // and that number is present; otherwise an empty string is passed.
                permissionActivityResultLauncher.launch(PermissionsActivity.getStartIntent(EditSubFvfQuestionActivity.this,
                        "Image",
                        "0",
                        item.isWaterMark() && !TextUtils.isEmpty(item.getForm_unique_number()) ? item.getForm_unique_number() : ""));
            }

            @Override
            public void onShowOptionalImageClick(FvfSubEditQuestionModel item) {
                showFullImage(item.getNewAnswerImageUrl());
            }

            @Override
            public void onAnswerVoiceRecognizeClick(FvfSubEditQuestionModel item) {
                // The target model is set before launching, since the result callback reads
                // speakToTextQuestion.
                speakToTextQuestion = item;
                Intent sttIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                // launch throws when no activity can handle the speech intent; the exception
                // message is then shown as a toast instead of crashing.
                try {
                    activityResultSpeakToText.launch(sttIntent);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvQuestions.setLayoutAnimation(animationController);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(adapter);

        // The fetch starts last, after the adapter is attached, so updateQuestionsList always has
        // an adapter to fill.
        getSubFVFModelQuestion();
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    private void getOptionalMaterialQuantity(int position, String optionalFetchQuantity, OptionQuestionsModel item) {
        showLoading();
        ApiClient.getApiInterface().getMaterialQuantity(AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        optionalFetchQuantity)
                .enqueue(new Callback<BaseResponse<FetchQuantity>>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<BaseResponse<FetchQuantity>> call,
                            @NonNull Response<BaseResponse<FetchQuantity>> response
                    ) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                            } else if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    item.setMaterialQuantity(response.body().getResponse().getAvailableQty());
                                    adapter.notifyItemChanged(position);
                                } else if ((response.body().getStatus().equalsIgnoreCase("invalid"))) {
                                    sessionExpireDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                                } else {
                                    showToast(response.body().getMessage());
                                }
                            }
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<FetchQuantity>> call, @NonNull Throwable t) {
                        hideLoading();
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showOptionalSearchableDialog(int position, FvfSubEditQuestionModel questionsModel) {
        ArrayList<String> optionNameAnswer = new ArrayList<>();
        for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionsModel.getOptionQuestionOptions()) {
            optionNameAnswer.add(optionsItem.getAnsOptQuestionName());
        }
        SingleSelectionDialog.Builder builder = new SingleSelectionDialog.Builder(this, "AddAdditionalInformationActivity");
        SingleSelectionDialog dialog = builder
                .setTitle("")
                .setContent(optionNameAnswer)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(questionsModel.getNewAnswer())
                .enableSearch(true, "Search")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogError(String errorTitle, String errorMessage) {
                    }

                    @Override
                    public void onDialogItemSelected(String selectedContent, int selectedPosition, String selectedTag) {
                        questionsModel.setNewAnswer(null);
                        // Selection flags are cleared and only the chosen option is marked again,
                        // keeping the dropdown to one selected option before the row is refreshed
                        // by its adapter position.
                        for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionsModel.getOptionQuestionOptions()) {
                            optionsItem.setSelected(false);
                        }
                        questionsModel.setNewAnswer(selectedContent);
                        questionsModel.setOptionId(questionsModel.getOptionQuestionOptions().get(selectedPosition).getAnsOptQuestionId());
                        questionsModel.setAns_opt_question_id(questionsModel.getOptionQuestionOptions().get(selectedPosition).getAnsOptQuestionId());
                        questionsModel.setAns_opt_question_value(questionsModel.getOptionQuestionOptions().get(selectedPosition).getAnsOptQuestionValue());

                        questionsModel.getOptionQuestionOptions().get(selectedPosition).setSelected(true);
                        adapter.notifyItemChanged(position);
                    }
                }).build();
        dialog.show();
    }

    /**
     * Requests the single editable sub-question by user id, sub-answer id and main audit id.
     */
    private void getSubFVFModelQuestion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(this));
        map.put("fvf_main_op_quest_audit_id", getSubFvFAnswerID());
        map.put("fvf_main_audit_id", getFvFAuditID());

        showLoading();
        ApiClient.getApiInterface().getEditSubQuestionList(AppUtils.getUserAuthToken(this), map).enqueue(new Callback<BaseResponse<FvfSubEditQuestionModel>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<FvfSubEditQuestionModel>> call, @NonNull Response<BaseResponse<FvfSubEditQuestionModel>> response) {
                // The list starts empty and gets at most one model, only on a "success" status;
                // every other outcome, including network failure, still calls updateQuestionsList,
                // so the loader is hidden and the no-record view is shown.
                ArrayList<FvfSubEditQuestionModel> questionsModels = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                    } else if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            questionsModels.add(response.body().getResponse());
                        } else if ((response.body().getStatus().equalsIgnoreCase("invalid"))) {
                            BaseActivity.sessionExpireDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
                updateQuestionsList(questionsModels);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<FvfSubEditQuestionModel>> call, @NonNull Throwable t) {
                updateQuestionsList(new ArrayList<>());
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateQuestionsList(ArrayList<FvfSubEditQuestionModel> questionsModelList) {
        hideLoading();
        ArrayList<FvfSubEditQuestionModel> list = new ArrayList<>();
        if (questionsModelList != null && !questionsModelList.isEmpty()) {
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
            binding.rvQuestions.setVisibility(View.VISIBLE);
            // One Calendar instant is formatted twice, so the date and time defaults come from the
            // same moment.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat(getString(R.string.time_format_61), Locale.getDefault());

            String currentDate = sdf1.format(calendar.getTime());
            String currentTime = sdf2.format(calendar.getTime());

            for (FvfSubEditQuestionModel data : questionsModelList) {
                switch (data.getAnswerType()) {
                    case "Textbox":
                    case "Number":
                    case "Dropdown":
                        data.setNewAnswer(data.getFvfMainOpQuestAnswer());
                        break;
                    // Date and DateTime questions are pre-filled with the current date, or the
                    // current date and time joined by a space, not with the stored answer.
                    case "Date":
                        data.setNewAnswer(currentDate);
                        break;
                    // Image questions keep both the stored answer value and its image URL; the URL
                    // is what the preview and the full-image dialog load.
                    case "Image":
                        data.setNewAnswer(data.getFvfMainOpQuestAnswer());
                        data.setNewAnswerImageUrl(data.getImage_answer_url());
                        break;
                    case "Radio":
                        // The stored answer is trimmed and compared with each option name ignoring
                        // case; every matching option is marked, while options that do not match
                        // keep their current flag.
                        for (int j = 0; j < data.getOptionQuestionOptions().size(); j++) {
                            if (data.getFvfMainOpQuestAnswer().trim().equalsIgnoreCase(data.getOptionQuestionOptions().get(j).getAnsOptQuestionName())) {
                                data.getOptionQuestionOptions().get(j).setSelected(true);
                            }
                        }
                        data.setNewAnswer(data.getFvfMainOpQuestAnswer());
                        break;
                    case "Checkbox":
                        // The stored checkbox answer is split on "," and each piece is trimmed, so
                        // both "A,B" and "A, B" select options A and B; pieces that match no
                        // option name are ignored.
                        String[] checkboxValues = data.getFvfMainOpQuestAnswer().split(",");
                        if (checkboxValues.length > 0) {
                            for (int j = 0; j < checkboxValues.length; j++) {
                                for (int k = 0; k < data.getOptionQuestionOptions().size(); k++) {
                                    if (checkboxValues[j].trim().equalsIgnoreCase(data.getOptionQuestionOptions().get(k).getAnsOptQuestionName())) {
                                        data.getOptionQuestionOptions().get(k).setSelected(true);
                                    }
                                }
                            }
                        }
                        data.setNewAnswer(data.getFvfMainOpQuestAnswer());
                        break;
                    case "DateTime":
                        data.setNewAnswer(currentDate + " " + currentTime);
                        break;
                }
                // Questions whose type is not listed in the switch are still added, with newAnswer
                // left unchanged.
                list.add(data);
            }
        } else {
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
            binding.rvQuestions.setVisibility(View.GONE);
        }
        adapter.updateList(list);

        // Notify that the dataset has changed
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void submitData() {
        String answer;
        String optionId;
        String optionValue;
        String remark;
        hideKeyboard();
        // Only the first question in the adapter is validated and submitted, so an empty list is
        // rejected here.
        List<FvfSubEditQuestionModel> list = new ArrayList<>(adapter.getList());
        if (list.isEmpty()) {
            showToast("Something went wrong");
            return;
        }
        FvfSubEditQuestionModel questionData = list.get(0);
        // For every type other than "no_answer_type", an empty newAnswer stops the submit with a
        // toast.
        if (!(questionData.getAnswerType().equals("no_answer_type"))) {
            if (TextUtils.isEmpty(questionData.getNewAnswer())) {
                showToast("Please fill form.");
                return;
            }
        } else {
            if (questionData.getAnswerType().equals("DateTime")) {
                if (TextUtils.isEmpty(questionData.getNewAnswer())) {
                    showToast("Please fill form.");
                    return;
                }
                String dateRegex = "\\d{4}-\\d{2}-\\d{2}";
                String timeRegex = "\\d{2}:\\d{2}:\\d{2}";

                Pattern datePattern = Pattern.compile(dateRegex);
                Pattern timePattern = Pattern.compile(timeRegex);


                if (!TextUtils.isEmpty(questionData.getNewAnswer()) && !questionData.getNewAnswer().equalsIgnoreCase("null null null")) {
                    Matcher dateMatcher = datePattern.matcher(questionData.getNewAnswer());
                    Matcher timeMatcher = timePattern.matcher(questionData.getNewAnswer());
                    // Check if both date and time are present
                    if (!dateMatcher.find() || !timeMatcher.find()) {
                        hideLoading();
                        showToast("Please fill form.");
                        return;
                    }
                }
            }
        }

        // The remark sent is the stored remark field, with null or empty turned into "".
        if (TextUtils.isEmpty(questionData.getFvfMainOpQuestAnswerRemark()))
            remark = "";
        else
            remark = questionData.getFvfMainOpQuestAnswerRemark();

        // For checkboxes the answer is rebuilt from the selection flags and joined with ","
        // without a space, so the sent text can differ in spacing from newAnswer, e.g. "A,C"
        // rather than "A, C".
        if (questionData.getAnswerType().equals("Checkbox")) {
            // if type is check box then collect data of selected answer and submit
            ArrayList<String> answerData = new ArrayList<>();

            for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionData.getOptionQuestionOptions()) {
                if (optionsItem.isSelected()) {
                    answerData.add(optionsItem.getAnsOptQuestionName());
                }
            }
            answer = TextUtils.join(",", answerData);
            if (TextUtils.isEmpty(answer)) {
                showToast("Please fill form.");
                return;
            }

        } else if (questionData.getAnswerType().equals("Radio")) {
            // if type is radio button  then collect data of selected answer and submit
            String answerRadioOption = "";
            // If several options are marked, the last selected one in list order wins; with no
            // selection the submit is rejected.
            for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionData.getOptionQuestionOptions()) {
                if (optionsItem.isSelected()) {
                    answerRadioOption = optionsItem.getAnsOptQuestionName();
                }
            }

            if (TextUtils.isEmpty(answerRadioOption)) {
                showToast("Please fill form.");
                return;
            }
            answer = answerRadioOption;
        } else {
            answer = questionData.getNewAnswer();
        }
        // For Dropdown, Subresource and Material, the id and value come from the option whose name
        // equals newAnswer ignoring case; the last match wins, and with no match both stay "".
        if (questionData.getAnswerType().equals("Dropdown") ||
                questionData.getAnswerType().equals("Subresource") ||
                questionData.getAnswerType().equals("Material")) {
            optionValue = "";
            optionId = "";
            for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionData.getOptionQuestionOptions()) {
                if (optionsItem.getAnsOptQuestionName().equalsIgnoreCase(questionData.getNewAnswer())) {
                    optionId = optionsItem.getAnsOptQuestionId();
                    optionValue = optionsItem.getAnsOptQuestionValue();
                }
            }
        } else if (questionData.getAnswerType().equals("Radio")) {
            optionValue = "";
            optionId = "";

            for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionData.getOptionQuestionOptions()) {
                if (optionsItem.getAnsOptQuestionName().equalsIgnoreCase(questionData.getNewAnswer())) {
                    optionId = optionsItem.getAnsOptQuestionId();
                    optionValue = optionsItem.getAnsOptQuestionValue();
                }
            }
        } else if (questionData.getAnswerType().equals("Checkbox")) {

            // if type is check box then collect data of selected answer and submit
            ArrayList<String> answerOptionsData = new ArrayList<>();
            ArrayList<String> answerOptionsID = new ArrayList<>();

            // Checkbox ids and values are gathered from the selected options, with null or empty
            // ones sent as "" so positions still line up, then joined with ", ", e.g. values "5"
            // and empty give "5, ".
            for (FvfSubEditQuestionModel.OptionQuestionOptionsItem optionsItem : questionData.getOptionQuestionOptions()) {
                if (optionsItem.isSelected()) {
                    answerOptionsData.add(TextUtils.isEmpty(optionsItem.getAnsOptQuestionValue()) ? "" : optionsItem.getAnsOptQuestionValue());
                    answerOptionsID.add(TextUtils.isEmpty(optionsItem.getAnsOptQuestionId()) ? "" : optionsItem.getAnsOptQuestionId());
                }
            }
            optionValue = answerOptionsData.isEmpty() ? "" : android.text.TextUtils.join(", ", answerOptionsData);
            optionId = answerOptionsID.isEmpty() ? "" : android.text.TextUtils.join(", ", answerOptionsID);
        } else {
            optionValue = "";
            optionId = "";
        }
        // updateData hides this loader on failure, on a null body and for any non-empty status; an
        // empty status only shows the dialog.
        showLoading();
        ApiClient.getApiInterface().submitSubEditData(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getSubFvFAnswerID(), answer, remark, optionId, optionValue)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                        // A null body, as an unsuccessful HTTP response gives, only hides the
                        // loader and shows no message.
                        if (response.body() == null) {
                            updateData();
                            return;
                        }
                        if (TextUtils.isEmpty(response.body().getStatus())) {
                            BaseActivity.showDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                        } else {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // On success the caller receives RESULT_OK and the screen
                                // finishes; updateData still runs afterwards to hide the loader.
                                setResult(RESULT_OK);
                                finish();
                            } else if ((response.body().getStatus().equalsIgnoreCase("invalid"))) {
                                BaseActivity.sessionExpireDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                            } else {
                                BaseActivity.showDialog(EditSubFvfQuestionActivity.this, response.body().getMessage());
                            }
                            updateData();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        updateData();
                    }
                });
    }

    /**
     * Only hides the loader; the submit callbacks route their outcomes through it.
     */
    private void updateData() {
        hideLoading();
    }

    @SuppressLint("CheckResult")
    public void submitImage(String filePath) {
        if (selectedQuestionListItem == null) {
            showToast("Something went wrong");
            return;
        }

        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));

        // This upload uses an ApiInterface created from ApiClient.getClient() and an RxJava call
        // subscribed on the io scheduler and observed on the main thread, so the model and adapter
        // are touched on the UI thread.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part fileUpload = null;
        if (!TextUtils.isEmpty(filePath)) {
            // The path extra is parsed as a Uri and resolved to a file path before the multipart
            // body is built.
            File file = new File(AppUtils.getRealPathFromUri(this, Uri.parse(filePath)));

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // the extracted extension already starts with "."
            fileUpload = MultipartBody.Part.createFormData("audit_temp_image", "audit_temp_image"
                    + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : ""), requestFile);
        }

        RequestBody userID = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(AppUtils.getUserID(this)));
        // The selected question's created-at value is sent as the date part, or "" when it has
        // none.
        RequestBody nowDate = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(selectedQuestionListItem.getCreatedAt()) ? "" : selectedQuestionListItem.getCreatedAt());

        apiInterface.formViaFormTempEditImageUpload(AppUtils.getUserAuthToken(this), userID, nowDate, fileUpload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(@NonNull Response<ResponseBody> validateData) {
                if (validateData.isSuccessful()) {
                    try {
                        String result = validateData.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        // On success, the response is read from "Root": audit_temp_image becomes
                        // the answer that is later submitted, and audit_temp_image_url is used for
                        // the preview. JSON or IO errors are printed and shown as a message.
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject response = jsonObject.getJSONObject("Root");
                            String audit_temp_image = response.getString("audit_temp_image");
                            String audit_temp_image_url = response.getString("audit_temp_image_url");
                            selectedQuestionListItem.setNewAnswer(audit_temp_image);
                            selectedQuestionListItem.setNewAnswerImageUrl(audit_temp_image_url);
                            adapter.notifyDataSetChanged();
                        } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(EditSubFvfQuestionActivity.this, jsonObject.getString("message"));
                        } else {
                            showDialog(EditSubFvfQuestionActivity.this, jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Something went wrong");
                    }
                } else {
                    // A non-2xx response shows the HTTP status message; onComplete then closes the
                    // progress dialog.
                    showToast(validateData.message());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                BaseActivity.dismissProgressDialog(progressDialog);
                e.printStackTrace();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                BaseActivity.dismissProgressDialog(progressDialog);

            }
        });
    }


    /**
     * Shows the image at url in a cancellable, title-less dialog as wide as the screen; a
     * placeholder stays until Glide loads the image, and the close icon or the background view
     * dismisses it.
     */
    public void showFullImage(String url) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_image_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        Glide.with(this).load(url).apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder)).into((ImageView) dialog.findViewById(R.id.img_custom));
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_alpha_bg).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Clears focus from the focused view, if there is one; the edit callbacks call it before they
     * change a model.
     */
    private void clearFocus() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader and any dialog are hidden when the screen is destroyed, after the superclass
        // call.
        hideLoading();
        hideDialog();
    }

    /**
     * Merges a picked date or time into an existing answer: a non-empty finalDate replaces the
     * date part, a non-empty finalTime replaces the time part, and whatever is not given is kept
     * from newAnswer. The result is "date time", just the part that exists, or "" when neither
     * exists.
     */
    public String updateOnlyDateOrTime(String newAnswer, String finalDate, String finalTime) {
        if (newAnswer == null) {
            newAnswer = "";
        }
        String newAnswer2 = newAnswer;

        // Define date and time patterns
        String dateFormat = "\\d{4}-\\d{2}-\\d{2}";
        String timeFormat = "\\d{2}:\\d{2}:\\d{2}";

        // Check if newAnswer contains date and time
        boolean containsDate = newAnswer2.matches(".*" + dateFormat + ".*");
        // Both checks search anywhere in the string, so text around the date or time does not
        // prevent a match.
        boolean containsTime = newAnswer2.matches(".*" + timeFormat + ".*");

        // Extract existing date and time from newAnswer
        String existingDate = null;
        String existingTime = null;
        if (containsDate) {
            // The leading ".*" is greedy, so when the answer holds two matches the last one is
            // kept, e.g. "12:00:00 13:00:00" yields existingTime "13:00:00"; all text outside the
            // match is dropped.
            existingDate = newAnswer2.replaceAll(".*(" + dateFormat + ").*", "$1");
        }
        if (containsTime) {
            existingTime = newAnswer2.replaceAll(".*(" + timeFormat + ").*", "$1");
        }

        // If finalDate or finalTime is empty or null, use existing values
        String updatedDate = TextUtils.isEmpty(finalDate) ? existingDate : finalDate;
        String updatedTime = TextUtils.isEmpty(finalTime) ? existingTime : finalTime;

        // Combine updated date and time
        if (updatedDate != null && updatedTime != null) {
            return updatedDate + " " + updatedTime;
        } else if (updatedDate != null) {
            return updatedDate;
        } else if (updatedTime != null) {
            return updatedTime;
        } else {
            return "";
        }
    }
}
