/*
 * Shows the details behind a QR-code answer to a form question. The question ID and the raw answer
 * text come from the launching intent. getAuditDetail first normalizes the answer: it strips
 * surrounding quotes and, unless the answer is already JSON, turns "key:value" lines into a JSON
 * object string. It then sends the answer with the user's token and ID to getQrAuditDetail. Each
 * returned element becomes a QrDetail whose outer text holds the plain fields and whose inner list
 * holds one text block per machine. updateViewData hands that list to ExternalApiOuterAdapter, and
 * an empty result shows the no-record view instead.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionQrCodeDetailBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.QrDetail;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FvfQuestionQrCodeDetail extends BaseActivity {
    private ActivityFvfQuestionQrCodeDetailBinding binding;

    /**
     * The two extra keys written here are the same keys that getQuestionID and getQuestionAnswer
     * read back, so a renamed key must change in all three places.
     */
    public static Intent getStartIntent(Context context, String questionID, String answer) {
        return new Intent(context, FvfQuestionQrCodeDetail.class).putExtra("EXTRA_FVF_QUESTION_ID", questionID)
                .putExtra("EXTRA_FVF_QUESTION_ANSWER", answer);
    }

    private String getQuestionID() {
        return getIntent().getStringExtra("EXTRA_FVF_QUESTION_ID");
    }

    private String getQuestionAnswer() {
        return getIntent().getStringExtra("EXTRA_FVF_QUESTION_ANSWER");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fvf_question_qr_code_detail);
        init();
    }

    /**
     * Both the content view and the no-record view start hidden, so neither appears before the
     * request returns; the response and failure callbacks decide which one becomes visible.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.linearNoRecord.setVisibility(View.GONE);
        binding.llContentInner.setVisibility(View.GONE);
        getAuditDetail();
    }

    /**
     * Worked example: the raw answer "name:Pump\ntime:10:30", wrapped in quotes and holding a
     * literal backslash-n, loses its quotes. It is not valid JSON and contains no real line break,
     * so it splits on the escaped sequence into two lines. The result sent is
     * {"name":"Pump","time":"10:30"}.
     */
    private void getAuditDetail() {
        String answer = getQuestionAnswer();
        // Every error inside this block is swallowed, and the answer is then sent as it stood at
        // that moment. For example, charAt on an empty answer, or a null answer, throws here, so
        // no conversion happens.
        try {
            if (answer.charAt(0) == '"' && answer.charAt(answer.length() - 1) == '"') {
                answer = answer.substring(1, answer.length() - 1);
            }

            // Text that already parses as a JSON object or array is sent as it is, without the
            // key:value conversion.
            if (!isJSONValid(answer)) {
                boolean isError = false;
                JSONObject jsonObject = new JSONObject();
                String[] resultStringArray;
                // Split on real line breaks if present, otherwise on escaped "\n" sequences
                if (answer.contains("\n")) {
                    resultStringArray = answer.trim().split("\n");
                } else {
                    // The regex "\\\\n" in Java source is the pattern \\n, which matches a literal
                    // backslash followed by the letter n, not a newline character.
                    resultStringArray = answer.trim().split("\\\\n");
                }

                for (String string : resultStringArray) {
                    if (!TextUtils.isEmpty(string)) {
                        // Split at the first colon only, so "time:10:30" becomes key "time"
                        // with value "10:30". Empty lines are skipped, and a repeated key keeps the
                        // last value.
                        String[] resultStringArray2 = string.split(":", 2);
                        if (resultStringArray2.length > 1) {
                            try {
                                jsonObject.put(resultStringArray2[0], resultStringArray2[1]);
                            } catch (JSONException e) {
                                // A failure from put is rethrown unchecked and lands in the outer
                                // catch, which leaves the answer unconverted.
                                throw new RuntimeException(e);
                            }
                        } else {
                            // One non-empty line without a colon marks the whole answer as not
                            // key:value text, so the partly built object is discarded and the
                            // original string is sent.
                            isError = true;
                        }
                    }
                }
                if (!isError) {
                    answer = jsonObject.toString(); //Json format string
                }
            }
        } catch (Exception ignore) {
        }

        // The loader shown here is hidden again in both callbacks and in onDestroy.
        showLoading();
        ApiClient.getApiInterface().getQrAuditDetail(AppUtils.getUserAuthToken(FvfQuestionQrCodeDetail.this),
                        AppUtils.getUserID(this), getQuestionID(), answer)
                .enqueue(new Callback<BaseResponse<ArrayList<Object>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse<ArrayList<Object>>> call, @NonNull Response<BaseResponse<ArrayList<Object>>> response) {
                        hideLoading();
                        // This list is filled only when the status is "success"; every other path
                        // leaves it empty, so the no-record view is shown at the end of
                        // onResponse.
                        ArrayList<QrDetail> auditDTOList = new ArrayList<>();

                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                if (response.body().getResponse() != null && response.body().getResponse().size() > 0) {

                                    for (int m = 0; m < response.body().getResponse().size(); m++) {
                                        // Each element arrives as an untyped Object, so it is
                                        // turned back into JSON text with Gson and reparsed with
                                        // org.json to walk its keys.
                                        String res = new Gson().toJson(response.body().getResponse().get(m));

                                        try {
                                            JSONObject jsonObject = new JSONObject(res);

                                            Iterator<String> keys = jsonObject.keys();
                                            ArrayList<String> strings = new ArrayList<>();
                                            // next() runs before hasNext(), so an element with no
                                            // keys throws NoSuchElementException and is dropped by
                                            // the catch below.
                                            do {
                                                String key = keys.next();
                                                strings.add(key);
                                            } while (keys.hasNext());

                                            QrDetail model = new QrDetail("", new ArrayList<>());

                                            // Collects one "key : value" line for each key other
                                            // than machine_list. Lines are joined by "\n", with no
                                            // newline after the last key. For keys a=1, b=2 this
                                            // gives "a : 1\nb : 2". If machine_list is the last
                                            // key, the line before it keeps its trailing "\n".
                                            String tempKeyValue = "";
                                            for (int n = 0; n < strings.size(); n++) {
                                                // The last key takes the same path as the others
                                                // except that no newline is appended after its line.
                                                if (n + 1 == strings.size()) {
                                                    if (strings.get(n).equalsIgnoreCase("machine_list")) {
                                                        // machine_list is read as a string and reparsed as a
                                                        // JSON array. An empty value leaves the inner data
                                                        // as the empty list given to the constructor. An
                                                        // array item that is not an object throws
                                                        // JSONException, and the whole element is skipped.
                                                        if (!TextUtils.isEmpty(jsonObject.getString(strings.get(n)))) {
                                                            JSONArray jsonArrayMachine = new JSONArray(jsonObject.getString(strings.get(n)));
                                                            ArrayList<String> list = new ArrayList<>();
                                                            for (int j = 0; j < jsonArrayMachine.length(); j++) {
                                                                JSONObject jsonObject1 = jsonArrayMachine.getJSONObject(j);
                                                                Iterator<String> key = jsonObject1.keys();
                                                                ArrayList<String> keyList = new ArrayList<>();
                                                                // A machine object with no keys gives an empty
                                                                // entry.
                                                                while (key.hasNext()) {
                                                                    String objKey = key.next();
                                                                    keyList.add(objKey);
                                                                }
                                                                // Worked example: the machine
                                                                // {"id":"7","name":"Lathe"} becomes "id : 7\nname :
                                                                // Lathe", one line per key in iterator order.
                                                                String machineKeyValue = "";
                                                                for (int k = 0; k < keyList.size(); k++) {
                                                                    if (k + 1 == keyList.size()) {
                                                                        machineKeyValue = machineKeyValue + keyList.get(k) + " : " + jsonObject1.getString(keyList.get(k));
                                                                    } else {
                                                                        machineKeyValue = machineKeyValue + keyList.get(k) + " : " + jsonObject1.getString(keyList.get(k)) + "\n";
                                                                    }
                                                                }
                                                                list.add(machineKeyValue);
                                                            }
                                                            model.setInnerData(list);
                                                        }
                                                    } else {
                                                        tempKeyValue = tempKeyValue + strings.get(n) + " : " + jsonObject.getString(strings.get(n));
                                                    }

                                                } else {
                                                    if (strings.get(n).equalsIgnoreCase("machine_list")) {
                                                        if (!TextUtils.isEmpty(jsonObject.getString(strings.get(n)))) {
                                                            JSONArray jsonArrayMachine = new JSONArray(jsonObject.getString(strings.get(n)));
                                                            ArrayList<String> list = new ArrayList<>();
                                                            for (int j = 0; j < jsonArrayMachine.length(); j++) {
                                                                JSONObject jsonObject1 = jsonArrayMachine.getJSONObject(j);
                                                                Iterator<String> key = jsonObject1.keys();
                                                                ArrayList<String> keyList = new ArrayList<>();
                                                                while (key.hasNext()) {
                                                                    String objKey = key.next();
                                                                    keyList.add(objKey);
                                                                }
                                                                String machineKeyValue = "";
                                                                for (int k = 0; k < keyList.size(); k++) {
                                                                    if (k + 1 == keyList.size()) {
                                                                        machineKeyValue = machineKeyValue + keyList.get(k) + " : " + jsonObject1.getString(keyList.get(k));
                                                                    } else {
                                                                        machineKeyValue = machineKeyValue + keyList.get(k) + " : " + jsonObject1.getString(keyList.get(k)) + "\n";
                                                                    }
                                                                }
                                                                list.add(machineKeyValue);
                                                                // Inner data is set again after each machine with
                                                                // the same growing list, so the model ends with
                                                                // every machine. This matches the last-key branch,
                                                                // which sets it once after the loop.
                                                                model.setInnerData(list);
                                                            }
                                                        }
                                                    } else {
                                                        tempKeyValue = tempKeyValue + strings.get(n) + " : " + jsonObject.getString(strings.get(n)) + "\n";
                                                    }

                                                }
                                            }
                                            // Set even when it is empty, so an element holding
                                            // only machine_list still adds a model with empty
                                            // outer text.
                                            model.setOuterData(tempKeyValue);
                                            auditDTOList.add(model);

                                        } catch (JSONException | NoSuchElementException e) {
                                            // An element with a JSON error or no keys is
                                            // skipped.
                                        }
                                    }
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // "invalid" is the session-expired status and opens the session
                                // dialog; any other status leaves the list empty.
                                sessionExpireDialog(FvfQuestionQrCodeDetail.this, response.body().getMessage());
                            }

                        } else {
                            // A non-2xx response with code 403 and status "invalid" opens the
                            // session dialog. Any other code toasts the server's "message" field.
                            // A missing or unparsable error body is ignored.
                            int code = response.code();
                            try {
                                if (code == 403) {
                                    String errorResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorResponse);
                                    if (jsonObject.getString("status").equalsIgnoreCase("invalid")) {
                                        sessionExpireDialog(FvfQuestionQrCodeDetail.this, jsonObject.getString("message"));
                                    }
                                } else {
                                    String errorResponse = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorResponse);
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(FvfQuestionQrCodeDetail.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ignore) {
                            }

                        }
                        // Runs after every response path, so error and session-expired responses
                        // also end on the no-record view.
                        if (auditDTOList.isEmpty()) {
                            binding.llContentInner.setVisibility(View.GONE);
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        } else {
                            updateViewData(auditDTOList);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse<ArrayList<Object>>> call, @NonNull Throwable t) {
                        // The loader is hidden and the no-record view is shown.
                        if (FvfQuestionQrCodeDetail.this != null) {
                            hideLoading();
                            binding.linearNoRecord.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Switches from the no-record view to the content view and attaches a new adapter and layout
     * manager on each call.
     */
    private void updateViewData(ArrayList<QrDetail> auditDTOList) {
        binding.llContentInner.setVisibility(View.VISIBLE);
        binding.linearNoRecord.setVisibility(View.GONE);
        ExternalApiOuterAdapter externalApiOuterAdapter = new ExternalApiOuterAdapter(this, auditDTOList);

        binding.externalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.externalRecyclerView.setAdapter(externalApiOuterAdapter);
    }


    // True if the string parses as a JSON object or a JSON array
    private boolean isJSONValid(String jsonString) {

        // Both parses are always attempted. A bare JSON value such as a number or a quoted string
        // fails both, so only objects and arrays count as valid.
        boolean valid = false;
        try {
            final JSONObject json = new JSONObject(jsonString);
            valid = true;

        } catch (JSONException ex) {
            valid = false;
        }
        boolean valid2 = false;
        try {
            final JSONArray json = new JSONArray(jsonString);
            valid2 = true;

        } catch (JSONException ex) {
            valid2 = false;
        }
        return valid || valid2;
    }

    /**
     * The loader and any open dialog are dismissed here so they are not left showing once the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
