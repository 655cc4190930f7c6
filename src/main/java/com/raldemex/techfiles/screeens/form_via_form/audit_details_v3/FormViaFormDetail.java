/*
 * Screen that shows one form audit as swipeable tabs, started through getStartIntent, which stores
 * the audit, form, module and section ids plus two "1"/"0" string flags as intent extras. The
 * private getters read those extras back each time they are called. init always adds an Audit
 * Detail tab and adds more tabs only when no section id was given. The scanner flag is turned back
 * into "1" or "0" for every fragment.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetailBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;
import com.raldemex.techfiles.utils.AppPrefHelper;

public class FormViaFormDetail extends BaseActivity {
    private ActivityFormViaFormDetailBinding binding;

    /**
     * The scanner and secondary flags are compared with "1" ignoring case, so any other value
     * counts as false.
     */
    public static Intent getStartIntent(Context context,
                                        String fvfAuditID,
                                        String mainFormID,
                                        String moduleID,
                                        String mainSectionID,
                                        String isScan,
                                        String isSecondary) {
        return new Intent(context, FormViaFormDetail.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", fvfAuditID)
                .putExtra("EXTRA_FVF_SECTION_ID", mainSectionID)
                .putExtra("EXTRA_FORM_ID", mainFormID)
                .putExtra("EXTRA_MODULE_ID", moduleID)
                .putExtra("IS_SCANNER", isScan)
                .putExtra("IS_SECONDARY", isSecondary);
    }

    private String getSectionId() {
        return getIntent().getStringExtra("EXTRA_FVF_SECTION_ID");
    }
    private Boolean isFromScanner() {
        // Calls equalsIgnoreCase on the extra, so the intent must carry a non-null IS_SCANNER
        // value; getStartIntent supplies it from isScan.
        return getIntent().getStringExtra("IS_SCANNER").equalsIgnoreCase("1") ? true : false;
    }
    private Boolean isSecondary() {
        // Needs a non-null IS_SECONDARY extra in the same way, supplied from the isSecondary
        // argument.
        return getIntent().getStringExtra("IS_SECONDARY").equalsIgnoreCase("1") ? true : false;
    }

    private String getFvfAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getMainFormID() {
        return getIntent().getStringExtra("EXTRA_FORM_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FormViaFormDetail.this, R.layout.activity_form_via_form_detail);
        // The scan-back preference is set before the tabs and their fragments are built.
        AppPrefHelper.setScanBack(true);
        init();
    }

    private void init() {

        /*toolbar*/
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(AuditDetailFragment.newInstance(getModuleID(), getMainFormID(), getFvfAuditID(), getSectionId(),isFromScanner()?"1":"0"), "Audit Detail");
        // With no section id the screen shows the whole audit. For example, no section and
        // secondary "0" give four tabs, no section and secondary "1" give two, and any section id
        // gives only Audit Detail.
        if (TextUtils.isEmpty(getSectionId())) {
            adapter.addFrag(NcDetailFragment.newInstance(getModuleID(), getMainFormID(), getFvfAuditID(),isFromScanner()?"1":"0"), "NC Detail");
            if (!isSecondary()){
                adapter.addFrag(SecondaryFormDetailFragment.newInstance(getModuleID(), getMainFormID(), getFvfAuditID(),isFromScanner()?"1":"0"), "Secondary Detail");
                adapter.addFrag(SubFormDetailFragment.newInstance(getModuleID(), getMainFormID(), getFvfAuditID(),isFromScanner()?"1":"0"), "Sub Detail");
            }
        }
        binding.viewPager.setAdapter(adapter);
        // The tab layout is linked after the adapter is set so there are pages to build tabs from.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(0);
    }
}
