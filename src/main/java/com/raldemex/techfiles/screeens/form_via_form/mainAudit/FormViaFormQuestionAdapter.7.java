package com.raldemex.techfiles.screeens.form_via_form.mainAudit;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.place.AddressBaseResponse;
import com.raldemex.techfiles.model.place.MainPojo;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.screeens.form_via_form.LocationAdapter;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adapter for form-via-form questions. Each row fills llBases with an answer widget matching the
 * question's type.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private int outerAdapterPosition = -1;
    private boolean isRequiredCheck = false;

    /**
     * Each add method clears llBases first, so a recycled row never keeps widgets from an earlier
     * question type.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRequired;

        /**
         * Builds a multiline answer field whose right-hand microphone icon starts voice input.
         */
        private void addTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // The stored answer is set before the watcher is attached, so filling the field at
            // bind time does not rewrite the model or recount progress.
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables() is the right-hand icon. A tap counts
                        // only if it lands within that icon's width of the right edge. For
                        // example, with getRight() 600 and a 48-pixel icon, taps at x of 552 or
                        // more trigger it.
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            // Resets the activity's shared outerAdapterPosition to -1, the same
                            // value this adapter's own field starts with, before dispatching the
                            // request.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null) {
                                // The position is read at tap time, not bind time, so it matches
                                // the row's current place in the list.
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    if (!model.getAnswerData().isNA()) {
                                        iFvFQuestionClickListener.onVoiceRecognizeClick(getAbsoluteAdapterPosition(), model);

                                    }
                                }
                            }
                            // Returning true consumes the icon tap so it does not also place the
                            // cursor; any other touch returns false and edits normally.
                            return true;
                        }
                    }
                    return false;
                }
            });

            // A terminated process disables input outright. Otherwise the field is disabled only
            // while the answer is marked NA.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }

            // Each bind inflates a fresh child view, so this watcher is never stacked on an
            // earlier one.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The answer is stored trimmed, so whitespace-only input counts as empty for
                    // colour and required checks.
                    model.getAnswerData().setAnswer(s.toString().trim());
                    // Background priority is NA gives light gray, then a non-empty answer gives
                    // green, otherwise white.
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    // Typing can only clear the required tint back to white. The warning tint is
                    // applied only at bind time, when isRequiredCheck is set.
                    if (isRequiredCheck){
                        if (!model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            if (isRequiredCheck) {
                // The warning tint is applied only when the question is required-checked, not NA,
                // not terminated and still unanswered.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            // The child is attached only after listeners and tint are set.
            llBases.addView(childView);
        }


        /**
         * Builds an email field. Required status depends on email validity rather than on
         * non-empty text.
         */
        private void addEmailTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_email_address_input_layout, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Email");
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.getAnswerData().setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    if (isRequiredCheck){
                        // The tint is cleared only once the text is a valid address, not merely
                        // non-empty.
                        if (!model.getAnswerData().isNA() && isValidEmail(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });
            if (isRequiredCheck) {
                // For email, a non-empty but malformed address still gets the warning tint.
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && !isValidEmail(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        private boolean isValidEmail(String email) {
            // Empty or null input returns false before reaching the pattern matcher.
            if (TextUtils.isEmpty(email)) return false;
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        /**
         * Builds an answer field whose right-hand icon starts an OCR scan.
         */
        private void addOcrTextBox(MainFVFModelQuestion model, LinearLayout llBases, LinearLayout llBackGround) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_ocr_scanner, null);
            TextInputLayout tilEditText = childView.findViewById(R.id.tilEditText);
            EditText editText = childView.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_home_scan_qr), null);
            editText.setText(model.getAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null) {
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    if (!model.getAnswerData().isNA()) {
                                        iFvFQuestionClickListener.onOcrScanClick(getAbsoluteAdapterPosition(), model);
                                    }
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA());
            } else {
                editText.setEnabled(false);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.getAnswerData().setAnswer(s.toString().trim());
                    llBackGround.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : !TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.question_green) : context.getResources().getColor(R.color.white));
                    if (isRequiredCheck){
                        if (!model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())){
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                }
            });

            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && !model.isProcessTerminate() && TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        /**
         * Builds the location row. Tapping the text picks a place, and the icon fetches the
         * current position.
         */
        private void addLocationChild(MainFVFModelQuestion model, LinearLayout llBases) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            EditText edtLatitude = childView.findViewById(R.id.edtLatitude);
            EditText edtLongitude = childView.findViewById(R.id.edtLongitude);
            TextView edtLocation = childView.findViewById(R.id.edtLocation);
            AppCompatImageView imgCurrentLocation = childView.findViewById(R.id.imgCurrentLocation);
            LinearLayout llLocation = childView.findViewById(R.id.llLocation);
            // The location row is shown only once an answer exists.
            llLocation.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer())?View.GONE:View.VISIBLE);
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                try {
                    // Lat_long is "latitude/longitude", e.g. "12.97/77.59" fills 12.97 and 77.59.
                    // A null value or one with no "/" throws; it is swallowed and both fields stay
                    // blank.
                    edtLatitude.setText(model.getAnswerData().getLat_long().split("/")[0]);
                    edtLongitude.setText(model.getAnswerData().getLat_long().split("/")[1]);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                    edtLocation.setText(model.getAnswerData().getAnswer());
                } else {
                    edtLocation.setText("");
                }
            } else {
                edtLocation.setText("");
            }

            edtLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()){
                            iFvFQuestionClickListener.onFetchLocationClick(getAbsoluteAdapterPosition(), model);
                        }
                    }

                }
            });

            imgCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()){
                            iFvFQuestionClickListener.onFetchCurrentLocation(getAbsoluteAdapterPosition(), model);
                        }
                    }

                }
            });
            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }

        /**
         * Looks up the coordinates for place_id and writes them into the item's answer.
         */
        private void getLocationFromApi(String place_id, MainFVFModelQuestion item) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            BaseActivity.showProgressDialog(progressDialog, "Loading");
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://maps.googleapis.com/maps/api/") //Setting the Root URL
                    .build();

            ApiInterface requestInterface = retrofit.create(ApiInterface.class);
            requestInterface.getPlaceDetail(place_id, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<AddressBaseResponse>() {
                @Override
                public void onResponse(Call<AddressBaseResponse> call, Response<AddressBaseResponse> response) {
                    // The dialog is dismissed on both success and failure, before the body is
                    // inspected.
                    BaseActivity.dismissProgressDialog(progressDialog);
                    if (response.isSuccessful()) {
                        if (response.body().getResult() != null) {
                            if (response.body().getResult().getGeometry() != null) {
                                if (response.body().getResult().getGeometry().getLocation() != null) {
                                    // The answer is stored as "lat/lng" joined by "/", e.g. 12.5
                                    // and 77.25 become "12.5/77.25".
                                    item.getAnswerData().setAnswer(response.body().getResult().getGeometry().getLocation().getLat() + "/" + response.body().getResult().getGeometry().getLocation().getLng());
                                }
                                // The row is rebound once geometry is present, even when location
                                // is null and the answer was left unchanged.
                                notifyItemChanged(getAbsoluteAdapterPosition());
                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddressBaseResponse> call, Throwable t) {
                    BaseActivity.dismissProgressDialog(progressDialog);
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Queries place predictions for input and feeds them to locationAdapter.
         */
        private void getPlace(String input, LocationAdapter locationAdapter) {
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://maps.googleapis.com/maps/api/") //Setting the Root URL
                    .build();

            ApiInterface requestInterface = retrofit.create(ApiInterface.class);
            requestInterface.getPlace(input, "YOUR_GOOGLE_MAPS_API_KEY").enqueue(new Callback<MainPojo>() {
                @Override
                public void onResponse(Call<MainPojo> call, Response<MainPojo> response) {
                    if (response.isSuccessful()) {
                        // The prediction list is replaced wholesale and the whole dropdown
                        // refreshed.
                        locationAdapter.updateList(response.body().getPrediction());
                        locationAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<MainPojo> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Builds the RFID row. The button requests a scan unless the process is terminated or the
         * answer is NA.
         */
        private void addRFIDChild(MainFVFModelQuestion model, LinearLayout llBases) {
            llBases.removeAllViews();
            View childView = LayoutInflater.from(context).inflate(R.layout.item_rfid_scanner, null);
            EditText txt_rfid_answer = childView.findViewById(R.id.txt_rfid_answer);
            Button btnScanRFID = childView.findViewById(R.id.btnScanRFID);
            // The RFID text has no watcher; its answer changes only through the scan callback and
            // a later rebind.
            txt_rfid_answer.setText(model.getAnswerData().getAnswer());
            btnScanRFID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same reset of the activity's shared position as the text-box icons, before
                    // the scan is requested.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!model.getAnswerData().isNA()){
                                iFvFQuestionClickListener.onRFIDScanClick(getAbsoluteAdapterPosition(), model);
                            }
                        }
                    }
                }
            });

            if (isRequiredCheck) {
                if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.isProcessTerminate()) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llBases.addView(childView);
        }


    }

}
