/*
 * Shows the option-question audits of a submitted form in one list, using one of two adapters
 * chosen by the IS_FVF extra. Both intent factories store the list under the same key but with
 * different SubmittedOptionAudit model types. The list is read back with the type the flag
 * selects, so the IS_FVF value must match the factory used. In FVF mode an item's edit action
 * opens EditSubFvfQuestionActivity, and a RESULT_OK from it makes this screen return RESULT_OK and
 * close as well.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivitySubmittedFvfAnswerOptionsQuestionBinding;
import com.raldemex.techfiles.model.fvf.SubmittedOptionAudit;
import com.raldemex.techfiles.screeens.form_via_form.sub_form.SubmittedSubFvfAnswerOptionsQuestionsAdapter;

import java.util.ArrayList;

public class SubmittedFvfAnswerOptionsQuestionActivity extends AppCompatActivity {

    private ActivitySubmittedFvfAnswerOptionsQuestionBinding binding;
    private SubmittedFvfAnswerOptionsQuestionsAdapter adapter;
    private SubmittedSubFvfAnswerOptionsQuestionsAdapter subAdapter;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    /**
     * Factory for the main-form model type; pass "true" as isFvf so this list is read back and
     * shown with the matching adapter.
     */
    public static Intent getStartIntent(Context mContext, String mVal, ArrayList<SubmittedOptionAudit> mList, String isFvf) {
        return new Intent(mContext, SubmittedFvfAnswerOptionsQuestionActivity.class)
                .putExtra("EXTRA_MODULE_LIST", mList).putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mVal)
                .putExtra("IS_FVF", isFvf);
    }

    /**
     * Factory for the completed sub-form model type; pass a non-null value other than "true" (in
     * any case) so that the sub adapter shows it.
     */
    public static Intent getStartSubIntent(Context mContext, String mVal, ArrayList<com.raldemex.techfiles.model.fvf.completed.SubmittedOptionAudit> mList, String isFvf) {
        return new Intent(mContext, SubmittedFvfAnswerOptionsQuestionActivity.class)
                .putExtra("EXTRA_MODULE_LIST", mList).putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mVal)
                .putExtra("IS_FVF", isFvf);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_fvf_answer_options_question);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvAuditOption.setLayoutAnimation(animation);
        binding.rvAuditOption.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SubmittedFvfAnswerOptionsQuestionsAdapter(this, new SubmittedFvfAnswerOptionsQuestionsAdapter.IClickListener() {
            @Override
            public void onItemEditClick(SubmittedOptionAudit model) {
                // Opens the edit screen with the main audit id and the tapped item's
                // option-question audit id. The launcher field is assigned further down in
                // onCreate, before any click can happen.
                onRefreshActivityResultLauncher.launch(
                        EditSubFvfQuestionActivity.getStartIntent(SubmittedFvfAnswerOptionsQuestionActivity.this,
                                getFvFAuditID(), model.getFvfMainOpQuestAuditId()));
            }
        });
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // a successful edit is passed on to this screen's caller.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
        subAdapter = new SubmittedSubFvfAnswerOptionsQuestionsAdapter(this,new SubmittedSubFvfAnswerOptionsQuestionsAdapter.IClickListener(){
            @Override
            public void onItemEditClick(com.raldemex.techfiles.model.fvf.completed.SubmittedOptionAudit model) {

            }
        });
        // The flag decides both the adapter and the extra's element type: for example IS_FVF
        // "TRUE" selects the FVF adapter, and "false" selects the sub adapter.
        if(!checkIsFromFvf()) {
            binding.rvAuditOption.setAdapter(subAdapter);
            subAdapter.updateSubFvfList(getSubFvfOptionAuditList());
            subAdapter.notifyDataSetChanged();
        }else{
            binding.rvAuditOption.setAdapter(adapter);
            adapter.updateFvfList(getFvfOptionAuditList());
            adapter.notifyDataSetChanged();
        }

    }

    private ArrayList<SubmittedOptionAudit> getFvfOptionAuditList(){
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }

    private ArrayList<com.raldemex.techfiles.model.fvf.completed.SubmittedOptionAudit> getSubFvfOptionAuditList(){
        return getIntent().getParcelableArrayListExtra("EXTRA_MODULE_LIST");
    }

    /**
     * Returns true only for the text "true" in any letter case; any other string selects the
     * sub-form list.
     */
    private boolean checkIsFromFvf(){
       String checkData = getIntent().getStringExtra("IS_FVF");
        if(getIntent().getStringExtra("IS_FVF").equalsIgnoreCase("true")){
            return true;
        }else
        return false;
    }

    private String getFvFAuditID() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

}
