/*
 * Shows audit details as a toolbar with a back button over four fixed tabs (NC, Secondary Form,
 * Sub Form, Approval) in a view pager. getStartIntent packs the audit, form and module IDs into
 * the launching intent. init reads the module ID back and hands it, with a null labels object, to
 * each tab fragment.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetailBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;

public class FormViaFormActionDetail extends AppCompatActivity {

    private ActivityFormViaFormDetailBinding binding;

    /**
     * Start the activity with this intent so the extra keys match the ones the getters below read.
     */
    public static Intent getStartIntent(Context context, String FvfAuditID, String mainFormID, String moduleID) {
        return new Intent(context, FormViaFormActionDetail.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", FvfAuditID)
                .putExtra("EXTRA_FORM_ID", mainFormID)
                .putExtra("EXTRA_MODULE_ID", moduleID);
    }

    /**
     * Each getter reads its intent extra on demand and returns null if the caller did not supply
     * it.
     */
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
        // The binding must be set before init runs, because init uses it for both the toolbar and
        // the pager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_via_form_detail);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());

        // Null labels mean the tab fragments receive no AppLabels, and the tab titles are fixed
        // here rather than taken from stored labels.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(NcFragment.newInstance(getModuleID(), null), "NC");
        viewPagerAdapter.addFrag(SecondaryFragment.newInstance(getModuleID(), null), "Secondary Form");
        viewPagerAdapter.addFrag(SubFragment.newInstance(getModuleID(), null), "Sub Form");
        viewPagerAdapter.addFrag(ApprovalFragment.newInstance(getModuleID(), null), "Approval");
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(0);
    }
}
