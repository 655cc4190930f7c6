package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.screeens.form_via_form.ExternalApiAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for form-via-form question rows. When isRequiredCheck is true, every answer widget
 * paints the required marker red while its answer is empty, not NA and its row's process is not
 * terminated.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;


    /**
     * Each add* method clears the target container first, so rebinding a recycled holder replaces
     * the answer widget instead of stacking a second one.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llBackGround, llRequired;


        private void addDateTextBoxNumber(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout inputLayout = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            if (!model.getAnswerData().isNA()) {
                editText.setText(model.getAnswerData().getAnswer());
            }
            // No input type and no focus mean no keyboard opens; the field only acts as a tap
            // target for the picker.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            // Clickable only while the answer is not NA and the row's process is not terminated.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setClickable(!model.getAnswerData().isNA());
            } else {
                editText.setClickable(false);
            }
            inputLayout.setHint(context.getString(R.string.select_date));
            editText.setOnClickListener(v -> {
                // The NA and terminate flags are checked again at tap time because they can change
                // after binding.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate()) {
                    Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = context.getString(R.string.date_format_1);
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                        // Every click handler in this holder resets the activity's shared
                        // outerAdapterPosition to -1 before calling the listener.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        // Checked once more when a date is chosen, because the flags may change
                        // while the dialog is open.
                        if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDateClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model, sdf.format(myCalendar.getTime()));
                        }
                    };


                    DatePickerDialog picker = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Limit the selectable range to the configured number of past and future days
                    if (!TextUtils.isEmpty(model.getPast_days()) && Integer.parseInt(model.getPast_days()) > 0) {
                        Calendar calendar = Calendar.getInstance();
                        // Past days count today. With past_days = 3 the earliest selectable day is
                        // two days back, so three days can be picked. A value of zero or less
                        // leaves the lower bound open.
                        calendar.add(Calendar.DATE, -(Integer.parseInt(model.getPast_days()) - 1));
                        picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    }


                    if (!TextUtils.isEmpty(model.getFuture_days()) && Integer.parseInt(model.getFuture_days()) > 0) {
                        Calendar calendar = Calendar.getInstance();
                        // Future days also count today. With future_days = 3 the latest selectable
                        // day is two days ahead. A value of zero or less leaves the upper bound
                        // open.
                        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(model.getFuture_days()) - 1);
                        picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    picker.show();
                }
            });

            // This only ever paints the marker red. Only the external API text watcher sets it
            // back to white.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }


        /**
         * Returns true only for text that parses as a JSON object. Arrays and plain strings give
         * false.
         */
        public boolean isJSONValid(String test) {
            try {
                JSONObject jsonObject = new JSONObject(test);
            } catch (JSONException ex) {
                return false;
            }
            return true;
        }


        private void addQrCodeScanner(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_scanner_view, null);
            TextView textView = view.findViewById(R.id.tvScannAnswer);
            Button btnView = view.findViewById(R.id.btnView);
            // The view button needs both a non-empty answer and the view-info flag. The answer
            // text is hidden while the answer is empty.
            btnView.setVisibility(!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.isViewInfoButton() ? View.VISIBLE : View.GONE);
            textView.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            textView.setText(model.getAnswerData().getAnswer());


            btnView.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onBtnView(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }


        private void addScanner(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_scanner_view, null);
            TextView textView = view.findViewById(R.id.tvScannAnswer);
            Button btnView = view.findViewById(R.id.btnView);
            // A scanned sub audit code is stored as JSON; keep only its sub audit id as the answer
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && isJSONValid(model.getAnswerData().getAnswer())) {
                try {
                    JSONObject jsonObject = new JSONObject(model.getAnswerData().getAnswer());
                    // A missing "type" or "fvf_sub_audit_id" key throws and lands in the catch.
                    // The text then stays as inflated and the button keeps the layout's
                    // visibility.
                    if (jsonObject.getString("type").equalsIgnoreCase("sub_audit")) {
                        // This overwrites the stored answer with the plain id. On later binds the
                        // answer no longer parses as a JSON object, so the view button is hidden
                        // and only the id is shown.
                        model.getAnswerData().setAnswer(jsonObject.getString("fvf_sub_audit_id"));
                        textView.setText(model.getAnswerData().getAnswer());
                        // For a sub audit code the view button also depends on isQrCodeAnswer. Any
                        // other JSON or plain text hides it.
                        btnView.setVisibility(model.isQrCodeAnswer() ? View.VISIBLE : View.GONE);
                    } else {
                        textView.setText(model.getAnswerData().getAnswer());
                        btnView.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                textView.setText(model.getAnswerData().getAnswer());
                btnView.setVisibility(View.GONE);
            }


            // Visibility is computed after the possible rewrite above, so it reflects the final
            // answer.
            textView.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);


            btnView.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onBtnView(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });


            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }

        private void addExternalApi(MainFVFModelQuestion model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_external_api_view, null);
            TextInputEditText editText = view.findViewById(R.id.editText);
            TextView tvFetchDataAnswer = view.findViewById(R.id.tvFetchDataAnswer);
            RecyclerView externalRecyclerView = view.findViewById(R.id.externalRecyclerView);
            Button btnFetchData = view.findViewById(R.id.btnFetchData);
            FrameLayout imgScanQR = view.findViewById(R.id.imgScanQR);
            LinearLayout llScan = view.findViewById(R.id.llScan);
            // "QrBarCode" is matched ignoring case. It shows the scan row and makes the text field
            // non-focusable, so the value can only arrive from a scan.
            llScan.setVisibility(!TextUtils.isEmpty(model.getExternalApiViewType()) && model.getExternalApiViewType().equalsIgnoreCase("QrBarCode") ? View.VISIBLE : View.GONE);
            editText.setFocusable(TextUtils.isEmpty(model.getExternalApiViewType()) || !model.getExternalApiViewType().equalsIgnoreCase("QrBarCode"));

            // A null error hides both views. isEmpty(null) is true, so the error text stays
            // hidden, and the result list is hidden whatever answers it holds. In the other branch
            // the answer list must be non-null.
            if (model.getExternalApiError() == null) {
                tvFetchDataAnswer.setVisibility(TextUtils.isEmpty(model.getExternalApiError()) ? View.GONE : View.VISIBLE);
                externalRecyclerView.setVisibility(View.GONE);
            } else {
                tvFetchDataAnswer.setVisibility(model.getExternalApiAnswer().size() < 1 ? View.VISIBLE : View.GONE);
                tvFetchDataAnswer.setVisibility(!TextUtils.isEmpty(model.getExternalApiError()) ? View.VISIBLE : View.GONE);
                externalRecyclerView.setVisibility(model.getExternalApiAnswer().size() <= 0 ? View.GONE : View.VISIBLE);
            }
            editText.setText(model.getAnswerData().getAnswer());
            tvFetchDataAnswer.setText(model.getExternalApiError());
            ExternalApiAdapter externalApiAdapter = new ExternalApiAdapter(context, model.getExternalApiAnswer());
            externalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            externalRecyclerView.setAdapter(externalApiAdapter);


            // The watcher is attached after setText above, so filling in the stored answer during
            // binding does not fire it and wipe the fetched results.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A changed input invalidates any previously fetched result
                    model.getAnswerData().setAnswer(editable.toString());
                    // Error is reset to an empty string rather than null. On the next bind the
                    // non-null branch runs, and the empty list and empty error keep both the
                    // result list and the error text hidden.
                    model.setExternalApiAnswer(new ArrayList<>());
                    model.setExternalApiError("");
                    tvFetchDataAnswer.setText("");
                    ExternalApiAdapter externalApiAdapter = new ExternalApiAdapter(context, model.getExternalApiAnswer());
                    externalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    externalRecyclerView.setAdapter(externalApiAdapter);
                    externalRecyclerView.setVisibility(View.GONE);
                    tvFetchDataAnswer.setVisibility(View.GONE);
                    // The row turns gray for NA, green once an answer is present and white when
                    // the answer is empty.
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));

                    // Once the answer becomes non-empty, the red required marker is cleared back
                    // to white.
                    if (isRequiredCheck && !model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    // Fill progress is recomputed on every text change.
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });


            imgScanQR.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onScanExternalQRClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });

            btnFetchData.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                // This only requests a rebind of the row. The listener below still receives the
                // position and the model captured in this binding.
                notifyItemChanged(getAbsoluteAdapterPosition());
                if (iFvFQuestionClickListener != null && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && !model.getAnswerData().isNA()) {
                    iFvFQuestionClickListener.onFetchExternalDataClick(ItemViewHolder.this.getAbsoluteAdapterPosition(), model);
                }
            });
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            linearLayout.addView(view);
        }
    }


}
