package com.raldemex.techfiles.screeens.form_via_form.mainAudit;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adapter for the form question list. It builds the question rows, API
 * parameter views and answer option containers, and it wires up their text,
 * click and editor-action handling.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;
    /**
     * One Timer serves every row, so a keystroke in any row cancels the delayed option check still
     * pending for another row.
     */
    Timer timer = new Timer();
    // Delay in milliseconds before a typed API value is checked against the field options
    long Delay = 2500L;

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextInputLayout tilValues;
        TextInputEditText edtValues;
        LinearLayout llRequired;
        TextView tvQuantityLabel;
        Button btnFetchQuantity;


        private void addApiTextBox(MainFVFModelQuestion model, LinearLayout parentLayout, LinearLayout llApiParameters, LinearLayout llBackGround) {
            // Cleared first so rebinding the same row does not stack a second input view.
            parentLayout.removeAllViews();
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            EditText etInputLayoutEditText = (EditText) rootView.findViewById(R.id.editText);

            // The stored answer is set before the text watcher is attached, so restoring it does
            // not start a validation.
            etInputLayoutEditText.setText(model.getAnswerData().getAnswer());
            llApiParameters.removeAllViews();
            // On rebind, the parameters of the option matching the saved answer are shown again
            // without waiting for an edit.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                    if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(model.getAnswerData().getAnswer())) {
                        llApiParameters.removeAllViews();
                        llApiParameters.setVisibility(View.VISIBLE);
                        List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                        for (ApiParametersObject apiParametersObject : apiParameters) {
                            llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                        }

                    }
                }
            }
            // A terminated process disables the field whatever the NA flag says. Otherwise the
            // field is editable only when the answer is not NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                etInputLayoutEditText.setEnabled(!model.getAnswerData().isNA());
            } else {
                etInputLayoutEditText.setEnabled(false);
            }

            etInputLayoutEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    llApiParameters.removeAllViews();
                    try {
                        // A cancelled Timer rejects further schedule calls, which is why a fresh
                        // Timer is created below before scheduling. Any exception from cancelling
                        // is ignored.
                        timer.cancel();
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            timer = new Timer();
                            // Debounce: the value is checked Delay ms (2500) after the last edit.
                            // Each new edit cancels the earlier check, so typing "ab" then "abc"
                            // within 2.5 s checks only "abc".
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // This runs on the Timer's background thread, so every view
                                    // change is posted through runOnUiThread. That cast requires
                                    // context to be an AppCompatActivity.
                                    boolean isDataExist = false;
                                    for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                                        // Matching ignores case. Every option whose name matches
                                        // posts its own refresh, and each refresh clears the
                                        // container first, so the last matching option's
                                        // parameters are the ones left showing.
                                        if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(s.toString())) {
                                            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    llApiParameters.removeAllViews();
                                                    llApiParameters.setVisibility(View.VISIBLE);
                                                    List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                                                    for (ApiParametersObject apiParametersObject : apiParameters) {
                                                        llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                                                    }

                                                }
                                            });
                                            isDataExist = true;
                                        }
                                    }
                                    // Copied into a final local because the anonymous Runnable
                                    // below can only capture effectively final variables.
                                    boolean finalIsDataExist = isDataExist;
                                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The typed text becomes the answer only if it matches
                                            // an option name. Otherwise the answer is cleared and
                                            // the field emptied.
                                            if (finalIsDataExist) {
                                                model.getAnswerData().setAnswer(etInputLayoutEditText.getText().toString());
                                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                                            } else {
                                                llApiParameters.removeAllViews();
                                                model.getAnswerData().setAnswer("");
                                                Toast.makeText(context, "" + context.getString(R.string.input_alert), Toast.LENGTH_SHORT).show();
                                                // Emptying the field fires afterTextChanged again
                                                // with empty text. That takes the empty branch,
                                                // which clears the answer and schedules nothing.
                                                etInputLayoutEditText.setText("");
                                            }
                                            // Colour priority: NA shows light gray, a non-empty
                                            // answer shows green, and anything else shows white.
                                            llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                                        }
                                    });


                                }
                            }, Delay);
                            // Evaluated right after scheduling, before the delayed check runs. It
                            // therefore reflects the answer as stored before this edit was
                            // validated.
                            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                            } else {
                                llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            }

                        } catch (Exception e) {
                            model.getAnswerData().setAnswer("");
                            etInputLayoutEditText.setText("");

                            llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    } else {
                        // Empty input clears the answer at once. The pending check was already
                        // cancelled above and is not replaced.
                        model.getAnswerData().setAnswer("");
                    }
                }
            });
            etInputLayoutEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Search, Done, or an Enter key-down validates immediately instead of waiting
                    // for the delayed check.
                    if ((i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) ||
                            (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                                    keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        // If shift is pressed then dont perform any action.
                        if (keyEvent != null && keyEvent.isShiftPressed()) {
                            // Returning false leaves Shift+Enter to the editor's default handling.
                            return false;
                        }
                        // Stops the delayed check so the same value is not validated twice. The
                        // next edit creates a new Timer in afterTextChanged.
                        timer.cancel();
                        llApiParameters.removeAllViews();
                        boolean isDataExist = false;
                        for (MainFieldOptionsItem fvfObject : model.getFieldOptions()) {
                            if (fvfObject.getFvfMainFieldOptionName().equalsIgnoreCase(etInputLayoutEditText.getText().toString())) {

                                llApiParameters.removeAllViews();
                                llApiParameters.setVisibility(View.VISIBLE);
                                List<ApiParametersObject> apiParameters = fvfObject.getApiParametersObject();
                                for (ApiParametersObject apiParametersObject : apiParameters) {
                                    llApiParameters.addView(getApiParameterItemView(apiParametersObject));
                                }
                                isDataExist = true;

                            }
                        }
                        if (isDataExist) {
                            model.getAnswerData().setAnswer(etInputLayoutEditText.getText().toString());
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        } else {
                            llApiParameters.removeAllViews();
                            model.getAnswerData().setAnswer("");
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            Toast.makeText(context, "" + context.getString(R.string.input_alert), Toast.LENGTH_SHORT).show();
                            // This re-enters the text watcher with empty text, which clears the
                            // answer again and schedules no check.
                            etInputLayoutEditText.setText("");
                        }
                        // Consumes the action so the editor does nothing further with it.
                        return true;
                    }
                    return false;
                }
            });
            // This only turns the required marker red. Resetting it to white happens in the text
            // watcher.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            parentLayout.addView(rootView);
        }

        /**
         * Builds one key/value row for an API parameter. The key is formatted through the
         * value_dash string resource.
         */
        private View getApiParameterItemView(ApiParametersObject apiParametersObject) {
            View apiParamRootView = LayoutInflater.from(context).inflate(R.layout.item_api_param, null);
            TextView tvKey = (TextView) apiParamRootView.findViewById(R.id.tvKey);
            TextView tvValue = (TextView) apiParamRootView.findViewById(R.id.tvValue);
            tvKey.setText(context.getString(R.string.value_dash, apiParametersObject.getKey()));
            tvValue.setText(apiParametersObject.getValue());
            return apiParamRootView;
        }

        /**
         * Shows the sub-questions of the currently selected field option. selectedAnswerPosition
         * must be a valid index into getFieldOptions() whenever that list is non-empty. The
         * container is made visible even when nothing is added.
         */
        private void setAnswerOptionQuestions(int adapterPostion, MainFVFModelQuestion model, LinearLayout llAnsOptionsQuestionsContainer) {
            llAnsOptionsQuestionsContainer.removeAllViews();
            llAnsOptionsQuestionsContainer.setVisibility(View.VISIBLE);
            int selectedAnswerPosition = model.getSelectAnswerPosition();
            if (model.getFieldOptions() != null && !model.getFieldOptions().isEmpty() && model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions() != null && !model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions().isEmpty()) {
                ArrayList<MainOptionQuestionsModel> optionQuestions = model.getFieldOptions().get(selectedAnswerPosition).getOptionQuestions();
                // isRequired tracks a missing required image and isRequired1 tracks an empty
                // Material value. Both are combined after the loop so a single marker covers all
                // sub-questions.
                boolean isRequired = false;
                boolean isRequired1 = false;
                for (int index = 0; index < optionQuestions.size(); index++) {
                    MainOptionQuestionsModel item = optionQuestions.get(index);
                    View ansOptQuesContainerRootView = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);
                    TextView tvQuestion = (TextView) ansOptQuesContainerRootView.findViewById(R.id.tvAnsOptionsQuestion);
                    LinearLayout llAnsQuestionsContainer = (LinearLayout) ansOptQuesContainerRootView.findViewById(R.id.llAnsQuestionsContainer);


                    HorizontalScrollView imageLayout = (HorizontalScrollView) ansOptQuesContainerRootView.findViewById(R.id.imageLayout);
                    ImageView ivEditImage = (ImageView) ansOptQuesContainerRootView.findViewById(R.id.ivEditImage);
                    ImageView ivImage = (ImageView) ansOptQuesContainerRootView.findViewById(R.id.ivImage);
                    ImageView ivRemoveImage = (ImageView) ansOptQuesContainerRootView.findViewById(R.id.ivRemoveImage);
                    TextInputLayout tilValues = (TextInputLayout) ansOptQuesContainerRootView.findViewById(R.id.tilValues);
                    TextInputEditText edtValues = (TextInputEditText) ansOptQuesContainerRootView.findViewById(R.id.edtValues);
                    TextView tvQuantityLabel = (TextView) ansOptQuesContainerRootView.findViewById(R.id.tvQuantityLabel);
                    Button btnFetchQuantity = (Button) ansOptQuesContainerRootView.findViewById(R.id.btnFetchQuantity);
                    imageLayout.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivEditImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivImage.setVisibility(item.isImageAttachment() ? View.VISIBLE : View.GONE);
                    ivRemoveImage.setVisibility(item.isImageAttachment() && !TextUtils.isEmpty(item.getOptionalAnswerData().getAnswerImageUrl()) ? View.VISIBLE : View.GONE);
                    Glide.with(context).load(item.getOptionalAnswerData().getAnswerImageUrl()).into(ivImage);
                    tvQuestion.setText(item.getOptQuestionName());

                    // Counts as missing only when required checks are on, the parent answer is not
                    // NA, and the image question has no image URL yet.
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && item.isImageAttachment() && TextUtils.isEmpty(item.getOptionalAnswerData().getAnswerImageUrl())) {
                        isRequired = true;
                    }
                    ivImage.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onShowOptionalImageClick(item);
                        }
                    });

                    ivEditImage.setOnClickListener(view -> {
                        // Resets the activity's static outerAdapterPosition to -1 before the click
                        // is handed to the listener. The same reset is done for the other
                        // option-level clicks.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onSelectOptionalImageClick(getAbsoluteAdapterPosition(), item);
                        }
                    });
                    ivRemoveImage.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                        if (iFvFQuestionClickListener != null) {
                            iFvFQuestionClickListener.onRemoveOptionalImageClick(item, getAbsoluteAdapterPosition());
                        }
                    });
                    // Image-attachment questions get no answer widget; only the image views above
                    // are used for them.
                    if (!item.isImageAttachment()) {
                        // Unknown answer types fall back to a single-line text box. Only the text
                        // box builders receive the sub-question index.
                        switch (item.getAnswerType()) {
                            case "Textbox":
                                addAnswerOptionTextBox(adapterPostion, index, item, llAnsQuestionsContainer);
                                break;
                            case "Textarea":
                                addAnswerOptionMultiLineTextBox(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Number":
                                addAnswerOptionTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Date":
                                addAnswerOptionDateTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "DateTime":
                                addAnswerOptionDateTimeTextBoxNumber(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Scoring":
                                addAnswerOptionSeekBar(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Radio":
                                addAnswerOptionRadioGroupChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Checkbox":
                                addAnswerOptionCheckboxChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            case "Dropdown":
                            case "Material":
                            case "Subresource":
                                addAnswerOptionSpinnerInfoChild(adapterPostion, item, llAnsQuestionsContainer);
                                break;
                            default:
                                addAnswerOptionTextBox(adapterPostion, index, item, llAnsQuestionsContainer);
                                break;
                        }
                    }

                    // The saved value is restored before the watcher is attached, so restoring it
                    // does not write back to the model.
                    edtValues.setText(item.getOptionalAnswerData().getIsValue());
                    // The value field appears only for Material questions with isValue set. The
                    // fetch-quantity label and button appear only for Material questions with
                    // isFetchQuantity set.
                    tilValues.setVisibility(item.getAnswerType().equals("Material") && item.isValue() ? View.VISIBLE : View.GONE);
                    tvQuantityLabel.setVisibility(item.getAnswerType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                    btnFetchQuantity.setVisibility(item.getAnswerType().equals("Material") && item.isFetchQuantity() ? View.VISIBLE : View.GONE);
                    tvQuantityLabel.setText(item.getMaterialQuantity());


                    btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                            if (iFvFQuestionClickListener != null) {
                                // This passes the position captured when the row was bound. The
                                // image listeners instead read getAbsoluteAdapterPosition() at
                                // click time.
                                iFvFQuestionClickListener.onOptionalFetchQuantityClick(item.getOptionField_optionId(), adapterPostion, item);
                            }
                        }
                    });

                    edtValues.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The value is stored trimmed, so "  5 " is saved as "5".
                            item.getOptionalAnswerData().setIsValue(s.toString().trim());
                            // Any edit clears the red marker, even one that leaves the value
                            // empty. The marker is re-evaluated only on the next bind.
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    });
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && item.getAnswerType().equals("Material") && item.isValue() && TextUtils.isEmpty(item.getOptionalAnswerData().getIsValue())) {
                        isRequired1 = true;
                    }

                    llAnsOptionsQuestionsContainer.addView(ansOptQuesContainerRootView);
                }

                // The row is marked red if any sub-question lacks a required image or Material
                // value. Nothing here turns the marker back to white.
                if (isRequired || isRequired1) {
                    this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }

            }
        }


    }

}
