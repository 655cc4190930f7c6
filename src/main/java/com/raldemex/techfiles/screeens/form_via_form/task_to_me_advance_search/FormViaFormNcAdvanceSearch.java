/*
 * Provides an advanced-search form that edits one of several per-page task filters, each kept as a
 * JSON string in AppPrefHelper and chosen by the FromPage extra. Callers launch it through
 * getStartIntent with the page's current filter JSON, a toolbar title and the page name. onCreate
 * styles the status dropdown and sets the search flags, then init copies the JSON into the fields
 * and wires the buttons. Search rebuilds the JSON from the fields, while Clear replaces it with a
 * JSON holding only a status; both store it under the page's preference and finish with RESULT_OK
 * and a filter_status extra. The page name also decides which status choices the dialog offers and
 * whether the main-answer row shows.
 */
package com.raldemex.techfiles.screeens.form_via_form.task_to_me_advance_search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcAdvanceSearchBinding;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each extra is read back through a getter at every use rather than kept in a field, so every page
 * comparison reads the launching intent again.
 */
public class FormViaFormNcAdvanceSearch extends BaseActivity {
    /**
     * Holds the inflated layout's views; it is assigned in onCreate before init runs, and every
     * other method assumes it is non-null.
     */
    private ActivityFormViaFormNcAdvanceSearchBinding binding;

