/*
 * Lets the user edit an advanced search filter and hands it back through AppPrefHelper rather than
 * through the result intent. The caller passes the current filter as a JSON string extra, and
 * onCreate fills the six matching fields from it. A scan launched from the toolbar puts the
 * scanned value into the unique-number field. Search saves a JSON object of all six fields, or ""
 * when every field is blank, and Clear always saves ""; both then finish with RESULT_OK so the
 * caller reloads.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormAdvanceSearchBinding;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FormViaFormAdvanceSearch extends BaseActivity {ActivityFormViaFormAdvanceSearchBinding binding;
    private ActivityResultLauncher<Intent> scanActivityApiResultLauncher;
    /**
     * filterData is a JSON string whose keys match the ones onSearchClick writes; title is shown
     * in the toolbar.
     */
    public static Intent getStartIntent(Context context,String filterData,String title) {
        return new Intent(context, FormViaFormAdvanceSearch.class).putExtra("Filter_Data", filterData).putExtra("Title", title);
    }
    private String getFilterData()
    {
        return getIntent().getStringExtra("Filter_Data");
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_advance_search);

         // On RESULT_OK the scan-back flag is set before the intent is checked, so it stays set
         // even when no data comes back; a present "keyName" extra replaces the unique-number
         // text.
         scanActivityApiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            AppPrefHelper.setScanBack(true);
                            Intent data = result.getData();
                            if(data==null){
                                return;
                            }
                            String keyName = data.getStringExtra("keyName");
                            binding.edtUniqueNo.setText(keyName);
                        }
                    }
                });
        // Runs after the launcher is registered, because the scan button in init launches it.
        init();
    }

    private String getTitleValue() {
        return getIntent().getStringExtra("Title");
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgRightToolbar.setImageResource(R.drawable.ic_scan_white);
        binding.toolbar.imgRightToolbar.setOnClickListener(view -> {
            Intent intent = new Intent(FormViaFormAdvanceSearch.this, QRScannerActivity.class);
            intent.putExtra("isFromQuestionList", "true");
            scanActivityApiResultLauncher.launch(intent);
        });
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.toolbar.tvTitleToolbar.setText(getTitleValue());
        // Only keys present in the JSON are filled; for example, {"ticket_no":"A1"} fills just the
        // ticket field and leaves the others blank.
        if(!TextUtils.isEmpty(getFilterData()))
        {try {
            JSONObject object=new JSONObject(getFilterData());
            if(object.has("checksheet_name"))
            binding.edtCheckSheetName.setText(object.getString("checksheet_name"));
            if(object.has("ticket_no"))
                binding.edtTicketNo.setText(object.getString("ticket_no"));
            if(object.has("main_answer"))
                binding.edtMainFormAnswer.setText(object.getString("main_answer"));
            if(object.has("auditor_name"))
                binding.edtAuditorName.setText(object.getString("auditor_name"));
            if(object.has("resource_name"))
                binding.edtResourceName.setText(object.getString("resource_name"));
            if(object.has("unique_no"))
                binding.edtUniqueNo.setText(object.getString("unique_no"));
        } catch (JSONException e) {
            // A filter string that is not valid JSON throws out of onCreate as a RuntimeException.
            throw new RuntimeException(e);
        }

        }
        binding.btnSearch.setOnClickListener(v -> {
            onSearchClick();
        });
        binding.btnClear.setOnClickListener(v -> {
            // Clear saves an empty filter and returns RESULT_OK, with the same result code as
            // Search.
            AppPrefHelper.saveFilterData("");
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void onSearchClick() {
        // True only when every field is blank after trimming.
        boolean isDataFilled=TextUtils.isEmpty(binding.edtCheckSheetName.getText().toString().trim())&&TextUtils.isEmpty(binding.edtTicketNo.getText().toString().trim())&&TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString().trim())&&
                                       TextUtils.isEmpty(binding.edtAuditorName.getText().toString().trim())&&TextUtils.isEmpty(binding.edtResourceName.getText().toString().trim())&&TextUtils.isEmpty(binding.edtUniqueNo.getText().toString().trim());
        JSONObject filterObject=new JSONObject();
        try {
            // Every key is always written, as "" when empty; this test uses the untrimmed text, so
            // a value of spaces is kept as-is.
            if(!TextUtils.isEmpty(binding.edtCheckSheetName.getText().toString()))
            filterObject.put("checksheet_name", binding.edtCheckSheetName.getText().toString());
            else
                filterObject.put("checksheet_name","");
            if(!TextUtils.isEmpty(binding.edtTicketNo.getText().toString()))
                filterObject.put("ticket_no", binding.edtTicketNo.getText().toString());
            else
                filterObject.put("ticket_no","");
            if(!TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString()))
                filterObject.put("main_answer", binding.edtMainFormAnswer.getText().toString());
            else
                filterObject.put("main_answer","");
            if(!TextUtils.isEmpty(binding.edtAuditorName.getText().toString()))
                filterObject.put("auditor_name", binding.edtAuditorName.getText().toString());
            else
                filterObject.put("auditor_name","");
            if(!TextUtils.isEmpty(binding.edtResourceName.getText().toString()))
                filterObject.put("resource_name", binding.edtResourceName.getText().toString());
            else
                filterObject.put("resource_name","");
            if(!TextUtils.isEmpty(binding.edtUniqueNo.getText().toString()))
                filterObject.put("unique_no", binding.edtUniqueNo.getText().toString());
            else
                filterObject.put("unique_no","");
        }
        catch (Exception e)
        {

        }
        // Saves the JSON when any field has non-space text; if, for example, the ticket field
        // holds only spaces and the others are empty, "" is saved instead.
        if(!isDataFilled) {
            AppPrefHelper.saveFilterData(filterObject.toString());
        }else{
            AppPrefHelper.saveFilterData("");
        }
        // RESULT_OK is returned whether or not a filter was saved, so the caller reloads after
        // either path.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
