/*
 * Lists the SubmittedOptionAudit entries handed over in the launching Intent and lets each one be
 * opened for editing. getStartIntent writes the extras under fixed keys, and the private getters
 * read them back by the same keys, so the keys must stay in step. Edits run in
 * EditSubFvfQuestionActivity. When that screen returns RESULT_OK, this one passes RESULT_OK to its
 * own caller and closes, so the caller can reload.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityOptionAuditDetailBinding;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.SubmittedOptionAudit;
import com.raldemex.techfiles.screeens.form_via_form.EditSubFvfQuestionActivity;

import java.util.ArrayList;

public class OptionAuditDetail extends BaseActivity {
    private ActivityOptionAuditDetailBinding binding;
    private OptionsAuditAdapter subAdapter;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public static Intent getStartIntent(Context context, String mainFVFAuditID, ArrayList<SubmittedOptionAudit> optionAuditData, String isFVF, String isFromQuestion) {
        return new Intent(context, OptionAuditDetail.class)
                .putExtra("EXTRA_MODULE_LIST", optionAuditData)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainFVFAuditID)
                .putExtra("IS_FVF", isFVF)
                .putExtra("IS_FROM_QUESTION", isFromQuestion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option_audit_detail);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditOption.setLayoutAnimation(animation);

        binding.rvAuditOption.setLayoutManager(new LinearLayoutManager(this));
        // The launcher is registered inside onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Passes the success on to the screen that opened this one and closes, instead
                    // of refreshing the list here.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        subAdapter = new OptionsAuditAdapter(this, new OptionsAuditAdapter.IClickListener() {
            @Override
            public void onItemEditClick(SubmittedOptionAudit detail) {
                // The edit screen gets the main audit ID from this Intent and the clicked entry's
                // option-question audit ID.
                onRefreshActivityResultLauncher.launch(EditSubFvfQuestionActivity.getStartIntent(OptionAuditDetail.this, getFvFAuditID(), detail.getFvfMainOpQuestAuditId()));
            }
        });
        binding.rvAuditOption.setAdapter(subAdapter);
        // The adapter is attached before the data is loaded, and notifyDataSetChanged then draws
        // the rows, which plays the layout animation.
        subAdapter.updateFvfList(getFvfOptionAuditList(), getIsFromQuestion());
        subAdapter.notifyDataSetChanged();
    }

    private ArrayList<SubmittedOptionAudit> getFvfOptionAuditList() {
        // Returns null if the extra was not supplied.
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }

    private String getFvFAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getIsFromQuestion() {
        return getIntent().getStringExtra("IS_FROM_QUESTION");
    }
}
