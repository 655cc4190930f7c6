/*
 * Lets the user type or scan a form unique number, looks up the matching forms on the server and
 * opens the next screen that fits the result. Typed text and scanner results both end up in
 * scanResult: the text watcher copies every edit, and the scanner callback sets the field text,
 * which fires that watcher. submitData sends the trimmed value to getFVFList and passes the
 * returned list to updateRecordsList. That method either stops on pending offline data or opens
 * the section list, the audit screen or the form list, then closes this screen. The module id,
 * name and type are read back from the extras that getStartIntent puts on the launch intent.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityFormViaFormQuestionByScanBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FVFListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormViaFormQuestionByScan extends BaseActivity {
    /**
     * Set to the current instance in onCreate, giving static access to this screen while it
     * exists.
     */
    public static FormViaFormQuestionByScan formViaFormQuestionByScan;
    /**
     * Holds the latest search text. The text watcher and the scanner result keep it in step with
     * the input field, and it is trimmed before every use.
     */
    private String scanResult = "";
    private DatabaseHelper mDatabaseHelper;
    private ActivityResultLauncher<Intent> scanActivityApiResultLauncher;
    ActivityFormViaFormQuestionByScanBinding binding;

    /**
     * The three extra keys written here are read by getModuleName, getModuleType and getModuleID,
     * so the keys in both places must stay identical.
     */
    public static Intent getStartIntent(Context from, String moduleName, String moduleType, String ModuleID) {
        return new Intent(from, FormViaFormQuestionByScan.class)
                .putExtra("module_name", moduleName)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                .putExtra("module_id", ModuleID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_question_by_scan);
        formViaFormQuestionByScan = this;
        mDatabaseHelper = new DatabaseHelper(this);
        init();
        AppPrefHelper.setScanBack(true);
        // The Activity Result API requires the launcher to be registered before the activity
        // starts, which is why this happens in onCreate. onScanClick relies on it to open the
        // scanner.
        scanActivityApiResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            // A scanner that returns OK without data leaves the current text and
                            // scanResult as they are.
                            if (intent == null) {
                                return;
                            }
                            scanResult = intent.getStringExtra("keyName");
                            // setText fires the text watcher, which overwrites scanResult with the
                            // trimmed field text. The untrimmed value assigned just above is
                            // therefore replaced at once.
                            binding.edtValues.setText(intent.getStringExtra("keyName").trim());
                        }
                    }
                }
        );
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("module_name");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private void init() {
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.form_unique_number));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.btnSubmit.setOnClickListener(view -> submitData());
        binding.scanQrCode.setOnClickListener(view -> onScanClick());
        // Focuses the input and asks for the keyboard so that a number can be typed right away.
        showSoftKeyBoard(binding.edtValues);
        binding.edtValues.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including one made by setText from the scanner result, replaces
                // scanResult with the whole field text.
                scanResult = editable.toString();
            }
        });
    }

    private void showSoftKeyBoard(TextInputEditText edtValue) {
        // The keyboard is requested only when the field actually took focus. SHOW_IMPLICIT marks
        // the request as not coming directly from the user.
        if (edtValue.requestFocus()) {
            edtValue.setFocusable(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtValue, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void onScanClick() {
        Intent intent = new Intent(FormViaFormQuestionByScan.this, QRScannerActivity.class);
        // The flag is passed as the String "true", not as a boolean extra.
        intent.putExtra("isFromQuestionList", "true");
        scanActivityApiResultLauncher.launch(intent);
    }

    private void submitData() {
        // Only an empty field is rejected here. A value of only spaces passes this check and is
        // then sent to the server as an empty string once trimmed.
        if (TextUtils.isEmpty(binding.edtValues.getText().toString())) {
            showToast("Please enter form unique number ");
            return;
        }
        showLoading();

        // The trimmed scan value is the fifth argument. The other filters are sent empty, and the
        // last one is sent as "0".
        Call<BaseResponse<ArrayList<FVFListModel>>> call = ApiClient.getApiInterface().getFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this),
                getModuleID(), "", scanResult.trim(), "", "0");
        call.enqueue(new Callback<BaseResponse<ArrayList<FVFListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FVFListModel>>> call, Response<BaseResponse<ArrayList<FVFListModel>>> response) {
                // The list starts empty so that an unsuccessful HTTP response, an "invalid" status
                // or any other status still reaches updateRecordsList. That method then hides the
                // loader and shows "No record found."
                ArrayList<FVFListModel> list = new ArrayList<>();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // An "invalid" status is treated as an expired session. After the dialog
                        // appears, the empty list still goes on to updateRecordsList.
                        sessionExpireDialog(FormViaFormQuestionByScan.this, response.body().getMessage());
                    }
                }
                updateRecordsList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FVFListModel>>> call, Throwable t) {
                // A network failure hides the loader and tells the user the request failed.
                hideLoading();
                showToast("Unable to connect to server. Please try again.");
            }
        });
    }

    /**
     * Hides the loader and routes by the number of matches. Zero matches, or a null list, shows a
     * toast. One match opens a detail screen unless offline data is pending. Two or more open the
     * form list filtered by the same number.
     */
    private void updateRecordsList(ArrayList<FVFListModel> list) {
        hideLoading();
        if (list != null && !list.isEmpty()) {
            if (list.size() == 1) {
                // A non-empty database result for this user and the match's main form id means
                // offline answers are still waiting to sync. In that case the user is offered the
                // offline screen instead of a new audit, and this screen stays open.
                if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(FormViaFormQuestionByScan.this), list.get(0).getFvfMainFormId(), "") != null
                        && !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(FormViaFormQuestionByScan.this), list.get(0).getFvfMainFormId(), "").isEmpty()) {
                    AppUtils.showAlertDialog(this, "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(FormViaFormQuestionByScan.this, OfflineActivity.class));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    return;
                } else {
                    // The flag is reset before a path is chosen. The direct audit path in
                    // navigateUpToFormViaFormQuestionListActivity sets it back to true.
                    AppPrefHelper.setNotFromSection(false);
                    // The section list opens only when both flags are true. If either one is
                    // false, the audit screen opens directly for the form's section.
                    if (list.get(0).isSectionShow() && list.get(0).isSectionWiseAudit()) {
                        startActivity(FvfSectionListActivity.getStartIntentByScanUniqueNumber(
                                this,
                                getModuleID(),
                                list.get(0).getFvfMainFormId(),
                                "",
                                "",
                                list.get(0).getFvf_section_id(),
                                list.get(0).getFvfMainAuditID(), scanResult.trim()));
                    } else {
                        navigateUpToFormViaFormQuestionListActivity(list.get(0));
                    }
                }
            } else {
                /*if record found are more than one. then open my form list*/
                startActivity(FormViaFormMyFormActivity.getStartIntent(this, getModuleID(), getModuleName(), getModuleType(), "", scanResult.trim()));
            }
            // Not reached in the pending-offline branch, which returns after showing the dialog.
            finish();
        } else {
            // This screen stays open so the user can correct the number and submit again.
            showToast("No record found.");
        }
    }

    private void navigateUpToFormViaFormQuestionListActivity(FVFListModel fvfModel) {
        // Both preference flags are written before the audit screen is started.
        AppPrefHelper.setAutoFill(true);
        AppPrefHelper.setNotFromSection(true);
        // Passes the module, main form and section ids, a new AppLabels and the trimmed scan
        // value. Every other argument is an empty string or "0".
        startActivity(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(
                FormViaFormQuestionByScan.this,
                getModuleID(),
                fvfModel.getFvfMainFormId(),
                fvfModel.getFvf_section_id(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                new AppLabels(),
                scanResult.trim(), "", "0", "0", "0", "", "0", "", "", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loader and any open dialog so that neither stays attached to the destroyed
        // window.
        hideLoading();
        hideDialog();
    }
}