    /**
     * The three extra keys must match those read by getFilterData, getTitleValue and getFromPage.
     * The page name is meant to be one of Nc, Nc_New, NcAuditApproval, Nc_Detail, Secondary, Sub,
     * AuditApproval, NcApproval or QtyApproval, compared ignoring case; with any other name
     * nothing is stored and the status dialog has no choices.
     */
    public static Intent getStartIntent(Context context, String filterData,String title,String FromPage)
    {
        return new Intent(context, FormViaFormNcAdvanceSearch.class)
                .putExtra("Filter_Data",filterData)
                .putExtra("Title",title)
                .putExtra("FromPage",FromPage);
    }
    /**
     * Returns the JSON string the caller passed in; when it is null or empty, init leaves every
     * field as the layout set it.
     */
    private String getFilterData(){
        return getIntent().getStringExtra("Filter_Data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before the dropdown styling and init, because both reach the views
        // through binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_form_via_form_nc_advance_search);
        setDefaultTextDropDown(binding.tvTaskStatus);
        // Both preference flags are set each time the screen is created, before any field is
        // filled.
        AppPrefHelper.setIsAdvanceSearch(true);
        AppPrefHelper.setIsNotBackPress(false);
        init();
    }

    private String getTitleValue() {
        return getIntent().getStringExtra("Title");
    }
    
    private String getFromPage() {
        return getIntent().getStringExtra("FromPage");
    }
    
    /**
     * Fills the toolbar and form from the incoming filter, then attaches the click handlers. It
     * depends on binding being set and on the FromPage extra being present, since each page check
     * calls equalsIgnoreCase on it.
     */
    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.toolbar.tvTitleToolbar.setText(getTitleValue());
        // Restore previously saved filter values into the form
        if (!TextUtils.isEmpty(getFilterData())){
            try {
                // A string that is not valid JSON throws here, and the catch below turns that into
                // a RuntimeException, so onCreate fails instead of showing an empty form.
                JSONObject jsonObject=new JSONObject(getFilterData());
                if (jsonObject.has("checksheet_name")){
                    binding.edtCheckSheetName.setText(jsonObject.getString("checksheet_name"));
                }
                if (jsonObject.has("ticket_no")){
                    binding.edtTicketNo.setText(jsonObject.getString("ticket_no"));
                }
                // The stored main answer is skipped for Nc, Nc_New and Nc_Detail; NcAuditApproval
                // still gets it restored, although its row is hidden further down.
                if (!getFromPage().equalsIgnoreCase("Nc") && !getFromPage().equalsIgnoreCase("Nc_New") && !getFromPage().equalsIgnoreCase("Nc_Detail")) {
                    if (jsonObject.has("main_answer")){
                        binding.edtMainFormAnswer.setText(jsonObject.getString("main_answer"));
                    }
                }
                if (jsonObject.has("auditor_name")){
                    binding.edtAuditorName.setText(jsonObject.getString("auditor_name"));
                }
                if (jsonObject.has("resource_name")) {
                    binding.edtResourceName.setText(jsonObject.getString("resource_name"));
                }
                if (jsonObject.has("unique_no")){
                    binding.edtUniqueNo.setText(jsonObject.getString("unique_no"));
                }
                // Maps the stored numeric code back to the label the dialog uses for this page, so
                // a later search turns it back into the same code. Pages with two choices show
                // Pending only for 1 and Completed for anything else, so a stored 3 or 4 on the Nc
                // page comes back as Completed.
                if (jsonObject.has("filter_status")){
                    if (getFromPage().equalsIgnoreCase("Nc")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("Nc_New")){
                        // Nc_New is the only page with an All choice, so its code 4 is tested
                        // before the Completed fallback.
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }
                        else if (jsonObject.getString("filter_status").equalsIgnoreCase("4")){
                            binding.tvTaskStatus.setText("All");
                        }
                        else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("NcAuditApproval")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("Nc_Detail")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("Secondary")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("Sub")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else {
                            binding.tvTaskStatus.setText("Completed");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("AuditApproval")){
                        // Approval pages have three outcomes: a stored 2 shows Approved, and
                        // anything other than 1 or 2, such as 3, shows Rejected.
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else if (jsonObject.getString("filter_status").equalsIgnoreCase("2")) {
                            binding.tvTaskStatus.setText("Approved");
                        }else {
                            binding.tvTaskStatus.setText("Rejected");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("NcApproval")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else if (jsonObject.getString("filter_status").equalsIgnoreCase("2")) {
                            binding.tvTaskStatus.setText("Approved");
                        }else {
                            binding.tvTaskStatus.setText("Rejected");
                        }
                    }
                    else if (getFromPage().equalsIgnoreCase("QtyApproval")){
                        if (jsonObject.getString("filter_status").equalsIgnoreCase("1")){
                            binding.tvTaskStatus.setText("Pending");
                        }else if (jsonObject.getString("filter_status").equalsIgnoreCase("2")) {
                            binding.tvTaskStatus.setText("Approved");
                        }else {
                            binding.tvTaskStatus.setText("Rejected");
                        }
                    }
                    // Switches the dropdown to its selected colours whenever a status key was
                    // stored, even for a page name no branch matches, in which case the text stays
                    // as the layout set it.
                    setSelectedTextDropDown(binding.tvTaskStatus);
                }
            }  catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // The main-answer row is hidden for the four Nc pages and shown for every other page name.
        if (getFromPage().equalsIgnoreCase("Nc") || getFromPage().equalsIgnoreCase("Nc_New") || getFromPage().equalsIgnoreCase("NcAuditApproval") || getFromPage().equalsIgnoreCase("Nc_Detail")) {
            binding.llMainFormAnswer.setVisibility(View.GONE);
        }
        else { 
            binding.llMainFormAnswer.setVisibility(View.VISIBLE);
        }
        binding.tvTaskStatus.setOnClickListener(view -> {
            showTaskStatusDialog();
        });
        binding.btnSearch.setOnClickListener(v -> {
            onSearchClick();
        });
        binding.btnClear.setOnClickListener(v -> {
            // Clear does not reset the fields on screen; it builds a fresh filter holding only the
            // page's default status, 4 (All) for Nc_New and 1 (Pending) for every other page, and
            // finishes, so all other keys drop out of the stored filter.
            JSONObject jsonObject=new JSONObject();
            try {
                if (getFromPage().equalsIgnoreCase("Nc_New")) {
                    jsonObject.put("filter_status","4");
                }
                else {
                    jsonObject.put("filter_status","1");
                }
            }catch (Exception e){

            }
            // The same page-to-preference chain appears in onSearchClick; a new page name must be
            // added to both chains, to the restore branches and to the dialog list, or its filter
            // is never stored.
            if (getFromPage().equalsIgnoreCase("Nc")){
                AppPrefHelper.saveNcFilterData(jsonObject.toString());
            }else if (getFromPage().equalsIgnoreCase("Nc_New")){
                AppPrefHelper.saveNewNcFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("NcAuditApproval")){
                AppPrefHelper.saveNcAuditApprovalFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("Nc_Detail")){
                AppPrefHelper.saveNcFilterDetailData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("Secondary")){
                AppPrefHelper.saveSecondaryFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("Sub")){
                AppPrefHelper.saveSubFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("AuditApproval")){
                AppPrefHelper.saveAuditApprovalFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("NcApproval")){
                AppPrefHelper.saveNcApprovalFilterData(jsonObject.toString());
            }
            else if (getFromPage().equalsIgnoreCase("QtyApproval")){
                AppPrefHelper.saveQtyApprovalFilterData(jsonObject.toString());
            }
            // The result carries the same status as the value stored for that page just above.
            Intent returnIntent=new Intent();
            returnIntent.putExtra("filter_status",jsonObject.optString("filter_status","1"));
            setResult(Activity.RESULT_OK,returnIntent);
            finish();

        });
    }

    /**
     * Collects each non-empty field into a new JSON object under the same keys init reads, so
     * reopening the screen restores exactly what was entered; empty fields are left out instead of
     * being stored as empty strings.
     */
    private void onSearchClick(){
        JSONObject jsonObject=new JSONObject();
        // This code is sent back when the status text is empty or matches none of the known
        // labels.
        String filterStatusData="1";
        try {
            if (!TextUtils.isEmpty(binding.edtCheckSheetName.getText().toString())){
                jsonObject.put("checksheet_name",binding.edtCheckSheetName.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.edtTicketNo.getText().toString())){
                jsonObject.put("ticket_no",binding.edtTicketNo.getText().toString());
            }

            // Together these four checks add main_answer whenever its field is non-empty, since a
            // page name can equal at most one of the four excluded names.
            if (!getFromPage().equalsIgnoreCase("Nc")) {
                if (!TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString())){
                    jsonObject.put("main_answer",binding.edtMainFormAnswer.getText().toString());
                }
            }
            if (!getFromPage().equalsIgnoreCase("Nc_New")) {
                if (!TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString())){
                    jsonObject.put("main_answer",binding.edtMainFormAnswer.getText().toString());
                }
            }
            if (!getFromPage().equalsIgnoreCase("NcAuditApproval")) {
                if (!TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString())){
                    jsonObject.put("main_answer",binding.edtMainFormAnswer.getText().toString());
                }
            }
            if (!getFromPage().equalsIgnoreCase("Nc_Detail")) {
                if (!TextUtils.isEmpty(binding.edtMainFormAnswer.getText().toString())){
                    jsonObject.put("main_answer",binding.edtMainFormAnswer.getText().toString());
                }
            }
            if (!TextUtils.isEmpty(binding.edtAuditorName.getText().toString())){
                jsonObject.put("auditor_name",binding.edtAuditorName.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.edtResourceName.getText().toString())){
                jsonObject.put("resource_name",binding.edtResourceName.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.edtUniqueNo.getText().toString())){
                jsonObject.put("unique_no",binding.edtUniqueNo.getText().toString());
            }

            // Status codes: 1 = Pending, 2 = Completed/Approved, 3 = Rejected, 4 = All
            if (!TextUtils.isEmpty(binding.tvTaskStatus.getText().toString())){
                // For example, choosing Rejected on the AuditApproval page stores 3, and init
                // later turns a stored 3 back into Rejected for that page.
                if (binding.tvTaskStatus.getText().toString().equalsIgnoreCase("All")){
                    filterStatusData="4";
                }
                else if (binding.tvTaskStatus.getText().toString().equalsIgnoreCase("Pending")) {
                    filterStatusData="1";
                }else if (binding.tvTaskStatus.getText().toString().equalsIgnoreCase("Completed") || binding.tvTaskStatus.getText().toString().equalsIgnoreCase("Approved")) {
                    filterStatusData="2";
                }else if(binding.tvTaskStatus.getText().toString().equalsIgnoreCase("Rejected")){
                    filterStatusData="3";
                }
                jsonObject.put("filter_status",filterStatusData);
            }else {
                // An empty status label still writes filter_status 1, so every filter stored by a
                // search carries a status key.
                jsonObject.put("filter_status","1");
                filterStatusData="1";
            }

        }catch (Exception e){

        }
        // Stores the built filter under the preference that belongs to the calling page; the catch
        // above does not stop this, so keys added before any exception are still saved.
        if (getFromPage().equalsIgnoreCase("Nc")){
            AppPrefHelper.saveNcFilterData(jsonObject.toString());
        }else if (getFromPage().equalsIgnoreCase("Nc_New")){
            AppPrefHelper.saveNewNcFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("NcAuditApproval")){
            AppPrefHelper.saveNcAuditApprovalFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("Nc_Detail")){
            AppPrefHelper.saveNcFilterDetailData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("Secondary")){
            AppPrefHelper.saveSecondaryFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("Sub")){
            AppPrefHelper.saveSubFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("AuditApproval")){
            AppPrefHelper.saveAuditApprovalFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("NcApproval")){
            AppPrefHelper.saveNcApprovalFilterData(jsonObject.toString());
        }
        else if (getFromPage().equalsIgnoreCase("QtyApproval")){
            AppPrefHelper.saveQtyApprovalFilterData(jsonObject.toString());
        }
        // Only the status code goes back in the result; from this method, the other filter fields
        // reach nothing but the stored preference.
        Intent returnIntent=new Intent();
        returnIntent.putExtra("filter_status",filterStatusData);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Accent background, white text and a white arrow mark the status as chosen; this is used
     * after restoring a stored status and after a pick in the dialog.
     */
    private void setSelectedTextDropDown(TextView tv) {

        tv.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tv.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tv.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Neutral colours and the dark arrow mark a dropdown with no choice; applied once in onCreate,
     * before init may switch it to the selected style.
     */
    private void setDefaultTextDropDown(TextView tv) {
        tv.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_selection_background));
        tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tv.setCompoundDrawablePadding(getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Builds the choices for the calling page. The labels must match those onSearchClick maps to
     * codes, so each of Pending, Completed, Approved, Rejected and All has a code. A page name no
     * branch matches gives an empty list.
     */
    private void showTaskStatusDialog() {
        ArrayList<String> nameData = new ArrayList<>();
        if (getFromPage().equalsIgnoreCase("Nc")){
            nameData.add("Pending");
            nameData.add("Completed");
        }else if (getFromPage().equalsIgnoreCase("Nc_New")){
            nameData.add("All");
            nameData.add("Pending");
            nameData.add("Completed");
        }
        else if (getFromPage().equalsIgnoreCase("NcAuditApproval")){
            nameData.add("Pending");
            nameData.add("Completed");
        }
        else if (getFromPage().equalsIgnoreCase("Nc_Detail")){
            nameData.add("Pending");
            nameData.add("Completed");
        }
        else if (getFromPage().equalsIgnoreCase("Secondary")){
            nameData.add("Pending");
            nameData.add("Completed");
        }
        else if (getFromPage().equalsIgnoreCase("Sub")){
            nameData.add("Pending");
            nameData.add("Completed");
        }
        else if (getFromPage().equalsIgnoreCase("AuditApproval")){
            nameData.add("Pending");
            nameData.add("Approved");
            nameData.add("Rejected");
        }
        else if (getFromPage().equalsIgnoreCase("NcApproval")){
            nameData.add("Pending");
            nameData.add("Approved");
            nameData.add("Rejected");
        }
        else if (getFromPage().equalsIgnoreCase("QtyApproval")){
            nameData.add("Pending");
            nameData.add("Approved");
            nameData.add("Rejected");
        }
        // The current label, trimmed, is passed as the selected field, and search inside the
        // dialog is turned off.
        new SingleSelectionDialog.Builder(this,"Task Status")
                .setTitle("Task Status")
                .setContent(nameData)
                .setColor(getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvTaskStatus.getText().toString().trim())
                .enableSearch(false,"Search Task")
                .setTextColor(getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedItem, int position, String tag) {
                        // The picked label is only shown here; it becomes a code and is stored
                        // only when Search is pressed.
                        binding.tvTaskStatus.setText(selectedItem);
                        setSelectedTextDropDown(binding.tvTaskStatus);
                    }

                    @Override
                    public void onDialogError(String errorMessage, String tag) {

                    }
                })
                .build()
                .show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
