package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowUserArray;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Adapter for the questions of a form-via-form audit. Every user interaction first sets
 * FormViaFormQuestionAuditActivity.outerAdapterPosition to -1 and then forwards to
 * iFvFQuestionClickListener when one is set. Required-field highlighting is applied only while
 * isRequiredCheck is true.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextInputEditText edtValues, edtTargetDate, edtCounterMeasure, edtRemark;
        Button btnFetchQuantity;
        LinearLayout llRequired, llDeviationNotOk, llInfoView, llAnsImageContainer, llEnableAttachment, llTaskResponsibility, llTaskTargetDate;
        TextView tvQuestion, tvRemark, tvSelectResponsibility, tvNotes, tvPlannedValue;
        TextView tvQuantityLabel;
        TextView tvNumberValueLabel;
        TextView tvTaskResponsibility, tvTaskTargetDate;
        TextView tvBtnCancel, tvBtnOk;
        LinearLayout llBackGround;
        RelativeLayout remarkll, rlRemarkInput;
        AppCompatImageView imgCopy;
        FrameLayout flEditRemark;
        AppCompatImageView ivQuestionImage, ivVideoView, ivPdfView, ivInformation;
        RelativeLayout videoPlay;
        CheckBox cbNCDeviation, cbNCHoldDeviation, cbImprovement, cbRepeatedNC, cbNa;
        TextInputLayout tilTargetDate, tilCounterMeasure, tilValues;
        TextView txtInfo1;
        TextView txtInfo2;
        TextView txtInfo3;
        TextView txtInfo4;
        TextView txtInfo5;
        LinearLayout llNumberValue;

        LinearLayout llNumberValueView;

        LinearLayout llAnsContainer, llApiParameters, llAnsOptionsContainer;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvQuantityLabel = itemView.findViewById(R.id.tvQuantityLabel);
            btnFetchQuantity = itemView.findViewById(R.id.btnFetchQuantity);
            llInfoView = itemView.findViewById(R.id.llInfoView);
            ivInformation = itemView.findViewById(R.id.ivInformation);
            tvNotes = itemView.findViewById(R.id.tvNotes);
            llDeviationNotOk = itemView.findViewById(R.id.llDeviationNotOk);
            llApiParameters = itemView.findViewById(R.id.llApiParameters);
            llNumberValue = itemView.findViewById(R.id.llNumberValue);
            llNumberValueView = itemView.findViewById(R.id.llNumberValueView);
            tvNumberValueLabel = itemView.findViewById(R.id.tvNumberValueLabel);
            llAnsOptionsContainer = itemView.findViewById(R.id.llAnsOptionsContainer);
            llAnsContainer = itemView.findViewById(R.id.llAnsContainer);
            llAnsImageContainer = itemView.findViewById(R.id.llAnsImageContainer);
            llEnableAttachment = itemView.findViewById(R.id.llEnableAttachment);
            tvPlannedValue = itemView.findViewById(R.id.tvPlannedValue);
            llRequired = itemView.findViewById(R.id.llRequired);
            llBackGround = itemView.findViewById(R.id.llBackGround);
            cbNa = itemView.findViewById(R.id.cbNa);
            cbRepeatedNC = itemView.findViewById(R.id.cbRepeatedNC);
            cbImprovement = itemView.findViewById(R.id.cbImprovement);
            cbNCDeviation = itemView.findViewById(R.id.cbNCDeviation);
            tilValues = itemView.findViewById(R.id.tilValues);
            tilCounterMeasure = itemView.findViewById(R.id.tilCounterMeasure);
            tilTargetDate = itemView.findViewById(R.id.tilTargetDate);
            edtValues = itemView.findViewById(R.id.edtValues);
            edtTargetDate = itemView.findViewById(R.id.edtTargetDate);
            edtCounterMeasure = itemView.findViewById(R.id.edtCounterMeasure);
            videoPlay = itemView.findViewById(R.id.videoPlay);
            ivVideoView = itemView.findViewById(R.id.ivVideoView);
            ivPdfView = itemView.findViewById(R.id.ivPdfView);
            ivQuestionImage = itemView.findViewById(R.id.ivQuestionImage);
            cbNCHoldDeviation = itemView.findViewById(R.id.cbNCHoldDeviation);
            remarkll = itemView.findViewById(R.id.remarkll);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            imgCopy = itemView.findViewById(R.id.imgCopy);
            tvSelectResponsibility = itemView.findViewById(R.id.tvSelectResponsibility);
            flEditRemark = itemView.findViewById(R.id.flEditRemark);
            rlRemarkInput = itemView.findViewById(R.id.rlRemarkInput);
            tvBtnCancel = itemView.findViewById(R.id.tvBtnCancel);
            tvBtnOk = itemView.findViewById(R.id.tvBtnOk);
            edtRemark = itemView.findViewById(R.id.edtRemark);
            txtInfo1 = itemView.findViewById(R.id.txtInfo1);
            txtInfo2 = itemView.findViewById(R.id.txtInfo2);
            txtInfo3 = itemView.findViewById(R.id.txtInfo3);
            txtInfo4 = itemView.findViewById(R.id.txtInfo4);
            txtInfo5 = itemView.findViewById(R.id.txtInfo5);

            llTaskResponsibility = itemView.findViewById(R.id.llTaskResponsibility);
            llTaskTargetDate = itemView.findViewById(R.id.llTaskTargetDate);
            tvTaskResponsibility = itemView.findViewById(R.id.tvTaskResponsibility);
            tvTaskTargetDate = itemView.findViewById(R.id.tvTaskTargetDate);

        }

        /**
         * Binds one question row. Model values are looked up through getAbsoluteAdapterPosition()
         * both at bind time and when an event fires. Some callbacks instead receive the position
         * passed to this method.
         */
        void bindData(final int position) {
            // Answer widgets are rebuilt on every bind. Clearing the containers first keeps a
            // recycled holder from showing another question's children.
            llAnsContainer.removeAllViews();
            llAnsImageContainer.removeAllViews();
            llEnableAttachment.removeAllViews();
            llAnsOptionsContainer.removeAllViews();
            // The required highlight is reset to white on every bind. Every later required check
            // in this method only ever paints the warning colour and never clears it. This reset
            // must stay first, or a recycled row would keep the previous question's highlight.
            llRequired.getBackground()
                    .setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            llEnableAttachment.setVisibility(View.GONE);

            // The label falls back to "Number Value" when the question gives none.
            llNumberValue.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNumberValue() ? View.VISIBLE : View.GONE);
            tvNumberValueLabel.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getNumber_value_label()) ?
                    mList.get(getAbsoluteAdapterPosition()).getNumber_value_label() : "Number Value");

            // A number-value question always shows at least one input row. An empty list is
            // replaced in the model by a single empty string, so index 0 exists before
            // addTextNumberValue reads it. The list itself must not be null, since isEmpty() is
            // called on it directly.
            if (mList.get(getAbsoluteAdapterPosition()).isNumberValue() && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNumber_value().isEmpty()) {
                llNumberValueView.removeAllViews();
                ArrayList<String> xx = new ArrayList<>();
                xx.add("");
                mList.get(getAbsoluteAdapterPosition()).getAnswerData().setNumber_value(xx);
                addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), 0);
            } else if (mList.get(getAbsoluteAdapterPosition()).isNumberValue()) {
                llNumberValueView.removeAllViews();
                for (int i = 0; i < mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNumber_value().size(); i++) {
                    addTextNumberValue(llNumberValueView, mList.get(getAbsoluteAdapterPosition()), i);
                }
            }


            // Background priority: grey_400 for terminated questions, then light_gray for NA, then
            // question_green once answered, otherwise white. Some field types recompute this
            // inside the switch below.
            llBackGround.setBackgroundColor(
                    context.getResources().getColor(R.color.white));

            if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llBackGround.setBackgroundColor(
                        context.getResources().getColor(R.color.grey_400));
            } else if (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType()
                    .equalsIgnoreCase("DateTime")) {
                // A DateTime answer counts as complete only when both the answer and the time are
                // non-empty; either one alone leaves the row white.
                llBackGround.setBackgroundColor(
                        mList.get(getAbsoluteAdapterPosition())
                                .getAnswerData()
                                .isNA() ? context.getResources()
                                .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(
                                                        getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) &&
                                        !TextUtils.isEmpty(
                                                mList.get(
                                                                getAbsoluteAdapterPosition())
                                                        .getAnswerData()
                                                        .getTime()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
            } else {
                llBackGround.setBackgroundColor(
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ? context.getResources()
                                .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData()
                                        .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
            }


            tvPlannedValue.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsPlannedValue() ? View.VISIBLE : View.GONE);
            tvPlannedValue.setText("Planned Value : " + mList.get(getAbsoluteAdapterPosition()).getPlannedValue());
            llInfoView.setVisibility(mList.get(getAbsoluteAdapterPosition()).isInfoView() ? View.VISIBLE : View.GONE);
            // info_json may hold objects info1 to info5, each with "flag" and "color" strings. A
            // line is shown only when its flag is "1" (any case) and its text is non-empty. An
            // empty flag leaves that line's visibility and text as they were. A missing "flag" or
            // "color" key, or malformed JSON, throws into the outer catch and skips all remaining
            // entries.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getInfo_json())) {
                try {
                    JSONObject jsonObject = new JSONObject(mList.get(getAbsoluteAdapterPosition()).getInfo_json());
                    if (jsonObject.has("info1")) {
                        JSONObject js = jsonObject.getJSONObject("info1");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo1.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? View.VISIBLE : View.GONE);
                            txtInfo1.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo1.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info2")) {
                        JSONObject js = jsonObject.getJSONObject("info2");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo2.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? View.VISIBLE : View.GONE);
                            txtInfo2.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo2.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info3")) {
                        JSONObject js = jsonObject.getJSONObject("info3");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo3.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? View.VISIBLE : View.GONE);
                            txtInfo3.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo3.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info4")) {
                        JSONObject js = jsonObject.getJSONObject("info4");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo4.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? View.VISIBLE : View.GONE);
                            txtInfo4.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                try {
                                    txtInfo4.setTextColor(Color.parseColor(js.getString("color")));
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                    if (jsonObject.has("info5")) {
                        JSONObject js = jsonObject.getJSONObject("info5");
                        if (!TextUtils.isEmpty(js.getString("flag"))) {
                            txtInfo5.setVisibility(js.getString("flag").equalsIgnoreCase("1") && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? View.VISIBLE : View.GONE);
                            txtInfo5.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5() : "");
                            if (!TextUtils.isEmpty(js.getString("color"))) {
                                // Unlike info1 to info4, a colour that fails to parse here is not
                                // caught locally and reaches the outer catch. Since info5 is the
                                // last entry, nothing further is skipped.
                                txtInfo5.setTextColor(Color.parseColor(js.getString("color")));

                            }
                        }
                    }

                } catch (Exception e) {

                }
            } else {
                // Without info_json, each info line is shown only when its text is non-empty, and
                // the text gets a "- " prefix.
                txtInfo1.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? View.VISIBLE : View.GONE);
                txtInfo2.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? View.VISIBLE : View.GONE);
                txtInfo3.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? View.VISIBLE : View.GONE);
                txtInfo4.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? View.VISIBLE : View.GONE);
                txtInfo5.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? View.VISIBLE : View.GONE);
                txtInfo1.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info() : "");
                txtInfo2.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info2() : "");
                txtInfo3.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info3() : "");
                txtInfo4.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info4() : "");
                txtInfo5.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5()) ? "- " + mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_info5() : "");
                // Critical-point questions colour all five info lines red_app. Otherwise the text
                // colour is left as it already is on the view.
                if (mList.get(getAbsoluteAdapterPosition()).isCriticalPointMapping()) {
                    txtInfo1.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo2.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo3.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo4.setTextColor(context.getResources().getColor(R.color.red_app));
                    txtInfo5.setTextColor(context.getResources().getColor(R.color.red_app));
                }
            }


            tvQuestion.setText(mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldName());
            // The information icon is shown whenever is_info_icon is non-empty, whatever its
            // value.
            ivInformation.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getIs_info_icon()) ? View.GONE : View.VISIBLE);

            edtValues.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue());
            // The value field and the fetch-quantity controls apply only to field type "Material",
            // matched case-sensitively, and each needs its own question flag.
            tilValues.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isValue()) ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isFetchQuantity()) ? View.VISIBLE : View.GONE);
            btnFetchQuantity.setVisibility((mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isFetchQuantity()) ? View.VISIBLE : View.GONE);
            tvQuantityLabel.setText(mList.get(getAbsoluteAdapterPosition()).getMaterialQuantity());
            // After the callback, the label is read again from the model, so a quantity set
            // synchronously by the listener shows at once.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                btnFetchQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Like every interaction in this row, this clears the activity-wide outer
                        // position before calling the listener. Calls are skipped for NA
                        // questions, and no listener is attached to terminated ones.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onFetchQuantityClick(mList.get(getAbsoluteAdapterPosition()).getOptionId(), position, mList.get(getAbsoluteAdapterPosition()));
                        }
                        tvQuantityLabel.setText(mList.get(getAbsoluteAdapterPosition()).getMaterialQuantity());
                    }
                });
            } else {
                btnFetchQuantity.setClickable(false);
            }
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                edtValues.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            } else {
                edtValues.setEnabled(false);
            }

            // Typing writes the trimmed value back to the model. The warning colour is cleared
            // only for a Material value question that now has a value and is not NA. The
            // activity's fill progress is recomputed on every change.
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setIsValue(s.toString().trim());
                    if (isRequiredCheck && (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals(
                            "Material") && mList.get(getAbsoluteAdapterPosition()).isValue()) && !TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue()) && !mList.get(
                            getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        llRequired.getBackground()
                                .setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            // A missing Material value is flagged only once required checking is on
            // (isRequiredCheck), and never for NA or terminated questions.
            if (isRequiredCheck && (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equals("Material") && mList.get(getAbsoluteAdapterPosition()).isValue())
                    && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsValue()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }

            edtCounterMeasure.setTag(position);
            edtCounterMeasure.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNcRemark());
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                edtCounterMeasure.setEnabled(!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            } else {
                edtCounterMeasure.setEnabled(false);
            }
            edtCounterMeasure.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setNcRemark(s.toString().trim());
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);

                }
            });
            rlRemarkInput.setVisibility(View.GONE);
            // The external-view flag gates the remark toggle and the NC, improvement, repeated-NC
            // and NA boxes. Each of these also needs its own per-question flag.
            flEditRemark.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
            cbNCDeviation.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionNC() ? View.VISIBLE : View.GONE);
            cbImprovement.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionImprovement() ? View.VISIBLE : View.GONE);
            cbRepeatedNC.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isQuestionRNC() ? View.VISIBLE : View.GONE);
            cbNa.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).getIsNA() ? View.VISIBLE : View.GONE);
            // When a workflow response exists and the current answer no longer matches the answer
            // that started that workflow (compared ignoring case), an NC mark of "1" is removed
            // from the model. The workflow response, responsibility id, responsibility name and
            // target date are cleared with it. This must run before the NC checkbox state is set
            // below, so the box shows the cleared state rather than the stale one.
            if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowResponse() != null && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswer()) && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowName()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswer().equalsIgnoreCase(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowName())) {
                if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked())) {
                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setIsNcMarked(false);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setWorkFlowResponse(null);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityId("");
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityName("");
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskTargetDate("");

                    }
                }
            }
            cbNCDeviation.setText(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_nc_name());
            // The marking flags are strings. Only "1" (any case) checks a box; null or empty
            // leaves it unchecked.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                cbNCDeviation.setChecked(true);
            } else {
                cbNCDeviation.setChecked(false);
            }

            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsImprovementMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsImprovementMarked().equalsIgnoreCase("1")) {
                cbImprovement.setChecked(true);
            } else {
                cbImprovement.setChecked(false);
            }
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsRepeatedNC()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsRepeatedNC().equalsIgnoreCase("1")) {
                cbRepeatedNC.setChecked(true);
            } else {
                cbRepeatedNC.setChecked(false);
            }
            cbNa.setChecked(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA());
            videoPlay.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onVideoPlayClick(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video());
                }
            });


            videoPlay.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_video()).into(ivVideoView);

            ivPdfView.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_pdf()) ? View.GONE : View.VISIBLE);
            ivPdfView.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onShowQuestionPdf(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_pdf());
                }
            });
            // The NC, improvement, repeated-NC and NC-hold boxes accept clicks only when the
            // question is neither terminated nor NA. Their listeners check NA again at click time,
            // because the model can change after bind without a rebind.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbNCDeviation.setClickable(true);
                    cbNCDeviation.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onNCClick(position, mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    cbNCDeviation.setClickable(false);
                }
            } else {
                cbNCDeviation.setClickable(false);
            }


            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbImprovement.setClickable(true);
                    cbImprovement.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onImprovementClick(
                                    getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    cbImprovement.setClickable(false);
                }
            } else {
                cbImprovement.setClickable(false);
            }

            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbRepeatedNC.setClickable(true);
                    cbRepeatedNC.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA())
                            iFvFQuestionClickListener.onRepeatedNCClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                    });
                } else {
                    cbRepeatedNC.setClickable(false);
                }
            } else {
                cbRepeatedNC.setClickable(false);
            }


            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                // The NA box stays clickable while NA is set, so it can be cleared again. Only
                // termination disables it.
                cbNa.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onNaClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                    }
                });
            } else {
                cbNa.setClickable(false);
            }


            ivQuestionImage.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image()) ? View.GONE : View.VISIBLE);
            Glide.with(context).load(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image()).into(ivQuestionImage);
            ivQuestionImage.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onShowQuestionImage(mList.get(getAbsoluteAdapterPosition()).getFvf_main_field_image());
                }
            });

            tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName());
            if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                setDefaultTextDropDown(tvSelectResponsibility);
            } else {
                setSelectedTextDropDown(tvSelectResponsibility);
            }
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                tvSelectResponsibility.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onResponsibilityClick(position, mList.get(getAbsoluteAdapterPosition()));
                    }
                });

            } else {
                tvSelectResponsibility.setOnClickListener(null);
            }
            cbNCHoldDeviation.setVisibility(mList.get(getAbsoluteAdapterPosition()).isNcHoldRequired() ? View.VISIBLE : View.GONE);
            // NC hold counts as checked for any non-empty value other than "0" (any case).
            cbNCHoldDeviation.setChecked(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIs_nc_hold()) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIs_nc_hold().equalsIgnoreCase("0"));
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    cbNCHoldDeviation.setClickable(true);
                    cbNCHoldDeviation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {

                                iFvFQuestionClickListener.onNCHoldClick(getAbsoluteAdapterPosition(), mList.get(getAbsoluteAdapterPosition()));
                            }
                        }
                    });
                } else {
                    cbNCHoldDeviation.setClickable(false);
                }
            } else {
                // Terminated questions disable the NC-hold box entirely, rather than only making
                // it unclickable as in the NA case.
                cbNCHoldDeviation.setEnabled(false);
            }

            edtTargetDate.setTag(position);
            edtTargetDate.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskTargetDate());
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    edtTargetDate.setEnabled(true);
                    edtTargetDate.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onSelectTargetDateClick(getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()));
                        }
                    });
                } else {
                    edtTargetDate.setEnabled(false);
                }
            } else {
                edtTargetDate.setEnabled(false);
            }

            tvNotes.setVisibility(View.GONE);
            // The field type selects which answer widget is built into llAnsContainer. A switch on
            // a String throws NullPointerException for null, so getFvfMainFieldType() must be
            // non-null here; it is also dereferenced earlier. Case labels match exactly, unlike
            // the equalsIgnoreCase checks elsewhere in this method.
            switch (mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType()) {
                case "QrCode":
                    addQrCodeScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "QrBarCode":
                    addScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "SpecialBarcode":
                    addBarCodeSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "Textbox":
                    addTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llBackGround);
                    break;
                case "DrillDown":
                    addSpinnerInfoChildForDrillDown(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    break;
                case "ExternalApi":
                    addExternalApi(mList.get(getAbsoluteAdapterPosition()), llAnsContainer);
                    break;
                case "Dropdown":
                case "Shift":
                case "User":
                case "Resource":
                case "Linked":
                case "sku":
                case "Material":
                    addSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    break;
                // no_answer_type recomputes the background from attachments instead of an answer.
                // With both image and file attachments enabled, the row turns green once either is
                // present. With only one kind enabled, it turns green once that kind is present.
                // With neither, it is green unless NA. Terminated rows stay grey_400 and NA rows
                // light_gray. Attachment boxes are added inside this case, which is why the shared
                // attachment blocks after the switch skip this type.
                case "no_answer_type":
                    llAnsContainer.removeAllViews();
                    llAnsImageContainer.removeAllViews();
                    llEnableAttachment.removeAllViews();
                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment() && mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswerImage()) && TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer_attachment()) && mList.get(
                                        getAbsoluteAdapterPosition())
                                        .isImageAttachment() && mList.get(getAbsoluteAdapterPosition())
                                        .isEnableAttachment() ?
                                        context.getResources()
                                                .getColor(R.color.white) :
                                        context.getResources()
                                                .getColor(R.color.question_green));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswerImage()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !mList.get(getAbsoluteAdapterPosition())
                                                .isImageAttachment() ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    } else if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer_attachment()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !mList.get(getAbsoluteAdapterPosition())
                                                .isEnableAttachment() ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    } else {
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                context.getResources()
                                        .getColor(R.color.question_green));
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment()) {
                        addMultipleImageAttachmentBox(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsImageContainer);
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                        llEnableAttachment.setVisibility(mList.get(getAbsoluteAdapterPosition())
                                .isEnableAttachment() ? View.VISIBLE : View.GONE);
                        addMultipleEnableAttachmentBox(
                                mList.get(getAbsoluteAdapterPosition()),
                                llEnableAttachment);
                    }
                    break;
                case "MultipleImage":
                    // A non-empty upload limit must parse as an integer, or Integer.parseInt
                    // throws. The note is shown only for a limit above 0. Above 1, the wording
                    // depends on isMultipleValidationRequired. For example, limit "3" gives "Note
                    // : 3 image is required to be upload." when validation is required, and "Note
                    // : Maximum 3 image can be uploaded." otherwise. A limit of 1 always uses the
                    // required wording.
                    tvNotes.setVisibility(
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 0 ? View.VISIBLE : View.GONE);
                    if (
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit()) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                        } else {
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image can be uploaded.");
                        }
                    } else {
                        tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getMulti_imageupload_limit() + " image is required to be upload.");
                    }

                    // MultipleImage recomputes the background here. Green needs a non-empty
                    // answer, NA gives light_gray, and termination overrides both with grey_400.
                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else {

                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        context.getResources()
                                                .getColor(R.color.white));
                    }
                    addMultipleImageBox(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "rfid":
                    addRFIDChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Checkbox":
                    addCheckboxChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround, flEditRemark);
                    break;
                case "Bluetooth":
                    addBlueToothChild(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Radio":
                    // For Radio questions, the target-date, responsibility and counter-measure
                    // inputs are shown here only when NC is marked "1" and the external-view flag
                    // is on. The NC section further down sets these visibilities again and wins.
                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()!= null && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag()) {
                        tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setVisibility((mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked() != null && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) ? View.VISIBLE : View.GONE);
                        tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    }
                    if (mList.get(getAbsoluteAdapterPosition()).isButtonRadio()) {
                        addRadioButtonChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    } else if (mList.get(getAbsoluteAdapterPosition()).isImageRadio()) {
                        addRadioImageChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    } else {
                        addRadioGroupChild(
                                mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, flEditRemark);
                    }
                    break;
                case "Date":
                    addDateTextBoxNumber(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Time":
                    addTime(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Number":
                    addTextBoxNumber(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround, flEditRemark);
                    break;
                case "Scoring":
                    addSeekBar(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "Location":
                    addLocationChild(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "ocr_scan":
                    addOcrTextBox(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround);
                    break;
                case "Email":
                    addEmailTextBox(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer, llBackGround);
                    break;
                case "Api":
                    // Api questions choose their widget from api_view_type. Empty or "1" uses the
                    // dropdown, "2" the scanner, "3" the barcode scanner and "4" a text box. Any
                    // other value adds no answer widget.
                    if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getApi_view_type()) && !mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("1")) {
                        if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("2")) {
                            addApiScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters);
                        } else if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("3")) {
                            addApiBarCodeScanner(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters);
                        } else if (mList.get(getAbsoluteAdapterPosition()).getApi_view_type().equalsIgnoreCase("4")) {
                            addApiTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llApiParameters, llBackGround);
                        }
                    } else {
                        addSpinnerInfoChild(mList.get(getAbsoluteAdapterPosition()),
                                llAnsContainer, llAnsOptionsContainer, llApiParameters, flEditRemark);
                    }
                    break;
                // Attachment limits follow the same rules as MultipleImage. A non-empty limit must
                // be an integer, the note shows only above 0, and above 1 the wording depends on
                // isMultipleAttachmentValidationRequired.
                case "Attachment":
                    tvNotes.setVisibility(
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit())
                                    && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 0 ? View.VISIBLE : View.GONE);
                    if (
                            !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) && Integer.parseInt(mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit()) > 1) {
                        if (mList.get(getAbsoluteAdapterPosition()).isMultipleAttachmentValidationRequired()) {
                            tvNotes.setText("Note : " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                        } else {
                            tvNotes.setText("Note : Maximum " + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file can be uploaded.");
                        }
                    } else {
                        tvNotes.setText("Note :" + mList.get(getAbsoluteAdapterPosition()).getAttachment_upload_limit() + " file is required to be upload.");
                    }


                    llBackGround.setBackgroundColor(
                            context.getResources().getColor(R.color.white));
                    if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llBackGround.setBackgroundColor(
                                context.getResources().getColor(R.color.grey_400));
                    } else {

                        // An Attachment row counts as answered when either the answer or the local
                        // document path is non-empty. This lets a picked but not yet uploaded file
                        // turn the row green.
                        llBackGround.setBackgroundColor(mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() ?
                                context.getResources()
                                        .getColor(R.color.light_gray) :
                                !TextUtils.isEmpty(
                                        mList.get(getAbsoluteAdapterPosition())
                                                .getAnswerData()
                                                .getAnswer()) ?
                                        context.getResources()
                                                .getColor(R.color.question_green) :
                                        !TextUtils.isEmpty(
                                                mList.get(
                                                                getAbsoluteAdapterPosition())
                                                        .getAnswerData()
                                                        .getAnswerDocumentLocalPath()) ?
                                                context.getResources()
                                                        .getColor(R.color.question_green) :
                                                context.getResources()
                                                        .getColor(R.color.white));
                    }
                    addMultipleAttachmentBox(
                            mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                case "DateTime":
                    addDateTime(mList.get(getAbsoluteAdapterPosition()),
                            llAnsContainer);
                    break;
                default:
                    addTextBox(mList.get(getAbsoluteAdapterPosition()), llAnsContainer, llBackGround);
                    break;
            }
            // Image attachments for every other type are added after the answer widget.
            // no_answer_type is excluded because its case has already added them, and adding again
            // would duplicate the boxes.
            if (mList.get(getAbsoluteAdapterPosition()).isImageAttachment() && !mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                addMultipleImageAttachmentBox(
                        mList.get(getAbsoluteAdapterPosition()),
                        llAnsImageContainer);
            }


            // File attachments follow the same rule: added here for every type except
            // no_answer_type, which handled them inside its case.
            if (!mList.get(getAbsoluteAdapterPosition()).getFvfMainFieldType().equalsIgnoreCase("no_answer_type")) {
                if (mList.get(getAbsoluteAdapterPosition()).isEnableAttachment()) {
                    llEnableAttachment.setVisibility(mList.get(getAbsoluteAdapterPosition()).isEnableAttachment() ? View.VISIBLE : View.GONE);
                    addMultipleEnableAttachmentBox(mList.get(getAbsoluteAdapterPosition()), llEnableAttachment);
                }
            }


            // The remark input was hidden at the start of the bind. It is shown again only when
            // the model's show-remark flag is set.
            rlRemarkInput.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowRemarkView() ? View.VISIBLE : View.GONE);

            tvRemark.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()));
            remarkll.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            imgCopy.setVisibility(TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? View.GONE : View.VISIBLE);
            imgCopy.setOnClickListener(view -> {
                ClipboardManager cMgr =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cData =
                        ClipData.newPlainText("label", mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark());
                cMgr.setPrimaryClip(cData);
                Toast.makeText(context, "Remark copied", Toast.LENGTH_SHORT).show();
            });
            // Cancel clears the remark in both the field and the model, then rebinds the row so
            // remark visibility and the required highlight are recomputed. Terminated or NA
            // questions ignore it.
            tvBtnCancel.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    edtRemark.setText("");
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setAnswerRemark("");
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });

            // Mic icon at the end of the remark field starts voice input
            edtRemark.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // An ACTION_UP within the end drawable's width from the right edge counts as a mic tap
            // and is consumed. Every other touch returns false so normal text editing goes on.
            // Index 2 of getCompoundDrawables() is the end drawable set just above.
            edtRemark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= edtRemark.getRight() - edtRemark
                                .getCompoundDrawables()[2].getBounds().width()) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onRemarkVoiceRecognizeClick(position, mList.get(getAbsoluteAdapterPosition()), edtRemark.getText().toString());
                            }
                            return true;
                        }
                    }

                    return false;
                }
            });
            tvBtnOk.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onRemarkPositiveClick(
                            getAbsoluteAdapterPosition(),
                            mList.get(getAbsoluteAdapterPosition()), edtRemark.getText().toString().trim());
                }
            });

            // A required remark is flagged only when remarks are enabled for the question, the
            // remark is empty, and the question is neither NA nor terminated.
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired()
                    && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            // The remark text is restored before this bind's watcher is attached, so restoring it
            // does not write back through this watcher.
            edtRemark.setText(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark()) ? mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark() : "");
            edtRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mList.get(getAbsoluteAdapterPosition()).getAnswerData().setAnswerRemark(s.toString().trim());
                }
            });
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (!mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                    flEditRemark.setEnabled(true);
                    flEditRemark.setOnClickListener(view -> {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onToggleRemarkViewClick(
                                    getAbsoluteAdapterPosition(),
                                    mList.get(getAbsoluteAdapterPosition()), mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark());
                        }
                    });
                } else {
                    flEditRemark.setEnabled(false);
                }
            } else {
                flEditRemark.setEnabled(false);
            }

            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                ivInformation.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onInformationClick(position, mList.get(getAbsoluteAdapterPosition()));
                    }
                });
            } else {
                ivInformation.setEnabled(false);
            }
            // The workflow target date is converted from date_format_1 to date_format_4 for
            // display. It is set only when non-empty, so an empty value leaves the text view as it
            // was.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow())) {
                String targetDate = AppUtils.getFormattedDateTime(
                        mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow(),
                        context.getString(R.string.date_format_1),
                        context.getString(R.string.date_format_4));
                tvTaskTargetDate.setText(targetDate);
            }
            tvTaskResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getTaskResponsibilityNameWorkflow());
            // This is the NC follow-up section, shown only when NC is marked "1". Three sources
            // are tried in order: a stored workflow response, then the question's own workflowType
            // when set and not "0", otherwise the plain required NC inputs.
            if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                WorkFlowResponse workFlowResponse = mList.get(getAbsoluteAdapterPosition()).getAnswerData().getWorkFlowResponse();
                if (workFlowResponse != null) {

                    // With a workflow response, the target-date and counter-measure inputs first
                    // follow the question's required flags. A workflow target date may then hide
                    // the manual date input.
                    tilTargetDate.setVisibility(mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    // A workflow target date is copied into the answer data. This lets the
                    // required target-date check below pass without user input, and the manual
                    // field is hidden.
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowTargetDate())) {
                        String target = AppUtils.getFormattedDateTime(workFlowResponse.getWorkflowTargetDate(),
                                context.getString(R.string.date_format_1),
                                context.getString(R.string.date_format_4));
                        tvTaskTargetDate.setText(target);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskTargetDate(workFlowResponse.getWorkflowTargetDate());
                        tilTargetDate.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(workFlowResponse.getWorkflowUserNames())) {
                        tvTaskResponsibility.setText(workFlowResponse.getWorkflowUserNames());
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                    }

                    // isUserDropdown == 1 lets the user pick the responsibility. Any other value
                    // hides the picker, and only the workflow user names are shown.
                    if (workFlowResponse.getIsUserDropdown() == 1) {
                        // A responsibility name is filled from workflowUserArray only when none is
                        // stored yet. A null array leaves the name empty, so the picker shows its
                        // default text.
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                            if (workFlowResponse.getWorkflowUserArray() != null) {
                                for (WorkFlowUserArray workFlowUserArray : workFlowResponse.getWorkflowUserArray()) {
                                    if (mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityId().equalsIgnoreCase(workFlowUserArray.getName())) {
                                        mList.get(getAbsoluteAdapterPosition()).getAnswerData().setTaskResponsibilityName(
                                                workFlowUserArray.getName());
                                    }
                                }
                            }
                        }
                        // The picker is shown only while NC is marked "1". Its text falls back to
                        // the default drop-down style when no responsibility name is stored.
                        tvSelectResponsibility.setVisibility(!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                        tvSelectResponsibility.setText(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName());
                        if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityName())) {
                            setDefaultTextDropDown(tvSelectResponsibility);
                        } else {
                            setSelectedTextDropDown(tvSelectResponsibility);
                        }
                    } else {
                        tvSelectResponsibility.setVisibility(View.GONE);
                    }


                } else if (!TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getWorkflowType()) && !mList.get(getAbsoluteAdapterPosition()).getWorkflowType().equals("0")) {
                    // workflowType "1" and "4" show a manual target-date input with a fixed
                    // responsibility. "2" shows both task values read-only and hides the deviation
                    // block. "3" shows the responsibility picker with a fixed target date. Types
                    // "2" and "3" copy the workflow target date onto the question.
                    switch (mList.get(getAbsoluteAdapterPosition()).getWorkflowType()) {
                        case "1":
                        case "4":
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            tilTargetDate.setVisibility(View.VISIBLE);
                            tvSelectResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            llTaskResponsibility.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            llDeviationNotOk.setVisibility(View.GONE);
                            llTaskResponsibility.setVisibility(View.VISIBLE);
                            llTaskTargetDate.setVisibility(View.VISIBLE);
                            mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow());
                            break;
                        case "3":
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            tilTargetDate.setVisibility(View.GONE);
                            tvSelectResponsibility.setVisibility(View.VISIBLE);
                            llTaskTargetDate.setVisibility(View.VISIBLE);
                            llTaskResponsibility.setVisibility(View.GONE);
                            mList.get(getAbsoluteAdapterPosition()).setTaskTargetDate(mList.get(getAbsoluteAdapterPosition()).getTaskTargetDateWorkflow());
                            break;
                        case "0":
                            llTaskResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            llDeviationNotOk.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    // For type "4", the responsibility comes from the selected field option, where
                    // -1 means none is selected. With no options or an empty name, the picker is
                    // shown instead of a fixed responsibility.
                    if (mList.get(getAbsoluteAdapterPosition()).getWorkflowType().equals("4")) {
                        String name = null;
                        if (mList.get(getAbsoluteAdapterPosition()).getSelectedTaskResponsibilityNameWorkflowPosition() != -1) {
                            name =
                                    mList.get(getAbsoluteAdapterPosition()).getFieldOptions().get(mList.get(getAbsoluteAdapterPosition()).getSelectedTaskResponsibilityNameWorkflowPosition()).getTaskResponsibilityNameWorkflow();
                        }
                        if (mList.get(getAbsoluteAdapterPosition()).getFieldOptions() == null || mList.get(getAbsoluteAdapterPosition()).getFieldOptions().isEmpty() || TextUtils.isEmpty(
                                name)) {
                            llTaskResponsibility.setVisibility(View.GONE);
                            llTaskTargetDate.setVisibility(View.GONE);
                            tvSelectResponsibility.setVisibility(View.VISIBLE);
                            llDeviationNotOk.setVisibility(View.VISIBLE);

                        } else {
                            tvTaskResponsibility.setText(name);
                            tvSelectResponsibility.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
                            llTaskResponsibility.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                        }

                    }
                } else {
                    // Without a workflow, each NC input is shown only when NC is marked "1".
                    // Target date and counter measure additionally require the question's own
                    // required flag.
                    llDeviationNotOk.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                    tilTargetDate.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() ? View.VISIBLE : View.GONE);
                    tvSelectResponsibility.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                    tilCounterMeasure.setVisibility(!TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition())
                            .isCounterMeasureRequired() ? View.VISIBLE : View.GONE);
                    // Responsibility is flagged as missing only in this branch. That happens when
                    // no workflow responsibility name is configured, no responsibility id is
                    // stored, and the question is neither NA nor terminated.
                    if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).isNotEmptyTaskResponsibalityWorkFlowName() && TextUtils.isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskResponsibilityId()
                    ) && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llRequired.getBackground()
                                .setColorFilter(Color.parseColor("#FF4146"),
                                        PorterDuff.Mode.SRC_ATOP);
                    }

                }
            } else {
                // Without an NC mark, the task and deviation sections are hidden whatever the
                // workflow settings are.
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(View.GONE);
            }
            // The target-date and counter-measure required checks run for every NC source. They
            // come after the workflow branch, which may already have filled the target date into
            // the answer data.
            if (
                    isRequiredCheck && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) &&
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()
                                    .equalsIgnoreCase("1") && mList.get(getAbsoluteAdapterPosition()).isTargetDateRequired() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getTaskTargetDate()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            if (isRequiredCheck && !TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked()) && mList.get(getAbsoluteAdapterPosition()).getAnswerData().getIsNcMarked().equalsIgnoreCase("1")
                    && mList.get(getAbsoluteAdapterPosition()).isCounterMeasureRequired() && TextUtils
                    .isEmpty(
                            mList.get(getAbsoluteAdapterPosition()).getAnswerData().getNcRemark()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA()) {
                llRequired.getBackground()
                        .setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }

        }
    }

}
